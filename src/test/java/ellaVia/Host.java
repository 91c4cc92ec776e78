package ellaVia;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The AIR runtime's part for tests, as AirHostExample does it: the app's activity, one context of
 * the extension, its functions, and the status events as "code level".
 */
public class Host
{
	public final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	public final FREContext context;
	public final Map<String, FREFunction> functions;

	public Host(String initializer) throws Exception
	{
		context = AirHostExample.load(initializer, activity);
		functions = context.getFunctions();
	}

	/**
	 * Calls "function arg arg ..." and lets the main looper run what the call posted.
	 */
	public FREObject call(String line)
	{
		String[] words = line.split(" ");
		FREObject result = functions.get(words[0]).call(context, AirHostExample.arguments(words));
		shadowOf(Looper.getMainLooper()).idle();
		return result;
	}

	public void settle() throws Exception
	{
		AirHostExample.settle(activity, context);
	}

	public List<String> events()
	{
		List<String> events = new ArrayList<>();
		synchronized (context.getEvents())
		{
			for (String[] event : context.getEvents())
				events.add(event[0] + " " + event[1]);
		}
		return events;
	}

	/**
	 * Runs the main looper until an event with this code arrives; returns its level.
	 */
	public String await(String code) throws InterruptedException
	{
		for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(10))
		{
			shadowOf(Looper.getMainLooper()).idle();
			for (String event : events())
				if (event.startsWith(code + " "))
					return event.substring(code.length() + 1);
		}
		fail("no " + code + " in " + events());
		return null;
	}
}
