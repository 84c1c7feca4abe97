/*
 * Receives the ad library's loaded callback for the Settings screen and only passes a fixed
 * success message to Logger.
 */
package com.evlavan.MTranslate;

/** 설정 광고에 라딩 이벤트 응답 리스너 */
final class SettingsAdLoadedListener implements net.daum.adam.publisher.OnAdLoadedListener {

	final Settings settings;

	SettingsAdLoadedListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void onAdLoaded() {
		Logger.info("Settings", "MTranslate", "광고가 정상적으로 로딩되었습니다.");
	}
}
