/*
 * Runs TranslateActivity.runTranslation off the UI thread behind a loading dialog, then hands the
 * text to showTranslation or shows the error as a toast. A failure is recorded in errorMessage and
 * cancels the task. onCancelled reroutes to onPostExecute, so both paths close the dialog.
 */
package com.evlavan.MTranslate;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.InflateException;
import android.widget.Toast;

/** 번역 백그라운드 작업 객체 */
final class TranslateTask extends AsyncTask {
	final TranslateActivity activity; // 부모액티비티
	private ProgressDialog dialog; // 로딩 다이얼로그
	private String errorMessage = null;

	TranslateTask(TranslateActivity translateActivity) {
		super();
		activity = translateActivity;
		dialog = new ProgressDialog(activity);
	}

	private String translate() {
		String ret = "";
		try { // 번역 수행
			ret = TranslateActivity.runTranslation(activity);
		} catch (IllegalArgumentException e) { // 예외처리
			errorMessage = e.getMessage();
			// errorMessage is set before cancelling, so the cancelled path finds it and shows the
			// toast instead of a translation.
			this.cancel(true);
		} catch (Exception e) { // 예외처리
			errorMessage = e.getMessage();
			this.cancel(true);
		}
		// On failure this is still the empty string, and it is ignored because errorMessage is
		// set.
		return ret;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		return this.translate();
	}

	@Override
	protected final void onCancelled() {
		super.onCancelled();
		// A cancelled task never reaches onPostExecute, which dismisses the dialog and shows the error.
		onPostExecute(null);
	}

	@Override
	protected final void onPostExecute(Object result) {
		try {
			// Caught so that a dialog whose window is already gone does not stop the outcome from
			// reaching the user.
			dialog.dismiss();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (errorMessage != null) {
			Toast.makeText(activity.getApplicationContext(), errorMessage,
					Toast.LENGTH_SHORT).show();
		} else {
			activity.showTranslation((String) result);
		}
	}

	@Override
	protected final void onPreExecute() {
		try {
			dialog.setMessage(activity.getString(R.string.dialog_loading));
			dialog.show();
		} catch (InflateException e) {
			e.printStackTrace();
		}
	}
}
