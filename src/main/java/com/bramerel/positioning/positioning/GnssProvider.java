package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.GnssMeasurementsEvent;
import android.location.LocationManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import java.util.ArrayList;

/**
 * This is a listener for GNSS measurements.
 * Just like other trivial location providers, when started, records of GNSS measurements change are received and will be sent to corresponding listener.
 */
public class GnssProvider extends LocationProvider {
    /**
     * Single shared instance. It keeps the Context it was first built with. Later calls return it
     * with their minTime.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile GnssProvider instance;

    private final LocationManager locationManager;

    /**
     * GnssMeasurementsEvent.Callback exists from API 24 (N) on.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private GnssMeasurementsEvent.Callback gnssCallback;

    private GnssProvider(Context context, int minTime) {
        this.context = context;
        this.minTime = minTime;
        sourceType = SensorType.Gnss;
        locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);

        // Must run in the constructor so gnssCallback is non-null before start() registers it.
        initCallback();
    }

    /**
     * get the single instance of GnssProvider
     */
    public static GnssProvider getInstance(@NonNull Context context, int minTime) {
        if (null == instance) {
            synchronized (GnssProvider.class) {
                if (null == instance) {
                    instance = new GnssProvider(context, minTime);
                } else {
                    instance.minTime = minTime;
                }
            }
        } else {
            instance.minTime = minTime;
        }

        return instance;
    }

    @Override
    public SensorType getSourceType() {
        return SensorType.Gnss;
    }

    @Override
    public void start() {
        started = true;
        locationManager.registerGnssMeasurementsCallback(gnssCallback);
        if (null != listener) {
            listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        started = false;
        locationManager.unregisterGnssMeasurementsCallback(gnssCallback);
        if (null != listener) {
            listener.onStop(sourceType);
        }
    }
    private void initCallback () {
        gnssCallback = new GnssMeasurementsEvent.Callback() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onGnssMeasurementsReceived(GnssMeasurementsEvent event) {
                // The timestamp is wall-clock time at delivery, not the event's own clock. The
                // measurements are copied into a new list.
                SensorReading reading = GnssReading.builder()
                        .setTimestamp(System.currentTimeMillis())
                        .gnssMeasurements(new ArrayList<>(event.getMeasurements()))
                        .build();
                notifyListener(reading);
            }
        };
    }
}
