// Stand-in for the NBP mobile ad SDK listener interface com.nbpcorp.mobilead.sdk.a_2.
package com.nbpcorp.mobilead.sdk;

/** Told the response code when a MobileAdView's ad loads. */
public interface a_2 {
	/** @param code {@link MobileAdView#OK} when an ad is shown, {@link MobileAdView#NO_CHANNEL} otherwise */
	void a(int code);
}
