/*
 * Drives TranslateActivity, LangInfo and LangMap as Main's first tab. translate launches Main,
 * picks a language by its index in languageCodes and fills the input. A click sends the
 * translation to StandInServer, started by Support, and a loading dialog shows until the answer.
 * The info and map buttons start "MTtabMain" intents whose "activity" extra names the screen, and
 * tab1 launches Main with such an intent to get that screen. EchoGeocoder stands in for Geocoder
 * in the map test, so a tap's address lines are its latitude and longitude. history reads
 * HistoryDatabase directly to see what a translation saved.
 */
package com.evlavan.MTranslate;

import static android.view.MotionEvent.obtain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Canvas;
import android.location.Address;
import android.location.Geocoder;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TranslateTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private final ShadowApplication shadowApp = shadowOf(app);

	/**
	 * Answers any place with one address whose two lines are the latitude and longitude asked, or
	 * null while noAddress is set.
	 */
	@Implements(Geocoder.class)
	public static class EchoGeocoder {
		/**
		 * Static and shared by every instance, so the test sets it for one tap and must reset it
		 * to false afterwards.
		 */
		static boolean noAddress;

		@Implementation
		protected List<Address> getFromLocation(double lat, double lng, int max) {
			if (noAddress) {
				return null;
			}
			Address a = new Address(Locale.US);
			// "" + lat gives Java's text for the double, e.g. 39.91 becomes "39.91".
			a.setAddressLine(0, "" + lat);
			a.setAddressLine(1, "" + lng);
			return Arrays.asList(a);
		}
	}

	private static Activity tab1(Intent intent) {
		return Support.launch(intent).getLocalActivityManager().getActivity("tab1");
	}

	private static TranslateActivity translate(String lang, String text) {
		TranslateActivity t = (TranslateActivity) tab1(new Intent(Intent.ACTION_MAIN));
		// The spinner's positions follow languageCodes, so the code's index there is the position
		// to select.
		t.languageSpinner.setSelection(Arrays.asList(t.languageCodes).indexOf(lang));
		t.input.setText(text);
		return t;
	}

	private Cursor history() {
		// Opens the database anew on each call, so the rows read are the ones the activity wrote.
		return new HistoryDatabase(app).open().queryAll();
	}

	@Test
	public void translateShowsSpanishAndSavesItToHistory() throws Exception {
		Support.startServer();
		TranslateActivity t = translate("es", "Hello world");
		t.buttonTranslate.performClick();
		// The loading dialog must be showing right after the click; waitFor then pumps the looper
		// until it closes.
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		Support.waitFor(() -> !loading.isShowing());
		assertEquals("Hola Mundo", t.output.getText().toString());
		Cursor row = history();
		assertTrue(row.moveToFirst());
		assertEquals(1, row.getCount());
		// Column 0 is not checked. Columns 1 to 4 hold the source, translation, language and a
		// date shaped like "2011-05-01 09:30".
		assertEquals("Hello world", row.getString(1));
		assertEquals("Hola Mundo", row.getString(2));
		assertEquals("es", row.getString(3));
		assertTrue(row.getString(4).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
	}

	@Test
	public void emptyInputAndUntranslatableTargetShowToastsAndSaveNothing() throws Exception {
		Support.startServer();
		// Input of spaces only counts as empty: it gives the empty-input toast and shows no dialog
		// at all.
		TranslateActivity t = translate("es", "  ");
		t.buttonTranslate.performClick();
		assertEquals(t.getString(R.string.toast_input_empty), ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		t = translate("ko", "Hello");
		t.buttonTranslate.performClick();
		Dialog loading = ShadowDialog.getLatestDialog();
		// For "ko" the answer is an error naming mode eng-kor. Its toast appears, the dialog
		// closes, the output stays empty and nothing is saved.
		Support.waitFor(() -> ShadowToast.getTextOfLatestToast().contains("eng-kor"));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: Mode eng-kor does not exist"));
		assertFalse(loading.isShowing());
		assertEquals("", t.output.getText().toString());
		assertEquals(0, history().getCount());
	}

	@Test
	@Config(shadows = EchoGeocoder.class)
	public void infoShowsTheLanguageAndItsMapWhichSwitchesModeAndAnswersTaps() {
		TranslateActivity t = translate("es", "");
		t.buttonInfo.performClick();
		Intent infoIntent = shadowApp.getNextStartedActivity();
		assertEquals("MTtabMain", infoIntent.getAction());
		assertEquals("MTlanginfo", infoIntent.getStringExtra("activity"));
		assertEquals("es", infoIntent.getStringExtra("selectLang"));
		LangInfo info = (LangInfo) tab1(infoIntent);
		assertEquals(info.getString(R.string.lang_title_es), text01(info));
		// "fa" has no language info of its own, so a fixed text is shown instead of a title.
		infoIntent.putExtra("selectLang", "fa");
		assertEquals("언어 정보 미기입", text01(tab1(infoIntent)));

		info.buttonMap.performClick();
		Intent mapIntent = shadowApp.getNextStartedActivity();
		assertEquals("MTtabMain", mapIntent.getAction());
		assertEquals("MTlangmap", mapIntent.getStringExtra("activity"));
		assertEquals("es", mapIntent.getStringExtra("selectLang"));
		LangMap map = (LangMap) tab1(mapIntent);
		com.google.android.maps.MapView view = map.mapView;
		// The center is compared in microdegrees, degrees times 1E6 cast to int; "es" must also
		// give zoom 7 and one LangMapOverlay.
		assertEquals((int) (39.91 * 1E6), view.getMapCenter().getLatitudeE6());
		assertEquals((int) (-3.09 * 1E6), view.getMapCenter().getLongitudeE6());
		assertEquals(7, view.getZoomLevel());
		assertEquals(1, view.getOverlays().size());
		assertTrue(view.getOverlays().get(0) instanceof LangMapOverlay);

		// Menu item 2 turns satellite view off and item 1 turns it on.
		map.onMenuItemSelected(0, new RoboMenuItem(2));
		assertFalse(view.isSatellite());
		map.onMenuItemSelected(0, new RoboMenuItem(1));
		assertTrue(view.isSatellite());

		// 1 << 30 is MeasureSpec.EXACTLY, so the map is measured and laid out at exactly 480 by
		// 800, and (240, 400) is its center.
		view.measure(480 | 1 << 30, 800 | 1 << 30);
		view.layout(0, 0, 480, 800);
		ShadowToast.reset();
		// Action 0 is ACTION_DOWN and 1 is ACTION_UP. This press at the center must give two
		// toasts: the address lines "39.91\n-3.09\n" and the latitude and longitude info, shown
		// last.
		view.dispatchTouchEvent(obtain(0, 0, 0, 240, 400, 0));
		view.dispatchTouchEvent(obtain(0, 0, 1, 240, 400, 0));
		assertEquals(2, ShadowToast.shownToastCount());
		assertTrue(ShadowToast.showedToast("39.91\n-3.09\n"));
		assertEquals("Info: Latitude (39.91), Longitude (-3.09)", ShadowToast.getTextOfLatestToast());
		EchoGeocoder.noAddress = true;
		// An up event with no address must still add two toasts, raising the count from 2 to 4.
		view.dispatchTouchEvent(obtain(0, 0, 1, 240, 400, 0));
		EchoGeocoder.noAddress = false;
		assertEquals(4, ShadowToast.shownToastCount());
		// draw returning false means the marker asks for no further redraw.
		assertFalse("a still marker asks for no redraw", view.getOverlays().get(0).draw(new Canvas(), view, false, 0));
	}

	private static String text01(Activity info) {
		return ((TextView) info.findViewById(R.id.Text01)).getText().toString();
	}

	@Test
	public void langInfoMenuOpensTheCompanionAppOrElseItsStorePage() throws Exception {
		// Opens the info screen for "ko"; menu items 1 to 4 belong to the apps below in the same
		// order.
		Activity info = tab1(new Intent("MTtabMain").putExtra("activity", "MTlanginfo").putExtra("selectLang", "ko"));
		shadowApp.checkActivities(true);
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		ComponentName store = new ComponentName("store", "store.Store");
		pm.addActivityIfNotPresent(store);
		IntentFilter market = new IntentFilter(Intent.ACTION_VIEW);
		market.addCategory(Intent.CATEGORY_DEFAULT);
		market.addDataScheme("market");
		// The store activity handles ACTION_VIEW for market: URIs. With checkActivities on, it is
		// the only target that resolves until a companion is installed.
		pm.addIntentFilterForActivity(store, market);
		String[] apps = { "com.evlavan.SmartTaskManager/.Main", "com.smartwho.SmartFileManager/.FileManager",
				"com.evlavan.SmartNotepad/.NoteList", "com.smartwho.SmartCurrencyConverter/.CurrencyConverter" };
		for (int id = 1; id <= 4; id++) {
			ComponentName app = ComponentName.unflattenFromString(apps[id - 1]);
			info.onMenuItemSelected(0, new RoboMenuItem(id));
			// Item id belongs to apps[id - 1]: first its store page opens, then, once the
			// companion is installed, the companion itself starts.
			assertEquals("market://details?id=" + app.getPackageName(), shadowApp.getNextStartedActivity().getDataString());
			pm.addActivityIfNotPresent(app);
			info.onMenuItemSelected(0, new RoboMenuItem(id));
			assertEquals(app, shadowApp.getNextStartedActivity().getComponent());
		}
		// Each selection started exactly one activity, so none remain recorded.
		assertNull(shadowApp.getNextStartedActivity());
	}
}
