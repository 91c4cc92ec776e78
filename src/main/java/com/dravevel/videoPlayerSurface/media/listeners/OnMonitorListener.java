package com.dravevel.videoPlayerSurface.media.listeners;

/**
 * Called back by MonitorURL with the checked URL.
 */
public interface OnMonitorListener
{
	void fileIsAvailable(String path);
	
	void fileIsNotAvailable(String path);
}
