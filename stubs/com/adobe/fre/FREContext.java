// Stand-in for Adobe AIR's runtime class, which no registry serves. The host hands the context its
// activity with setActivity and reads the status events, kept in the order they were dispatched.
package com.adobe.fre;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public abstract class FREContext
{
	private Activity activity;
	private final List<String[]> events = Collections.synchronizedList(new ArrayList<String[]>());

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity()
	{
		return activity;
	}

	public void setActivity(Activity activity)
	{
		this.activity = activity;
	}

	/**
	 * Each event as {code, level}, oldest first.
	 */
	public List<String[]> getEvents()
	{
		return events;
	}

	public void dispatchStatusEventAsync(String code, String level)
	{
		events.add(new String[] {code, level});
	}
}
