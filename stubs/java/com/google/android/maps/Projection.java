// Stand-in for the Maps add-on class Projection.
package com.google.android.maps;

import android.graphics.Point;

/** Converts between map points and view pixels. */
public interface Projection {
	/** Writes the view pixel of {@code in} into {@code out} (a new Point if null) and returns it. */
	Point toPixels(GeoPoint in, Point out);

	/** Returns the map point shown at view pixel (x, y). */
	GeoPoint fromPixels(int x, int y);
}
