/*
 * Exercises the pocketsphinx extension through Host against the real recognizer, with test files
 * under DATA and the en-us model under MODEL. Init sets up the recognizer in the background and
 * starts RecognizerActivity, so tests settle after it. Settling lets queued work finish and
 * launches and destroys activities as Android would. After each test, shutdown runs while that
 * activity is alive, so no recognizer outlives its test. Events are checked as "code level"
 * strings or by their codes alone, and results from listening arrive later and are awaited by
 * code.
 */
package com.jalderex.pocketsphinxlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;

import ellaVia.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CountDownLatch;

/**
 * Runs the real pocketsphinx on Debian's model and test data; the microphone plays the file named
 * by the setting "microphone".
 */
@RunWith(RobolectricTestRunner.class)
public class RecognizerTest
{
	private static final String DATA = "/usr/share/pocketsphinx/test/data";
	private static final String MODEL = "/usr/share/pocketsphinx/model/en-us/en-us";
	private Host host;

	@Before
	public void load() throws Exception
	{
		// Without this setting the stub microphone records only silence, which the time-out tests
		// rely on.
		System.clearProperty("microphone");
		host = new Host("com.jalderex.pocketsphinxlib.RecognizerExtension");
	}

	@After
	public void shutdown() throws Exception
	{
		if (RecognizerExtensionContext.RecActivity != null && !RecognizerExtensionContext.RecActivity.isDestroyed())
		{
			// Settling after shutdown lets the activity finish and be destroyed before the next
			// test.
			host.call("PSRecShutdown");
			host.settle();
		}
	}

	private void init(String searchFiles) throws Exception
	{
		// Arguments are the data folder, the model, the dictionary, the search files joined by
		// "&", and "target".
		host.call("PSRecInit " + DATA + " " + MODEL + " " + DATA + "/turtle.dic " + searchFiles + " target");
		host.settle();
	}

	private List<String> codes()
	{
		List<String> codes = new ArrayList<>();
		for (String event : host.events())
			codes.add(event.split(" ")[0]);
		return codes;
	}

	@Test
	public void loadsTheFiveFunctions()
	{
		assertEquals(new TreeSet<>(Arrays.asList("PSRecInit", "PSRecSwitch", "PSRecListen", "PSRecStopListen", "PSRecShutdown")), host.functions.keySet());
	}

	@Test
	public void initSetsUpTheRecognizer() throws Exception
	{
		init("goforward.gram&turtle.txt");
		// The test expects turtle.txt to be reported with code 299 while init still finishes.
		assertEquals(Arrays.asList("ERROR 299|&|turtle.txt", "INITIALIZED Initializing finish"), host.events());
	}

	@Test
	public void initReportsMissingFilesAndBadArguments() throws Exception
	{
		// A model path that does not exist gives error 201 naming it, followed by the recognizer's
		// destruction.
		host.call("PSRecInit " + DATA + " /nowhere/en-us " + DATA + "/turtle.dic goforward.gram target");
		host.settle();
		init("nothing.gram");
		// Too few arguments fails at once with code 1; its message is not fixed, so only the
		// prefix is checked.
		host.call("PSRecInit " + DATA);
		assertEquals(Arrays.asList("ERROR 201|&|/nowhere/en-us", "ON_DESTROY Recognizer was destroyed", "ERROR 201|&|nothing.gram", "ON_DESTROY Recognizer was destroyed"), host.events().subList(0, 4));
		assertTrue(host.events().get(4).startsWith("ERROR 1|&|"));
	}

	@Test
	public void listensAndRecognisesSpeech() throws Exception
	{
		System.setProperty("microphone", DATA + "/goforward.raw");
		init("goforward.gram");
		host.call("PSRecSwitch goforward");
		host.call("PSRecListen");
		assertEquals("go forward ten meters", host.await("ON_RESULT"));
		List<String> codes = codes();
		// The codes must come in this order: listening starts, a partial result arrives, listening
		// stops, then the final result.
		assertTrue(codes.toString(), codes.indexOf("LISTENING_STARTED") < codes.indexOf("ON_PARTIAL_RESULT")
				&& codes.indexOf("ON_PARTIAL_RESULT") < codes.indexOf("LISTENING_STOPPED") && codes.indexOf("LISTENING_STOPPED") < codes.indexOf("ON_RESULT"));
	}

	@Test
	public void silenceTimesOut() throws Exception
	{
		init("goforward.gram");
		host.call("PSRecSwitch goforward");
		host.call("PSRecListen");
		assertEquals("Time out", host.await("TIME_OUT"));
	}

	@Test
	public void stopListeningGivesTheFinalResult() throws Exception
	{
		init("goforward.gram");
		host.call("PSRecSwitch goforward");
		host.call("PSRecListen");
		host.call("PSRecStopListen");
		assertEquals("Not matched", host.await("NOT_RECOGNIZED"));
	}

	@Test
	public void shutdownFinishesTheActivity() throws Exception
	{
		init("goforward.gram");
		RecognizerActivity activity = RecognizerExtensionContext.RecActivity;
		host.call("PSRecShutdown");
		host.settle();
		assertTrue(activity.isDestroyed());
		assertNull(RecognizerInit.speechContext);
		// After shutdown these calls are expected to add no events.
		host.call("PSRecListen");
		host.call("PSRecShutdown");
		host.settle();
		assertEquals(Arrays.asList("INITIALIZED", "ON_DESTROY"), codes());
	}

	@Test
	public void shutdownWhileSettingUpDropsTheRecognizer() throws Exception
	{
		CountDownLatch setupWaits = new CountDownLatch(1);
		// Occupies the serial AsyncTask executor until released, so any task queued after it
		// waits.
		AsyncTask.SERIAL_EXECUTOR.execute(() -> {
			try
			{
				setupWaits.await();
			}
			catch (InterruptedException e)
			{
			}
		});
		host.call("PSRecInit " + DATA + " " + MODEL + " " + DATA + "/turtle.dic goforward.gram target");
		// Launches the started activity by hand, since settling now would wait on the blocked
		// task.
		ActivityController<RecognizerActivity> activity = Robolectric.buildActivity(RecognizerActivity.class, shadowOf(host.activity).getNextStartedActivity()).setup();
		host.call("PSRecShutdown");
		activity.pause().stop().destroy();
		// Setup resumes only after the shutdown, and the assertions expect it to drop the
		// recognizer it built.
		setupWaits.countDown();
		host.settle();
		assertNull(RecognizerExtensionContext.Recognizer);
		assertEquals(Arrays.asList("ON_DESTROY Recognizer was destroyed"), host.events());
	}
}
