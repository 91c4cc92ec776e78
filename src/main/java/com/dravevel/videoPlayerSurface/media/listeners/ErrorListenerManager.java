/*
 * Turns MediaPlayer error codes into names and passes them to AirCommand.toDispatchErrorListener.
 */
package com.dravevel.videoPlayerSurface.media.listeners;

import android.media.MediaPlayer;

import com.dravevel.videoPlayerSurface.AirCommand;

public class ErrorListenerManager implements MediaPlayer.OnErrorListener{

	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		// Only these three codes are forwarded; any other what value, and every extra value, goes
		// unreported.
		if (what == MediaPlayer.MEDIA_ERROR_UNKNOWN) AirCommand.toDispatchErrorListener("MEDIA_ERROR_UNKNOWN");
		else if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) AirCommand.toDispatchErrorListener("MEDIA_ERROR_SERVER_DIED");
		else if (what == MediaPlayer.MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK) AirCommand.toDispatchErrorListener("MEDIA_ERROR_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK");
		// Returning false tells MediaPlayer the error was not handled, so the player then calls
		// its completion listener.
		return false;
	}
}
