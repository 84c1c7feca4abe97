/*
 * Receives the ad library's click callback for the Settings screen and only passes a fixed info
 * message to Logger.
 */
package com.evlavan.MTranslate;

/** 설정 광고 클릭 이벤트 응답 리스너 */
final class SettingsAdClickListener implements net.daum.adam.publisher.OnAdClickedListener {

	final Settings settings;

	SettingsAdClickListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void onAdClicked() {
		Logger.info("Settings", "MTranslate", "광고를 클릭했습니다.");
	}
}
