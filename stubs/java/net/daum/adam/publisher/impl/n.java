// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.n (log helper).
package net.daum.adam.publisher.impl;

import android.util.Log;

/** Logging helper. */
public final class n {
	private n() {
	}

	public static void a(String tag, String msg) {
		Log.d(tag, msg);
	}

	public static void a(String tag, String msg, Throwable error) {
		Log.w(tag, msg, error);
	}
}
