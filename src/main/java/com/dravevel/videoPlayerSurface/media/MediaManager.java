/*
 * Plays one video through a MediaPlayer that draws on a VideoView's surface, placed in a
 * FrameLayout over the activity's content, and reports status, errors, file availability, back
 * presses and touches to AIR through AirCommand. attachVideo always detaches the previous video,
 * checks that the file or URL exists, and only then builds the player and views in
 * initMediaPlayer. Online URLs are checked on a background task, so for them the player is built
 * later. initMediaPlayer lays out with x, y, w, h and ratio, so callers set these before
 * attaching. Most playback calls and getters gate on _mediaState, which starts and resets to
 * UNKNOWN.
 */
package com.dravevel.videoPlayerSurface.media;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;
import android.widget.VideoView;

import com.adobe.fre.FREContext;
import com.dravevel.videoPlayerSurface.AirCommand;
import com.dravevel.videoPlayerSurface.MyExtension;
import com.dravevel.videoPlayerSurface.media.listeners.BufferManager;
import com.dravevel.videoPlayerSurface.media.listeners.CompletionManager;
import com.dravevel.videoPlayerSurface.media.listeners.ErrorListenerManager;
import com.dravevel.videoPlayerSurface.media.listeners.InfoListenerManager;
import com.dravevel.videoPlayerSurface.media.listeners.OnMonitorListener;
import com.dravevel.videoPlayerSurface.surfaceView.BuildLayout;
import com.dravevel.videoPlayerSurface.surfaceView.DeviceOrientationType;
import com.dravevel.videoPlayerSurface.surfaceView.OnSwipeTouchListener;
import com.dravevel.videoPlayerSurface.surfaceView.SurfaceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class MediaManager
{
	public FREContext context;
	private Activity _activity;
	
	private MediaPlayer _mediaPlayer;
	/**
	 * Gates the playback calls: in UNKNOWN, play prepares, while stop, seekTo and goFullscreen do
	 * nothing and getPos and getDuration return 0.
	 */
	private int _mediaState = MediaState.UNKNOWN;
	
	// used to store the mediaPlayer original video size
	public int _videoWidth = 0, _videoHeight = 0;
	/**
	 * Holds the integer last passed to setVolume, with 100 as full volume; detachVideo puts both
	 * back to 100.
	 */
	private int _leftVolume = 100;
	private int _rightVolume = 100;
	
	/**
	 * Black backing view sized to the full requested rectangle, so any part that the video view
	 * does not cover shows black.
	 */
	private View _bg;
	private FrameLayout _frameLayout;
	private VideoView _videoView;
	private SurfaceManager _surfaceManager;
	/**
	 * Set in initMediaPlayer from the VideoView; setDisplay() with no argument hands it to the
	 * player.
	 */
	public SurfaceHolder _holder;
	
	public String _videoPath;
	public String _videoType;
	// The online check still running for the attached video; detachVideo cancels it.
	private MonitorURL _monitor;
	
	// used for restoring the player after returning from fullscreen
	public int x, y, w, h;
	public Boolean ratio;
	
	private String _defaultOrientation;
	private String _currOrientation;
	private boolean _isFullscreen;
	
	public MediaManager(FREContext context)
	{
		this.context 		= context;
		_activity 			= this.context.getActivity();
	}
	
	public MediaPlayer getMediaPlayer ()
	{
		return _mediaPlayer;
	}
	
	public int getMediaState()
	{
		return _mediaState;
	}
	
	/**
	 * Needs an attached video, since _mediaPlayer is null before initMediaPlayer and after
	 * detachVideo.
	 */
	public void setDisplay ()
	{
		_mediaPlayer.setDisplay(_holder);
	}
	
	public void setDisplay (SurfaceHolder $holder)
	{
		_mediaPlayer.setDisplay($holder);
	}
	
	/**
	 * Availability is dispatched first, 1 for found and 0 for not found, and the player is built
	 * only on 1. A type that matches none of the three only detaches.
	 */
	public void attachVideo (String $videoPath, String $videoType)
	{
		toTrace("attachVideo x = " + x);
		toTrace("attachVideo y = " + y);
		toTrace("attachVideo w = " + w);
		toTrace("attachVideo h = " + h);
		toTrace("attachVideo ratio = " + ratio);
		
		// Detaching first means the earlier player and its views are gone before the new ones are
		// built.
		this.detachVideo();
		
		_videoPath 	= $videoPath;
		_videoType 	= $videoType;
		
		if (_videoType.equals(SurfaceVideoType.ON_SD_CARD) || _videoType.equals(SurfaceVideoType.ON_APP))
		{
			// Local types are checked on the calling thread with File.exists, so their player
			// exists before attachVideo returns.
			File videoFile = new File(_videoPath);
			if (videoFile.exists())
			{	
				AirCommand.toDispatchFileAvailablilty(1, _videoPath);
				initMediaPlayer();
			}
			else
			{
				AirCommand.toDispatchFileAvailablilty(0, _videoPath);
			}
		}
		else if (_videoType.equals(SurfaceVideoType.ON_LINE))
		{	
			// The URL check runs in the background, so initMediaPlayer runs later, after this
			// method has returned, unless detachVideo cancels the check first.
			OnMonitorListener listener = new OnMonitorListener () {

				@Override
				public void fileIsAvailable(String path)
				{
					AirCommand.toDispatchFileAvailablilty(1, path);
					initMediaPlayer();
				}

				@Override
				public void fileIsNotAvailable(String path)
				{
					AirCommand.toDispatchFileAvailablilty(0, path);
				}
				
			};
			
			_monitor = new MonitorURL(context, _videoPath, listener);
			_monitor.execute();
		}
	}
	
	/**
	 * Every part is null-checked, so this also runs when nothing is attached. Volume, video size
	 * and state go back to their defaults.
	 */
	public void detachVideo ()
	{
		toTrace("detachVideo ----------------------");
		_videoPath = null;
		_videoType = null;
		
		if (_monitor != null)
		{
			// cancel(false) does not interrupt a HEAD request already running, but AsyncTask then
			// calls onCancelled instead of onPostExecute, so neither listener method fires.
			_monitor.cancel(false);
			_monitor = null;
		}
		
		_leftVolume = 100;
		_rightVolume = 100;
		
		_videoWidth = 0;
		_videoHeight = 0;
		
		// Reset before the player is released, so every state-gated call treats the manager as
		// empty from here on.
		_mediaState = MediaState.UNKNOWN;
		toTrace("detachVideo -------- _mediaState");
		
		if (_mediaPlayer != null)
		{
			_mediaPlayer.stop();
			_mediaPlayer.reset();
			// Release frees the native player; the reference is dropped so the next attachVideo
			// creates a new one.
			_mediaPlayer.release();

			_mediaPlayer.setOnBufferingUpdateListener(null);
			_mediaPlayer.setOnInfoListener(null);
			_mediaPlayer.setOnErrorListener(null);
			_mediaPlayer.setOnCompletionListener(null);
			
			_mediaPlayer = null;
			
			toTrace("detachVideo -------- mediaPlayer");
		}
		
		if (_frameLayout != null)
		{
			// Children go first, then the layout leaves the content view it was added to in
			// initMediaPlayer.
			_frameLayout.removeAllViews();
			((ViewGroup) _frameLayout.getParent()).removeView(_frameLayout);
			_frameLayout = null;
			
			toTrace("detachVideo -------- frameLayout");
		}
		
		if (_surfaceManager != null)
		{
			// The SurfaceManager is reset but kept; initMediaPlayer creates it only once and
			// reuses it for later videos.
			_surfaceManager.reset();
			toTrace("detachVideo -------- _surfaceManager");
		}
		
		if (_videoView != null)
		{
			// Any exception here is only traced, so the listener clearing below still runs.
			try
			{
				_videoView.suspend();
				_videoView.stopPlayback();
				toTrace("detachVideo -------- videoView 1");
			}
			catch (Exception e)
			{
				toTrace("detachVideo -------- videoView" + e.getMessage());
			}
			
			_videoView.setOnFocusChangeListener(null);
			_videoView.setOnTouchListener(null);
			_videoView.setOnKeyListener(null);
			
			_videoView = null;
			toTrace("detachVideo -------- videoView 2");
		}
	}
	
	/**
	 * Lays out at the saved rectangle; initMediaPlayer uses this for the first layout.
	 */
	public void setPosition ()
	{
		this.setLayout(x, y, w, h);
	}
	
	/**
	 * Local and online videos alike: the first call prepares synchronously, and start plus the
	 * STARTED dispatch happen in the prepared callback. Calling it while STARTED does nothing.
	 */
	public void play ()
	{
		toTrace("play()");
		if (_videoType.equals(SurfaceVideoType.ON_SD_CARD) || _videoType.equals(SurfaceVideoType.ON_APP) || _videoType.equals(SurfaceVideoType.ON_LINE))
		{
			try
			{
				// The listener is registered before prepare() so it is in place when the prepared
				// event arrives.
				if (_mediaState == MediaState.UNKNOWN)
				{
					_mediaPlayer.setOnPreparedListener(new OnPreparedListener()
					{
						public void onPrepared(MediaPlayer mp)
						{			
							toTrace("onPrepared");
							_mediaPlayer.start();
							_mediaState = MediaState.STARTED;
							AirCommand.toDispatchStatusChanged(MediaState.stateArr[MediaState.STARTED]);
						}
					});
					
					try
					{
						_mediaPlayer.prepare();
					}
					catch (IOException e)
					{
						toTrace(e.getMessage());
						AirCommand.toDispatchError(e.getMessage());
					}
				}
				else if (_mediaState == MediaState.PAUSED || _mediaState == MediaState.STOPPED)
				{
					_mediaPlayer.start();
					_mediaState = MediaState.STARTED;
					AirCommand.toDispatchStatusChanged(MediaState.stateArr[MediaState.STARTED]);
				}
			}
			catch (IllegalStateException e)
			{
				toTrace(e.getMessage());
			}
		}
		
	}
	
	public void pause ()
	{
		// In any state but STARTED this does nothing and dispatches nothing.
		if (_mediaState == MediaState.STARTED)
		{
			_mediaPlayer.pause();
			_mediaState = MediaState.PAUSED;
			AirCommand.toDispatchStatusChanged(MediaState.stateArr[MediaState.PAUSED]);
		}
	}
	
	public void stop ()
	{
		if (_mediaState == MediaState.UNKNOWN || _mediaState == MediaState.STOPPED)
		{
			return; 
		}
		
		// Stop is pause plus seek to 0 instead of MediaPlayer.stop, which would require another
		// prepare before start; this way play can start again straight from STOPPED.
		_mediaPlayer.pause();
		_mediaPlayer.seekTo(0);
		_mediaState = MediaState.STOPPED;
		AirCommand.toDispatchStatusChanged(MediaState.stateArr[MediaState.STOPPED]);
	}
	
	public void seekTo (int val)
	{
		if (_mediaState == MediaState.UNKNOWN)
		{
			return;
		}
		
		// Requests past the end are clamped, e.g. seekTo(90000) on a 60000 ms video seeks to
		// 60000; negative values pass through as they are.
		if ( getDuration() < val )
		{
			val = getDuration();
		}
		
		_mediaPlayer.seekTo(val);
	}
	
	public int getPos ()
	{
		if (_mediaState == MediaState.UNKNOWN)
		{
			return 0;
		}
		
		toTrace("getPos = " + _mediaPlayer.getCurrentPosition());
		return _mediaPlayer.getCurrentPosition();
	}
	
	public int getDuration ()
	{
		if (_mediaState == MediaState.UNKNOWN)
		{
			return 0;
		}
		
		return _mediaPlayer.getDuration();
	}
	
	public void goFullscreen()
	{
		if (_mediaState == MediaState.UNKNOWN)
		{
			return;
		}
		
		// These width and height only decide which orientation goNormalscreen restores; the layout
		// size comes from DisplayMetrics below.
		Display display = _activity.getWindowManager().getDefaultDisplay(); 
		
		int width;
		int height;
		
		// Display.getSize needs API 13, the first level above HONEYCOMB_MR1; older levels use
		// getWidth and getHeight.
		if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.HONEYCOMB_MR1)
		{
		    Point size = new Point();
		    display.getSize(size);
		    
		    width 	= size.x;
		    height 	= size.y;
		}
		else
		{
			width 	= display.getWidth();
		    height 	= display.getHeight();
		}
		
		toTrace("width = " + width);
		toTrace("height = " + height);
		
		// For example, 720x1280 records PORTRAITE and 1280x720 records LANDSCAPE; a square screen
		// counts as portrait.
		_currOrientation = DeviceOrientationType.PORTRAITE;
		if (width > height)
		{
			_currOrientation = DeviceOrientationType.LANDSCAPE;
		}
		
		_isFullscreen = true;
		AirCommand.toDispatchFullscreenState(_isFullscreen);
		
		// Landscape is requested whatever the orientation at entry was.
		_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		DisplayMetrics displaymetrics = new DisplayMetrics();
		_activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// Fills the whole display from the top-left corner. The rotation to landscape comes after
		// this returns, so the longer side is the width. The saved x, y, w, h stay untouched for
		// the way back.
		setLayout(0, 0, Math.max(displaymetrics.widthPixels, displaymetrics.heightPixels), Math.min(displaymetrics.widthPixels, displaymetrics.heightPixels));
	}
	
	public void goNormalscreen ()
	{
		// _currOrientation is set only by goFullscreen, so this must follow it. Only a portrait
		// start requests portrait again; after a landscape start the landscape request from
		// goFullscreen stays.
		if (_currOrientation.equals(DeviceOrientationType.PORTRAITE))
		{
			_activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
		else if (_currOrientation.equals(DeviceOrientationType.LANDSCAPE))
		{
			
		}
		
		setLayout(x, y, w, h);
		_isFullscreen = false;
		AirCommand.toDispatchFullscreenState(_isFullscreen);
	}
	
	public String getDeviceDefaultOrientationStatus()
	{
		WindowManager windowManager = _activity.getWindowManager();
	    
	    // The natural orientation is read from the current rotation plus the current shape:
	    // rotation 90 with 1280x720 means natural portrait, rotation 0 with 1280x720 natural
	    // landscape, and a square display always gives LANDSCAPE.
	    int rotation = windowManager.getDefaultDisplay().getRotation();
	    
	    
	    DisplayMetrics displaymetrics = new DisplayMetrics();
		_activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		int width = displaymetrics.widthPixels;
		int height = displaymetrics.heightPixels;
		
	    // if the device's natural orientation is portrait:
	    if ( ((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width) || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height) )
	    {
	    	_defaultOrientation = DeviceOrientationType.PORTRAITE;
	    }
	    else
	    {
	    	_defaultOrientation = DeviceOrientationType.LANDSCAPE;
	    }
	    
	    return _defaultOrientation;
	}
	
	public Boolean isPlaying()
	{
		// Reads the player directly, with no state gate, so it needs an attached video.
		return _mediaPlayer.isPlaying();
	}
	
	public Boolean isFullscreen()
	{
		return _isFullscreen;
	}
	
	public void setVolume (int $val)
	{
		_leftVolume = $val;
		_rightVolume = $val;
		
		// Dividing by 100.0 keeps the fraction: 50 becomes 0.5f, where integer 50 / 100 would give
		// 0. Both channels always get the same value.
		float leftVolumeConvert = (float) (_leftVolume / 100.0);
		
		float rightVolumeConvert = (float) (_rightVolume / 100.0);
		
		toTrace("leftVolumeConvert = " + leftVolumeConvert);
		_mediaPlayer.setVolume(leftVolumeConvert, rightVolumeConvert);
	}
	
	public int getVolume ()
	{
		// Left and right are always equal, since setVolume sets both.
		return _leftVolume;
	}
	
	/**
	 * Order matters here: the listeners and views exist before the data source is set, and the
	 * layout is added to the activity last. Data source and size failures are caught, so the views
	 * are still built without a usable source.
	 */
	private void initMediaPlayer ()
	{
		_mediaPlayer = new MediaPlayer();
		_mediaPlayer.setOnBufferingUpdateListener(new BufferManager());
		_mediaPlayer.setOnInfoListener(new InfoListenerManager());
		_mediaPlayer.setOnErrorListener(new ErrorListenerManager());
		_mediaPlayer.setOnCompletionListener(new CompletionManager(this));
		
		_frameLayout = new FrameLayout(_activity);
		_frameLayout.setClickable(false);
		
		_bg = new View(_activity);
		// Added first, so it sits behind the video view inside the layout.
		_frameLayout.addView(_bg);
		
		_videoView = new VideoView(_activity);
		_videoView.requestFocus();
		// Puts the video's surface above the window's own content.
		_videoView.setZOrderOnTop(true);
		_videoView.setEnabled(true);
		_videoView.bringToFront();
		
		_videoView.setOnFocusChangeListener(new OnFocusChangeListener() {
			
		    public void onFocusChange(View v, boolean hasFocus)
		    {
		    	toTrace("hasFocus = " + hasFocus);
		    }
		    
		});
		
		_videoView.setOnKeyListener( new View.OnKeyListener() {
		    public boolean onKey(View v, int keyCode, KeyEvent event)
		    {
		    	toTrace("keyCode = " + keyCode);
		    	// Both the down and the up event of back are consumed, but only the up acts, so
		    	// one press acts once. In fullscreen it returns to normal size; otherwise AIR is
		    	// told and the listener is removed, so later back presses get default handling.
		    	if ( keyCode == KeyEvent.KEYCODE_BACK )
		        {
		    		if (event.getAction() != KeyEvent.ACTION_DOWN)
		    		{
		    			toTrace("KeyEvent.KEYCODE_BACK");
		    			
		    			if (_isFullscreen)
		    			{
		    				goNormalscreen();
		    			}
		    			else
		    			{
		    				AirCommand.toDispatchBackClicked(true);
		    				_videoView.setOnKeyListener(null);
		    			}
		    			
		    			return true;
		    		}
		    		else
		    		{
		    			return true;
		    		}
		        }
		    	
		    	return false;
		    }
		} );
		
		// Each touch phase goes to AIR as one comma string, e.g. "10.0,20.0,1.5,0.0" for x, y, sx,
		// sy.
		_videoView.setOnTouchListener(new OnSwipeTouchListener(_activity) {
			
			@Override
		    public void onMouseDown(float x, float y, float sx, float sy)
			{	
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onMouseDownEvent", x + "," + y +  "," + sx + "," + sy);
		    }
			
			@Override
		    public void onMouseMove(float x, float y, float sx, float sy)
			{	
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onMouseMoveEvent", x + "," + y +  "," + sx + "," + sy);
		    }
			
			@Override
			public void onMouseUp(float x, float y, float sx, float sy)
			{	
				MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onMouseUpEvent", x + "," + y +  "," + sx + "," + sy);
			}
			
		});
		
		try
		{
			// An online video's URL is its data source as it is.
			if (_videoType.equals(SurfaceVideoType.ON_SD_CARD) || _videoType.equals(SurfaceVideoType.ON_LINE))
			{
				_mediaPlayer.setDataSource(_videoPath);
			}
			else if (_videoType.equals(SurfaceVideoType.ON_APP))
			{
				File videoFile = new File(_videoPath);
				FileInputStream fileInputStream = new FileInputStream(videoFile);
				
				// The player takes its own reference to the descriptor, so the stream can be
				// closed once setDataSource returns or throws.
				try
				{
					_mediaPlayer.setDataSource(fileInputStream.getFD());
				}
				finally
				{
					fileInputStream.close();
				}
			}
	
			toTrace("_videoPath = " + _videoPath);
			toTrace("_videoType = " + _videoType);
			
			// The original size comes from a decoded frame, since the player is not prepared yet.
			// If getFrameAtTime returns null, the size stays 0 x 0 from detachVideo and
			// BuildLayout.ratioYes receives those zeros.
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			Bitmap bmp;
			try
			{
				mmr.setDataSource(_videoPath);
				 
				bmp = mmr.getFrameAtTime();
			}
			finally
			{
				mmr.release();
			}
			
			if (bmp != null)
			{
				_videoWidth = bmp.getWidth();
				_videoHeight = bmp.getHeight();
				
				toTrace("_video original size = " + _videoWidth + " x " + _videoHeight);
			}
		}
		catch (IllegalArgumentException e){ toTrace(e.getMessage()); }
		catch (SecurityException e){ toTrace(e.getMessage()); }
		catch (IOException e){ toTrace(e.getMessage()); AirCommand.toDispatchError(e.getMessage()); }
		catch (IllegalStateException e){ toTrace(e.getMessage()); }
		
		if (_surfaceManager == null)
		{
			_surfaceManager = new SurfaceManager(this);
		}
		
		_holder = _videoView.getHolder();
		// The surface buffer is fixed to the saved w by h.
		_holder.setFixedSize(w, h);
		_holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		_holder.setKeepScreenOn(true);
		_holder.addCallback(_surfaceManager);

		// The first layout runs before the video view has a parent, so setLayout does not remove
		// and re-add it on Android O and later.
		setPosition();
		_frameLayout.addView(_videoView);
		// The layout fills the content area; _bg and the video view are placed inside it with
		// margins.
		_activity.addContentView(_frameLayout, new LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
	}
	
	/**
	 * Places views with top-left gravity and margins, e.g. setLayout(10, 20, 320, 180) gives a
	 * 320x180 black box whose top-left is 10 px right and 20 px down.
	 */
	private void setLayout (int $x, int $y, int $w, int $h)
	{
		toTrace("setLayout BEGIN");
			
		_bg.setBackgroundColor(Color.parseColor("#000000"));
		
		LayoutParams bgLP = new LayoutParams($w, $h);
		bgLP.gravity	= Gravity.TOP | Gravity.LEFT;
		bgLP.setMargins($x, $y, 0, 0);
		_bg.setLayoutParams(bgLP);
		
		// Only ratioYes receives the original video size; ratioNo gets the rectangle alone.
		if (!ratio)
		{
			_videoView.setLayoutParams(BuildLayout.ratioNo($x, $y, $w, $h));
		}
		else
		{
			_videoView.setLayoutParams(BuildLayout.ratioYes(this, $x, $y, $w, $h, _videoWidth, _videoHeight));
		}
		
		// On Android O and later the video view is removed and re-added after its new params, but
		// only once it has a parent; an exception is only traced.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
		{
			try
			{
				if (_videoView.getParent() != null)
				{
					_frameLayout.removeView(_videoView);
					_frameLayout.addView(_videoView);
				}
			}
			catch (Exception e)
			{
				toTrace(e.getMessage());
			}
		}
	}
	
	/**
	 * Every message is tagged "SurfacePlayer" and "MediaManager".
	 */
	private void toTrace(String $msg)
	{
		com.zalvolio.dependency.overrideAir.MyExtension.toTrace("SurfacePlayer", "MediaManager", $msg);
	}
}
