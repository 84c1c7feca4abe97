// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.r (location receiver).
package net.daum.adam.publisher.impl;

/** Keeps the last known position for ad requests. */
public final class r {
	public static volatile double latitude;
	public static volatile double longitude;

	/** Records the last position. */
	public static synchronized void a(double lat, double lng) {
		latitude = lat;
		longitude = lng;
	}
}
