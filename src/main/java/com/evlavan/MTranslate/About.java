/*
 * Shows the about screen: the package's version name is read from the package manager and
 * formatted into the about text. An ad is then placed through AdPlacement with this activity's
 * listeners, and that ad view is released in onDestroy.
 */
package com.evlavan.MTranslate;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

/** About 화면: 앱 이름과 버전, 광고 */
public class About extends Activity implements com.nbpcorp.mobilead.sdk.MobileAdListener {
	private View adView = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);

		// If the package lookup throws, the text is still formatted, using this blank default as
		// the version.
		String versionName = "";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		((TextView) findViewById(R.id.TextAbout)).setText(getString(R.string.about_text, versionName));
		adView = AdPlacement.show(this, "About", this, new AboutAdClickListener(this),
				new AboutAdErrorListener(this), new AboutAdLoadedListener(this),
				new AboutAdWillLoadListener(this), new AboutAdClosedListener(this));
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Passing null is fine here, because destroy acts only on the two view types it tests for.
		AdPlacement.destroy(adView);
		adView = null;
	}

	@Override
	public final void onReceive(int responseCode) {
		Logger.info("About", "MTranslate", "Nhn onReceive() : " + responseCode);
	}
}
