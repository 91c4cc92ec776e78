/*
 * Checks on a background thread whether a URL answers a HEAD request with HTTP 200, then reports
 * the result on the main thread through OnMonitorListener. doInBackground writes isValid and
 * onPostExecute reads it, an order AsyncTask guarantees.
 */
package com.dravevel.videoPlayerSurface.media;

import android.os.AsyncTask;

import com.adobe.fre.FREContext;
import com.dravevel.videoPlayerSurface.media.listeners.OnMonitorListener;

import java.net.HttpURLConnection;
import java.net.URL;

public class MonitorURL extends AsyncTask<Void, Void, Void>
{
	private OnMonitorListener listener;
	boolean isValid;
	String urlString;
	FREContext $context;
	
	public MonitorURL(FREContext $context, String $urlString, OnMonitorListener $listener)
    {
		listener = $listener;
		
		urlString = $urlString;
		this.$context = $context;
    }
	
	@Override
	protected Void doInBackground(Void... unused)
	{
		isValid = this.exists(urlString);
		
		return null;
	}

	@Override
	protected void onPostExecute(Void unused)
	{
		super.onPostExecute(unused);
		
		if (isValid)
			listener.fileIsAvailable(urlString);
		else
			listener.fileIsNotAvailable(urlString);
	}
	
	public boolean exists(String URLName)
	{
		boolean result = false;
		try
		{
			// setFollowRedirects is static, so this turns redirects off for every
			// HttpURLConnection in the process; a 301 or 302 reply counts as unavailable.
			HttpURLConnection.setFollowRedirects(false);
			HttpURLConnection con = (HttpURLConnection) new URL(URLName).openConnection();
			con.setRequestMethod("HEAD");
			if (con.getResponseCode() == HttpURLConnection.HTTP_OK)
			{
				result = true;
			}
		}
		catch (Exception e)
		{
			// any failure to reach the URL counts as unavailable
			e.printStackTrace();
		}
		
		return result;
    }
}
