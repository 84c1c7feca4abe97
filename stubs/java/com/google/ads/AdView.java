// Stand-in for the AdMob SDK class com.google.ads.AdView.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/** Banner view; loading shows a plain "AdMob" placeholder (no network). */
public class AdView extends TextView {
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		setGravity(Gravity.CENTER);
		setMinHeight((int) (size.height * activity.getResources().getDisplayMetrics().density));
	}

	/** Loads an ad for the request: shows the placeholder. */
	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.DKGRAY);
		setTextColor(Color.WHITE);
		setText("AdMob");
	}
}
