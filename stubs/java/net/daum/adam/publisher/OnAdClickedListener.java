// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.OnAdClickedListener.
package net.daum.adam.publisher;

/** Told when the ad is clicked. */
public interface OnAdClickedListener {
	void onAdClicked();
}
