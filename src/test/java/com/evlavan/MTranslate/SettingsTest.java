/*
 * Opens Settings as Main's fourth tab and checks three things: each preference against its stored
 * value, the effect of autostart on NotificationService, and the About entry. openSettings
 * switches to tab index 3 and idles the main looper before fetching the "tab4" activity. Values
 * set through preference objects are persisted. The History tab created after a change shows the
 * new background and font size.
 */
package com.evlavan.MTranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private final Application app = RuntimeEnvironment.getApplication();

	private static Settings openSettings(Main main) {
		main.getTabHost().setCurrentTab(3);
		shadowOf(Looper.getMainLooper()).idle();
		return (Settings) main.getLocalActivityManager().getActivity("tab4");
	}

	@Test
	public void settingsHoldEveryKeyWithTheCodesDefaultAndReachHistory() {
		Main main = Support.launch(new Intent(Intent.ACTION_MAIN));
		Settings settings = openSettings(main);
		// Pairs of key suffix and expected default; each key gets the "PREFERENCE_" prefix. String
		// values belong to list preferences and booleans to check boxes.
		Object[] defaults = { "STATUSBAR_INTEGRATION", "2", "APPEARANCE", "0", "INVERSE_VIEW_COLOR", false,
				"AUTOSTART", false, "NOTIFICATION", true, "TOAST", true, "VIBRATE", true, "FONTSIZE_INPUT", "14",
				"FONTSIZE_OUTPUT", "14", "FONTCOLOR_INPUT", "color1", "FONTCOLOR_OUTPUT", "color1",
				"BACKGROUND_THEME", "A" };
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
		for (int i = 0; i < defaults.length; i += 2) {
			String key = "PREFERENCE_" + defaults[i];
			Preference preference = settings.findPreference(key);
			// Each default must already be written to the stored preferences once Settings is
			// open, not merely shown.
			assertEquals(key, defaults[i + 1], prefs.getAll().get(key));
			if (preference instanceof ListPreference) {
				ListPreference list = (ListPreference) preference;
				// A list's stored value must be one of its entry values; a check box must show the
				// stored boolean.
				assertTrue(key, list.findIndexOfValue(list.getValue()) >= 0);
			} else {
				assertEquals(key, defaults[i + 1], ((CheckBoxPreference) preference).isChecked());
			}
		}

		((ListPreference) settings.findPreference("PREFERENCE_BACKGROUND_THEME")).setValue("H");
		((ListPreference) settings.findPreference("PREFERENCE_FONTSIZE_OUTPUT")).setValue("22");
		// History is opened only after the two changes, so it is created with theme "H", a white
		// background, and output size 22.
		main.getTabHost().setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		Repository history = (Repository) main.getLocalActivityManager().getActivity("tab2");
		assertEquals(Color.WHITE, ((ColorDrawable) history.mainLayout.getBackground()).getColor());
		assertEquals(22f, history.outputFontSize, 0f);
	}

	@Test
	public void autostartStartsAndStopsTheOngoingNotification() {
		Settings settings = openSettings(Support.launch(new Intent(Intent.ACTION_MAIN)));
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Drains the services started at launch, so the next start read is the one caused by
		// checking autostart.
		while (shadowOf(app).getNextStartedService() != null) {
		}
		CheckBoxPreference autostart = (CheckBoxPreference) settings.findPreference("PREFERENCE_AUTOSTART");
		autostart.setChecked(true);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(NotificationService.class.getName(), started.getComponent().getClassName());
		// Created by hand because a recorded start does not run the service; afterwards exactly
		// one ongoing notification must be posted.
		ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();
		assertEquals(1, shadowOf(manager).size());
		assertTrue((shadowOf(manager).getAllNotifications().get(0).flags & Notification.FLAG_ONGOING_EVENT) != 0);

		// Drains earlier stops, so the next stop read is the one caused by unchecking autostart.
		while (shadowOf(app).getNextStoppedService() != null) {
		}
		autostart.setChecked(false);
		assertEquals(NotificationService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		// Destroying the service must remove its notification, leaving none.
		service.destroy();
		assertEquals(0, shadowOf(manager).size());
	}

	@Test
	public void aboutEntryOpensAboutWithNameAndVersion() {
		Settings settings = openSettings(Support.launch(new Intent(Intent.ACTION_MAIN)));
		// The About preference carries the intent that opens About, whose text must begin with the
		// line "MTranslate 1.0".
		Intent intent = settings.findPreference("PREFERENCE_ABOUT").getIntent();
		About about = Robolectric.buildActivity(About.class, intent).setup().get();
		String text = ((TextView) about.findViewById(R.id.TextAbout)).getText().toString();
		assertTrue(text.startsWith("MTranslate 1.0\n"));
	}
}
