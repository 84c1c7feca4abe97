/*
 * Shows a persistent notification that reopens the main activity when the autostart preference is
 * on, and clears this app's notifications when the service is destroyed. Preferences are read once
 * in onCreate, so a changed setting takes effect only when the service is created again.
 * notificationIds records posted ids so they can be cancelled in the order they were added.
 */
package com.evlavan.MTranslate;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NotificationService extends Service {
	// Preference
	SharedPreferences preferences;

	boolean autoStart;
	boolean notificationEnabled;

	// Notification
	private String title;
	private int notificationId;
	private String contentTitle;
	private String contentText;
	private NotificationManager notificationManager;
	private int counter;
	private List notificationIds;
	
	/**
	 * Removes the first recorded id and cancels that notification; it does nothing when no id is
	 * recorded.
	 */
	private void cancelLastNotification() {
		if (!notificationIds.isEmpty()) {
			int mLastId = (Integer) notificationIds.remove(0);
			notificationManager.cancel(mLastId);
		}
	}
	
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		
		// preference
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		autoStart = preferences.getBoolean("PREFERENCE_AUTOSTART", false);
		notificationEnabled = preferences.getBoolean("PREFERENCE_NOTIFICATION", true);
		
		title = getString(R.string.app_name);
		notificationId = 1;
		contentTitle = getString(R.string.app_name);
		contentText = getString(R.string.notification_message);
		
		// Notification Manager
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		counter = 0;
		notificationIds = new ArrayList();

		if (autoStart) {			
			if (notificationIds.isEmpty()) {
				Logger.info("NotificationService", "MTranslate", "############################### mLastId : here");
	
				cancelLastNotification();

				// Notification Configuration
				Notification notification = new Notification();
				notification.icon = R.drawable.icon128;
				notification.tickerText = title;
				notification.when = new Date().getTime();

				Context context = getApplicationContext();

				Intent notificationIntent = new Intent(getApplicationContext(), Main.class);
				// The flags reuse an existing Main at the top of its task instead of stacking
				// another; NEW_TASK allows a start from outside an activity.
				notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				PendingIntent contentIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

				notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
				// ONGOING_EVENT keeps the notification from being cleared by the user, so it stays
				// until cancelled in code.
				notification.flags = Notification.FLAG_ONGOING_EVENT;
				// Records id 0, the same id passed to notify, so cancelLastNotification can remove
				// it later.
				notificationIds.add(0);
				notificationManager.notify(0, notification);
			}
			
		} else {
			cancelLastNotification();
		}
	}
	
	@Override
	public void onDestroy() {
		NotificationManager notiManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// cancelAll removes every notification this app posted, not only the recorded ids.
		notiManager.cancelAll();
		
		super.onDestroy();
	}
}
