package com.evlavan.MTranslate;

/** 설정 광고에 문제 발생 시 응답 리스너 */
final class SettingsAdErrorListener implements net.daum.adam.publisher.OnAdFailedListener {

	final Settings settings;

	/**
	 * Hands the received message straight to Logger.warning under the Settings tag.
	 */
	SettingsAdErrorListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void onAdFailed(String arg0) {
		Logger.warning("Settings", "MTranslate", arg0);
	}
}
