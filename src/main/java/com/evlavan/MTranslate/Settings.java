package com.evlavan.MTranslate;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.View;
import android.view.Window;

/**
 * Settings tab: every PREFERENCE_* key the screens read, an entry that opens About, and the ad
 * kind chosen by the ad server.
 */
public class Settings extends PreferenceActivity implements com.nbpcorp.mobilead.sdk.MobileAdListener {
	/** Kept in a field, as the preferences hold their listeners weakly. */
	SettingsChangeListener changeListener;
	private View adView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// PreferenceActivity.onCreate sets a content view, so the feature must be asked for first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		addPreferencesFromResource(R.xml.settings);

		changeListener = new SettingsChangeListener(this);
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(changeListener);
		adView = AdPlacement.show(this, "Settings", this, new SettingsAdClickListener(this),
				new SettingsAdErrorListener(this), new SettingsAdLoadedListener(this),
				new SettingsAdWillLoadListener(this), new SettingsAdClosedListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(changeListener);
		AdPlacement.destroy(adView);
		adView = null;
	}

	@Override
	public final void onReceive(int responseCode) {
		Logger.info("Settings", "MTranslate", "Nhn onReceive() : " + responseCode);
	}
}
