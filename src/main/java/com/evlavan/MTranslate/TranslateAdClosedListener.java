/*
 * Receives the ad library's closed callback for the TranslateActivity screen and only passes a
 * fixed info message to Logger.
 */
package com.evlavan.MTranslate;

final class TranslateAdClosedListener implements net.daum.adam.publisher.OnAdClosedListener
{

    final TranslateActivity activity;

	TranslateAdClosedListener(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
	}

    @Override
    public final void onAdClosed() {
		Logger.info("Translate", "MTranslate", "광고를 닫았습니다.");
	}
}
