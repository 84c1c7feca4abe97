// Stand-in for the Maps add-on class Overlay.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

/** Something drawn on top of a {@link MapView}. */
public abstract class Overlay {
	/** Draws the overlay; does nothing here. */
	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	/** Draws the overlay at time {@code when}; returns true to ask for another frame. */
	public boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		draw(canvas, mapView, shadow);
		return false;
	}

	/** Handles a touch; returns true if it was consumed. */
	public boolean onTouchEvent(MotionEvent e, MapView mapView) {
		return false;
	}
}
