/*
 * Location listener that forwards each new fix to one of two targets, chosen by id. With id 0 the
 * target is a LocationShareManager: a fix that passes isBetterLocation becomes lastLocation and is
 * published to each share that has not expired, all stamped with one current time. With any other
 * id the target is a J0.b0_2 whose value is read and replaced. The provider callbacks only pass
 * the provider name to n4.j_2.f.
 */
package app.sync;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;

public final class LocationForwarder implements LocationListener {
    public final int id;
    public final Object target;

    public LocationForwarder(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onLocationChanged(Location location) {
        switch (this.id) {
            case 0:
                n4.j_2.f(location, "location");
                LocationShareManager locationShare = (LocationShareManager) this.target;
                if (locationShare.isBetterLocation(location)) {
                    locationShare.lastLocation = location;
                    // The time is read once, so the expiry filter and every published point use
                    // the same instant. A share whose expiresAt equals now is skipped because the
                    // test is strict.
                    long now = System.currentTimeMillis();
                    Iterable shares = locationShare.shares;
                    // only shares that have not expired yet
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : shares) {
                        if (((LocationShare) obj).expiresAt > now) {
                            arrayList.add(obj);
                        }
                    }
                    // Publishing walks the filtered copy, not the live shares iterable.
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        LocationShareManager.publishPoint(locationShare, location, (LocationShare) it.next(), now);
                    }
                }
                break;
            default:
                n4.j_2.f(location, "location");
                J0.b0_2 saver = (J0.b0_2) this.target;
                Location previous = (Location) saver.getValue();
                // The stored fix is replaced when there is none, when the new fix is more than
                // 20000 ms newer, or when its accuracy value is lower or equal. For example, a
                // previous fix at t=0 with 10 m and a new one at t=15000 with 30 m: the new one is
                // dropped; the same new fix at t=25000 is kept.
                if (previous == null || location.getTime() - previous.getTime() > 20000 || location.getAccuracy() <= previous.getAccuracy()) {
                    saver.setValue(location);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
        switch (this.id) {
            case 0:
                n4.j_2.f(provider, "provider");
                break;
            default:
                n4.j_2.f(provider, "provider");
                break;
        }
    }

    @Override
    public final void onProviderEnabled(String provider) {
        switch (this.id) {
            case 0:
                n4.j_2.f(provider, "provider");
                break;
            default:
                n4.j_2.f(provider, "provider");
                break;
        }
    }

    @Override
    public final void onStatusChanged(String provider, int i, Bundle bundle) {
        switch (this.id) {
        }
    }
}
