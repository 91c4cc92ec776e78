package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Simple AIR native extension for Android to run speech recognition using pocketsphinx
 */
public class RecognizerExtension implements FREExtension
{
	/**
	 * contextType is ignored. Every context shares the same static state.
	 */
	@Override
	public FREContext createContext(String contextType) {
		return new RecognizerExtensionContext();		
	}
	@Override
	public void dispose()
	{		
	}
	@Override
	public void initialize()
	{
	}
}
