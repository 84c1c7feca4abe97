// Stand-in for the Daum Adam SDK's log helper net.daum.adam.publisher.impl.AdLog.
package net.daum.adam.publisher.impl;

import android.util.Log;

/** Logging helper. */
public final class AdLog {
	private AdLog() {
	}

	public static void log(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void log(String tag, String msg, Throwable error) {
		Log.w(tag, msg, error);
	}
}
