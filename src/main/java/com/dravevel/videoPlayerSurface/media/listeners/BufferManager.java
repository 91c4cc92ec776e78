/*
 * Forwards each buffering percentage from a MediaPlayer to AirCommand.toDispatchUpdateBuffer.
 */
package com.dravevel.videoPlayerSurface.media.listeners;

import android.media.MediaPlayer;

import com.dravevel.videoPlayerSurface.AirCommand;

public class BufferManager implements MediaPlayer.OnBufferingUpdateListener{
	
	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
		AirCommand.toDispatchUpdateBuffer(percent);
		// At 100 the listener unregisters itself, so no further updates reach AirCommand after
		// full buffering.
		if (percent == 100) player.setOnBufferingUpdateListener(null);
	}
}
