package com.dravevel.videoPlayerSurface.media;

/**
 * stateArr holds each state's name at its constant's index, as sent in onMediaStatusChanged.
 */
public class MediaState
{
	public static final int UNKNOWN = 0;
	public static final int STARTED = 1;
	public static final int PAUSED = 2;
	public static final int STOPPED = 3;
	
	public static String[] stateArr = {"UNKNOWN", "STARTED", "PAUSED", "STOPPED"};
}
