/*
 * Places a banner ad on a screen according to the ad kind stored in shared preferences, and hands
 * the view back so the caller can keep it and later pass it to destroy. The Adam path reuses a
 * view from the screen's layout and wires the five callbacks to it. The other two paths create a
 * view and append it to adWholeLayout. Callers must have set their content view first, since both
 * paths look views up with findViewById.
 */
package com.evlavan.MTranslate;

import android.app.Activity;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.LinearLayout;

import com.nbpcorp.mobilead.sdk.MobileAdView;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.OnAdClickedListener;
import net.daum.adam.publisher.OnAdClosedListener;
import net.daum.adam.publisher.OnAdFailedListener;
import net.daum.adam.publisher.OnAdLoadedListener;
import net.daum.adam.publisher.OnAdWillLoadListener;

/** 번역, 설정, About 화면의 광고 표시 (LangInfo, Repository와 같은 방식) */
final class AdPlacement {

	/**
	 * Shows the ad kind stored in PREFERENCE_AD_KIND: "0" none, "1" the layout's Adam view, "5" a
	 * new MobileAdView and any other value, including the default "3", AdMob. Returns the view
	 * shown, or null.
	 */
	static View show(Activity screen, String tag, com.nbpcorp.mobilead.sdk.MobileAdListener receiver,
			OnAdClickedListener click, OnAdFailedListener error, OnAdLoadedListener loaded,
			OnAdWillLoadListener loading, OnAdClosedListener closed) {
		// The preference is read on every call, so a changed kind only affects screens created
		// after the change.
		String adKind = PreferenceManager.getDefaultSharedPreferences(screen).getString("PREFERENCE_AD_KIND", "3");
		Logger.info(tag, "MTranslate", "preferenceAdKind : " + adKind);
		if (adKind.equals("0")) {
			return null;
		}
		if (adKind.equals("1")) {
			AdView adamView = (AdView) screen.findViewById(R.id.adview);
			adamView.setRequestInterval(2);
			adamView.setOnAdClickedListener(click);
			adamView.setOnAdFailedListener(error);
			adamView.setOnAdLoadedListener(loaded);
			adamView.setOnAdWillLoadListener(loading);
			adamView.setOnAdClosedListener(closed);
			adamView.setClientId("YOUR_ADAM_CLIENT_ID");
			adamView.setRequestInterval(20);
			adamView.setAnimationType(net.daum.adam.publisher.AnimationType.FLIP_HORIZONTAL);
			adamView.setVisibility(View.VISIBLE);
			return adamView;
		}
		// Both remaining kinds need adWholeLayout in the screen's layout, because the new view is
		// appended to it.
		LinearLayout adWholeLayout = (LinearLayout) screen.findViewById(R.id.adWholeLayout);
		if (adKind.equals("5")) {
			MobileAdView adPostView = new MobileAdView(screen);
			adPostView.setListener(receiver);
			MobileAdView.setChannelId("YOUR_ADPOST_CHANNEL_ID");
			MobileAdView.start();
			MobileAdView.requestAds();
			adWholeLayout.addView(adPostView);
			return adPostView;
		}
		com.google.ads.AdView admobView = new com.google.ads.AdView(screen, com.google.ads.AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adWholeLayout.addView(admobView);
		admobView.loadAd(new com.google.ads.AdRequest());
		return admobView;
	}

	/** Releases a view that show returned, as LangInfo's onDestroy does. */
	static void destroy(View adView) {
		// Only Adam and MobileAdView views are released; a null from kind "0" or an AdMob view
		// matches neither test, so nothing is done.
		if (adView instanceof AdView) {
			((AdView) adView).destroy();
		} else if (adView instanceof MobileAdView) {
			((MobileAdView) adView).destroy();
		}
	}
}
