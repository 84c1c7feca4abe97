/*
 * Keeps navigation inside the app: each clicked URL is loaded into the same WebView, and returning
 * true tells the WebView that the load was handled.
 */
package com.evlavan.MTranslate;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** 링크를 같은 WebView 안에서 열도록 하는 클라이언트 */
final class WebTranslateClient extends WebViewClient {
	
	final WebTranslate translate;

	WebTranslateClient(WebTranslate webTranslate) {
		super();
		translate = webTranslate;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url){
		view.loadUrl(url);
		return true;
	}
}
