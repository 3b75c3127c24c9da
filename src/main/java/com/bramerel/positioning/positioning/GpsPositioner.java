/*
 * Turns fused location provider fixes into GpsReading objects for the listener set on this
 * LocationProvider. start() needs fine or coarse location permission; it then sends the last known
 * location once through handleLocation and subscribes locationCallback to high-accuracy updates.
 * Each batch the callback receives becomes one reading per non-null Location. stop() only clears
 * started and tells the listener, and the callback unsubscribes itself the next time a batch
 * arrives while started is false.
 */
package com.bramerel.positioning.positioning;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;
import com.bramerel.positioning.R;

public class GpsPositioner extends LocationProvider {
    public FusedLocationProviderClient locationClient;
    public LocationRequest locationRequest;
    public LocationCallback locationCallback;
    public final RemoteLogger logger;
    @SuppressLint("StaticFieldLeak")
    public static volatile GpsPositioner instance;

    /**
     * Double-checked lazy creation, with the volatile field publishing the built object to other
     * threads. minTime changes only when another thread created the instance between the two null
     * checks; a caller that finds the instance already set at the first check gets it back with
     * its old minTime.
     */
    public static GpsPositioner getInstance(@NonNull Context context, int minTime){
        if(instance == null){
            synchronized(GpsPositioner.class){
                if(instance == null){
                    instance = new GpsPositioner(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        }
        return instance;
    }

    public GpsPositioner(Context context, int minTime) {
        this.logger = RemoteLogger.getInstance(context);
        logger.sendLog(String.format("%s init", "GS"));
        this.context = context;
        this.minTime = minTime;
        this.sourceType = SensorType.GPS;
        this.locationClient = LocationServices.getFusedLocationProviderClient(context);
        // Both intervals are in milliseconds: for minTime 1000 the provider aims for a fix every
        // 2000 ms but may deliver one as often as every 1000 ms.
        this.locationRequest = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2L * minTime)
                .setMinUpdateIntervalMillis(minTime)
                .build();
        this.locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(@NonNull LocationResult locationResult) {
                // A LocationResult may hold several batched fixes; each becomes its own reading,
                // stamped with the delivery time rather than the time stored in the Location.
                for (Location location : locationResult.getLocations()) {
                    if (location == null) {
                        continue;
                    }
                    notifyListener(GpsReading.newBuilder()
                            .setTimestamp(System.currentTimeMillis())
                            .setLocation(location)
                            .build());

                }
                // Updates are only removed here, once the positioner has been stopped
                if (!started && locationClient != null) {
                    locationClient.removeLocationUpdates(locationCallback);
                }
            }
        };
    }

    @SuppressLint("MissingPermission")
    @Override
    public void start() {
        logger.sendLog(String.format("%s start", "GS"));
        started = true;
        // A minTime of -1 skips both the update registration and the start notification to the
        // listener.
        if (minTime != -1) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                context.getString(R.string.lacks_location_permission);
            } else {
                // getLastLocation can succeed with a null location when none is cached, which
                // handleLocation drops; the cached fix and the first live fix may both reach the
                // listener.
                locationClient.getLastLocation().addOnSuccessListener(this::handleLocation);
                locationClient.requestLocationUpdates(locationRequest, locationCallback, null);
            }
            if (listener != null) listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        logger.sendLog(String.format("%s stop", "GS"));
        started = false;
        if (listener != null) listener.onStop(sourceType);
    }


    private void handleLocation(Location location) {
        if (location != null) {
            notifyListener(GpsReading.newBuilder()
                    .setTimestamp(System.currentTimeMillis())
                    .setLocation(location)
                    .build());
        }
    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }
}
