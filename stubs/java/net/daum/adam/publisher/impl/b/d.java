// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.b.d (ad command task).
package net.daum.adam.publisher.impl.b;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.n;
import net.daum.adam.publisher.impl.r;

/**
 * Command task of an AdView; create it on the main thread. {@link #a()} sends message 10
 * (location setup) and 20 (agree) to its handler e; the agree thread m answers with message
 * 21, which runs the command and refreshes the view through h.m(). No network.
 */
public final class d {
	private static final String TAG = "AdCommandTask";

	Thread k;
	final AdView h;
	final r i = new r();
	Location m;
	volatile boolean stopped;
	private final Context context;
	private final e handler;
	private final i listener;
	private final a command = new a();

	public d(AdView view) {
		h = view;
		context = view.getContext();
		handler = new e(this);
		listener = new i(this);
	}

	/** Starts the task. */
	public void a() {
		handler.sendEmptyMessage(10);
		handler.sendMessage(handler.obtainMessage(20, Boolean.TRUE));
	}

	/** Stops the task: pending messages, the agree thread and location updates. */
	public void b() {
		stopped = true;
		handler.removeCallbacksAndMessages(null);
		if (k != null)
			k.interrupt();
		stopLocation();
	}

	/** Called on the agree thread: hands the result back to the main thread as message 21. */
	void c(boolean agree) {
		if (!stopped)
			handler.sendMessage(handler.obtainMessage(21, Boolean.valueOf(agree)));
	}

	/** Registers i for location updates from every enabled provider. */
	void m() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager != null)
			for (String provider : manager.getProviders(true))
				manager.requestLocationUpdates(provider, 60000L, 100f, listener);
	}

	private void stopLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			if (manager != null)
				manager.removeUpdates(listener);
		} catch (RuntimeException e) {
			n.a(TAG, "removeUpdates", e);
		}
	}

	/** Runs the command: "agree" when the flag is set, else "refresh". */
	private void run(boolean flag) {
		if (stopped)
			return;
		command.a(flag ? "agree" : "refresh");
		command.a(command.a() + 1);
		switch (command.b()) {
		case 1:
			n.a(TAG, "agree command");
			break;
		case 3:
			n.a(TAG, "refresh command");
			break;
		default:
			n.a(TAG, "unknown command");
		}
	}

	static void access$400(d task, boolean flag) {
		task.run(flag);
	}

	static boolean access$500(d task) {
		return task.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| task.context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}

	static void access$1500(d task) {
		task.stopLocation();
	}
}
