package net.daum.adam.publisher.impl.b;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import net.daum.adam.publisher.impl.n;
import net.daum.adam.publisher.impl.r;

final class i
    implements LocationListener
{

    i(d task)
    {
        super();
        a = task;
    }

    @Override
    public final void onLocationChanged(Location location)
    {
        // The latest fix is cached on the task before it is forwarded.
        a.m = location;
        n.a("AdCommandTask", "GPS UPDATED");
        r receiver = a.i;
        r.a(a.m.getLatitude(), a.m.getLongitude());
    }

    @Override
    public final void onProviderDisabled(String provider)
    {
        n.a("AdCommandTask", (new StringBuilder("[LocationListener] ")).append(provider).append(" 사용 불가").toString());
    }

    @Override
    public final void onProviderEnabled(String provider)
    {
        n.a("AdCommandTask", (new StringBuilder("[LocationListener] ")).append(provider).append(" 사용 가능").toString());
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle bundle)
    {
        // 0 and 1 are LocationProvider's out-of-service and temporarily-unavailable codes, and
        // both trigger the same task call; AVAILABLE (2) is ignored.
        switch(status)
        {
        case 0:
        case 1:
            d.access$1500(a);
            break;

        default:
            break;
        }
    }

    final d a;
}
