/*
 * Receives the ad library's failure callback for the TranslateActivity screen and forwards the
 * failure text to Logger as a warning.
 */
package com.evlavan.MTranslate;

final class TranslateAdErrorListener implements net.daum.adam.publisher.OnAdFailedListener
{

    final TranslateActivity activity;

	TranslateAdErrorListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void onAdFailed(String arg0) {
        Logger.warning("Translate", "MTranslate", arg0);
    }
}
