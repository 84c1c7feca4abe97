// Stand-in for the Maps add-on class MapController.
package com.google.android.maps;

/** Moves and zooms one {@link MapView}. */
public class MapController {
	private final MapView view;

	MapController(MapView view) {
		this.view = view;
	}

	/** Centres the map on {@code point} at once. */
	public void animateTo(GeoPoint point) {
		view.center = point;
		view.invalidate();
	}

	/** Sets the zoom, kept within 1..21, and returns the new zoom. */
	public int setZoom(int zoom) {
		view.zoom = Math.max(1, Math.min(21, zoom));
		view.invalidate();
		return view.zoom;
	}
}
