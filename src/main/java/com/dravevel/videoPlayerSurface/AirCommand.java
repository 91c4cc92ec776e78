/*
 * Routes each ActionScript call through one FREFunction: the first argument names a command, which
 * is matched to the enum and either handled from Build info or passed to a shared MediaManager.
 * The MediaManager is created by init, which also stores the x, y, w, h and ratio layout values,
 * and the other media commands call into that instance, so init has to come first; dispose drops
 * it again. The static toDispatch helpers send status events back to ActionScript through
 * MyExtension.AS3_CONTEXT, which createContext must have set before they run.
 */
package com.dravevel.videoPlayerSurface;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.dravevel.videoPlayerSurface.media.MediaManager;
import com.zalvolio.Conversions;

public class AirCommand implements FREFunction{

	/**
	 * Constant names must match the incoming command strings exactly, because valueOf is
	 * case-sensitive: "play" selects play, while "Play" gets "command not found".
	 */
	private static enum commands{
		isTestVersion,
		isSupported,
		init,
		attachVideo,
		detachVideo,
		dispose,
		play,
		setPosition,
		pause,
		stop,
		getPos,
		getDuration,
		seekTo,
		goFullscreen,
		goNormalscreen,
		isFullscreen,
		getDeviceDefaultOrientationStatus,
		isPlaying,
		getX,
		getY,
		getW,
		getH,
		setVolume,
		getVolume,
		getAndroidVersion
	}
	
	/**
	 * Null until the first init; dispose sets it back to null.
	 */
	MediaManager _mediaManager;
	/**
	 * Becomes true once the demo dialog is shown; isDialogClicked becomes true only when its OK
	 * button is pressed.
	 */
	private boolean isDialogCalled		= false;
	private boolean isDialogClicked 	= false;
	
	/**
	 * Returns early when either check on the zalvolio extension class is true; otherwise it shows
	 * the dialog and returns at once, without waiting for the click.
	 */
	private void showTestVersionDialog(FREContext context)
	{
		if (com.zalvolio.dependency.overrideAir.MyExtension.hasAnyDemoAne()){
			return;
		}
		
		String id_ane = "com.zalvolio.air.extensions.videoPlayerSurface";
		if (com.zalvolio.dependency.overrideAir.MyExtension.isAneRegistered(id_ane)){
			return;
		}
		
		// The dialog is built on the host activity taken from the FRE context.
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context.getActivity());
 
		// set title
		alertDialogBuilder.setTitle("DEMO ANE!");
 
