/*
 * Launches Main through Support.launch with different intents and checks what follows. It covers
 * the four tab titles, shared text reaching the first tab's input, the status-bar broadcast, the
 * shortcut result, the services started at launch and the widget's pending intent. Robolectric
 * records broadcasts, started services and notifications on the shadows, and the tests read those
 * records in the order the launch produced them. notificationsAfterLaunch writes
 * PREFERENCE_AUTOSTART before launching so Main reads the new value. It creates
 * NotificationService by hand because a recorded start does not run a service.
 */
package com.evlavan.MTranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TabWidget;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private final Application app = RuntimeEnvironment.getApplication();

	@Test
	public void launchShowsFourTabsWithSharedTextAndBroadcastsStatusBar() {
		Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Good morning");
		Main main = Support.launch(send);

		TabWidget tabs = main.getTabHost().getTabWidget();
		assertEquals(4, tabs.getTabCount());
		String[] titles = { "Translate", "History", "Web", "Settings" };
		for (int i = 0; i < 4; i++) {
			TextView title = (TextView) tabs.getChildTabViewAt(i).findViewById(android.R.id.title);
			assertEquals(titles[i], title.getText().toString());
		}
		TranslateActivity first = (TranslateActivity) main.getLocalActivityManager().getActivity("tab1");
		// The text extra of an ACTION_SEND text/plain intent lands in the first tab's input field.
		assertEquals("Good morning", first.input.getText().toString());

		// The status-bar broadcast must be the first one sent at launch; the defaults -1 and true
		// make a missing extra fail its assert.
		Intent statusBar = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals("com.evlavan.MTranslate.UPDATE_STATUSBAR_INTEGRATION", statusBar.getAction());
		assertEquals(2, statusBar.getIntExtra("status", -1));
		assertEquals(0, statusBar.getIntExtra("appearence", -1));
		assertFalse(statusBar.getBooleanExtra("inversed", true));
	}

	@Test
	public void createShortcutReturnsTheShortcut() {
		Main main = Support.launch(new Intent(Intent.ACTION_CREATE_SHORTCUT));
		// For ACTION_CREATE_SHORTCUT, Main answers RESULT_OK with the name "MTranslate" and an
		// intent for itself, then finishes.
		assertEquals(Activity.RESULT_OK, shadowOf((Activity) main).getResultCode());
		Intent result = shadowOf((Activity) main).getResultIntent();
		assertEquals("MTranslate", result.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
		Intent shortcut = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
		assertEquals(Main.class.getName(), shortcut.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void launchShowsTheOngoingNotificationOnlyWhenAutostartIsOn() {
		// Each call writes the preference and cancels earlier notifications first, so the two
		// launches do not affect each other's count.
		assertEquals(1, notificationsAfterLaunch(true));
		assertEquals(0, notificationsAfterLaunch(false));
	}

	private int notificationsAfterLaunch(boolean autostart) {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("PREFERENCE_AUTOSTART", autostart).commit();
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// Clears notifications left from an earlier call, so the returned size reflects only this
		// launch.
		manager.cancelAll();
		Support.launch(new Intent(Intent.ACTION_MAIN));
		ShadowApplication shadowApp = shadowOf(app);
		// getNextStartedService consumes the recorded starts in order: NotificationService must
		// come first, then AdServerService.
		Intent service = shadowApp.getNextStartedService();
		assertEquals(NotificationService.class.getName(), service.getComponent().getClassName());
		assertEquals(AdServerService.class.getName(), shadowApp.getNextStartedService().getComponent().getClassName());
		// Only this creation runs the service's own code; the recorded start above did not.
		Robolectric.buildService(NotificationService.class, service).create();
		for (Notification notification : shadowOf(manager).getAllNotifications()) {
			// Every posted notification must be ongoing; with autostart off the loop has nothing
			// to check.
			assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		}
		return shadowOf(manager).size();
	}

	@Test
	public void widgetUpdateGivesItsButtonAnIntentForMTMain() {
		AppWidgetManager manager = AppWidgetManager.getInstance(app);
		shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget_main);
		Intent open = new Intent().addCategory(Intent.CATEGORY_BROWSABLE)
				.setComponent(new ComponentName("com.evlavan.MTranslate", "com.evlavan.MTranslate.MTMain"));
		// FLAG_NO_CREATE returns an existing PendingIntent or null. A non-null result proves the
		// widget update registered one whose intent matches this one in action, categories and
		// component.
		PendingIntent pending = PendingIntent.getActivity(app, 0, open, PendingIntent.FLAG_NO_CREATE);
		assertNotNull(pending);
		assertTrue(shadowOf(pending).isActivityIntent());
	}
}
