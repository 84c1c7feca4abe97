package com.evlavan.MTranslate;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.view.MotionEvent;
import android.widget.Toast;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/** 지도에 위치 마커를 그리고, 터치한 위치의 주소와 좌표를 보여주는 오버레이 */
final class LangMapOverlay extends Overlay {
	
	final LangMap map;

	LangMapOverlay(LangMap langMap) {
		super();
		this.map = langMap;
	}

	@Override
	public final boolean draw(Canvas canvas, MapView mapView, boolean shadow, long when) {
		super.draw(canvas, mapView, shadow);
	
		// Convert geo coords to screen pixels
		Point screenPts = new Point();
		// map.center sets where the marker appears on every redraw.
		mapView.getProjection().toPixels(map.center, screenPts);
	
		// Add the marker image
		Bitmap bmp = BitmapFactory.decodeResource(
				map.getResources(), R.drawable.ic_maps_indicator_current_position);
		// Drawn 50 pixels above the projected point; the bitmap is decoded again on every draw.
		canvas.drawBitmap(bmp, screenPts.x, screenPts.y-50, null);	
	
		// false: the marker does not move, so the map needs no redraw right after this one.
		return false;
	}

	/**
	 * 터치를 뗀 위치의 주소와 좌표를 Geocoder로 구해 보여준다.
	 * 
	 *  MotionEvent ev = When the touch event is captured
	 * */
	@Override
	public final boolean onTouchEvent(MotionEvent ev, MapView mapView) {
	    switch (ev.getAction()) {
	    // Only a finger lift is handled; other actions return false so the map keeps panning.
	    case MotionEvent.ACTION_UP:
	        GeoPoint touchPoint = mapView.getProjection().fromPixels((int) ev.getX(),(int) ev.getY());
	        Geocoder geoCoder = new Geocoder(map.getBaseContext(), Locale.getDefault());
	        try {
	            // Microdegrees become degrees, for example 37566500 / 1E6 = 37.5665; at most one
	            // address is requested.
	            List<Address> addresses = geoCoder.getFromLocation(
	                    touchPoint.getLatitudeE6() / 1E6,
	                    touchPoint.getLongitudeE6() / 1E6, 1);
	            String add = "";
	            if (addresses != null && addresses.size() > 0) 
	            {
	                // getMaxAddressLineIndex is inclusive; when no address comes back, no lines
	                // are added.
	                for (int i=0; i<=addresses.get(0).getMaxAddressLineIndex();
	                        i++)
	                add += addresses.get(0).getAddressLine(i) + "\n";
	            }
	        Toast.makeText(map.getBaseContext(), add, Toast.LENGTH_SHORT).show();
	        } 
	        catch (IOException e) 
	        {
	            // Geocoder throws IOException when its service cannot be reached; the address toast
	            // is skipped then, the coordinates below are still shown.
	            e.printStackTrace();
	        }
	        
	        GeoPoint p = mapView.getProjection().fromPixels(
	                (int) ev.getX(),
	                (int) ev.getY());
	        Toast.makeText(map.getBaseContext(), 
	                "Info: Latitude (" + p.getLatitudeE6() / 1E6 + 
	                "), Longitude (" + p.getLongitudeE6() /1E6 + ")", 
	                Toast.LENGTH_SHORT).show();
	        break;
	    default:
	        return false;
	    }
	return true;
	} 
}
