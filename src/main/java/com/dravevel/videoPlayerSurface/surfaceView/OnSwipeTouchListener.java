/*
 * Reduces touch events to three hook methods, down, move and up, each given screen-raw and
 * view-relative coordinates. The hooks do nothing here; a subclass overrides them.
 */
package com.dravevel.videoPlayerSurface.surfaceView;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener{
	public OnSwipeTouchListener(Context ctx){}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Masking strips the pointer index bits; pointer down and up actions match no case and are
		// ignored.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				// single touch:
				onMouseDown(event.getRawX(), event.getRawY(), event.getX(), event.getY());
				break;
				
			case MotionEvent.ACTION_UP:
			// Cancel is treated as a release, so every gesture ends with onMouseUp.
			case MotionEvent.ACTION_CANCEL:
				onMouseUp(event.getRawX(), event.getRawY(), event.getX(), event.getY());
				break;
				
			case MotionEvent.ACTION_MOVE:
				onMouseMove(event.getRawX(), event.getRawY(), event.getX(), event.getY());
				break;
		}
		
		// True consumes every event, so this view keeps receiving the rest of the gesture.
		return true;
	}

	
	public void onMouseDown(float xRaw, float yRaw, float x, float y){}
	public void onMouseMove(float xRaw, float yRaw, float x, float y){}
	public void onMouseUp(float xRaw, float yRaw, float x, float y){}
}
