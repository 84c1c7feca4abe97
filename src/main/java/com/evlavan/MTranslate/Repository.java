/*
 * Lists the saved translation history from HistoryDatabase and lets the user act on or delete
 * entries, while hosting one banner ad chosen by a preference. onCreate builds the list's row
 * animation and sets up the ad. onResume rereads the theme and font preferences, reloads every
 * history row into parallel arrays and rebuilds the adapter, so the list reflects changes each
 * time the screen returns. Item taps use those arrays by position to open a command dialog. The
 * delete button asks to clear everything, and the options menu opens companion apps or their store
 * pages.
 */
package com.evlavan.MTranslate;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.nbpcorp.mobilead.sdk.MobileAdView;

import java.util.ArrayList;

import net.daum.adam.publisher.AdView;

public class Repository extends ListActivity implements com.nbpcorp.mobilead.sdk.MobileAdListener {
	// Font size
	float outputFontSize;
	/**
	 * Output font size as stored in preferences, default "14"; it is parsed into outputFontSize on
	 * each resume.
	 */
	String fontSizeOutput;
	
	String backgroundTheme;

	// Database
	HistoryDatabase database;
	Cursor cursor;

	/**
	 * Parallel arrays filled in onResume: index i in each holds the same database row, and list
	 * positions index into them.
	 */
	String[] sources, translations, languages, dates;
	Integer[] rowIds;

	ListView listView;

	LayoutAnimationController listAnimation;
	
	// Custom Button
	private CustomButton deleteButton;

	View view;

	// Preference
	SharedPreferences preferences;

	// Ad
	String adKind;
	/**
	 * The stored ad choice: "0" sets up no ad, "1" selects adamView, "5" selects adpostView, and
	 * any other value selects admobView.
	 */
	String adKindPreference;
	
	long adUpdatedTime;
	
	private AdView adamView = null;
	private com.google.ads.AdView admobView = null;
	private MobileAdView adpostView = null; 
	
	LinearLayout mainLayout;

