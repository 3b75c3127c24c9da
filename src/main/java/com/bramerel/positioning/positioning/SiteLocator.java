package com.bramerel.positioning.positioning;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Finds the building and floor from Wi-Fi scans. The locate request the server answers (and its
 * answer) is not in this tree, so this stand-in sends nothing and never locates a building: the
 * engine stays outdoor and positions by GPS.
 */
public class SiteLocator {

    private static final String TAG = "SL";

    private final Context context;
    private final RemoteLogger logger;
    private final AtomicBoolean running = new AtomicBoolean(false);
    private SiteLocatorListener listener;

    public SiteLocator(Context context, RemoteLogger logger) {
        this.context = context;
        this.logger = logger;
    }

    public void setListener(SiteLocatorListener listener) {
        this.listener = listener;
    }

    public void start() {
        running.set(true);
    }

    public void stop() {
        running.set(false);
    }

    public void onWifiReading(WifiReading reading) {
        if (!running.get()) {
            return;
        }
        logger.sendLog(String.format("%s onWifiReading %s: no locate service", TAG, reading.getTimestamp()));
    }

    /**
     * The user chose another floor: the next scan is located afresh.
     */
    public void onFloorChange() {
        logger.sendLog(String.format("%s onFloorChange", TAG));
    }
}
