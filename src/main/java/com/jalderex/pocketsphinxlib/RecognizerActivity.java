/*
 * Hosts a pocketsphinx recognizer for an AIR native extension. onCreate registers the activity in
 * RecognizerExtensionContext, builds the recognizer on a background task from paths in the
 * launching intent, and then publishes it for the listen, stop and switch functions. Recognizer
 * callbacks and failures go back to the app as status events through RecognizerInit.speechContext.
 * Error payloads are packed as a numeric code and a message. The activity shows itself while
 * starting, hides after resuming, and on destroy clears the shared context and shuts the
 * recognizer down.
 */
package com.jalderex.pocketsphinxlib;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import edu.cmu.pocketsphinx.Hypothesis;
import edu.cmu.pocketsphinx.RecognitionListener;
import edu.cmu.pocketsphinx.SpeechRecognizer;
import edu.cmu.pocketsphinx.SpeechRecognizerSetup;

import java.io.File;
import java.io.IOException;

public class RecognizerActivity extends Activity implements RecognitionListener
{
	/**
	 * Intent extra keys: RecognizerInit writes these and setupRecognizer reads them back, so the
	 * two sides must stay in step.
	 */
	public static final String INTENT_KEY_DIR = "DIR";
	public static final String INTENT_KEY_AM_FOLDER_DIR = "AMFolderDir";
	public static final String INTENT_KEY_DICT_FILE_DIR = "dictFileDir";
	public static final String INTENT_KEY_FILENAME_LIST = "FilenameList";
	public static final String INTENT_KEY_RAW_FILE_DIR = "rawFileDir";
	
	/**
	 * Separates code from data in error payloads; code 201 with data "model" becomes
	 * "201|&|model".
	 */
	public static final String CODE_DATA_SPLIT_SYMBAL = "|&|";
	/**
	 * Error codes sent first in an ERROR payload: 201 for a configured path that does not exist,
	 * 299 for a list entry with no known extension, and 1 for a caught exception's message.
	 */
	public static final int CODE_FILE_MISSING = 201;
	public static final int CODE_INVAID_FILE = 299;
	public static final int CODE_THROW_ERROR = 1;
	
	public static final String TIME_OUT = "TIME_OUT";
	public static final String INITIALIZED = "INITIALIZED";
	public static final String LISTENING_STARTED = "LISTENING_STARTED";
	public static final String LISTENING_STOPPED = "LISTENING_STOPPED";
	public static final String ERROR = "ERROR";
	public static final String NOT_RECOGNIZED = "NOT_RECOGNIZED";
	public static final String ON_RESULT = "ON_RESULT";
	public static final String ON_PARTIAL_RESULT = "ON_PARTIAL_RESULT";
	public static final String ON_DESTROY = "ON_DESTROY";
	
	/**
	 * Built on the setup task's worker thread and stays null when setup stops early; it reaches
	 * RecognizerExtensionContext.Recognizer only after setup succeeds.
	 */
	private SpeechRecognizer recognizer = null;
    public static String GetCombinedCodeAndData(int code, String data) {
    	return String.valueOf(code) + CODE_DATA_SPLIT_SYMBAL + data;
    }

