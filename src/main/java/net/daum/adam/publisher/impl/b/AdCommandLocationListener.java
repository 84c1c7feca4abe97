/*
 * Receives location updates for AdCommandTask. Each new fix is stored on the task and its
 * coordinates are passed to AdLocation. Providers turning on or off are only logged. A provider
 * going out of service or becoming temporarily unavailable makes the task stop location.
 */
package net.daum.adam.publisher.impl.b;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;

import net.daum.adam.publisher.impl.AdLocation;
import net.daum.adam.publisher.impl.AdLog;

final class AdCommandLocationListener
    implements LocationListener
{

    AdCommandLocationListener(AdCommandTask task)
    {
        super();
        this.task = task;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // The latest fix is cached on the task before it is forwarded.
        task.location = location;
        AdLog.log("AdCommandTask", "GPS UPDATED");
        // Latitude and longitude go to AdLocation together, taken from the fix that was just
        // stored.
        AdLocation.set(task.location.getLatitude(), task.location.getLongitude());
    }

    @Override
    public final void onProviderDisabled(String provider)
    {
        AdLog.log("AdCommandTask", "[LocationListener] " + provider + " 사용 불가");
    }

    @Override
    public final void onProviderEnabled(String provider)
    {
        AdLog.log("AdCommandTask", "[LocationListener] " + provider + " 사용 가능");
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle bundle)
    {
        // Out of service and temporarily unavailable both trigger the same task call; AVAILABLE is
        // ignored.
        switch(status)
        {
        case LocationProvider.OUT_OF_SERVICE:
        case LocationProvider.TEMPORARILY_UNAVAILABLE:
            task.stopLocation();
            break;

        default:
            // AVAILABLE, or any other status, leaves location updates running.
            break;
        }
    }

    final AdCommandTask task;
}
