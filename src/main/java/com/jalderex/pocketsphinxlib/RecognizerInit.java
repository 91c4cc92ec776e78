/*
 * Handles PSRecInit: saves the calling context for status events, copies five string arguments
 * into intent extras and starts RecognizerActivity, which builds the recognizer. Status events
 * from every other class go through the context saved here.
 */
package com.jalderex.pocketsphinxlib;

import android.content.Intent;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class RecognizerInit implements FREFunction
{
	/**
	 * Read by each class that dispatches status events; RecognizerActivity.onDestroy sets it back
	 * to null.
	 */
	public static RecognizerExtensionContext speechContext;
	
	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		speechContext = (RecognizerExtensionContext) context;
		Intent intent = new Intent(context.getActivity(), RecognizerActivity.class);
		try {
			String dir = args[0].getAsString();
			String amFolderDir = args[1].getAsString();
			String dictFileDir = args[2].getAsString();
			// Names are joined with '&', so "a.gram&b.lm" yields two entries; an empty string
			// yields one empty entry, which setup reports as code 299.
			String[] filenameList = args[3].getAsString().split("&");
			String rawFileDir = args[4].getAsString();
			
			intent.putExtra(RecognizerActivity.INTENT_KEY_DIR, dir);
			intent.putExtra(RecognizerActivity.INTENT_KEY_AM_FOLDER_DIR, amFolderDir);
			intent.putExtra(RecognizerActivity.INTENT_KEY_DICT_FILE_DIR, dictFileDir);
			intent.putExtra(RecognizerActivity.INTENT_KEY_FILENAME_LIST, filenameList);
			intent.putExtra(RecognizerActivity.INTENT_KEY_RAW_FILE_DIR, rawFileDir);
			context.getActivity().startActivity(intent);
		} catch (Exception e) {
        	// A failure reading any argument, such as too few arguments, is reported as code 1,
        	// and no activity is started.
        	speechContext.dispatchStatusEventAsync(RecognizerActivity.ERROR, RecognizerActivity.GetCombinedCodeAndData(RecognizerActivity.CODE_THROW_ERROR, e.getMessage()));
		}
		
		return null;
	}
	
}
