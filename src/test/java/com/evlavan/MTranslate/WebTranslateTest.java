/*
 * Robolectric tests of the Web tab. openWebTab starts the local test server, launches Main and
 * switches to the third tab. It then waits for the loading dialog to close with no toast shown,
 * and returns the tab's WebTranslate activity. One test checks the fetched page, link handling and
 * the back-key quit dialog; the other fetches from a closed port and checks the error toast.
 */
package com.evlavan.MTranslate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class WebTranslateTest {
	private static final KeyEvent BACK = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

	/** Opens the Web tab once its page has been fetched. */
	private static WebTranslate openWebTab() throws Exception {
		Support.startServer();
		Main main = Support.launch(new Intent(Intent.ACTION_MAIN));
		main.getTabHost().setCurrentTab(2);
		// Runs the tasks that the tab switch queued on the main looper before the latest dialog is
		// taken.
		shadowOf(Looper.getMainLooper()).idle();
		Dialog loading = ShadowDialog.getLatestDialog();
		Support.waitFor(() -> !loading.isShowing());
		assertFalse(loading.isShowing());
		assertNull(ShadowToast.getTextOfLatestToast());
		return (WebTranslate) main.getLocalActivityManager().getActivity("tab3");
	}

	@Test
	public void webTabLoadsThePageAndBackAsksBeforeQuitting() throws Exception {
		WebTranslate web = openWebTab();
		ShadowWebView view = shadowOf(web.webView);
		ShadowWebView.LoadDataWithBaseURL page = view.getLastLoadDataWithBaseURL();
		assertEquals("http://127.0.0.1:8642/web", page.baseUrl);
		assertTrue(page.data.contains("<h1>Web Translate</h1>"));
		String link = "http://127.0.0.1:8642/web?text=hi";
		// The client must claim the link by returning true and load it in the same view, which the
		// shadow records as its last loaded URL.
		assertTrue(view.getWebViewClient().shouldOverrideUrlLoading(web.webView, link));
		assertEquals(link, view.getLastLoadedUrl());

		assertTrue(web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK));
		AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(quit.isShowing());
		quit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The negative button dismisses the dialog and leaves the activity running.
		assertFalse(quit.isShowing() || web.isFinishing());

		// With history to go back to, the back key navigates the view and opens no new quit
		// dialog, so the latest alert is still the earlier one.
		view.setCanGoBack(true);
		web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		assertEquals(1, view.getGoBackInvocations());
		assertSame(quit, ShadowAlertDialog.getLatestAlertDialog());

		view.setCanGoBack(false);
		web.onKeyDown(KeyEvent.KEYCODE_BACK, BACK);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(web.isFinishing());
	}

	@Test
	public void unreachablePageShowsTheErrorAndClosesTheDialog() throws Exception {
		WebTranslate web = openWebTab();
		// Nothing is expected to listen on port 9 of localhost, so the fetch fails; the failure
		// must reach the user as a toast mentioning "refused" and must also close the loading
		// dialog.
		new WebFetchTask(web).execute("http://127.0.0.1:9/");
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		Support.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
		assertFalse(loading.isShowing());
	}
}
