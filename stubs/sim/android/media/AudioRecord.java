// Device stand-in for the microphone that pocketsphinx's SpeechRecognizer records from: plays back
// the 16-bit little-endian mono PCM file named by the setting "microphone", then silence, at the
// pace of a real microphone.
package sim.android.media;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class AudioRecord
{
	private static final int STATE_UNINITIALIZED = 0;
	private static final int STATE_INITIALIZED = 1;
	private static final int RECORDSTATE_STOPPED = 1;
	private static final int RECORDSTATE_RECORDING = 3;

	private final int sampleRate;
	private InputStream input;
	private int state = STATE_INITIALIZED;
	private int recordingState = RECORDSTATE_STOPPED;
	private long lastRead;

	public AudioRecord(int audioSource, int sampleRate, int channelConfig, int audioFormat, int bufferSize)
	{
		this.sampleRate = sampleRate;
		String file = System.getProperty("microphone");
		if (file == null)
			return;
		try
		{
			input = new BufferedInputStream(new FileInputStream(file));
		}
		catch (IOException e)
		{
			state = STATE_UNINITIALIZED;
		}
	}

	public int getState()
	{
		return state;
	}

	public int getRecordingState()
	{
		return recordingState;
	}

	public void startRecording()
	{
		recordingState = RECORDSTATE_RECORDING;
		lastRead = System.nanoTime();
	}

	public void stop()
	{
		recordingState = RECORDSTATE_STOPPED;
	}

	/**
	 * Fills all n samples and returns n, once n / sampleRate seconds have passed since the last read.
	 */
	public int read(short[] buffer, int offset, int n)
	{
		for (int i = offset; i < offset + n; i++)
			buffer[i] = (short) (nextByte() | nextByte() << 8);
		lastRead += n * 1000000000L / sampleRate;
		long wait = lastRead - System.nanoTime();
		try
		{
			if (wait > 0)
				Thread.sleep(wait / 1000000, (int) (wait % 1000000));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
		return n;
	}

	public void release()
	{
		try
		{
			if (input != null)
				input.close();
		}
		catch (IOException e)
		{
		}
		input = null;
	}

	private int nextByte()
	{
		try
		{
			int b = input == null ? -1 : input.read();
			return b < 0 ? 0 : b;
		}
		catch (IOException e)
		{
			return 0;
		}
	}
}
