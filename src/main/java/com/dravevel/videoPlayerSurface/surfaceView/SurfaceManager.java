/*
 * Keeps playback across surface loss. When the surface is destroyed, a playing MediaManager is
 * paused and marked to resume, and its position is saved before the display is detached. A new
 * surface reattaches the display. A later change either resumes playback or seeks back to the
 * saved position; reset clears both values.
 */
package com.dravevel.videoPlayerSurface.surfaceView;

import android.view.SurfaceHolder;

import com.dravevel.videoPlayerSurface.media.MediaManager;
import com.dravevel.videoPlayerSurface.media.MediaState;

public class SurfaceManager implements SurfaceHolder.Callback {

	private MediaManager _mediaManager;
	
	private boolean _toResume;
	private int _position;
	
	public SurfaceManager(MediaManager MMobj){
		_mediaManager = MMobj;
	}
	
	public void reset(){
		_toResume = false;
		_position = 0;
	}

	public void surfaceCreated(SurfaceHolder holder) {
		_mediaManager.setDisplay();
	}


	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {
		// Acts only while PAUSED; other states ignore surface changes.
		if (_mediaManager.getMediaState() == MediaState.PAUSED) {
			if (_toResume){
				_toResume = false;
				_mediaManager.play();
			}else{
				// A saved position of 0 skips the seek.
				if (_position > 0) _mediaManager.seekTo(_position);				
			}
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder) {
		// Pausing comes first, so the state check below reads the state after the pause.
		if (_mediaManager.getMediaState() == MediaState.STARTED) {
			_toResume = true;
			_mediaManager.pause();
		}
		// In the UNKNOWN state no position is read and the display is left attached.
		if (_mediaManager.getMediaState() != MediaState.UNKNOWN){
			_position = _mediaManager.getPos();
			_mediaManager.setDisplay(null);
		}
	}
}
