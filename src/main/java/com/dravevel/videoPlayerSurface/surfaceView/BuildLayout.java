/*
 * Builds FrameLayout parameters that place the video view, anchored top-left with margins. ratioNo
 * uses the given box as it is; ratioYes scales the original video size to fit inside that box,
 * keeps its aspect ratio and centres it. Static fields carry the sizes between ratioYes and its
 * two helpers, so every call shares them.
 */
package com.dravevel.videoPlayerSurface.surfaceView;

import android.view.Gravity;
import android.widget.FrameLayout.LayoutParams;

import com.dravevel.videoPlayerSurface.media.MediaManager;
import com.zalvolio.dependency.overrideAir.MyExtension;

public class BuildLayout {
	private static int incomeH;
	private static int incomeW;
	private static int perfectW;
	private static int perfectH;
	private static float newWidth;
	private static float newHeight;
	private static int newX;
	private static int newY;
	private static void toTrace(String value){
		MyExtension.toTrace("SurfacePlayer", "BuildLayout", value);
	}
	
	/**
	 * The view gets exactly videoWidth by videoHeight, with no scaling, at (xPos, yPos).
	 */
	public static LayoutParams ratioNo(int xPos, int yPos, int videoWidth, int videoHeight){
		toTrace("LayoutParams ratioNo");
		LayoutParams params = new LayoutParams(videoWidth, videoHeight);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.setMargins(xPos, yPos, 0, 0);
		return params;
	}
	
	public static LayoutParams ratioYes(MediaManager mm, int xPos, int yPos, int videoWidth, int videoHeight, int originalWidth, int originalHeight){
		toTrace("------ LayoutParams ratioYes");
		
		// if original video's width or height is reading zero so the ratio algorithm will
		// fail to work, so we better bypass the ratio algorithm.
		if (originalWidth == 0 || originalHeight == 0) return ratioNo(xPos, yPos, videoWidth, videoHeight);
		
		incomeH = originalHeight;
		incomeW = originalWidth;
		perfectW = videoWidth;
		perfectH = videoHeight;
		
		// Fit to width first: a 1920x1080 video in an 800x600 box gives 800x450, which fits.
		basedOnWidth();
		
		// Too tall, so fit to height: 1080x1920 in 800x600 gives 1422.2 high, so it becomes
		// 337.5x600.
		if (newHeight > perfectH){
			basedOnHeight();
		}
		
		// Centres the result in the box. For 800x450 in 800x600, newX = x + 400 - 400 = x and newY
		// = y + 300 - 225 = y + 75.
		newX = xPos + ((perfectW/2) - ((int) (newWidth/2)));
		newY = yPos + ((perfectH/2) - ((int) (newHeight/2)));
		
		toTrace("--x-y--------w-h-");
		toTrace(newX + " " + newY );
		toTrace((int) newWidth + " " + (int) newHeight);
		toTrace("-----------------");
		
		LayoutParams params = new LayoutParams((int) newWidth, (int) newHeight);
		params.gravity = Gravity.TOP | Gravity.LEFT;
		params.setMargins(newX, newY, 0, 0);
		
		return  params;
	}
	
	private static void basedOnWidth(){
		newWidth = perfectW;
		// The float cast happens before the multiply, so the product is neither truncated nor
		// overflowed as an int.
		newHeight = (float) incomeH * perfectW / incomeW;
	}
	
	private static void basedOnHeight(){
		newHeight = perfectH;
		newWidth = (float) incomeW * perfectH / incomeH;
	}
}
