// Stand-in for the Maps add-on class GeoPoint.
package com.google.android.maps;

/** A fixed point on the earth in integer microdegrees. */
public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	/** Makes a point from latitude and longitude in microdegrees. */
	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	/** Returns the latitude in microdegrees. */
	public int getLatitudeE6() {
		return latitudeE6;
	}

	/** Returns the longitude in microdegrees. */
	public int getLongitudeE6() {
		return longitudeE6;
	}
}
