package com.meituan.android.bus.external.web.location;

import android.location.LocationListener;
import android.os.Bundle;

/**
 * A task's location listener: only onLocationChanged is left to the caller.
 */
public abstract class BaseLocationCallBack implements LocationListener {

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
