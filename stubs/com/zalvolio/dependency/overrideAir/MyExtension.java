// Small working replacement for the maker's shared library, which can't be had: tracing, and the
// registration (licence) check, which here always refuses.
package com.zalvolio.dependency.overrideAir;

import android.util.Log;

public class MyExtension
{
	public static void toTrace(String tag, String className, String message)
	{
		Log.d(tag, className + ": " + message);
	}

	/**
	 * No demo library is present here, so the registration check decides.
	 */
	public static boolean hasAnyDemoAne()
	{
		return false;
	}

	/**
	 * Registration can't be checked here: no library counts as registered.
	 */
	public static boolean isAneRegistered(String aneId)
	{
		return false;
	}
}
