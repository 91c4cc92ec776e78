package com.dravevel.videoPlayerSurface.surfaceView;

/**
 * Compared with equals, and returned by getDeviceDefaultOrientationStatus.
 */
public class DeviceOrientationType
{
	public static String PORTRAITE = "portrait";
	public static String LANDSCAPE = "landscape";
}
