package com.evlavan.MTranslate;

/** 설정 광고 클릭 후 광고 페이지가 닫혔을 시 응답 리스너 */
final class SettingsAdClosedListener implements net.daum.adam.publisher.OnAdClosedListener {

	final Settings settings;

	/**
	 * No state changes; the callback only writes an info log line.
	 */
	SettingsAdClosedListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void onAdClosed() {
		Logger.info("Settings", "MTranslate", "광고를 닫았습니다.");
	}
}
