// Stand-in for the NBP mobile ad SDK listener interface com.nbpcorp.mobilead.sdk.MobileAdListener.
package com.nbpcorp.mobilead.sdk;

/** Told the response code when a MobileAdView's ad loads. */
public interface MobileAdListener {
	/** @param code {@link MobileAdView#OK} when an ad is shown, {@link MobileAdView#NO_CHANNEL} otherwise */
	void onReceive(int code);
}
