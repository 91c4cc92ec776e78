package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RecognizerShutdown implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args) {
		// The activity's onDestroy does the actual recognizer cancel and shutdown.
		RecognizerExtensionContext.SearchMode = null;
		
		RecognizerExtensionContext.Recognizer = null;
		
		// Null before PSRecInit has created the activity and after an earlier shutdown.
		if (RecognizerExtensionContext.RecActivity != null)
			RecognizerExtensionContext.RecActivity.finish();
		RecognizerExtensionContext.RecActivity = null;
		
		return null;
	}
}