	// Asks for confirmation before deleting all items
	void showDeleteAllDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(R.string.dialog_delete_all_detail)
				.setCancelable(false)
				.setPositiveButton("Yes", new DeleteAllConfirmListener(this))
				.setNegativeButton("No", new DeleteCancelListener(this));
		AlertDialog alert = builder.create();
		alert.setTitle(R.string.dialog_delete_title);
		alert.setIcon(android.R.drawable.ic_dialog_alert);
		alert.show();
	}

	/** The delete button's handler: asks to delete all items. */
	static void handleClick(Repository repository) {
		repository.showDeleteAllDialog();
	}

	// Asks for confirmation before deleting the item with the given row id
	void showDeleteDialog(long rowId) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// The dialog is not cancellable, so it must be closed with Yes or No; the row id reaches
		// only DeleteRowConfirmListener, which handles Yes.
		builder.setMessage(R.string.dialog_delete_detail)
				.setCancelable(false)
				.setPositiveButton("Yes", new DeleteRowConfirmListener(this, rowId))
				.setNegativeButton("No", new DeleteRowCancelListener(this));
		AlertDialog alert = builder.create();
		alert.setTitle(R.string.dialog_delete_title);
		alert.setIcon(android.R.drawable.ic_dialog_alert);
		alert.show();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.list);
		
		// preference
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		// Animation
		AnimationSet set = new AnimationSet(true);
		
		Animation animation;
		// Each row fades in over 50 ms while sliding down over 100 ms from one of its own heights
		// above (-1.0 relative to self) into place.
		animation = new AlphaAnimation(0.0f, 1.0f);
		animation.setDuration(50);
		set.addAnimation(animation);

		animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
				Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
				-1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
		animation.setDuration(100);
		set.addAnimation(animation);

		// The 0.8 delay is a fraction of the set's duration, which is its longest part, 100 ms, so
		// each row starts 80 ms after the one before it.
		listAnimation = new LayoutAnimationController(set, 0.8f);
		
		listView = (ListView) findViewById(android.R.id.list);
		mainLayout = (LinearLayout) findViewById(R.id.main_layout);
		
		// The default "3" falls to the final else branch, so with no stored choice the admobView
		// banner is used.
		adKindPreference = preferences.getString("PREFERENCE_AD_KIND", "3");
		
        adUpdatedTime = preferences.getLong("PREFERENCE_AD_UPDATED_TIME", 0L);

        adKind = adKindPreference;
        Logger.info("Repository", "MTranslate", "preferenceAdKind : " + adKindPreference);
        Logger.info("Repository", "MTranslate", "preferenceAdUpdatedTime : " + adUpdatedTime);
        if (adKind.equals("0")) {
        	
        } else if (adKind.equals("1")) {
            Logger.info("Repository", "MTranslate", "AD initAdam()");
    		
            adamView = (AdView)findViewById(R.id.adview);    	        
    		// The interval is set twice, and the later call with 20 is the one left in effect.
    		adamView.setRequestInterval(2);
    		adamView.setOnAdClickedListener(new RepositoryAdClickListener(Repository.this));
    		adamView.setOnAdFailedListener(new RepositoryAdErrorListener(Repository.this));
    		adamView.setOnAdLoadedListener(new RepositoryAdLoadedListener(Repository.this));
    		adamView.setOnAdWillLoadListener(new RepositoryAdWillLoadListener(Repository.this));
    		adamView.setOnAdClosedListener(new RepositoryAdClosedListener(Repository.this));
    		adamView.setClientId("YOUR_ADAM_CLIENT_ID");
    		adamView.setRequestInterval(20);
    		adamView.setAnimationType(net.daum.adam.publisher.AnimationType.FLIP_HORIZONTAL);
    		adamView.setVisibility(View.VISIBLE);
		} else if (adKind.equals("5")) {
			// Use Public Postads by NBP Corp.
            Logger.info("Repository", "MTranslate", "AD initAdpost()");
            
            LinearLayout adWholeLayout = (LinearLayout) findViewById(R.id.adWholeLayout);
	        // adpostView is created in code with this activity as its listener, so onReceive gets
	        // its callbacks. It is started and asked for ads before being added to adWholeLayout.
	        adpostView = new MobileAdView(this); 
	        adpostView.setListener(this);
	        adpostView.setChannelId("YOUR_MOBILEAD_CHANNEL_ID");
	        
	        adpostView.start();
	        adpostView.requestAds();
	        adWholeLayout.addView(adpostView);
		} else {
			// Use Google Admob Ad        	
            Logger.info("Repository", "MTranslate", "AD initAdmob()");
            
            LinearLayout adWholeLayout = (LinearLayout) findViewById(R.id.adWholeLayout);
			// admobView is created in code and added to adWholeLayout before its ad request is
			// made.
			admobView = new com.google.ads.AdView(this, com.google.ads.AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
			adWholeLayout.addView(admobView);
		    
			com.google.ads.AdRequest adRequest = new com.google.ads.AdRequest();
			
			admobView.loadAd(adRequest);
			
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);		
		// The item ids Menu.FIRST + 0 to + 3 must match the cases in onMenuItemSelected.
		menu.add(Menu.NONE, Menu.FIRST + 0, 1, R.string.menu_task_manager)
		.setIcon(R.drawable.tasks32);
		
       	menu.add(Menu.NONE, Menu.FIRST + 1, 2, R.string.menu_file_manager)
     	.setIcon(R.drawable.file32);

      	menu.add(Menu.NONE, Menu.FIRST + 2, 2, R.string.menu_notepad)
       	.setIcon(R.drawable.notepad32);

      	menu.add(Menu.NONE, Menu.FIRST + 3, 2, R.string.menu_currency)
       	.setIcon(R.drawable.currency32);

		return true;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		
		Logger.info("Repository", "MTranslate", "onDestroy");
		
		// Ad Destroy
		if (adamView != null) {
			adamView.destroy();
			adamView = null;
		}
		
		if (admobView != null)
		{
			admobView = null;
		}
		
		if (adpostView != null) {
			adpostView.destroy();   
			adpostView = null;
		}
	}
	
	@Override
	protected void onListItemClick(ListView l, View view, final int position,
			long id) {
		super.onListItemClick(l, view, position, id);

		try {
			// The position indexes the arrays from the last onResume. With an empty history the
			// list shows one placeholder row while the arrays have length 0, so tapping it throws
			// ArrayIndexOutOfBoundsException, which is caught below, and no dialog opens.
			long rowid = rowIds[position];

			final String source = sources[position];
			final String target = this.translations[position];
			// Builds " source => (language) => translation"; for source "hi", language "en" and
			// translation "salut" it gives " hi => (en) => salut".
			final String memo = " " + sources[position] + " => (" + languages[position] + ") => "
							  + this.translations[position];
			
			Logger.debug("Repository", "MTranslate", "position:" + position + ",getRowid:" + rowid);
			
			// Only rows with a positive id get the command dialog.
			if (rowid > 0) {
				// Show dialog
				AlertDialog.Builder dialog = new AlertDialog.Builder(this);
				dialog.setTitle("Choice menu");
				dialog.setIcon(R.drawable.icon128);
				
				// RepositoryItemListener gets the row's texts and id and handles the entry picked
				// from R.array.repositoryCommands.
				dialog.setItems(R.array.repositoryCommands, new RepositoryItemListener(this, source, target, memo, rowid));
				dialog.setNegativeButton(R.string.button_close, null);
				dialog.show();
			}
		} catch (ArrayIndexOutOfBoundsException e) {
			e.printStackTrace();
		} catch (NullPointerException e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		Intent intent;
		Uri uri;
		// Each case tries to open a companion app by explicit package and class, and falls back to
		// a view intent for that app's store page.
		switch (item.getItemId()) {
		case Menu.FIRST + 0:
			intent = new Intent();
			intent.setClassName("com.evlavan.SmartTaskManager", "com.evlavan.SmartTaskManager.Main");
			uri = Uri.parse("market://details?id=" + "com.evlavan.SmartTaskManager");
	   		startActivityWithFallback(intent, new Intent(Intent.ACTION_VIEW, uri));
	   		break;
		case Menu.FIRST + 1:
			intent = new Intent();
			intent.setClassName("com.smartwho.SmartFileManager", "com.smartwho.SmartFileManager.FileManager");
			uri = Uri.parse("market://details?id=" + "com.smartwho.SmartFileManager");
	   		startActivityWithFallback(intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		case Menu.FIRST + 2:
			intent = new Intent();
			intent.setClassName("com.evlavan.SmartNotepad", "com.evlavan.SmartNotepad.NoteList");
			uri = Uri.parse("market://details?id=" + "com.evlavan.SmartNotepad");
	   		startActivityWithFallback(intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		case Menu.FIRST + 3:
			intent = new Intent();
			intent.setClassName("com.smartwho.SmartCurrencyConverter", "com.smartwho.SmartCurrencyConverter.CurrencyConverter");
			uri = Uri.parse("market://details?id=" + "com.smartwho.SmartCurrencyConverter");
	   		startActivityWithFallback(intent, new Intent(Intent.ACTION_VIEW, uri));
			break;
		}

		// The parent's result is returned whether or not a case matched.
		return super.onMenuItemSelected(featureId, item);
	}
	
	/**
	 * Expects at least two intents. It starts the first and, if that throws for any reason, starts
	 * the second; a failure of the second reaches the caller.
	 */
	private void startActivityWithFallback(Intent ...intents) {
		try {
			startActivity(intents[0]);
		} catch (ActivityNotFoundException e) {
			startActivity(intents[1]);
		} catch (Exception e) {
			startActivity(intents[1]);
		}		
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		Logger.info("Repository", "MTranslate", "onResume");
		
       	// get preferences
    	backgroundTheme = preferences.getString("PREFERENCE_BACKGROUND_THEME", "A");
     	fontSizeOutput = preferences.getString("PREFERENCE_FONTSIZE_OUTPUT", "14");
        
        // A stored size that is not a number makes parseFloat throw here.
        outputFontSize = Float.parseFloat(fontSizeOutput);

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
    		mainLayout.setBackgroundColor(Color.TRANSPARENT);        
    	} else if (backgroundTheme.equals("H")) {
    		mainLayout.setBackgroundColor(Color.WHITE);        	
    	} else {
            mainLayout.setBackgroundResource(R.drawable.b01);
    	}		

		ArrayList<HistoryItem> historyItems = new ArrayList<HistoryItem>();
		
        // The database is opened on each resume and closed once the rows are copied out.
        database = new HistoryDatabase(this);
        database.open();
        // The previous resume's cursor is released before a new one is managed.
        if (cursor != null) {
        	stopManagingCursor(cursor);
        	cursor.close();
        }
		cursor = database.queryAll();

		startManagingCursor(cursor);
		
		// The arrays are sized from the row count, so the loop index stays in range while the
		// cursor walks from the first row to past the last.
		rowIds = new Integer[cursor.getCount()];
		sources = new String[cursor.getCount()];
		translations = new String[cursor.getCount()];		
		languages = new String[cursor.getCount()];		
		dates = new String[cursor.getCount()];
		
		cursor.moveToFirst();
		for (int i = 0; !cursor.isAfterLast(); i++) {
			// Columns are read by position (0 id, 1 source, 2 translation, 3 language, 4 date), so
			// this order must match the columns returned by queryAll.
			rowIds[i] = cursor.getInt(0);
			sources[i] = cursor.getString(1);
			translations[i] = cursor.getString(2);
			languages[i] = cursor.getString(3);
			dates[i] = cursor.getString(4);

			Logger.info("Repository", "Repository", "=======" + sources[i] + translations[i] + languages[i]);
			
			cursor.moveToNext();
			
			// The item is built after moveToNext, but from the arrays, which already hold this
			// row's values.
			historyItems.add(new HistoryItem(this, dates[i], languages[i], sources[i], translations[i]));
		}

		database.close();

		if (historyItems.size() > 0) {
			setListAdapter(new TranslationListAdapter(this, this, historyItems));
		} else {
			// With no rows, one placeholder item is shown; it has no matching entry in rowIds.
			historyItems.add(new HistoryItem(this, "There are no items.", "", "", null));
			setListAdapter(new TranslationListAdapter(this, this, historyItems));
		}

		listView = getListView();
		listView.setLayoutAnimation(listAnimation);	
		
		deleteButton = (CustomButton) findViewById(R.id.ButtonDelete);
		// The listener and the pressed/normal backgrounds are attached again on every resume.
		deleteButton.setOnClickListener(new RepositoryClickListener(this));
		deleteButton.setStateBackgrounds(
				R.drawable.btn_small_normal,
				R.drawable.btn_small_pressed);
		
		if (database != null) {
            database.close();
		}
	}

	@Override
	public final void onReceive(int code) {
	    Logger.info("Repository", "MTranslate", "Nhn onReceive() : " + code);
	}
}
