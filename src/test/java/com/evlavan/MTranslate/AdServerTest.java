/*
 * Checks the ad refresh and what it changes on screen. refresh starts StandInServer, sets the kind
 * it answers and creates AdServerService. It then runs one start command and pumps the main looper
 * until the service stops itself. A successful answer is stored under PREFERENCE_AD_KIND with a
 * PREFERENCE_AD_UPDATED_TIME stamp, and screens created later read that kind to choose their ad
 * view. adShown reads the choice back as text. Every test shares the application's default
 * SharedPreferences, so a stored kind carries from a refresh into the screens launched after it.
 */
package com.evlavan.MTranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AdServerTest {
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

	/** Runs one refresh, the server answering answer, at url (null: the app's own), until the service stops itself. */
	private static void refresh(String answer, String url) throws Exception {
		Support.startServer();
		StandInServer.adKind = answer;
		AdServerService service = Robolectric.buildService(AdServerService.class).create().get();
		if (url != null) {
			// Set after the service is created and before its start command, so that command's
			// request goes to this url.
			AdServerService.serverUrl = url;
		}
		service.onStartCommand(null, 0, 1);
		// waitFor idles the main looper until the service has called stopSelf, or for ten seconds
		// at most; the assert after it fails if the service never stopped.
		Support.waitFor(() -> shadowOf(service).isStoppedBySelf());
		assertTrue(shadowOf(service).isStoppedBySelf());
	}

	/** The text of the ad a screen shows, "" for none. */
	private static String adShown(Activity screen) {
		View adam = screen.findViewById(R.id.adview);
		ViewGroup whole = (ViewGroup) screen.findViewById(R.id.adWholeLayout);
		// An ad is either the adview made visible or a view added as the first child of
		// adWholeLayout; when neither is present there is no ad and "" is returned.
		TextView ad = (TextView) (adam.getVisibility() == View.VISIBLE ? adam
				: whole.getChildCount() > 0 ? whole.getChildAt(0) : null);
		return ad == null ? "" : ad.getText().toString();
	}

	@Test
	public void refreshedAdKindIsShownByTheNextScreen() throws Exception {
		long before = System.currentTimeMillis();
		refresh("5", null);
		assertEquals("5", prefs.getString("PREFERENCE_AD_KIND", null));
		long time = prefs.getLong("PREFERENCE_AD_UPDATED_TIME", 0);
		// The stamp must fall between the clock read before the refresh and the clock read after
		// it.
		assertTrue(time >= before && time <= System.currentTimeMillis());

		Main main = Support.launch(new Intent(Intent.ACTION_MAIN));
		// Kind "5" shows as "Adpost" on the first tab of a freshly launched Main.
		assertEquals("Adpost", adShown(main.getLocalActivityManager().getActivity("tab1")));
	}

	@Test
	public void zeroErrorAndNoAnswerKeepTheStoredKind() throws Exception {
		prefs.edit().putString("PREFERENCE_AD_KIND", "1").putLong("PREFERENCE_AD_UPDATED_TIME", 42).commit();
		String[][] cases = { { "0", null }, { "error", null }, { "5", "http://127.0.0.1:9/" } };
		for (String[] c : cases) {
			refresh(c[0], c[1]);
			// c[0] is the assert message, so a failure names its case.
			assertEquals(c[0], "1", prefs.getString("PREFERENCE_AD_KIND", null));
			assertEquals(c[0], 42, prefs.getLong("PREFERENCE_AD_UPDATED_TIME", 0));
		}
	}

	@Test
	public void eachAdKindShowsItsAd() {
		String[][] cases = { { "0", "" }, { "1", "Ad" }, { "5", "Adpost" }, { "7", "AdMob" } };
		for (String[] c : cases) {
			prefs.edit().putString("PREFERENCE_AD_KIND", c[0]).commit();
			assertEquals(c[0], c[1], adShown(Robolectric.buildActivity(Repository.class).setup().get()));
			// About is checked for every kind except "5", which is checked on Repository only.
			if (!c[0].equals("5")) {
				assertEquals(c[0], c[1], adShown(Robolectric.buildActivity(About.class).setup().get()));
			}
		}
	}
}
