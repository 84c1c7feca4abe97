// Stand-in for the NBP mobile ad SDK class com.nbpcorp.mobilead.sdk.MobileAdView.
package com.nbpcorp.mobilead.sdk;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Banner view. Channel id and start state are shared by all views; {@link #requestAds()} loads every
 * live view not yet loaded, showing a plain "Adpost" placeholder (no network).
 */
public class MobileAdView extends TextView {
	/** Response code: ad shown. */
	public static final int OK = 0;
	/** Response code: no channel id or not started, nothing shown. */
	public static final int NO_CHANNEL = -1;

	private static final Set<MobileAdView> LIVE = Collections.newSetFromMap(new WeakHashMap<MobileAdView, Boolean>());
	private static String channelId;
	private static boolean started;

	private MobileAdListener listener;
	private boolean loaded;

	public MobileAdView(Context context) {
		super(context);
		setGravity(Gravity.CENTER);
		LIVE.add(this);
	}

	/** Sets the listener told the response code. */
	public void setListener(MobileAdListener listener) {
		this.listener = listener;
	}

	/** Sets the channel id for all views. */
	public static void setChannelId(String id) {
		channelId = id;
	}

	/** Starts ad requests. */
	public static void start() {
		started = true;
	}

	/** Requests an ad for every live view that has none yet. */
	public static void requestAds() {
		for (MobileAdView view : LIVE.toArray(new MobileAdView[0]))
			view.load();
	}

	/** Destroys the view: no further loads or callbacks. */
	public void destroy() {
		LIVE.remove(this);
		listener = null;
	}

	private void load() {
		if (loaded)
			return;
		boolean ok = started && channelId != null && channelId.length() > 0;
		if (ok) {
			loaded = true;
			setBackgroundColor(Color.rgb(0, 160, 70));
			setTextColor(Color.WHITE);
			setText("Adpost");
		}
		if (listener != null)
			listener.onReceive(ok ? OK : NO_CHANNEL);
	}
}
