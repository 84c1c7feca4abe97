/*
 * Drives the translate screen. onCreate binds the views, fills the input and language from the
 * starting intent and places an ad. onResume reapplies the display preferences each time the
 * screen comes back. A click on Translate starts TranslateTask, and runTranslation and
 * showTranslation share the request through the selectedLang and sourceText fields. onClick must
 * set both fields before the task runs, since runTranslation reads them from the activity. The
 * Info button opens the language-info tab with the chosen language.
 */
package com.evlavan.MTranslate;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * Translate tab: translates the typed text into the chosen language through TranslateTask, shows
 * it and saves it to the history.
 */
public class TranslateActivity extends Activity implements
		View.OnClickListener, com.nbpcorp.mobilead.sdk.MobileAdListener {
	/** Backgrounds of the themes "A" to "F". */
	private static final int[] BACKGROUNDS = { R.drawable.b01, R.drawable.b02, R.drawable.b03,
			R.drawable.b04, R.drawable.b05, R.drawable.b06 };

	String selectedLang;
	String sourceText;
	private boolean toastEnabled;
	private boolean vibrateEnabled;

	String[] languageCodes;
	EditText input;
	Spinner languageSpinner;
	TextView output;
	CustomButton buttonTranslate;
	CustomButton buttonInfo;
	LinearLayout mainLayout;

	SharedPreferences prefs;
	private View adView = null;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature has to be requested before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.translate);

		languageCodes = getResources().getStringArray(R.array.languageCodes);
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);
		input = (EditText) findViewById(R.id.EditInput);
		languageSpinner = (Spinner) findViewById(R.id.SpinnerLang);
		output = (TextView) findViewById(R.id.TextOutput);
		buttonTranslate = (CustomButton) findViewById(R.id.ButtonTranslate);
		buttonInfo = (CustomButton) findViewById(R.id.ButtonInfo);
		buttonTranslate.setOnClickListener(this);
		buttonInfo.setOnClickListener(this);
		buttonTranslate.setStateBackgrounds(R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
		buttonInfo.setStateBackgrounds(R.drawable.btn_small_normal, R.drawable.btn_small_pressed);

		// Main passes the shared text, and the language when it was opened for one.
		String receiveText = getIntent().getStringExtra("receiveText");
		if (receiveText != null) {
			input.setText(receiveText);
		}
		// A missing or unknown code gives -1, so the spinner keeps its default row. Spinner
		// positions are used as indexes into languageCodes in onClick, so a code at index 3
		// selects row 3.
		int langIndex = Arrays.asList(languageCodes).indexOf(getIntent().getStringExtra("selectLang"));
		if (langIndex >= 0) {
			languageSpinner.setSelection(langIndex);
		}

		// prefs is set here and first read in onResume, which always runs after onCreate.
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		adView = AdPlacement.show(this, "Translate", this, new TranslateAdClickListener(this),
				new TranslateAdErrorListener(this), new TranslateAdLoadedListener(this),
				new TranslateAdWillLoadListener(this), new TranslateAdClosedListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		Logger.info("Translate", "MTranslate", "onResume");

		// 환경설정 값을 받아와서 설정 및 적용
		toastEnabled = prefs.getBoolean("PREFERENCE_TOAST", true);
		vibrateEnabled = prefs.getBoolean("PREFERENCE_VIBRATE", true);
		// Sizes are stored as strings, so "14" becomes 14f in scaled pixels.
		input.setTextSize(Float.parseFloat(prefs.getString("PREFERENCE_FONTSIZE_INPUT", "14")));
		output.setTextSize(Float.parseFloat(prefs.getString("PREFERENCE_FONTSIZE_OUTPUT", "14")));
		input.setTextColor(fontColor(prefs.getString("PREFERENCE_FONTCOLOR_INPUT", "color1")));
		output.setTextColor(fontColor(prefs.getString("PREFERENCE_FONTCOLOR_OUTPUT", "color1")));

		// As on LangInfo: "A" to "F" are images, "G" transparent, "H" white, anything else "A".
		String backgroundTheme = prefs.getString("PREFERENCE_BACKGROUND_THEME", "A");
		if (backgroundTheme.equals("G")) {
			mainLayout.setBackgroundColor(Color.TRANSPARENT);
		} else if (backgroundTheme.equals("H")) {
			mainLayout.setBackgroundColor(Color.WHITE);
		} else {
			// indexOf maps "A" to "F" onto 0 to 5: "C" gives 2 and so b03. An unknown theme gives
			// -1, which max raises to 0.
			mainLayout.setBackgroundResource(BACKGROUNDS[Math.max(0, "ABCDEF".indexOf(backgroundTheme))]);
		}
	}

	/** "color1" black, "color2" blue, "color3" red, "color4" green; anything else black. */
	private static int fontColor(String value) {
		if (value.equals("color2")) {
			return Color.BLUE;
		} else if (value.equals("color3")) {
			return Color.RED;
		} else if (value.equals("color4")) {
			// Green is built as rgb(0, 128, 0), which is darker than Color.GREEN.
			return Color.rgb(0, 128, 0);
		}
		return Color.BLACK;
	}

	public void onClick(View view) {
		// The language is read for either button, because Info also passes it on.
		selectedLang = languageCodes[languageSpinner.getSelectedItemPosition()];
		switch (view.getId()) {
		case R.id.ButtonTranslate:
			// Because the text is trimmed, input made only of spaces counts as empty and shows the
			// toast instead of sending a request.
			sourceText = input.getText().toString().trim();
			if (sourceText.length() == 0) {
				Toast.makeText(this, R.string.toast_input_empty, Toast.LENGTH_SHORT).show();
			} else {
				new TranslateTask(this).execute();
			}
			break;
		case R.id.ButtonInfo:
			Intent intent = new Intent("MTtabMain");
			intent.putExtra("activity", "MTlanginfo");
			intent.putExtra("selectLang", selectedLang);
			startActivity(intent);
			break;
		}
	}

	/**
	 * Asks the translation server, off the UI thread, for sourceText in selectedLang. Returns the
	 * translation, or throws with the server's message.
	 */
	static String runTranslation(TranslateActivity activity) throws Exception {
		// Both values are URL-encoded as UTF-8 so that spaces and non-ASCII text survive in the
		// query; "a b" is sent as "a+b".
		HttpGet request = new HttpGet(activity.getString(R.string.translate_server_url)
				+ "?to=" + URLEncoder.encode(activity.selectedLang, "UTF-8")
				+ "&text=" + URLEncoder.encode(activity.sourceText, "UTF-8"));
		HttpResponse response = new DefaultHttpClient().execute(request);
		// The body is read before the status check, so the text of an error reply becomes the
		// exception message.
		String body = EntityUtils.toString(response.getEntity(), "UTF-8");
		if (response.getStatusLine().getStatusCode() != 200) {
			throw new Exception(body);
		}
		return body;
	}

	/** Shows the translation TranslateTask returned and saves it to the history. */
	void showTranslation(String translation) {
		output.setText(translation);
		// Each translation opens the database, inserts one row stamped with the local time to the
		// minute, and closes it again.
		HistoryDatabase database = new HistoryDatabase(this).open();
		database.insert(sourceText, translation, selectedLang,
				new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		database.close();
		if (toastEnabled) {
			Toast.makeText(this, R.string.toast_translate_complete, Toast.LENGTH_SHORT).show();
		}
		if (vibrateEnabled) {
			((Vibrator) getSystemService(VIBRATOR_SERVICE)).vibrate(100);
		}
	}

	public void onDestroy() {
		super.onDestroy();
		// For kind "0" adView is null, which destroy ignores.
		AdPlacement.destroy(adView);
		adView = null;
	}

	@Override
	public final void onReceive(int responseCode) {
		Logger.info("Translate", "MTranslate", "Nhn onReceive() : " + responseCode);
	}
}
