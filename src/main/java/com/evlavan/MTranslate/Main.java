/*
 * Serves as the app's tab-based entry activity or, when launched to create a home-screen shortcut,
 * as a one-shot provider of that shortcut. On a normal start it reads display preferences from the
 * default shared preferences and broadcasts them for status-bar integration. It then builds four
 * tabs. The first tab's activity is chosen by an intent extra and receives any text shared into
 * the app. Finally it attaches the tab-change listener, selects the first tab and starts the
 * notification and ad services.
 */
package com.evlavan.MTranslate;

import android.app.TabActivity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.Window;
import android.widget.TabHost;
import android.widget.TabWidget;

public class Main extends TabActivity {
	/**
	 * Default shared preferences, set only on the tab-building path; it stays null when the
	 * activity only creates a shortcut.
	 */
	SharedPreferences preferences;
	
	/**
	 * Text handed to the first tab as the receiveText extra: the shared text for ACTION_SEND
	 * launches, otherwise an empty string.
	 */
	String receivedText;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        // Intent Shortcut Settings START
        Intent intent = getIntent();
        String action = intent.getAction();
        
        // A launcher asks for a shortcut with this action; the activity answers with a result and
        // finishes without building any UI.
        if (Intent.ACTION_CREATE_SHORTCUT.equals(action)) {
			// 바로가기 아이콘을 생성하는 부분

            Intent sIntent = new Intent(Intent.ACTION_MAIN);
            // The shortcut relaunches this same class by name with ACTION_MAIN, so tapping it
            // takes the normal tab path below.
            sIntent.setClassName(this, this.getClass().getName());
            sIntent.putExtra("com.evlavan.MTranslate", getString(R.string.app_name));
            
            Intent result = new Intent();
            result.putExtra(Intent.EXTRA_SHORTCUT_INTENT, sIntent); 
            result.putExtra(Intent.EXTRA_SHORTCUT_NAME, getString(R.string.app_name));
            result.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.icon128));
            // The result must be set before finish so the caller receives the shortcut name, icon
            // and target intent.
            setResult(RESULT_OK, result); 
            finish();
            
        } else { 
        	// Window features must be requested before setContentView, so this call has to stay
        	// above it.
        	requestWindowFeature(Window.FEATURE_NO_TITLE);
            
            setContentView(R.layout.tab);
            
    		// Get default setting   	
    		preferences = PreferenceManager.getDefaultSharedPreferences(this);
            
            // statusbar setting
            String preferenceStatusBar = preferences.getString("PREFERENCE_STATUSBAR_INTEGRATION", "2");
            String preferenceAppearance = preferences.getString("PREFERENCE_APPEARANCE", "0");        
            boolean preferenceInverseViewColor = preferences.getBoolean("PREFERENCE_INVERSE_VIEW_COLOR", false);
            
            // Preferences hold these as strings, and a value that is not a decimal integer makes
            // parseInt throw and creation fail. With nothing stored, status is 2 and appearance is
            // 0.
            int status = Integer.parseInt(preferenceStatusBar);
            int appearance = Integer.parseInt(preferenceAppearance);
            
            // Intent Broadcast Settings START
            Intent statusbarIntegration = new Intent("com.evlavan.MTranslate.UPDATE_STATUSBAR_INTEGRATION");
            statusbarIntegration.putExtra("status", status);
            statusbarIntegration.putExtra("appearence", appearance);
            statusbarIntegration.putExtra("inversed", preferenceInverseViewColor);
            // Sent on every creation, so receivers get the current settings each time the main
            // screen opens.
            this.sendBroadcast(statusbarIntegration);
            // Intent Settings END
    		
            // Get intent
            intent = getIntent();
            String activity = intent.getStringExtra("activity");
            String selectLang = intent.getStringExtra("selectLang");
            
            // Uses the action read at the top. Only a share launch carries EXTRA_TEXT, and
            // receivedText can still be null if the sender left it out.
            if (Intent.ACTION_SEND.equals(action)) {
	            receivedText = intent.getStringExtra(Intent.EXTRA_TEXT);
            } else {
            	receivedText = "";
            }
            
            if (activity == null) {
            	// With no activity extra, the first tab's intent uses this string as its action.
            	activity = "MTtranslate";
            }
            
            Editable editable1 = Editable.Factory.getInstance().newEditable(getResources().getString(R.string.tab_title_tab1));
            editable1.setSpan(new StyleSpan(Typeface.BOLD), 0, editable1.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            Editable editable2 = Editable.Factory.getInstance().newEditable(getResources().getString(R.string.tab_title_tab2));
            editable2.setSpan(new StyleSpan(Typeface.BOLD), 0, editable2.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            
            Editable editable3 = Editable.Factory.getInstance().newEditable(getResources().getString(R.string.tab_title_tab3));
            editable3.setSpan(new StyleSpan(Typeface.BOLD), 0, editable3.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            
            Editable editable4 = Editable.Factory.getInstance().newEditable(getResources().getString(R.string.tab_title_tab4));
            editable4.setSpan(new StyleSpan(Typeface.BOLD), 0, editable4.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                     
            // Create an Intent to launch an Activity for each tab
            TabHost tabHost = getTabHost();
            // The first tab is resolved by intent action rather than by class, and the language
            // choice and received text are passed through; selectLang may be null.
            tabHost.addTab(tabHost.newTabSpec("tab1")
            		.setIndicator(getResources().getString(R.string.tab_title_tab1), getResources().getDrawable(R.drawable.ic_menu_rotate))
                    .setContent(new Intent(activity)
                    .putExtra("selectLang", selectLang)
                    .putExtra("receiveText", receivedText)));
                        
            // The remaining tabs name their activity classes directly.
            tabHost.addTab(tabHost.newTabSpec("tab2")
            		.setIndicator(getResources().getString(R.string.tab_title_tab2), getResources().getDrawable(R.drawable.ic_menu_find_holo_dark))
                    .setContent(new Intent(this, Repository.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
                        
            tabHost.addTab(tabHost.newTabSpec("tab3")
            		.setIndicator(getResources().getString(R.string.tab_title_tab3), getResources().getDrawable(R.drawable.ic_menu_copy))
                    .setContent(new Intent(this, WebTranslate.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
            
            tabHost.addTab(tabHost.newTabSpec("tab4")
            		.setIndicator(getResources().getString(R.string.tab_title_tab4), getResources().getDrawable(R.drawable.ic_menu_manage))
                    .setContent(new Intent(this, Settings.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)));
                        
            // get TabWidget
            TabWidget widget = tabHost.getTabWidget();
            // Sets each tab button's layout height to 68 pixels; this runs after all four addTab
            // calls so that every button exists.
            for (int i = 0; i < widget.getChildCount(); i++) {
                // get the button inside the TabWidget
                View tabButtonView = widget.getChildAt(i);

                // tab button view height
                tabButtonView.getLayoutParams().height = 68;
            }
            
            tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
	        
	        tabHost.setCurrentTab(0);        	        	

	        // Both services are started on each creation; starting a service that is already
	        // running delivers another start request rather than creating a second instance.
	        startService(new Intent(this, NotificationService.class));
	        startService(new Intent(this, AdServerService.class));
        }  	
    }
    
    @Override
	protected void onResume() {
    	Logger.info("Main", "MTranslate", "onResume");
		super.onResume();
	}
}
