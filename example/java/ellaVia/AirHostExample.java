package ellaVia;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Stands in for the AIR runtime, which can't be had here: starts the app's activity, loads the
 * extension named by -Dextension, and calls its functions line by line from the file named by
 * -Dcalls ("function arg arg ..."), printing each call's return value, the status events it
 * dispatched and any dialog it opened. Robolectric is the Android host; every media data source
 * plays for -Dduration ms (default 10000), standing in for the device's decoder.
 */
@RunWith(RobolectricTestRunner.class)
public class AirHostExample
{
	private static final List<ActivityController<? extends Activity>> launched = new ArrayList<>();

	@Test
	public void run() throws Exception
	{
		int duration = Integer.getInteger("duration", 10000);
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(duration, 0));
		Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		FREContext context = load(System.getProperty("extension"), activity);
		Map<String, FREFunction> functions = context.getFunctions();
		Dialog dialog = null;
		int printed = 0;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("calls"))))
		{
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty())
				continue;
			System.out.println("> " + line.trim());
			try
			{
				System.out.println("  returns " + functions.get(words[0]).call(context, arguments(words)));
			}
			catch (Exception e)
			{
				System.out.println("  throws " + e);
			}
			settle(activity, context);
			List<String[]> events = context.getEvents();
			for (; printed < events.size(); printed++)
				System.out.println("  event " + events.get(printed)[0] + " \"" + events.get(printed)[1] + "\"");
			if (ShadowDialog.getLatestDialog() != dialog)
			{
				dialog = ShadowDialog.getLatestDialog();
				if (dialog instanceof AlertDialog)
					System.out.println("  dialog \"" + shadowOf((AlertDialog) dialog).getTitle() + "\": \"" + shadowOf((AlertDialog) dialog).getMessage() + "\"");
			}
		}
	}

	/**
	 * Loads an extension by its initializer class, as the runtime does, and hands its context the
	 * activity.
	 */
	public static FREContext load(String initializer, Activity activity) throws Exception
	{
		FREExtension extension = (FREExtension) Class.forName(initializer).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	/**
	 * The words after the function's name as AS3 passes them: integers as int, true and false as
	 * Boolean, anything else as String.
	 */
	public static FREObject[] arguments(String[] words)
	{
		FREObject[] args = new FREObject[words.length - 1];
		for (int i = 1; i < words.length; i++)
		{
			String word = words[i];
			if (word.matches("-?\\d+"))
				args[i - 1] = FREObject.newObject(Integer.parseInt(word));
			else if (word.equals("true") || word.equals("false"))
				args[i - 1] = FREObject.newObject(Boolean.parseBoolean(word));
			else
				args[i - 1] = FREObject.newObject(word);
		}
		return args;
	}

	/**
	 * Lets the main looper run, with time passing on it, until no AsyncTask runs and a second has
	 * gone by without a new event; meanwhile launches each started activity from its Intent and
	 * destroys each finished one, as Android would.
	 */
	public static void settle(Activity host, FREContext context) throws Exception
	{
		ThreadPoolExecutor tasks = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
		int events = context.getEvents().size();
		long quietSince = System.nanoTime();
		for (long now = quietSince; now - quietSince < 1000000000L || tasks.getActiveCount() > 0; now = System.nanoTime())
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
			Intent intent = shadowOf(host).getNextStartedActivity();
			if (intent != null)
				launched.add(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
			for (ActivityController<? extends Activity> controller : launched)
				if (controller.get().isFinishing() && !controller.get().isDestroyed())
					controller.pause().stop().destroy();
			if (context.getEvents().size() != events)
			{
				events = context.getEvents().size();
				quietSince = now;
			}
			Thread.sleep(10);
		}
	}
}
