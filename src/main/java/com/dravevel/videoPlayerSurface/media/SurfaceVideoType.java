/*
 * Type strings that MediaManager compares with equals to choose local file, app file or URL
 * handling.
 */
package com.dravevel.videoPlayerSurface.media;

public class SurfaceVideoType
{
	public static String ON_SD_CARD = "onSdCard";
	public static String ON_APP = "onApp";
	public static String ON_LINE = "online";
}
