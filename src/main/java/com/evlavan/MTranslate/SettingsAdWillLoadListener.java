/*
 * Receives the ad library's will-load callback for the Settings screen and passes the supplied
 * string to Logger after a fixed message.
 */
package com.evlavan.MTranslate;

final class SettingsAdWillLoadListener implements net.daum.adam.publisher.OnAdWillLoadListener {

	final Settings settings;

	SettingsAdWillLoadListener(Settings settings) {
		super();
		this.settings = settings;
	}

	@Override
	public final void onAdWillLoad(String arg0) {
		Logger.info("Settings", "MTranslate", "광고를 불러옵니다. : " + arg0);
	}
}
