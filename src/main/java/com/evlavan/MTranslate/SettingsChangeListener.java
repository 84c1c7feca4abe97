package com.evlavan.MTranslate;

import android.content.Intent;
import android.content.SharedPreferences;

/** 설정 변경 리스너: 자동 시작 설정이 바뀌면 알림 서비스를 다시 시작한다 */
final class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	final Settings settings;

	SettingsChangeListener(Settings settings) {
		super();
		this.settings = settings;
	}

	/**
	 * Stopping NotificationService clears its notification; starting it again shows the ongoing
	 * one when autostart is on.
	 */
	@Override
	public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		if ("PREFERENCE_AUTOSTART".equals(key)) {
			Intent intent = new Intent(settings, NotificationService.class);
			settings.stopService(intent);
			settings.startService(intent);
		}
	}
}
