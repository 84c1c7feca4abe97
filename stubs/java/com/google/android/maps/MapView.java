// Stand-in for the Maps add-on class MapView.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A plain map view: a flat background plus its overlays, with a Web-Mercator projection. */
public class MapView extends View {
	GeoPoint center = new GeoPoint(0, 0);
	int zoom = 1;
	private boolean satellite;
	private final List<Overlay> overlays = new ArrayList<>();
	private final MapController controller = new MapController(this);

	public MapView(Context context) {
		super(context);
	}

	public MapView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Accepted and ignored; no zoom controls are shown. */
	public void setBuiltInZoomControls(boolean on) {
	}

	/** Chooses satellite (true) or street (false) mode. */
	public void setSatellite(boolean on) {
		satellite = on;
		invalidate();
	}

	/** Tells whether satellite mode is on. */
	public boolean isSatellite() {
		return satellite;
	}

	public MapController getController() {
		return controller;
	}

	/** Returns the live overlay list, drawn in order. */
	public List<Overlay> getOverlays() {
		return overlays;
	}

	public GeoPoint getMapCenter() {
		return center;
	}

	public int getZoomLevel() {
		return zoom;
	}

	/** Returns a projection for the current centre, zoom and size. */
	public Projection getProjection() {
		final double size = 256.0 * (1L << zoom);
		final double cx = worldX(center, size), cy = worldY(center, size);
		final double ox = getWidth() / 2.0, oy = getHeight() / 2.0;
		return new Projection() {
			@Override
			public Point toPixels(GeoPoint in, Point out) {
				if (out == null) {
					out = new Point();
				}
				out.set((int) Math.round(worldX(in, size) - cx + ox),
						(int) Math.round(worldY(in, size) - cy + oy));
				return out;
			}

			@Override
			public GeoPoint fromPixels(int x, int y) {
				double lon = (x - ox + cx) / size * 360 - 180;
				double n = Math.PI * (1 - 2 * (y - oy + cy) / size);
				double lat = Math.toDegrees(Math.atan(Math.sinh(n)));
				return new GeoPoint((int) Math.round(lat * 1E6), (int) Math.round(lon * 1E6));
			}
		};
	}

	private static double worldX(GeoPoint p, double size) {
		return (p.getLongitudeE6() / 1E6 + 180) / 360 * size;
	}

	private static double worldY(GeoPoint p, double size) {
		double lat = Math.max(-85.05112878, Math.min(85.05112878, p.getLatitudeE6() / 1E6));
		double s = Math.sin(Math.toRadians(lat));
		return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(satellite ? 0xFF1E3A28 : 0xFFF2EFE6);
		long when = getDrawingTime();
		for (Overlay o : overlays) {
			o.draw(canvas, this, false, when);
		}
	}

	/** Offers the event to the overlays, last added first. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		for (int i = overlays.size() - 1; i >= 0; i--) {
			if (overlays.get(i).onTouchEvent(event, this)) {
				return true;
			}
		}
		return super.onTouchEvent(event);
	}
}
