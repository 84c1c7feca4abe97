// Stand-in for the Daum Adam SDK interface net.daum.adam.publisher.OnAdWillLoadListener.
package net.daum.adam.publisher;

/** Told when an ad starts loading, with the client id. */
public interface OnAdWillLoadListener {
	void onAdWillLoad(String message);
}
