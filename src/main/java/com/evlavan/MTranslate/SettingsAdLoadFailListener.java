package com.evlavan.MTranslate;

final class SettingsAdLoadFailListener implements net.daum.adam.publisher.s {

	final Settings settings;

	/**
	 * Logged at info level, not warning, with the received text appended.
	 */
	SettingsAdLoadFailListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void a(String arg0) {
		Logger.info("Settings", "MTranslate", "광고를 불러옵니다. : " + arg0);
	}
}
