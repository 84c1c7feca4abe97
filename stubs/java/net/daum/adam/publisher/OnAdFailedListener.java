// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.OnAdFailedListener.
package net.daum.adam.publisher;

/** Told when an ad cannot be loaded, with the reason. */
public interface OnAdFailedListener {
	void onAdFailed(String message);
}
