/*
 * Exercises the History tab, Repository, through Main. history seeds HistoryDatabase, launches
 * Main, switches to the second tab and idles the looper before fetching the tab's activity. Rows
 * are read by asking the list adapter for views. Taps go through the ListView, and the dialogs
 * they open are found with ShadowAlertDialog. command and answer click a dialog item or button,
 * then idle the main looper so the resulting work runs before the asserts. The tests cover row
 * order and font size, the empty placeholder, cursor release on resume, per-item copy, send and
 * delete, delete-all with confirmation, and the options menu's companion apps.
 */
package com.evlavan.MTranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.ClipboardManager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RepositoryTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Seeds rows of source, translation, language, date, then opens the History tab. */
	private Repository history(String... rows) {
		HistoryDatabase db = new HistoryDatabase(app).open();
		// Rows are taken four strings at a time in the order source, translation, language, date;
		// a count that is not a multiple of four would index past the end.
		for (int i = 0; i < rows.length; i += 4) {
			db.insert(rows[i], rows[i + 1], rows[i + 2], rows[i + 3]);
		}
		db.close();
		Main main = Support.launch(new Intent(Intent.ACTION_MAIN));
		// Index 1 is the History tab, registered under the tag "tab2"; idling the main looper lets
		// the switch's pending work run before the activity is fetched.
		main.getTabHost().setCurrentTab(1);
		shadowOf(Looper.getMainLooper()).idle();
		return (Repository) main.getLocalActivityManager().getActivity("tab2");
	}

	private static View row(Repository r, int position) {
		// A null convertView makes the adapter build a fresh row view each call, as the list
		// itself would.
		return r.getListAdapter().getView(position, null, r.getListView());
	}

	/** A row's date, language, source and translation. */
	private static String texts(Repository r, int position) {
		View row = row(r, position);
		String s = "";
		for (int id : new int[] { R.id.text01, R.id.text02, R.id.text03, R.id.text04 }) {
			// Each field is followed by "|", so a row reads e.g. "2011-05-01 10:00|en|Hola|Hello|"
			// and four empty fields give "||||".
			s += ((TextView) row.findViewById(id)).getText() + "|";
		}
		return s;
	}

	private static AlertDialog tap(Repository r, int position) {
		r.getListView().performItemClick(null, position, position);
		// Returns the latest alert dialog, or null when none was shown, as for the empty
		// placeholder.
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void command(Repository r, int position, int which) {
		shadowOf(tap(r, position)).clickOnItem(which);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void historyListsNewestFirstInTheOutputFontSizeAndAnEmptyOneAnInertPlaceholder() {
		Repository empty = history();
		assertEquals(1, empty.getListAdapter().getCount());
		// An empty history still lists one row, a message with blank other fields, and tapping it
		// opens no dialog.
		assertEquals("There are no items.||||", texts(empty, 0));
		assertNull(tap(empty, 0));

		// Stored before this launch, so the Repository created next reads 20 as its output font
		// size.
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("PREFERENCE_FONTSIZE_OUTPUT", "20").commit();
		// The dates are not in insertion order. The list must sort newest first, so the 2011-12-24
		// row leads though it was inserted second, and the 10:00 row inserted last comes before
		// 09:30.
		Repository r = history("old", "viejo", "es", "2011-05-01 09:30", "newest", "nuevo", "es",
				"2011-12-24 18:05", "Hola", "Hello", "en", "2011-05-01 10:00");
		assertEquals(3, r.getListAdapter().getCount());
		assertEquals("2011-12-24 18:05|es|newest|nuevo|", texts(r, 0));
		assertEquals("2011-05-01 10:00|en|Hola|Hello|", texts(r, 1));
		assertEquals("2011-05-01 09:30|es|old|viejo|", texts(r, 2));
		View row = row(r, 0);
		// Only the source and translation fields, text03 and text04, take the output font size.
		assertEquals(20f, ((TextView) row.findViewById(R.id.text03)).getTextSize(), 0.01f);
		assertEquals(20f, ((TextView) row.findViewById(R.id.text04)).getTextSize(), 0.01f);

		// Kept so the next line can check that onResume replaces the cursor and closes the
		// previous one.
		Cursor first = r.cursor;
		r.onResume();
		assertTrue("a resume releases the last one's cursor", first.isClosed() && !r.cursor.isClosed());
	}

	@Test
	public void itemCommandsCopySendAndDeleteTheTappedRow() {
		Repository r = history("Good day", "Buen día", "es", "2011-05-02 08:00", "Hello", "Hola", "es", "2011-05-01 08:00");
		// Position 1 is the older row, "Hello", since the newest is listed first.
		AlertDialog menu = tap(r, 1);
		assertEquals("Choice menu", shadowOf(menu).getTitle().toString());
		assertEquals(Arrays.asList(app.getResources().getStringArray(R.array.repositoryCommands)),
				Arrays.asList(shadowOf(menu).getItems()));
		ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Application.CLIPBOARD_SERVICE);
		// Item 0 copies the source and item 1 the translation. Item 2 sends " source => (language)
		// => translation" as text/plain.
		command(r, 1, 0);
		assertEquals("Hello", clipboard.getText().toString());
		command(r, 1, 1);
		assertEquals("Hola", clipboard.getText().toString());
		command(r, 1, 2);
		Intent send = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(" Hello => (es) => Hola", send.getStringExtra(Intent.EXTRA_TEXT));

		command(r, 1, 3);
		// Item 3 asks before deleting: the negative button keeps both rows, and the positive one
		// deletes only the tapped row and shows the delete toast.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, r.getListAdapter().getCount());
		command(r, 1, 3);
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals(1, r.getListAdapter().getCount());
		assertEquals("2011-05-02 08:00|es|Good day|Buen día|", texts(r, 0));
		assertEquals(app.getString(R.string.toast_delete_complete), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void deleteAllAsksAndClearsOnlyOnYes() {
		Repository r = history("a", "b", "es", "2011-05-01 08:00", "c", "d", "en", "2011-05-02 08:00");
		CustomButton button = (CustomButton) r.findViewById(R.id.ButtonDelete);
		button.setPressed(true);
		// The button's background is a state list that shows btn_small_pressed while pressed and
		// btn_small_normal otherwise.
		assertEquals(R.drawable.btn_small_pressed, shadowOf(button.getBackground().getCurrent()).getCreatedFromResId());
		button.setPressed(false);
		assertEquals(R.drawable.btn_small_normal, shadowOf(button.getBackground().getCurrent()).getCreatedFromResId());

		button.performClick();
		// Delete-all also asks first; only the positive answer empties the list, leaving the
		// placeholder row.
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals(2, r.getListAdapter().getCount());
		button.performClick();
		answer(DialogInterface.BUTTON_POSITIVE);
		assertEquals("There are no items.||||", texts(r, 0));
	}

	@Test
	public void menuOpensEachCompanionAppWhenInstalledElseItsStorePage() {
		Repository r = history();
		Menu menu = new RoboMenu(r);
		r.onCreateOptionsMenu(menu);
		// With checkActivities on, starting an intent that nothing resolves throws, so each case
		// registers its target before the menu item is selected.
		shadowOf(app).checkActivities(true);
		ShadowPackageManager pm = shadowOf(app.getPackageManager());
		String[] apps = { "com.evlavan.SmartTaskManager", "Main", "com.smartwho.SmartFileManager", "FileManager",
				"com.evlavan.SmartNotepad", "NoteList", "com.smartwho.SmartCurrencyConverter", "CurrencyConverter" };
		// apps holds pairs of package and activity name; the pair at i belongs to item Menu.FIRST
		// + i / 2, e.g. i = 4 is Menu.FIRST + 2 for com.evlavan.SmartNotepad and NoteList.
		for (int i = 0; i < 8; i += 2) {
			Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + apps[i]));
			pm.addResolveInfoForIntent(market, new ResolveInfo());
			r.onMenuItemSelected(0, menu.findItem(Menu.FIRST + i / 2));
			assertEquals(market.getData(), shadowOf(app).getNextStartedActivity().getData());
			ComponentName companion = new ComponentName(apps[i], apps[i] + "." + apps[i + 1]);
			// Once the companion activity is installed, the same item starts it directly.
			pm.addActivityIfNotPresent(companion);
			r.onMenuItemSelected(0, menu.findItem(Menu.FIRST + i / 2));
			assertEquals(companion, shadowOf(app).getNextStartedActivity().getComponent());
		}
	}
}
