// Stand-in for the Daum Adam SDK class net.daum.adam.publisher.impl.b.AdCommandTask.
package net.daum.adam.publisher.impl.b;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import net.daum.adam.publisher.AdView;
import net.daum.adam.publisher.impl.AdLog;

/**
 * Command task of an AdView; create it on the main thread. {@link #start()} sends message 10
 * (location setup) and 20 (agree) to its AdCommandHandler; the AgreeCommand thread answers with
 * message 21, which runs the command and refreshes the view through adView.refresh(). No network.
 */
public final class AdCommandTask {
	private static final String TAG = "AdCommandTask";

	Thread agreeThread;
	final AdView adView;
	Location location;
	volatile boolean stopped;
	private final Context context;
	private final AdCommandHandler handler;
	private final AdCommandLocationListener listener;
	private final a command = new a();

	public AdCommandTask(AdView view) {
		adView = view;
		context = view.getContext();
		handler = new AdCommandHandler(this);
		listener = new AdCommandLocationListener(this);
	}

	/** Starts the task. */
	public void start() {
		handler.sendEmptyMessage(10);
		handler.sendMessage(handler.obtainMessage(20, Boolean.TRUE));
	}

	/** Stops the task: pending messages, the agree thread and location updates. */
	public void stop() {
		stopped = true;
		handler.removeCallbacksAndMessages(null);
		if (agreeThread != null)
			agreeThread.interrupt();
		stopLocation();
	}

	/** Called on the agree thread: hands the result back to the main thread as message 21. */
	void sendAgreeResult(boolean agree) {
		if (!stopped)
			handler.sendMessage(handler.obtainMessage(21, Boolean.valueOf(agree)));
	}

	/** Registers the listener for location updates from every enabled provider. */
	void startLocationUpdates() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		if (manager != null)
			for (String provider : manager.getProviders(true))
				manager.requestLocationUpdates(provider, 60000L, 100f, listener);
	}

	void stopLocation() {
		LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		try {
			if (manager != null)
				manager.removeUpdates(listener);
		} catch (RuntimeException e) {
			AdLog.log(TAG, "removeUpdates", e);
		}
	}

	/** Runs the command: "agree" when the flag is set, else "refresh". */
	void runCommand(boolean flag) {
		if (stopped)
			return;
		command.a(flag ? "agree" : "refresh");
		command.a(command.a() + 1);
		switch (command.b()) {
		case 1:
			AdLog.log(TAG, "agree command");
			break;
		case 3:
			AdLog.log(TAG, "refresh command");
			break;
		default:
			AdLog.log(TAG, "unknown command");
		}
	}

	/** Tells whether the app may read the location. */
	boolean hasLocationPermission() {
		return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
				|| context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
	}
}
