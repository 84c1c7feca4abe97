package com.evlavan.MTranslate;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebView;

/**
 * Web translate tab: opens the web translation page inside the app and asks before quitting.
 */
public class WebTranslate extends Activity {
	WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.web);

		String url = getString(R.string.web_translate_url);
		webView = (WebView) findViewById(R.id.webView);
		webView.setWebViewClient(new WebTranslateClient(this));
		// WebFetchTask shows the page, or its error toast when it can't be had.
		new WebFetchTask(this).execute(url);
	}

	/**
	 * Back goes back in the page history; with none left it asks whether to quit.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK) {
			return super.onKeyDown(keyCode, event);
		}
		if (webView.canGoBack()) {
			webView.goBack();
		} else {
			new AlertDialog.Builder(this)
					.setMessage(R.string.dialog_quit_detail)
					.setPositiveButton(R.string.button_quit, new WebTranslateFinishListener(this))
					.setNegativeButton(R.string.button_cancel, new WebTranslateDismissListener(this))
					.show();
		}
		return true;
	}
}
