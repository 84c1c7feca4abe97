/*
 * Receives the ad library's loaded callback for the TranslateActivity screen and only passes a
 * fixed success message to Logger.
 */
package com.evlavan.MTranslate;

final class TranslateAdLoadedListener implements net.daum.adam.publisher.OnAdLoadedListener
{

    final TranslateActivity activity;

	TranslateAdLoadedListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void onAdLoaded() {
        Logger.info("Translate", "MTranslate", "광고가 정상적으로 로딩되었습니다.");
    }
}
