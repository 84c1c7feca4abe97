/*
 * Receives the ad library's click callback for the TranslateActivity screen and only passes a
 * fixed info message to Logger.
 */
package com.evlavan.MTranslate;

final class TranslateAdClickListener implements net.daum.adam.publisher.OnAdClickedListener {

    final TranslateActivity activity;

	TranslateAdClickListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void onAdClicked() {
        Logger.info("Translate", "MTranslate", "광고를 클릭했습니다.");
    }
}