		// set dialog message
		alertDialogBuilder.setMessage("The library '" + id_ane + "' is not registered!");
		// Not cancelable, so back or an outside tap cannot close it; only OK dismisses it.
		alertDialogBuilder
			.setCancelable(false)
			.setPositiveButton("OK",new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog,int id) {
					dialog.dismiss();
					isDialogClicked = true;
				}
			});
 
		// create alert dialog
		AlertDialog alertDialog = alertDialogBuilder.create();
 
		// show it
		alertDialog.show();
		
		isDialogCalled = true;
	}
	
	/**
	 * result stays null for commands that return nothing, such as play or seekTo.
	 */
	@Override
	public FREObject call( FREContext context, FREObject[] args )
	{
		FREObject result = null;
		// args[0] always holds the command name; any parameters follow from args[1].
		String c = Conversions.AirToJava_String( args[0] );

		commands command;
		try {
			command = commands.valueOf(c);
		} catch (IllegalArgumentException e) {
			// An unknown name comes back as the string "command not found" rather than an
			// exception, so the caller has to check what it receives.
			return Conversions.JavaToAir_String( "command not found" );
		}
		
		switch (command)
		{
			case isTestVersion:
				
				showTestVersionDialog( context );
				break;
			
			case isSupported:
				
				boolean supported = false;
				
				// ICE_CREAM_SANDWICH_MR1 is API 15, so SDK_INT 14 gives false and 15 gives true.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
				{
					supported = true;
				}
				
				result = Conversions.JavaToAir_Boolean( supported );
				break;
			
			case init:
				
				// A repeated init keeps the existing manager and only overwrites its layout
				// values.
				if (_mediaManager == null) {
					_mediaManager = new MediaManager( context );
				}
				// args[1] to args[4] are the integers x, y, w and h, and args[5] is the boolean
				// ratio.
				_mediaManager.x = Conversions.AirToJava_Integer( args[1] );
				_mediaManager.y = Conversions.AirToJava_Integer( args[2] );
				_mediaManager.w = Conversions.AirToJava_Integer( args[3] );
				_mediaManager.h = Conversions.AirToJava_Integer( args[4] );
				_mediaManager.ratio = Conversions.AirToJava_Boolean( args[5] );
				
				break;
			
			case attachVideo:
				
				_mediaManager.attachVideo( Conversions.AirToJava_String(args[1]), Conversions.AirToJava_String(args[2]) );
				break;
			
			case detachVideo:
				
				_mediaManager.detachVideo();
				break;
			
			case dispose:
				
				// The video is detached before the reference is dropped; any media command after
				// this needs a new init.
				_mediaManager.detachVideo();
				_mediaManager = null;
				break;
			
			case play:
				
				_mediaManager.play();
				break;
			
			case setPosition:
				
				// Uses the same argument layout as init, then setPosition applies the new values.
				_mediaManager.x = Conversions.AirToJava_Integer( args[1] );
				_mediaManager.y = Conversions.AirToJava_Integer( args[2] );
				_mediaManager.w = Conversions.AirToJava_Integer( args[3] );
				_mediaManager.h = Conversions.AirToJava_Integer( args[4] );
				_mediaManager.ratio = Conversions.AirToJava_Boolean( args[5] );
				
				_mediaManager.setPosition();
				break;
			
			case pause:
				
				_mediaManager.pause();
				break;
				
			case stop:
				
				_mediaManager.stop();
				break;
				
			case getPos:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.getPos() );
				break;
				
			case getDuration:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.getDuration() );
				break;
				
			case seekTo:
				
				_mediaManager.seekTo( Conversions.AirToJava_Integer( args[1] ) );
				break;
				
			case goFullscreen:
				
				_mediaManager.goFullscreen();
				break;
				
			case goNormalscreen:
				
				_mediaManager.goNormalscreen();
				break;
				
			case isFullscreen:
				
				result = Conversions.JavaToAir_Boolean( _mediaManager.isFullscreen() );
				break;
				
			case getDeviceDefaultOrientationStatus:
	
				result = Conversions.JavaToAir_String( _mediaManager.getDeviceDefaultOrientationStatus() );
				break;
				
			case isPlaying:
				
				result = Conversions.JavaToAir_Boolean( _mediaManager.isPlaying() );
				break;
				
			case getX:
				
				// getX through getH return the values last stored by init or setPosition, not
				// measured sizes.
				result = Conversions.JavaToAir_Integer( _mediaManager.x );
				break;
				
			case getY:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.y );
				break;
				
			case getW:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.w );
				break;
				
			case getH:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.h );
				break;
				
			case setVolume:
				
				_mediaManager.setVolume( Conversions.AirToJava_Integer(args[1]) );
				break;
				
			case getVolume:
				
				result = Conversions.JavaToAir_Integer( _mediaManager.getVolume() );
				break;
				
			case getAndroidVersion:
				result = Conversions.JavaToAir_Integer(Build.VERSION.SDK_INT);
				break;
				
			default:
				
				// Every constant has its own case, so this branch runs only if a constant is added
				// without one.
				result = Conversions.JavaToAir_String( "command not found" );
				break;
				
		}
		
		return result;
	}
	
	public static void toDispatchError(String value) {
		// Each helper passes the event name as the code and the payload as the level string.
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onError", value);
	}
	
	public static void toDispatchFileAvailablilty(int status, String file) {
		// The payload is "file|status", for example "clip.mp4|1".
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onFileAvailability", file + "|" + status);
	}
	
	public static void toDispatchUpdateBuffer(int percent) {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onBufferUpdate", percent + "");
	}
	
	public static void toDispatchInfoListener(String log) {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onInfoListener", log);
	}
	
	public static void toDispatchErrorListener(String log) {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onErrorListener", log);
	}
	
	public static void toDispatchCompletionListener() {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onCompletionListener", "");
	}
	
	public static void toDispatchStatusChanged(String value) {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onMediaStatusChanged", value);
	}
	
	public static void toDispatchBackClicked(boolean value) {
		// The boolean is sent as the text "true" or "false".
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onBackClicked", value+"");
	}
	
	public static void toDispatchFullscreenState(boolean value) {
		MyExtension.AS3_CONTEXT.dispatchStatusEventAsync("onFullscreenState", value+"");
	}
}
