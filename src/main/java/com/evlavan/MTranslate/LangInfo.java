/*
 * Shows a three-part description screen for one language code received as the "selectLang" intent
 * extra. It has a Back button, a Map button that forwards the same code, and an ad banner whose
 * provider is chosen from a stored preference. onCreate fills the three text views from
 * per-language string resources and sets up the ad view. onResume reapplies the background theme
 * on each return to the foreground, using the prefs field that onCreate assigns. The options menu
 * launches companion apps, falling back to their store pages, and onDestroy releases the ad views
 * that were created.
 */
package com.evlavan.MTranslate;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nbpcorp.mobilead.sdk.MobileAdView;

import net.daum.adam.publisher.AdView;

public class LangInfo extends Activity implements
		View.OnClickListener, com.nbpcorp.mobilead.sdk.MobileAdListener {
	/**
	 * Language code from the launching intent; read by the text lookup in onCreate and forwarded
	 * unchanged by the Map button.
	 */
	String selectedLang;
	private boolean toastEnabled;
	private boolean vibrateEnabled;
	String fontSizeInput;
	String fontSizeOutput;
	String fontColorInput;
	String fontColorOutput;
	String backgroundTheme;

	CustomButton buttonBack;
	CustomButton buttonMap;
	LinearLayout mainLayout;
	
	/**
	 * Default shared preferences, assigned in onCreate and reused by onResume, which the activity
	 * lifecycle runs after onCreate.
	 */
	SharedPreferences prefs;
	
	private AdView adamView = null;
	String adKindValue;
	
	private com.google.ads.AdView admobView = null;
	
	private MobileAdView adPostView = null;
	/**
	 * Ad provider key read from PREFERENCE_AD_KIND: "0" shows no ad, "1" the Adam view, "5" the
	 * MobileAdView, and any other value the AdMob banner.
	 */
	String adKind;
	long adUpdatedTime;
	
	
	/**
	 * Tries to start primaryIntent and, if that throws ActivityNotFoundException or any other
	 * Exception, starts fallbackIntent instead. The fallback call sits outside the try, so an
	 * exception it raises reaches the caller.
	 */
	private void startIntentOrFallback(Intent primaryIntent, Intent fallbackIntent)
	{
		try
		{
			startActivity(primaryIntent);
		}
		catch(ActivityNotFoundException e)
		{
			// Reached when no installed activity matches the explicit component, for example when
			// the companion app is not installed.
			startActivity(fallbackIntent);
		}
		catch(Exception e)
		{
			startActivity(fallbackIntent);
		}
	}
	/**
	 * Requires a "selectLang" string extra: a missing extras bundle or a null value throws on the
	 * lookup or on the first equals below.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, since window features can only be requested before
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.lang);

		Bundle extrasBundle = getIntent().getExtras();
		selectedLang = extrasBundle.getString("selectLang");
		Logger.info("LangInfo", "MTranslate", "intentValue : " + selectedLang);

		mainLayout = (LinearLayout) findViewById(R.id.main_layout);

		buttonBack = (CustomButton) findViewById(R.id.ButtonBack);
		buttonMap = (CustomButton) findViewById(R.id.ButtonMap);
		buttonBack.setOnClickListener(this);
		buttonMap.setOnClickListener(this);
		buttonBack.setStateBackgrounds(R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
		buttonMap.setStateBackgrounds(R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
		
		TextView textView01 = (TextView) findViewById(R.id.Text01);
		TextView textView02 = (TextView) findViewById(R.id.Text02);
		TextView textView03 = (TextView) findViewById(R.id.Text03);

		// Each supported code picks its own title, detail and reference string resources. Codes
		// are matched exactly and case-sensitively, so "zh-CN" and "pt-PT" need their region
		// suffix.
		if (this.selectedLang.equals("ko")) {
			textView01.setText(R.string.lang_title_ko);
			textView02.setText(R.string.lang_detail_ko);
			textView03.setText(R.string.lang_refer_ko);
		} else if (this.selectedLang.equals("ja")) {
			textView01.setText(R.string.lang_title_ja);
			textView02.setText(R.string.lang_detail_ja);
			textView03.setText(R.string.lang_refer_ja);
		} else if (this.selectedLang.equals("bg")) {
			textView01.setText(R.string.lang_title_bg);
			textView02.setText(R.string.lang_detail_bg);
			textView03.setText(R.string.lang_refer_bg);
		} else if (this.selectedLang.equals("en")) {
			textView01.setText(R.string.lang_title_en);
			textView02.setText(R.string.lang_detail_en);
			textView03.setText(R.string.lang_refer_en);
		} else if (this.selectedLang.equals("fr")) {
			textView01.setText(R.string.lang_title_fr);
			textView02.setText(R.string.lang_detail_fr);
			textView03.setText(R.string.lang_refer_fr);
		} else if (this.selectedLang.equals("de")) {
			textView01.setText(R.string.lang_title_de);
			textView02.setText(R.string.lang_detail_de);
			textView03.setText(R.string.lang_refer_de);
		} else if (this.selectedLang.equals("it")) {
			textView01.setText(R.string.lang_title_it);
			textView02.setText(R.string.lang_detail_it);
			textView03.setText(R.string.lang_refer_it);
		} else if (this.selectedLang.equals("ru")) {
			textView01.setText(R.string.lang_title_ru);
			textView02.setText(R.string.lang_detail_ru);
			textView03.setText(R.string.lang_refer_ru);
		} else if (this.selectedLang.equals("zh-CN")) {
			textView01.setText(R.string.lang_title_cn);
			textView02.setText(R.string.lang_detail_cn);
			textView03.setText(R.string.lang_refer_cn);
		} else if (this.selectedLang.equals("es")) {
			textView01.setText(R.string.lang_title_es);
			textView02.setText(R.string.lang_detail_es);
			textView03.setText(R.string.lang_refer_es);
		} else if (this.selectedLang.equals("nl")) {
			textView01.setText(R.string.lang_title_nl);
			textView02.setText(R.string.lang_detail_nl);
			textView03.setText(R.string.lang_refer_nl);
		} else if (this.selectedLang.equals("el")) {
			textView01.setText(R.string.lang_title_el);
			textView02.setText(R.string.lang_detail_el);
			textView03.setText(R.string.lang_refer_el);
		} else if (this.selectedLang.equals("hr")) {
			textView01.setText(R.string.lang_title_hr);
			textView02.setText(R.string.lang_detail_hr);
			textView03.setText(R.string.lang_refer_hr);
		} else if (this.selectedLang.equals("vi")) {
			textView01.setText(R.string.lang_title_vi);
			textView02.setText(R.string.lang_detail_vi);
			textView03.setText(R.string.lang_refer_vi);
		} else if (this.selectedLang.equals("cs")) {
			textView01.setText(R.string.lang_title_cs);
			textView02.setText(R.string.lang_detail_cs);
			textView03.setText(R.string.lang_refer_cs);
		} else if (this.selectedLang.equals("da")) {
			textView01.setText(R.string.lang_title_da);
			textView02.setText(R.string.lang_detail_da);
			textView03.setText(R.string.lang_refer_da);
		} else if (this.selectedLang.equals("tl")) {
			textView01.setText(R.string.lang_title_tl);
			textView02.setText(R.string.lang_detail_tl);
			textView03.setText(R.string.lang_refer_tl);
		} else if (this.selectedLang.equals("fi")) {
			textView01.setText(R.string.lang_title_fi);
			textView02.setText(R.string.lang_detail_fi);
			textView03.setText(R.string.lang_refer_fi);
		} else if (this.selectedLang.equals("id")) {
			textView01.setText(R.string.lang_title_id);
			textView02.setText(R.string.lang_detail_id);
			textView03.setText(R.string.lang_refer_id);
		} else if (this.selectedLang.equals("lv")) {
			textView01.setText(R.string.lang_title_lv);
			textView02.setText(R.string.lang_detail_lv);
			textView03.setText(R.string.lang_refer_lv);
		} else if (this.selectedLang.equals("lt")) {
			textView01.setText(R.string.lang_title_lt);
			textView02.setText(R.string.lang_detail_lt);
			textView03.setText(R.string.lang_refer_lt);
		} else if (this.selectedLang.equals("no")) {
			textView01.setText(R.string.lang_title_no);
			textView02.setText(R.string.lang_detail_no);
			textView03.setText(R.string.lang_refer_no);
		} else if (this.selectedLang.equals("pl")) {
			textView01.setText(R.string.lang_title_pl);
			textView02.setText(R.string.lang_detail_pl);
			textView03.setText(R.string.lang_refer_pl);
		} else if (this.selectedLang.equals("pt-PT")) {
			textView01.setText(R.string.lang_title_pt_PT);
			textView02.setText(R.string.lang_detail_pt_PT);
			textView03.setText(R.string.lang_refer_pt_PT);
		} else if (this.selectedLang.equals("ro")) {
			textView01.setText(R.string.lang_title_ro);
			textView02.setText(R.string.lang_detail_ro);
			textView03.setText(R.string.lang_refer_ro);
		} else if (this.selectedLang.equals("sr")) {
			textView01.setText(R.string.lang_title_sr);
			textView02.setText(R.string.lang_detail_sr);
			textView03.setText(R.string.lang_refer_sr);
		} else if (this.selectedLang.equals("sk")) {
			textView01.setText(R.string.lang_title_sk);
			textView02.setText(R.string.lang_detail_sk);
			textView03.setText(R.string.lang_refer_sk);
		} else if (this.selectedLang.equals("sl")) {
			textView01.setText(R.string.lang_title_sl);
			textView02.setText(R.string.lang_detail_sl);
			textView03.setText(R.string.lang_refer_sl);
		} else if (this.selectedLang.equals("sv")) {
			textView01.setText(R.string.lang_title_sv);
			textView02.setText(R.string.lang_detail_sv);
			textView03.setText(R.string.lang_refer_sv);
		} else if (this.selectedLang.equals("uk")) {
			textView01.setText(R.string.lang_title_uk);
			textView02.setText(R.string.lang_detail_uk);
			textView03.setText(R.string.lang_refer_uk);
		} else {
			textView01.setText("언어 정보 미기입");
			textView02.setText(Html.fromHtml("언어 정보 등록 대기 중입니다."));
			textView03.setText("");
		}

		// With no saved value, adKind defaults to "3", which matches neither "0", "1" nor "5" and
		// so selects the AdMob branch.
		prefs = PreferenceManager.getDefaultSharedPreferences(LangInfo.this);
		adKind = this.prefs.getString("PREFERENCE_AD_KIND", "3");
		adUpdatedTime = this.prefs.getLong("PREFERENCE_AD_UPDATED_TIME", 0);
		
		adKindValue = adKind;
		
		Logger.info("LangInfo", "MTranslate", "preferenceAdKind : " + adKind);
		Logger.info("LangInfo", "MTranslate", "preferenceAdUpdatedTime : " + adUpdatedTime);
		
		if(adKindValue.equals("0"))
		{
			// AD 게재하지 않음
		}
		else
		{
			if(adKindValue.equals("1"))
			{
				// Daum Adam
				Logger.info("LangInfo", "MTranslate", "AD initAdam()");
				
				// The Adam view is taken from the layout rather than created here. The later
				// setRequestInterval(20) call replaces the earlier value of 2.
				adamView = (AdView) findViewById(R.id.adview);
				adamView.setRequestInterval(2);
				adamView.setOnAdClickedListener(new LangInfoAdClickListener(this));
				adamView.setOnAdFailedListener(new LangInfoAdErrorListener(this));
				adamView.setOnAdLoadedListener(new LangInfoAdLoadedListener(this));
				adamView.setOnAdWillLoadListener(new LangInfoAdWillLoadListener(this));
				adamView.setOnAdClosedListener(new LangInfoAdClosedListener(this));
				adamView.setClientId("YOUR_ADAM_CLIENT_ID");
				adamView.setRequestInterval(20);
				
				adamView.setAnimationType(net.daum.adam.publisher.AnimationType.FLIP_HORIZONTAL);
				adamView.setVisibility(View.VISIBLE);
			}
			else if (adKindValue.equals("5")) {
				Logger.info("LangInfo", "MTranslate", "AD initAdpost()");
				
				LinearLayout adWholeLayout = (LinearLayout) findViewById(R.id.adWholeLayout);
				// The MobileAdView is built in code and registered with this activity as listener,
				// so onReceive gets its responses. It is then started and asked for ads before
				// being added to adWholeLayout.
				adPostView = new MobileAdView(this);
				adPostView.setListener(this);
				MobileAdView.setChannelId("YOUR_ADPOST_CHANNEL_ID");

				MobileAdView.start();
		        MobileAdView.requestAds();

		        adWholeLayout.addView(adPostView);
			}
			else
			{
				// Google AdMob
				Logger.info("LangInfo", "MTranslate", "AD initAdmob()");
				
				LinearLayout adWholeLayout = (LinearLayout) findViewById(R.id.adWholeLayout);
				// The AdMob banner is created in code, attached to adWholeLayout, and then loads a
				// default AdRequest.
				admobView = new com.google.ads.AdView(this, com.google.ads.AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			
		    	adWholeLayout.addView(admobView);
		    	com.google.ads.AdRequest request = new com.google.ads.AdRequest();
		    	admobView.loadAd(request);
			}
		}
	}

	/**
	 * Back closes this screen. Map starts an activity by the action string "MTtabMain", passing
	 * "MTlangmap" as the activity extra along with the current language code.
	 */
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.ButtonBack:
			finish();
			break;
		case R.id.ButtonMap:
			Intent intent = new Intent("MTtabMain");
			intent.putExtra("activity", "MTlangmap");
			intent.putExtra("selectLang", this.selectedLang);
			this.startActivity(intent);
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Item ids 1 to 4 are the keys onMenuItemSelected switches on; changing one here means
		// changing the matching case there.
		menu.add(Menu.NONE, 1, 1, R.string.menu_task_manager).setIcon(R.drawable.tasks32);
		menu.add(Menu.NONE, 2, 2, R.string.menu_file_manager).setIcon(R.drawable.file32);
		menu.add(Menu.NONE, 3, 2, R.string.menu_notepad).setIcon(R.drawable.notepad32);
		menu.add(Menu.NONE, 4, 2, R.string.menu_currency).setIcon(R.drawable.currency32);
		return true;
	}
	
	/**
	 * Each case builds an explicit intent to a companion app's entry activity, plus a
	 * store-details intent as fallback. Every path, including unknown ids, then returns the
	 * superclass result.
	 */
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		switch (item.getItemId()) {
		case 1: {
			Intent taskMng_Intent = new Intent();
			taskMng_Intent.setClassName("com.evlavan.SmartTaskManager", "com.evlavan.SmartTaskManager.Main");
			Uri uri = Uri.parse("market://details?id=com.evlavan.SmartTaskManager");
			startIntentOrFallback(taskMng_Intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		case 2: {
			Intent fileMng_Intent = new Intent();
			fileMng_Intent.setClassName("com.smartwho.SmartFileManager", "com.smartwho.SmartFileManager.FileManager");
			Uri uri = Uri.parse("market://details?id=com.smartwho.SmartFileManager");
			startIntentOrFallback(fileMng_Intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		case 3: {
			Intent notepad_Intent = new Intent();
			notepad_Intent.setClassName("com.evlavan.SmartNotepad", "com.evlavan.SmartNotepad.NoteList");
			Uri uri = Uri.parse("market://details?id=com.evlavan.SmartNotepad");
			startIntentOrFallback(notepad_Intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		case 4: {
			Intent curr_Intent = new Intent();
			curr_Intent.setClassName("com.smartwho.SmartCurrencyConverter", "com.smartwho.SmartCurrencyConverter.CurrencyConverter");
			Uri uri = Uri.parse("market://details?id=com.smartwho.SmartCurrencyConverter");
			startIntentOrFallback(curr_Intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		}
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Logger.info("LangInfo", "MTranslate", "onResume");

		// 환경설정 값을 받아와서 설정 및 적용
		this.toastEnabled = prefs.getBoolean("PREFERENCE_TOAST", true);
		// Preferences are reread on every resume, so a value changed while this screen was in the
		// background takes effect when it returns.
		this.vibrateEnabled = prefs.getBoolean("PREFERENCE_VIBRATE", true);
		this.fontSizeInput = prefs.getString("PREFERENCE_FONTSIZE_INPUT", "14");
		this.fontSizeOutput = prefs.getString("PREFERENCE_FONTSIZE_OUTPUT", "14");
		this.fontColorInput = prefs.getString("PREFERENCE_FONTCOLOR_INPUT", "color1");
		this.fontColorOutput = prefs.getString("PREFERENCE_FONTCOLOR_OUTPUT", "color1");
		this.backgroundTheme = prefs.getString("PREFERENCE_BACKGROUND_THEME", "A");

		// "A" to "F" set drawable backgrounds b01 to b06, "G" sets transparent and "H" sets white.
		// Any other value falls back to b01, the same as the default "A".
		if (backgroundTheme.equals("A")) {
			mainLayout.setBackgroundResource(R.drawable.b01);
		} else if (backgroundTheme.equals("B")) {
			mainLayout.setBackgroundResource(R.drawable.b02);
		} else if (backgroundTheme.equals("C")) {
			mainLayout.setBackgroundResource(R.drawable.b03);
		} else if (backgroundTheme.equals("D")) {
			mainLayout.setBackgroundResource(R.drawable.b04);
		} else if (backgroundTheme.equals("E")) {
			mainLayout.setBackgroundResource(R.drawable.b05);
		} else if (backgroundTheme.equals("F")) {
			mainLayout.setBackgroundResource(R.drawable.b06);
		} else if (backgroundTheme.equals("G")) {
			mainLayout.setBackgroundColor(android.graphics.Color.TRANSPARENT);
		} else if (backgroundTheme.equals("H")) {
			mainLayout.setBackgroundColor(android.graphics.Color.WHITE);
		} else {
			mainLayout.setBackgroundResource(R.drawable.b01);
		}
	}
	
	/**
	 * The Adam and MobileAdView views are destroyed before their references are cleared; the AdMob
	 * view reference is only cleared.
	 */
	public void onDestroy() {
		super.onDestroy();
		Logger.info("LangInfo", "MTranslate", "onDestroy");
		
		if(adamView != null)
		{
			adamView.destroy();
			adamView = null;
		}
		if(admobView != null)
		{
			admobView = null;
		}
		if(adPostView != null)
		{
			adPostView.destroy();
			adPostView = null;
		}
	}

	@Override
	public final void onReceive(int responseCode) {
		Logger.info("LangInfo", "MTranslate", "Nhn onReceive() : " + responseCode);
	}
}
