/*
 * Drives the video player extension through Host the way ActionScript would, sending each request
 * as "command name args". Each test checks three things: the returned values, the VideoView placed
 * in the activity's content frame together with the shadowed MediaPlayer, and the status events as
 * "code level" strings. Every test starts with load, which gives every media source a 10000 ms
 * duration and records each MediaPlayer as it is created. Most tests then call attach, which sets
 * a 300 by 200 box at 10,20 before attaching, so event 0 is usually that attach's
 * onFileAvailability and later indexes count from it.
 */
package com.dravevel.videoPlayerSurface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.sun.net.httpserver.HttpServer;

import ellaVia.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest
{
	private Host host;
	/**
	 * The MediaPlayer created most recently, set by the create listener in load; tests reach its
	 * shadow for volume and its listeners.
	 */
	private MediaPlayer player;
	/**
	 * An empty temporary file: it exists, so local attaches report it available, while the shadows
	 * supply its duration and frames.
	 */
	private String video;

	@Before
	public void load() throws Exception
	{
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		// Assigns player on every creation, so after a re-attach it refers to the newest player.
		ShadowMediaPlayer.setCreateListener((created, shadow) -> player = created);
		host = new Host("com.dravevel.videoPlayerSurface.MyExtension");
		video = File.createTempFile("clip", ".mp4").getPath();
	}

	/**
	 * Sends init before each attach, so the box is always reset to 10,20,300,200 and a test may
	 * attach again with the same call.
	 */
	private void attach(String line)
	{
		host.call("command init 10 20 300 200 false");
		host.call("command attachVideo " + line);
	}

	/**
	 * Searches two levels, since each child of the content view is a frame whose children include
	 * the video; returns null when nothing is attached.
	 */
	private VideoView videoView()
	{
		ViewGroup content = host.activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
		{
			ViewGroup frame = (ViewGroup) content.getChildAt(i);
			for (int j = 0; j < frame.getChildCount(); j++)
				if (frame.getChildAt(j) instanceof VideoView)
					return (VideoView) frame.getChildAt(j);
		}
		return null;
	}

	/**
	 * Compares the FrameLayout margins and size, which are how the box is placed, as one list so a
	 * failure shows all four numbers.
	 */
	private static void assertBox(View view, int x, int y, int w, int h)
	{
		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
		assertEquals(Arrays.asList(x, y, w, h), Arrays.asList(params.leftMargin, params.topMargin, params.width, params.height));
	}

	@Test
	public void loadsAndAnswersWithoutAVideo() throws Exception
	{
		assertTrue(host.call("command isSupported").getAsBool());
		assertEquals(35, host.call("command getAndroidVersion").getAsInt());
		// An unknown command name is answered with a string rather than an exception.
		assertEquals("command not found", host.call("command rewind").getAsString());
		// Disposing the extension is expected to clear its static context.
		new MyExtension().dispose();
		assertNull(MyExtension.AS3_CONTEXT);
	}

	@Test
	public void testVersionShowsTheDemoDialog()
	{
		// The stub registration check always refuses, so this call opens the demo dialog.
		host.call("command isTestVersion");
		assertEquals("DEMO ANE!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
		assertEquals("The library 'com.zalvolio.air.extensions.videoPlayerSurface' is not registered!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void layoutIsTheBoxOrTheVideoFittedAndCentredInIt() throws Exception
	{
		// The 1920 by 1080 frame gives the video's aspect ratio, which the fit case below uses.
		ShadowMediaMetadataRetriever.addFrame(video, 1, Bitmap.createBitmap(1920, 1080, Bitmap.Config.ARGB_8888));
		attach(video + " onSdCard");
		assertEquals(Arrays.asList(10, 20, 300, 200), Arrays.asList(host.call("command getX").getAsInt(), host.call("command getY").getAsInt(), host.call("command getW").getAsInt(), host.call("command getH").getAsInt()));
		// Child 0 of the video's frame is the background, which always takes the whole box.
		View background = ((ViewGroup) videoView().getParent()).getChildAt(0);
		assertBox(videoView(), 10, 20, 300, 200);
		host.call("command setPosition 5 6 100 50 false");
		assertBox(videoView(), 5, 6, 100, 50);
		assertBox(background, 5, 6, 100, 50);
		// With fit on, 1920 by 1080 scaled to 800 wide is 450 high, centred by (600 - 450) / 2 =
		// 75.
		host.call("command setPosition 0 0 800 600 true");
		assertBox(videoView(), 0, 75, 800, 450);
		assertBox(background, 0, 0, 800, 600);
		String tall = File.createTempFile("tall", ".mp4").getPath();
		ShadowMediaMetadataRetriever.addFrame(tall, 1, Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
		host.call("command attachVideo " + tall + " onSdCard");
		// The tall 1080 by 1920 frame fills the 600 height, giving 600 * 1080 / 1920 = 337.5 wide,
		// kept as 337 and centred by (800 - 337) / 2 = 231.5, rounded to 232.
		assertBox(videoView(), 232, 0, 337, 600);
	}

	@Test
	public void attachAndDetachLocalVideos() throws Exception
	{
		// A missing file adds no view but still sends an event with availability 0.
		attach("missing.mp4 onSdCard");
		assertNull(videoView());
		host.call("command attachVideo " + video + " onApp");
		assertNotNull(videoView());
		host.call("command detachVideo");
		assertNull(videoView());
		host.call("command attachVideo " + video + " onSdCard");
		assertNotNull(videoView());
		host.call("command dispose");
		assertNull(videoView());
		assertEquals(Arrays.asList("onFileAvailability missing.mp4|0", "onFileAvailability " + video + "|1", "onFileAvailability " + video + "|1"), host.events());
		// After dispose the player state is gone, so a getter throws instead of returning a value.
		assertThrows(NullPointerException.class, () -> host.call("command getX"));
	}

	@Test
	public void onlineVideoIsCheckedWithHeadThenPlays() throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		// Only HEAD gets 200 here, so playing this URL shows the check uses HEAD.
		server.createContext("/clip.mp4", exchange -> {
			exchange.sendResponseHeaders(exchange.getRequestMethod().equals("HEAD") ? 200 : 405, -1);
			exchange.close();
		});
		CountDownLatch checkWaits = new CountDownLatch(1);
		// Holds this check open until the latch is released, so a newer attach can overtake it.
		server.createContext("/slow.mp4", exchange -> {
			try
			{
				checkWaits.await();
			}
			catch (InterruptedException e)
			{
			}
			exchange.sendResponseHeaders(200, -1);
			exchange.close();
		});
		// A redirect is expected to count as unavailable, not to be followed.
		server.createContext("/moved.mp4", exchange -> {
			exchange.getResponseHeaders().add("Location", "/clip.mp4");
			exchange.sendResponseHeaders(302, -1);
			exchange.close();
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort();
		try
		{
			// The first of these has no context and gets a 404; the last targets port 1, where the
			// connection is refused.
			for (String missing : new String[] {url + "/gone.mp4", url + "/moved.mp4", "http://127.0.0.1:1/clip.mp4"})
			{
				attach(missing + " online");
				host.settle();
				assertEquals("onFileAvailability " + missing + "|0", host.events().get(host.events().size() - 1));
			}
			attach(url + "/clip.mp4 online");
			host.settle();
			host.call("command play");
			assertTrue(host.call("command isPlaying").getAsBool());
			// Indexes 0 to 2 are the three unavailable URLs checked above.
			assertEquals(Arrays.asList("onFileAvailability " + url + "/clip.mp4|1", "onMediaStatusChanged STARTED"), host.events().subList(3, 5));
			attach(url + "/slow.mp4 online");
			// Replaces the slow video while its check still waits; the assertion then expects only
			// the local video's event, so the late result is dropped.
			host.call("command attachVideo " + video + " onSdCard");
			checkWaits.countDown();
			host.settle();
			assertEquals(Arrays.asList("onFileAvailability " + video + "|1"), host.events().subList(5, host.events().size()));
		}
		finally
		{
			server.stop(0);
		}
	}

	@Test
	public void playPauseStopAndSeek()
	{
		attach(video + " onSdCard");
		// Duration and position read 0 until play prepares the player.
		assertEquals(0, host.call("command getDuration").getAsInt());
		assertEquals(0, host.call("command getPos").getAsInt());
		host.call("command play");
		assertEquals(10000, host.call("command getDuration").getAsInt());
		host.call("command seekTo 4000");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(4000, host.call("command getPos").getAsInt());
		host.call("command pause");
		assertFalse(host.call("command isPlaying").getAsBool());
		// Seeking past the 10000 ms duration leaves the position at the end.
		host.call("command seekTo 90000");
		assertEquals(10000, host.call("command getPos").getAsInt());
		host.call("command play");
		// Stop brings the position back to 0, and the next play starts again.
		host.call("command stop");
		assertEquals(0, host.call("command getPos").getAsInt());
		host.call("command play");
		assertEquals(Arrays.asList("STARTED", "PAUSED", "STARTED", "STOPPED", "STARTED"), host.events().stream().filter(e -> e.startsWith("onMediaStatusChanged")).map(e -> e.split(" ")[1]).toList());
	}

	@Test
	public void volume()
	{
		attach(video + " onSdCard");
		assertEquals(100, host.call("command getVolume").getAsInt());
		host.call("command setVolume 40");
		assertEquals(40, host.call("command getVolume").getAsInt());
		// The 0 to 100 volume becomes the player's 0 to 1 scale: 40 gives 0.4.
		assertEquals(0.4f, shadowOf(player).getLeftVolume(), 0.001f);
	}

	@Test
	public void fullscreenFillsTheDisplayAndReturnsToTheBox()
	{
		attach(video + " onSdCard");
		assertEquals("portrait", host.call("command getDeviceDefaultOrientationStatus").getAsString());
		host.call("command play");
		// Fullscreen needs a playing video, hence play first.
		host.call("command goFullscreen");
		assertTrue(host.call("command isFullscreen").getAsBool());
		// The full-screen box is the emulated display's 470 by 320, with its long side as the
		// width.
		assertBox(videoView(), 0, 0, 470, 320);
		host.call("command goNormalscreen");
		assertFalse(host.call("command isFullscreen").getAsBool());
		assertBox(videoView(), 10, 20, 300, 200);
		assertEquals(Arrays.asList("onFullscreenState true", "onFullscreenState false"), host.events().subList(2, 4));
		// Rotating the display by 90 degrees flips the reported default orientation.
		shadowOf(ShadowDisplay.getDefaultDisplay()).setRotation(Surface.ROTATION_90);
		assertEquals("landscape", host.call("command getDeviceDefaultOrientationStatus").getAsString());
	}

	@Test
	public void playerEventsAreForwarded()
	{
		attach(video + " onSdCard");
		host.call("command play");
		// Reads the listener the player registered, since the shadow offers no way to invoke
		// buffering updates.
		MediaPlayer.OnBufferingUpdateListener buffer = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
		buffer.onBufferingUpdate(player, 40);
		buffer.onBufferingUpdate(player, 100);
		// Once buffering reaches 100 the listener is removed.
		assertNull(ReflectionHelpers.getField(player, "mOnBufferingUpdateListener"));
		shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
		// Only buffering start is expected to become an event; the rendering start in this call
		// adds none.
		shadowOf(player).invokeInfoListener(MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START, 0);
		// Eleven seconds pass the 10000 ms duration, so playback ends with STOPPED and a
		// completion event.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
		shadowOf(player).invokeErrorListener(MediaPlayer.MEDIA_ERROR_SERVER_DIED, 0);
		assertEquals(Arrays.asList("onBufferUpdate 40", "onBufferUpdate 100", "onInfoListener MEDIA_INFO_BUFFERING_START",
				"onMediaStatusChanged STOPPED", "onCompletionListener ", "onErrorListener MEDIA_ERROR_SERVER_DIED"), host.events().subList(2, 8));
	}

	@Test
	public void touchAndBackKey()
	{
		attach(video + " onSdCard");
		long now = SystemClock.uptimeMillis();
		// Coordinates 15,25 fall inside the box at 10,20 and are expected twice in each event.
		videoView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 15, 25, 0));
		videoView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 16, 26, 0));
		videoView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 17, 27, 0));
		host.call("command play");
		host.call("command goFullscreen");
		videoView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// A back key release while in fullscreen leaves fullscreen instead of reporting the key.
		videoView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(host.call("command isFullscreen").getAsBool());
		// Outside fullscreen the same release is reported as onBackClicked.
		videoView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertEquals(Arrays.asList("onMouseDownEvent 15.0,25.0,15.0,25.0", "onMouseMoveEvent 16.0,26.0,16.0,26.0", "onMouseUpEvent 17.0,27.0,17.0,27.0",
				"onMediaStatusChanged STARTED", "onFullscreenState true", "onFullscreenState false", "onBackClicked true"), host.events().subList(1, 8));
	}

	@Test
	public void surfaceLostPausesAndItsReturnResumes()
	{
		attach(video + " onSdCard");
		host.call("command play");
		host.call("command seekTo 3000");
		SurfaceHolder holder = videoView().getHolder();
		// Plays the VideoView's surface callbacks by hand, as losing the surface would.
		for (SurfaceHolder.Callback callback : shadowOf(videoView()).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceDestroyed(holder);
		assertFalse(host.call("command isPlaying").getAsBool());
		for (SurfaceHolder.Callback callback : shadowOf(videoView()).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceChanged(holder, 0, 300, 200);
		assertTrue(host.call("command isPlaying").getAsBool());
		assertEquals(3000, host.call("command getPos").getAsInt());
		assertEquals(Arrays.asList("onMediaStatusChanged STARTED", "onMediaStatusChanged PAUSED", "onMediaStatusChanged STARTED"), host.events().subList(1, 4));
	}
}
