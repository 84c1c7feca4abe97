// Stand-in for the Maps add-on class MapActivity.
package com.google.android.maps;

import android.app.Activity;

/** An activity that hosts a {@link MapView}. */
public abstract class MapActivity extends Activity {
	/** Tells whether the activity is showing a route. */
	protected abstract boolean isRouteDisplayed();
}
