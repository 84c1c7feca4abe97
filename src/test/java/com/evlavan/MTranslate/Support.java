package com.evlavan.MTranslate;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import standin.StandInServer;

/** Shared steps of the tests: the stand-in server, Main's launch and waiting on a task. */
final class Support {
	private static boolean serverStarted;

	/** Starts the stand-in server once, on the port the app's settings name. */
	static synchronized void startServer() throws IOException {
		if (!serverStarted) {
			StandInServer.start(8642, "3");
			serverStarted = true;
		}
	}

	/** Launches Main as the launcher, or another app, does. */
	static Main launch(Intent intent) {
		return Robolectric.buildActivity(Main.class, intent).setup().get();
	}

	/** Runs the main looper until the condition holds, ten seconds at most. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}
