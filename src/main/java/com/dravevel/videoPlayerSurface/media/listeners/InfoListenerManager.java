/*
 * Turns MediaPlayer info codes into their constant names and passes each recognised one to
 * AirCommand.toDispatchInfoListener.
 */
package com.dravevel.videoPlayerSurface.media.listeners;

import android.annotation.SuppressLint;
import android.media.MediaPlayer;

import com.dravevel.videoPlayerSurface.AirCommand;

public class InfoListenerManager implements MediaPlayer.OnInfoListener{

	/**
	 * Suppresses lint's warning that some of these constants are newer than the minimum API level;
	 * Java copies their int values into this code at compile time.
	 */
	@SuppressLint("InlinedApi")
	@Override
	public boolean onInfo(MediaPlayer player, int what, int extra) {
		// First match wins; a code outside these seven is not forwarded, and extra is never
		// reported.
		if (what == MediaPlayer.MEDIA_INFO_UNKNOWN) AirCommand.toDispatchInfoListener("MEDIA_INFO_UNKNOWN");
		else if (what == MediaPlayer.MEDIA_INFO_VIDEO_TRACK_LAGGING) AirCommand.toDispatchInfoListener("MEDIA_INFO_VIDEO_TRACK_LAGGING");
		else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) AirCommand.toDispatchInfoListener("MEDIA_INFO_BUFFERING_START");
		else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) AirCommand.toDispatchInfoListener("MEDIA_INFO_BUFFERING_END");
		else if (what == MediaPlayer.MEDIA_INFO_BAD_INTERLEAVING) AirCommand.toDispatchInfoListener("MEDIA_INFO_BAD_INTERLEAVING");
		else if (what == MediaPlayer.MEDIA_INFO_NOT_SEEKABLE) AirCommand.toDispatchInfoListener("MEDIA_INFO_NOT_SEEKABLE");
		else if (what == MediaPlayer.MEDIA_INFO_METADATA_UPDATE) AirCommand.toDispatchInfoListener("MEDIA_INFO_METADATA_UPDATE");
		// True marks the info as handled, and is returned for every code, whether it was forwarded
		// or not.
		return true;
	}
}
