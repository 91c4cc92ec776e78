/*
 * Handles PSRecSwitch by storing the first argument as the search name for later PSRecListen
 * calls. The name is a search file's name with its extension removed.
 */
package com.jalderex.pocketsphinxlib;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RecognizerSwitch implements FREFunction
{
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		try {
			//Switch to the searching mod
			RecognizerExtensionContext.SearchMode = args[0].getAsString();
		} catch (Exception e) {
			RecognizerInit.speechContext.dispatchStatusEventAsync(RecognizerActivity.ERROR, RecognizerActivity.GetCombinedCodeAndData(RecognizerActivity.CODE_THROW_ERROR, e.getMessage()));
		}
		
		return null;
	}
}
