/*
 * Home-screen widget provider whose single button opens the MTMain activity. onUpdate builds the
 * widget_main layout, wires the button to a PendingIntent for MTMain and pushes the result to
 * every placed widget of this provider. onEnabled and onDisabled both set MTMain's component to
 * enabled without killing the app, and onDeleted only logs.
 */
package com.evlavan.MTranslate;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.RemoteViews;

public class WidgetProvider extends AppWidgetProvider{
	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		Logger.info("WidgetProvider", "MTranslate", "AppWidgetProvider onDeleted");
	}

	@Override
	public void onDisabled(Context context) {
		Logger.info("WidgetProvider", "MTranslate", "AppWidgetProvider onDisabled");
		// Sets the same enabled state as onEnabled, so removing the last widget leaves MTMain
		// enabled.
		context.getPackageManager().setComponentEnabledSetting(new ComponentName("com.evlavan.MTranslate","com.evlavan.MTranslate.MTMain"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onEnabled(Context context) {
		Logger.info("WidgetProvider", "MTranslate", "AppWidgetProvider onEnabled");
		context.getPackageManager().setComponentEnabledSetting(new ComponentName("com.evlavan.MTranslate","com.evlavan.MTranslate.MTMain"), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		Logger.info("WidgetProvider", "MTranslate", "AppWidgetProvider onUpdate");
		Intent intent = new Intent();
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
		intent.setComponent(new ComponentName("com.evlavan.MTranslate","com.evlavan.MTranslate.MTMain"));
		// Uses request code 0 and no flags, so later updates get a PendingIntent matching the same
		// explicit intent.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, 0);
		RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_main);
		// Updating by provider name applies these views to every instance at once, so appWidgetIds
		// is not iterated.
		ComponentName thisWidget = new ComponentName(context, WidgetProvider.class);
		views.setOnClickPendingIntent(R.id.widgetButton, pendingIntent);
		appWidgetManager.updateAppWidget(thisWidget, views);
		super.onUpdate(context, appWidgetManager, appWidgetIds);
	}
}
