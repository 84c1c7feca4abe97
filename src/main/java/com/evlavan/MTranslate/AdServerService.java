package com.evlavan.MTranslate;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.preference.PreferenceManager;

import java.io.IOException;
import java.net.URLEncoder;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.client.DefaultHttpClient;

/** 광고 서버에 표시할 광고 종류를 묻고 PREFERENCE_AD_KIND에 저장하는 서비스 */
public class AdServerService extends Service {
	/** The ad server's address, read from the settings in onCreate. */
	static String serverUrl;

	SharedPreferences prefs;
	/** 저장된 광고 종류 */
	String storedAdKind;
	/** 저장된 갱신 시간 */
	long adUpdatedTime;
	/** 이번에 받은 광고 종류 */
	String adKind;
	/** AdServerRefreshTask repeats its pass while this is true. */
	boolean running;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		serverUrl = getString(R.string.ad_server_url);
	}

	/** Each start runs one refresh pass on a thread of its own. */
	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		running = true;
		new Thread(new AdServerRefreshTask(this), "AdServerRefreshTask").start();
	}

	/** Asks the ad server which ad kind to show and returns its answer. */
	static String checkAdStatus(String mode, String packageName, String country) throws IOException {
		HttpGet request = new HttpGet(serverUrl + "?mode=" + URLEncoder.encode(mode, "UTF-8")
				+ "&package=" + URLEncoder.encode(packageName, "UTF-8")
				+ "&country=" + URLEncoder.encode(country, "UTF-8"));
		return new DefaultHttpClient().execute(request, new BasicResponseHandler());
	}

	/** Ends the refresh and stops the service. */
	static void onRefreshFinished(AdServerService service) {
		service.running = false;
		service.stopSelf();
	}
}
