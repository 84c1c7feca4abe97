/*
 * Receives the ad library's will-load callback for the TranslateActivity screen and passes the
 * supplied string to Logger after a fixed message.
 */
package com.evlavan.MTranslate;

final class TranslateAdWillLoadListener implements net.daum.adam.publisher.OnAdWillLoadListener
{

    final TranslateActivity activity;

	TranslateAdWillLoadListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void onAdWillLoad(String arg0) {
        Logger.info("Translate", "MTranslate", "광고를 불러옵니다. : " + arg0);
    }
}
