package com.bramerel.positioning.positioning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bramerel.positioning.R;

/**
 * provider to get GPS satellite information
 */
public class GpsSatelliteProvider extends LocationProvider {

    /**
     * Single shared instance. Later calls return it with their minTime.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GpsSatelliteProvider instance;

    private final LocationManager locationManager;

    private final GpsStatus.Listener gpsStatusListener;

    private final LocationListener locationListener;

    private GpsSatelliteProvider(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        sourceType = SensorType.GpsSatellite;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        // Only GPS_EVENT_SATELLITE_STATUS events produce readings. Other event ids are ignored.
        gpsStatusListener = this::onGpsEvent;
        // Every callback is empty, so location fixes are never forwarded.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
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
    }

    /**
     * get single instance
     */
    public static GpsSatelliteProvider getInstance(@NonNull Context context, int minTime) {
        if (null == instance) {
            synchronized (GpsSatelliteProvider.class) {
                if (null == instance) {
                    instance = new GpsSatelliteProvider(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }

        return instance;
    }

    /**
     * deal with GPS event
     * @param eventId eventId is an integer indicating the type of event:
     * <ul>
     * <li>{@link GpsStatus#GPS_EVENT_FIRST_FIX}</li>
     * <li>{@link GpsStatus#GPS_EVENT_STARTED}</li>
     * <li>{@link GpsStatus#GPS_EVENT_STOPPED}</li>
     * <li>{@link GpsStatus#GPS_EVENT_SATELLITE_STATUS}</li>
     * </ul>
     */
    private void onGpsEvent(int eventId) {
        if (eventId == GpsStatus.GPS_EVENT_SATELLITE_STATUS) {
            // Passing null asks LocationManager for a fresh GpsStatus on each event.
            GpsStatus status = locationManager.getGpsStatus(null);
            SensorReading reading = GpsSatelliteReading.newBuilder()
                    .setTimestamp(System.currentTimeMillis())
                    .setSatellites(status.getSatellites()).build();
            notifyListener(reading);
        }
    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }

    @Override
    public void start() {
        started = true;
        // With minTime at -1, start() registers nothing and notifies no listener, yet started is
        // still set true.
        if(minTime != -1) {
            // Without ACCESS_FINE_LOCATION nothing is registered, but started stays true and the
            // listener is still notified.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                // if location permission is not acquired, start listener will fail. The user is expected to ensure that he/she has enabled corresponding permissions.
                context.getString(R.string.lacks_location_permission);
            } else {
                /* Status listener gives satellite info in status; Location listener is used for getting status change event;*/
                locationManager.addGpsStatusListener(gpsStatusListener);
                // minTime is in milliseconds. Updates also need at least 1 metre of movement.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTime, 1.0F, locationListener);
            }

            if (null != listener) {
                listener.onStart(sourceType);
            }
        }
    }

    @Override
    public void stop() {
        started = false;
        // Both fields are final and set in the constructor, so removal runs even when start()
        // registered nothing.
        if (null != gpsStatusListener) {
            locationManager.removeGpsStatusListener(gpsStatusListener);
        }

        if (null != locationListener) {
            locationManager.removeUpdates(locationListener);
        }

        if (null != listener) {
            listener.onStop(sourceType);
        }
    }

}
