/*
 * Context returned by RecognizerExtension. getFunctions maps the five names the app can call to
 * their FREFunction handlers, and the static fields carry state shared between those handlers and
 * RecognizerActivity.
 */
package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;

import edu.cmu.pocketsphinx.SpeechRecognizer;

import java.util.HashMap;
import java.util.Map;

public class RecognizerExtensionContext extends FREContext
{
	public static RecognizerActivity RecActivity;
	public static SpeechRecognizer Recognizer;
	/**
	 * SearchMode is set by RecognizerSwitch and passed to startListening; RecognizerShutdown
	 * resets all three fields to null.
	 */
	public static String SearchMode;
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		Map<String, FREFunction> functionMap = new HashMap<String, FREFunction>();
		functionMap.put("PSRecInit", new RecognizerInit());
		functionMap.put("PSRecListen", new RecognizerListen());
		functionMap.put("PSRecSwitch", new RecognizerSwitch());
		functionMap.put("PSRecStopListen", new RecognizerStopListen());
		functionMap.put("PSRecShutdown", new RecognizerShutdown());
		return functionMap;
	}

	@Override
	public void dispose() {
		
	}

}
