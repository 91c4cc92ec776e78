/*
 * On playback completion, stops the MediaManager supplied at construction, then calls
 * AirCommand.toDispatchCompletionListener, in that order.
 */
package com.dravevel.videoPlayerSurface.media.listeners;

import android.media.MediaPlayer;

import com.dravevel.videoPlayerSurface.AirCommand;
import com.dravevel.videoPlayerSurface.media.MediaManager;

public class CompletionManager implements MediaPlayer.OnCompletionListener{

	private MediaManager _mm;
	
	public CompletionManager(MediaManager MM){
		_mm = MM;
	}
	
	@Override
	public void onCompletion(MediaPlayer player) {
		// The stop runs before AirCommand is told, so the MediaManager has already been stopped by
		// then.
		_mm.stop();
		AirCommand.toDispatchCompletionListener();
	}
}
