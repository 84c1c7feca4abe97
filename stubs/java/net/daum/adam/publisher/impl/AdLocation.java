// Stand-in for the Daum Adam SDK's location holder net.daum.adam.publisher.impl.AdLocation.
package net.daum.adam.publisher.impl;

/** Keeps the last known position for ad requests. */
public final class AdLocation {
	public static volatile double latitude;
	public static volatile double longitude;

	/** Records the last position. */
	public static synchronized void set(double lat, double lng) {
		latitude = lat;
		longitude = lng;
	}
}
