// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.OnAdClosedListener.
package net.daum.adam.publisher;

/** Told when the ad page closes. */
public interface OnAdClosedListener {
	void onAdClosed();
}
