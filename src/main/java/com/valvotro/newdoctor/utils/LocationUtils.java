/*
 * Finds the device's position with the platform location service and turns it into place names
 * with the platform geocoder. initlocation checks permission and enabled providers. It then either
 * resolves the newest cached fix at once or subscribes every enabled provider to updates. Each fix
 * goes through resolve, which geocodes on a new thread and posts the result back to the main
 * thread. A single shared instance keeps the current listener. A result is delivered only if its
 * listener is still current, so stopLocation or a new initlocation silences earlier requests.
 */
package com.valvotro.newdoctor.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：系统 LocationManager 给出位置，系统 Geocoder 给出地名（无结果时地名为空）。
 * The newest last-known position is delivered at once; without one, updates are requested and
 * each fix is delivered until stopLocation. Callbacks run on the main thread.
 */
public class LocationUtils {
    private static final String TAG = "LocationUtils";
    private static LocationUtils instance;

    /**
     * Carries geocoded results from worker threads back to the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept after initlocation so stopLocation can remove the update listener from it.
     */
    private LocationManager locationManager;
    /**
     * The current receiver. Results compare against it by identity when they arrive, and
     * stopLocation clears it.
     */
    private locationStatusListener listener;
    /**
     * The application context that resolve hands to the geocoder.
     */
    private Context context;

    public interface locationStatusListener {
        /**
         * @param address   the full address line
         * @param postCode  the postal code
         * @param district  the district (区/县)
         * @param province  the province (省)
         * @param city      the city (市)
         * @param longitude 经度
         * @param latitude  纬度
         */
        void locationSuccess(String address, String postCode, String district, String province, String city,
                             double longitude, double latitude);

        void locationFailed(String message);
    }

    /**
     * One listener object is shared by every provider, so one removeUpdates call cancels them all.
     * Each fix goes to whichever listener is current at that moment.
     */
    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            resolve(location, listener);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public static synchronized LocationUtils getinstanse() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    /**
     * Starts locating for this listener; a listener given earlier hears nothing more.
     */
    public void initlocation(Context context, locationStatusListener statusListener) {
        // Cancels earlier updates and clears the old listener first, so results still in flight
        // for it are dropped.
        stopLocation();
        this.context = context.getApplicationContext();
        this.listener = statusListener;
        // Either fine or coarse permission is enough. Failures here and below call the listener
        // directly on the caller's thread.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            statusListener.locationFailed("定位失败，请开启定位权限");
            return;
        }
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        // getProviders(true) lists only enabled providers, so an empty list means every provider
        // is turned off.
        List<String> providers = locationManager == null ? null : locationManager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            statusListener.locationFailed("定位失败，请打开定位服务");
            return;
        }
        try {
            // Picks the cached fix with the largest timestamp across providers; a gps fix from ten
            // minutes ago loses to a network fix from one minute ago.
            Location best = null;
            for (String provider : providers) {
                Location last = locationManager.getLastKnownLocation(provider);
                if (last != null && (best == null || last.getTime() > best.getTime())) {
                    best = last;
                }
            }
            // A cached fix ends the call without subscribing, so only that one result arrives.
            if (best != null) {
                resolve(best, statusListener);
                return;
            }
            for (String provider : providers) {
                // Asks for a minimum interval of 1000 ms and a minimum distance of 0 m, delivered
                // on the main looper. Updates continue until stopLocation.
                locationManager.requestLocationUpdates(provider, 1000L, 0f, locationListener, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            // Permission can still be refused when the calls are made; a SecurityException from
            // getLastKnownLocation or requestLocationUpdates ends up here.
            statusListener.locationFailed("定位失败，请开启定位权限");
        }
    }

    public void stopLocation() {
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
        }
        // Clearing the listener makes resolve's identity check drop any geocoding still running.
        listener = null;
    }

    /**
     * Looks up the place names on a worker thread, then calls the listener on the main thread if
     * it is still the current one.
     */
    private void resolve(final Location location, final locationStatusListener target) {
        // onLocationChanged passes the current listener, which is null after stopLocation.
        if (target == null) {
            return;
        }
        final Context ctx = context;
        new Thread(new Runnable() {
            @Override
            public void run() {
                Address address = null;
                // When no geocoder is present or the lookup fails, address stays null. Success is
                // still reported, with empty names and the real coordinates.
                if (Geocoder.isPresent()) {
                    try {
                        // getFromLocation blocks while it looks up the address, which is why this
                        // runs on the worker thread; it asks for at most one result.
                        List<Address> list = new Geocoder(ctx, Locale.CHINA)
                                .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                        if (list != null && !list.isEmpty()) {
                            address = list.get(0);
                        }
                    } catch (IOException | IllegalArgumentException e) {
                        Log.w(TAG, "地址解析失败", e);
                    }
                }
                final Address a = address;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The identity check drops results for a listener that was replaced or
                        // stopped in the meantime.
                        if (target != listener) {
                            return;
                        }
                        target.locationSuccess(
                                a == null ? "" : addressLine(a),
                                a == null ? "" : text(a.getPostalCode()),
                                a == null ? "" : text(a.getSubLocality()),
                                a == null ? "" : text(a.getAdminArea()),
                                a == null ? "" : text(a.getLocality()),
                                location.getLongitude(), location.getLatitude());
                    }
                });
            }
        }).start();
    }

    /**
     * Prefers the geocoder's first address line. Otherwise it joins province, city, district and
     * street with no separator, with missing parts counting as empty.
     */
    private static String addressLine(Address a) {
        if (a.getMaxAddressLineIndex() >= 0 && !TextUtils.isEmpty(a.getAddressLine(0))) {
            return a.getAddressLine(0);
        }
        return text(a.getAdminArea()) + text(a.getLocality()) + text(a.getSubLocality()) + text(a.getThoroughfare());
    }

    /**
     * Turns null into an empty string, so the listener never receives null strings.
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }
}
