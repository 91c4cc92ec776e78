/*
 * Handles PSRecStopListen by stopping the current search, which then ends in onResult; it does
 * nothing before a recognizer is published.
 */
package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RecognizerStopListen implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		if(RecognizerExtensionContext.Recognizer != null)
			RecognizerExtensionContext.Recognizer.stop();
		return null;
	} 

}
