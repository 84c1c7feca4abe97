// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.OnAdLoadedListener.
package net.daum.adam.publisher;

/** Told when an ad has loaded. */
public interface OnAdLoadedListener {
	void onAdLoaded();
}