    @Override
    protected void onCreate(Bundle state)
    {
    	
        super.onCreate(state);
        
        final Intent intent = getIntent();
        // Registered before setup starts, so RecognizerShutdown can finish this activity even
        // while the recognizer is still being built.
        RecognizerExtensionContext.RecActivity = this;
        
        // Recognizer initialization is a time-consuming and it involves IO,
        // so we execute it in async task
        AsyncTask<Void, Void, Exception> task = new AsyncTask<Void, Void, Exception>()
        {
            // Runs setupRecognizer off the UI thread; an IOException is returned rather than
            // thrown so onPostExecute, on the UI thread, can report it.
            @Override
            protected Exception doInBackground(Void... params)
            {
                try
                {
                	setupRecognizer(intent);
                    return null;
                }
                catch (IOException e)
                {
                	// Dispatched once, from onPostExecute.
                    return e;
                }
            }

            @Override
            protected void onPostExecute(Exception result)
            {
                // Destroyed while setting up: onDestroy has cleared the shared context and found no
                // recognizer to shut down, so the one built since is shut down here.
                if (RecognizerInit.speechContext == null)
                {
                	if (recognizer != null)
                		recognizer.shutdown();
                }
                else if (result != null)
                {
                	RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_THROW_ERROR, result.getMessage()));
                }
                else if(recognizer != null)
                {
                	RecognizerInit.speechContext.dispatchStatusEventAsync(INITIALIZED, "Initializing finish");
                	// Published only at this point, so PSRecListen and PSRecStopListen do nothing
                	// until initialization has finished.
                	RecognizerExtensionContext.Recognizer = recognizer;
                }
            }
        };
        task.execute();
    }
    
    @Override
    protected void onStart() {
    	// Shown while starting and hidden again in onPostResume, so the activity keeps running
    	// without a visible window.
    	setVisible(true);
    	super.onStart();
    }
    
    @Override
    protected void onPostResume() {
    	super.onPostResume();
    	setVisible(false);
    }

    @Override
    public void onDestroy()
    {
    	// The event is sent before the reference is cleared; once it is null, onPostExecute shuts
    	// down any recognizer built afterwards.
    	RecognizerInit.speechContext.dispatchStatusEventAsync(ON_DESTROY, "Recognizer was destroyed");
    	RecognizerInit.speechContext = null;
    	if (recognizer != null)
        {
            // cancel ends any running search, then shutdown releases the recognizer.
            recognizer.cancel();
            recognizer.shutdown();
        }
    	super.onDestroy();        
    }

	@Override
	public void onPartialResult(Hypothesis hypothesis) {
		if (hypothesis != null)
		{
			String text = hypothesis.getHypstr();
			RecognizerInit.speechContext.dispatchStatusEventAsync(ON_PARTIAL_RESULT, text);
		}
	}

    @Override
    public void onResult(Hypothesis hypothesis)
    {
        // A null final hypothesis is reported as NOT_RECOGNIZED instead of ON_RESULT.
        if (hypothesis != null)
        {
            String text = hypothesis.getHypstr();
            RecognizerInit.speechContext.dispatchStatusEventAsync(ON_RESULT, text);
        }else
        {
        	RecognizerInit.speechContext.dispatchStatusEventAsync(NOT_RECOGNIZED, "Not matched");
        }
    }

    @Override
    public void onBeginningOfSpeech()
    {
    	RecognizerInit.speechContext.dispatchStatusEventAsync(LISTENING_STARTED, "Beginning of Speech");
    }

    @Override
    public void onEndOfSpeech()
    {
    	RecognizerInit.speechContext.dispatchStatusEventAsync(LISTENING_STOPPED, "End Of Speech");
    	// Stopping here makes the recognizer deliver its final hypothesis through onResult.
    	recognizer.stop();    	
    }

    private void setupRecognizer(Intent intent) throws IOException
    {
    	// All five extras come from RecognizerInit; filenameList has already been split on '&'.
    	String dir = intent.getStringExtra(INTENT_KEY_DIR);
    	String amFolderDir = intent.getStringExtra(INTENT_KEY_AM_FOLDER_DIR);
    	String dictFileDir = intent.getStringExtra(INTENT_KEY_DICT_FILE_DIR);
    	String[] filenameList = intent.getStringArrayExtra(INTENT_KEY_FILENAME_LIST);
    	String rawFileDir = intent.getStringExtra(INTENT_KEY_RAW_FILE_DIR);
        
    	// A missing path reports code 201 with that path and finishes the activity before any
    	// recognizer exists.
    	if(!new File(amFolderDir).exists()){
    		RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_FILE_MISSING, amFolderDir));
    		finish();
    		return;
    	}
    	
    	if(!new File(dictFileDir).exists()){
    		RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_FILE_MISSING, dictFileDir));
    		finish();
    		return;
    	}
    	
    	// Float.MIN_VALUE is the smallest positive float, so the keyword threshold is as low as a
    	// positive value can be.
    	recognizer = SpeechRecognizerSetup.defaultSetup()
                .setAcousticModel(new File(amFolderDir))
                .setDictionary(new File(dictFileDir))
                .setRawLogDir(new File(rawFileDir))
                .setKeywordThreshold(Float.MIN_VALUE)
                .setBoolean("-allphone_ci", true)
                .getRecognizer();
    	recognizer.addListener(this);
        
        for (int i = 0; i < filenameList.length ; i++)
        {
        	String filename = filenameList[i];
            // Add a grammar or n-gram search named after the file, without its extension
        	if(filename.contains(".gram")){
        		File f = new File(dir, filename);
        		if (f.exists())
        			recognizer.addGrammarSearch(filename.replace(".gram", ""), f);
        		else{
        			// A missing search file shuts down the half-built recognizer and nulls it, so
        			// onPostExecute publishes nothing.
        			recognizer.shutdown();
        			recognizer = null;
        			RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_FILE_MISSING, filename));
        			finish();
        			return;
        		}        			
        	}else if(filename.contains(".lm")){
        		File f = new File(dir, filename);
        		if (f.exists())
        			recognizer.addNgramSearch(filename.replace(".lm", ""), f);
        		else{
        			recognizer.shutdown();
        			recognizer = null;
        			RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_FILE_MISSING, filename));
        			finish();
        			return;
        		}
        	}else if(filename.contains(".dmp")){
        		File f = new File(dir, filename);
        		if (f.exists())
        			recognizer.addNgramSearch(filename.replace(".dmp", ""), f);
        		else{
        			recognizer.shutdown();
        			recognizer = null;
        			RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_FILE_MISSING, filename));
        			finish();
        			return;
        		}
        	}else{
        		// An unknown name reports code 299 but, unlike a missing file, setup continues
        		// with the remaining names.
        		RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_INVAID_FILE, filename));
        	}
        }
    }

    @Override
    public void onError(Exception error)
    {
    	// Reports the failure as code 1 with its message, then stops the current search.
    	RecognizerInit.speechContext.dispatchStatusEventAsync(ERROR, GetCombinedCodeAndData(CODE_THROW_ERROR, error.getMessage()));
    	recognizer.stop();
    }

    @Override
    public void onTimeout()
    {
    	// Fires once the timeout passed to startListening (2000 ms in RecognizerListen) elapses,
    	// then stops the search.
    	RecognizerInit.speechContext.dispatchStatusEventAsync(TIME_OUT, "Time out");
    	recognizer.stop();
    }
}
