/*
 * Centers a satellite map on a region tied to a language code passed as the "selectLang" extra,
 * and places one LangMapOverlay on it. onCreate maps the code to latitude and longitude strings
 * and a zoom level. It then converts them to a microdegree GeoPoint, animates there, and replaces
 * all overlays with the marker. The options menu switches between satellite and map views or
 * closes the screen, as does the Back button.
 */
package com.evlavan.MTranslate;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.util.List;

public class LangMap extends MapActivity implements View.OnClickListener {
	/**
	 * These are static, so their values persist across instances; onCreate assigns all three on
	 * every path before reading them.
	 */
	private static String longitude = null;
	private static String latitude = null;
	private static int zoomLevel = 6;
	
	MapView mapView;
	MapController mapController;
	GeoPoint center;
	
	CustomButton buttonBack;

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.map);

		buttonBack = (CustomButton) findViewById(R.id.ButtonBack);
		buttonBack.setOnClickListener(this);
		buttonBack.setStateBackgrounds(R.drawable.btn_small_normal, R.drawable.btn_small_pressed);
		
		mapView = (MapView) this.findViewById(R.id.mapView);
		mapView.setBuiltInZoomControls(true);
		mapView.setSatellite(true);
		mapController = mapView.getController();
		
		// Requires a "selectLang" string extra; a missing bundle or a null value throws on the
		// first equals.
		Bundle extrasBundle = this.getIntent().getExtras();
		String selectedLang = extrasBundle.getString("selectLang");
		Logger.info("LangMap", "MTranslate", "intentValue : " + selectedLang);
		
		// Codes are matched exactly. "en", "ru" and "zh-CN" use zoom 5, "sv" uses 6, and the other
		// listed codes use 7.
		if (selectedLang.equals("ko")) {
			latitude = "37.561817000";
			longitude = "126.910000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("ja")) {
			latitude = "36.000000000";
			longitude = "138.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("bg")) {
			latitude = "42.000000000";
			longitude = "25.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("en")) {
			latitude = "38.000000000";
			longitude = "-108.000000000";
			zoomLevel = 5;
		} else if (selectedLang.equals("fr")) {
			latitude = "47.000000000";
			longitude = "2.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("de")) {
			latitude = "50.000000000";
			longitude = "10.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("it")) {
			latitude = "43.000000000";
			longitude = "12.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("ru")) {
			latitude = "60.000000000";
			longitude = "100.000000000";
			zoomLevel = 5;
		} else if (selectedLang.equals("zh-CN")) {
			latitude = "31.000000000";
			longitude = "105.000000000";
			zoomLevel = 5;
		} else if (selectedLang.equals("es")) {
			latitude = "39.910000000";
			longitude = "-3.090000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("nl")) {
			latitude = "52.000000000";
			longitude = "6.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("el")) {
			latitude = "38.000000000";
			longitude = "22.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("hr")) {
			latitude = "45.000000000";
			longitude = "16.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("vi")) {
			latitude = "14.800000000";
			longitude = "108.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("cs")) {
			latitude = "49.630000000";
			longitude = "14.540000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("da")) {
			latitude = "55.550000000";
			longitude = "10.070000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("tl")) {
			latitude = "10.770000000";
			longitude = "124.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("fi")) {
			latitude = "63.630000000";
			longitude = "28.720000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("id")) {
			latitude = "-3.480000000";
			longitude = "121.000000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("lv")) {
			latitude = "56.710000000";
			longitude = "25.930000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("lt")) {
			latitude = "55.430000000";
			longitude = "24.390000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("no")) {
			latitude = "61.480000000";
			longitude = "9.600000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("pl")) {
			latitude = "51.900000000";
			longitude = "19.240000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("pt-PT")) {
			latitude = "40.550000000";
			longitude = "-7.800000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("ro")) {
			latitude = "45.350000000";
			longitude = "25.360000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("sr")) {
			latitude = "43.820000000";
			longitude = "21.030000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("sk")) {
			latitude = "48.780000000";
			longitude = "19.780000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("sl")) {
			latitude = "46.030000000";
			longitude = "14.780000000";
			zoomLevel = 7;
		} else if (selectedLang.equals("sv")) {
			latitude = "62.310000000";
			longitude = "16.530000000";
			zoomLevel = 6;
		} else if (selectedLang.equals("uk")) {
			latitude = "49.260000000";
			longitude = "32.070000000";
			zoomLevel = 7;
		} 
		else if (selectedLang.equals("fa")) {
			latitude = "32.210000000";
			longitude = "58.820000000";
			zoomLevel = 7;
		} 
		else if (selectedLang.equals("ar")) {
			latitude = "29.270000000";
			longitude = "39.930000000";
			zoomLevel = 7;
		}
		else if (selectedLang.equals("th")) {
			latitude = "15.450000000";
			longitude = "102.120000000";
			zoomLevel = 7;
		} 
		else {
			latitude = "37.561817000";
			longitude = "126.910000000";
			zoomLevel = 6;
		}

		// An empty string would make parseDouble throw, so each coordinate falls back to its "ko"
		// value.
		if (latitude.equals("")) {
			latitude = "37.561817000";
		}

		if (longitude.equals("")) {
			longitude = "126.910000000";
		}
		
		double lat = Double.parseDouble(latitude);
		double lng = Double.parseDouble(longitude);

		// GeoPoint takes integer microdegrees. For example, 37.561817 × 1E6 gives 37561817 and
		// 126.91 × 1E6 gives 126910000, both within int range; the cast truncates toward zero.
		center = new GeoPoint((int) (lat * 1E6), (int) (lng * 1E6));

		mapController.animateTo(center);
		mapController.setZoom(zoomLevel);

		// The list is cleared first so the map keeps exactly one overlay; invalidate then redraws
		// the view.
		LangMapOverlay marker = new LangMapOverlay(this);
		List<Overlay> overlayList = mapView.getOverlays();
		overlayList.clear();
		overlayList.add(marker);
		mapView.invalidate();
	}

	/**
	 * Required by MapActivity; it reports that no route is shown.
	 */
	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.ButtonBack:
			finish();
			break;
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Ids 1 (satellite), 2 (map) and 3 (close) match the cases in onMenuItemSelected. Item 3
		// is in group 1, the others in Menu.NONE.
		menu.add(Menu.NONE, 2, 0, "지도").setIcon(
				android.R.drawable.ic_menu_gallery);
		menu.add(Menu.NONE, 1, 0, "위성").setIcon(
				android.R.drawable.ic_menu_mapmode);
		menu.add(1, 3, 0, "돌아가기").setIcon(android.R.drawable.ic_menu_revert);
		return true;
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item) {
		
		// Id 1 turns satellite imagery on, 2 turns it off and 3 finishes the activity; the
		// superclass result is returned in every case.
		switch (item.getItemId()) {
		case 1:
			mapView.setSatellite(true);
			break;
		case 2:
			mapView.setSatellite(false);
			break;
		case 3:
			finish();
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}
}
