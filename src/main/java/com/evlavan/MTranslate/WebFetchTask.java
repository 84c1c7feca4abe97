package com.evlavan.MTranslate;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.IOException;

import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Downloads one URL body into result and shows it in the WebTranslate screen; a failure keeps its
 * message and cancels the task.
 */
final class WebFetchTask extends AsyncTask<String, Void, Void> {

	final WebTranslate translate;
	private final HttpClient client = new DefaultHttpClient();
	private ProgressDialog dialog;
	private String result;
	private String url;
	private String errorMessage = null;

	WebFetchTask(WebTranslate webTranslate) {
		super();
		translate = webTranslate;
		dialog = new ProgressDialog(translate);
	}

	/** 웹 컨텐츠 처리 부분
	 * 
	 * @param params 탐색 URL 주소 변수
	 */
	@Override
	protected Void doInBackground(String... params) {
		try { // 웹 컨텐츠 처리 부분
			HttpGet httpget;
			// Only the first parameter is used; a malformed URL throws IllegalArgumentException.
			url = params[0];
			httpget = new HttpGet(url);
			// Responses with status 300 or above throw, so only successful bodies reach result.
			ResponseHandler<String> responseHandler = new BasicResponseHandler();
			result = client.execute(httpget, responseHandler);
		} catch (ClientProtocolException e) {
			errorMessage = e.getMessage();
			this.cancel(true);
		} catch (IOException e) {
			errorMessage = e.getMessage();
			this.cancel(true);
		} catch (IllegalArgumentException e) {
			errorMessage = e.getMessage();
			this.cancel(true);
		}
		// The body stays in the result field, which onPostExecute shows.
		return null;
	}

	/** A cancelled task never reaches onPostExecute, which dismisses the dialog and shows the error. */
	@Override
	protected void onCancelled() {
		onPostExecute(null);
	}

	@Override
	protected void onPostExecute(Void unused) {
		try {
			dialog.dismiss();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		}
		if (errorMessage != null)
			Toast.makeText(translate, errorMessage,
					Toast.LENGTH_LONG).show();
		else // the page's own links resolve against its URL
			translate.webView.loadDataWithBaseURL(url, result, "text/html", "UTF-8", url);
	}

	@Override
	protected void onPreExecute() {
		dialog.setMessage("Loading ...");
		dialog.show();
	}

}
