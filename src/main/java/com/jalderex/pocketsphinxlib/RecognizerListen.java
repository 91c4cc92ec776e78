/*
 * Handles PSRecListen: starts the search named by the last PSRecSwitch call with a 2000 ms
 * timeout, and does nothing before a recognizer is published.
 */
package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RecognizerListen implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		if(RecognizerExtensionContext.Recognizer != null)
			RecognizerExtensionContext.Recognizer.startListening(RecognizerExtensionContext.SearchMode, 2000);//2 seconds timeout
		return null;
	}

}
