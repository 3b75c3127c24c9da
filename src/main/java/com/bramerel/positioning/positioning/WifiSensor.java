/*
 * Turns Wi-Fi scans into location readings. start registers a receiver for scan-results broadcasts
 * and then either scans on a repeating Timer (positive minTime), scans back to back (minTime 0),
 * or only marks itself started (minTime -1). Each broadcast reads the scan results, drops entries
 * already seen in the previous scan, groups the rest by BSSID and SSID into a WifiReading and
 * notifies the listener. The last scan time is saved to the cache database on stop and loaded in
 * the constructor, so a new instance keeps the interval across restarts. getInstance holds one
 * shared instance and builds a new one whenever a different frequency is requested.
 */
package com.bramerel.positioning.positioning;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.bramerel.positioning.utils.cache.CacheDatabase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public class WifiSensor extends LocationProvider {

    /**
     * Shared instance managed by getInstance; a frequency change replaces it rather than updating
     * it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile WifiSensor sInstance;

    public final RemoteLogger logger;
    public final WifiManager wifiManager;
    public final BroadcastReceiver scanReceiver;

    /**
     * Set only after registerReceiver runs, so stop unregisters only when start got that far; with
     * minTime -1 it stays false.
     */
    public boolean receiverRegistered;
    public boolean scanInProgress;
    public boolean restartPending;

    public Timer scanTimer;
    /**
     * Previous scan keyed by BSSID; null until the first scan is processed.
     */
    public Map<String, ScanResult> lastScanResults;
    public final CacheDatabase cacheDatabase;
    /**
     * Wall-clock milliseconds of the last timer-triggered scan; 0 means none, which makes the
     * first delay 0.
     */
    public AtomicLong lastScanTime = new AtomicLong(0);
    public AtomicBoolean timerPending = new AtomicBoolean(false);

    @Override
    public void start() {
        logger.sendLog(
                String.format("%s start: WifiSensor  isRunning %s  , frequency %s.", "WS",
                        started,
                        minTime));

        if (started) {
            return;
        }

        int frequency = minTime;
        started = true;
        if (frequency == -1) {
            return;
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        context.registerReceiver(this.scanReceiver, intentFilter);
        receiverRegistered = true;
        logger.sendLog(
                String.format("%s Register wifi receiver.", "WS"));

        // Waits out the rest of the interval since the last scan: with minTime 10000 and a scan
        // 4000 ms ago the delay is 6000; after 12000 ms it is 0.
        if (minTime > 0) {
            long timeSinceLastWifiScan = System.currentTimeMillis() - lastScanTime.get();
            long delay = timeSinceLastWifiScan >= minTime
                    ? 0
                    : minTime - timeSinceLastWifiScan;
            if (delay > 0) {
                timerPending.set(true);
            }
            startTimerTask(delay, minTime);
        } else if (minTime == 0) {
            // One request is enough here, because the receiver requests the next scan each time
            // results arrive.
            retryStartScan();
        }
        if (listener != null) {
            listener.onStart(sourceType);
        }
    }

    @Override
    public void stop() {
        logger.sendLog(
                String.format("%s stop: WifiSensor  isRunning %s .", "WS", started));

        if (!started) {
            return;
        }
        started = false;
        // Persisting the time lets the constructor of a later instance compute the start delay
        // from it.
        cacheDatabase.cacheDao().insertWifiTimestamp(
                new LastScanWifiTimestampEntity(lastScanTime.get()));
        stopTimerTask();
        if (receiverRegistered) {
            context.unregisterReceiver(this.scanReceiver);
            receiverRegistered = false;
        }
        if (listener != null) {
            listener.onStop(sourceType);
        }
    }

    @Override
    public SensorType getSourceType() {
        return sourceType;
    }


    /**
     * Double-checked locking on the class for creation; an existing instance with another minTime
     * is replaced, and the old one is not stopped here.
     */
    public static WifiSensor getInstance(@NonNull Context context, int frequency) {
        if (sInstance == null) {
            synchronized (WifiSensor.class) {
                if (sInstance == null) {
                    sInstance = new WifiSensor(context, frequency);
                }
            }
        } else {
            synchronized (WifiSensor.class) {
                if (sInstance.minTime != frequency) {
                    sInstance = new WifiSensor(context, frequency);
                }
            }
        }
        return sInstance;
    }

    public final void processScanResults(List<ScanResult> wifiResults, long timestamp) {
        logger.sendLog(
                String.format("%s processWifiScanResultsAndNotify wifiResults %s , timestamp %s ",
                        "WS", wifiResults, timestamp));

        int resultsSize = wifiResults.size();
        List<ScanResult> distinctResults = removeDuplicates(wifiResults, lastScanResults);
        // When every result repeats the previous scan, nothing is reported and lastScanResults is
        // left as it was.
        if (distinctResults.isEmpty()) {
            return;
        }

        // Keyed by BSSID and SSID in insertion order; a pair appearing twice in one scan keeps the
        // entry with the later timestamp.
        LinkedHashMap<StringPair, WifiReading.SignalAttributes> signalsByMac = new LinkedHashMap<>();
        for (int i = 0; i < distinctResults.size(); i++) {
            ScanResult result = distinctResults.get(i);
            StringPair pair = new StringPair(result.BSSID, result.SSID);
            if (signalsByMac.containsKey(pair)) {
                signalsByMac.compute(pair,
                        (key, value) -> {
                            if (value != null && result.timestamp > value.getFirstSeen()) {
                                return new WifiReading.SignalAttributes(
                                        result.level,
                                        result.frequency,
                                        result.timestamp,
                                        (System.currentTimeMillis() - SystemClock.elapsedRealtime())
                                                + result.timestamp / 1000);
                            }
                            return value;
                        });
            } else {
                signalsByMac.put(
                        pair,
                        new WifiReading.SignalAttributes(
                                result.level,
                                result.frequency,
                                result.timestamp,
                                (System.currentTimeMillis() - SystemClock.elapsedRealtime())
                                        + result.timestamp / 1000));
            }
        }
        WifiReading wifiReading = WifiReading.builder()
                .setSignalsByMac(signalsByMac)
                .setTimestamp(timestamp)
                .setPartialDuplicated(false)
                .build();
        // Marks readings from which some repeated entries were removed.
        if (distinctResults.size() != resultsSize) {
            wifiReading.setPartialDuplicated(true);
        }
        // Remember the complete scan so the next one can be checked for repeats.
        lastScanResults = new HashMap<>();
        // Stores the full list, repeats included, so the next comparison uses this scan; if a
        // BSSID occurs twice, the later entry wins.
        for (ScanResult result : wifiResults) {
            lastScanResults.put(result.BSSID, result);
        }

        notifyListener(wifiReading);
    }

    public final void startTimerTask(long timerDelay, int frequency) {
        logger.sendLog(String.format("%s startTimerTask delay %s , frequency %s ",
                "WS", timerDelay, frequency));
        // Cancels the previous Timer first so only one schedule runs at a time.
        stopTimerTask();
        scanTimer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                try {
                    // Stamped before the request, so lastScanTime is when a scan was triggered,
                    // not when results arrived.
                    lastScanTime.set(System.currentTimeMillis());
                    retryStartScan();
                    // Exceptions are swallowed because one thrown from a TimerTask would end the
                    // Timer's thread and all later scans.
                    timerPending.compareAndSet(true, false);
                } catch (Exception e) {
                }
            }
        };
        // Repeats with a fixed delay of frequency milliseconds after the first run.
        scanTimer.schedule(task, timerDelay, frequency);
    }

    public final List<ScanResult> removeDuplicates(List<ScanResult> wifiResults,
            Map<String, ScanResult> lastScanResults) {
        logger.sendLog(String.format("%s removeDuplicate  ", "WS"));

        // With no previous scan the input list itself is returned, not a copy.
        if (lastScanResults == null || lastScanResults.isEmpty()) {
            return wifiResults;
        }

        List<ScanResult> distinctResults = new ArrayList<>(wifiResults);
        if (!distinctResults.isEmpty()) {
            Iterator<ScanResult> iterator = distinctResults.iterator();
            while (iterator.hasNext()) {
                ScanResult newResult = iterator.next();
                // An entry is a repeat only when both BSSID and timestamp match; the same access
                // point with a newer timestamp is kept.
                if (lastScanResults.containsKey(newResult.BSSID)
                        && lastScanResults.get(newResult.BSSID).timestamp
                        == newResult.timestamp) {
                    iterator.remove();
                }
            }
        }
        return distinctResults;
    }

    public WifiSensor(@NonNull Context context, int frequency) {
        this.logger = RemoteLogger.getInstance(context);
        logger.sendLog(String.format("%s init", "WS"));

        this.context = context;
        this.cacheDatabase = CacheDatabase.getInstance(context);
        // Falls back to 0 when nothing has been cached, so the first start scans immediately.
        lastScanTime.set(cacheDatabase.cacheDao().getLastScanWifiTimestamp() != null
                ? cacheDatabase.cacheDao().getLastScanWifiTimestamp().getTimestamp() : 0L);
        minTime = frequency;
        sourceType = SensorType.Wifi;
        // Uses the application context to obtain the WifiManager.
        wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        scanReceiver = new BroadcastReceiver() {
            @SuppressLint("MissingPermission")
            @Override
            public void onReceive(Context context, Intent intent) {
                scanInProgress = false;
                long timestamp = System.currentTimeMillis();
                // Continuous mode: each result triggers the next scan request at once.
                if (frequency == 0) {
                    retryStartScan();
                    scanInProgress = true;
                } else if (restartPending) {
                    long timeSinceLastWifiScan = System.currentTimeMillis() - lastScanTime.get();
                    // Reschedules relative to the last scan: with frequency 10000 and 3000 ms
                    // elapsed, the next timer run is 17000 ms away.
                    long delay = 2 * frequency - timeSinceLastWifiScan;
                    startTimerTask(delay, frequency);
                    retryStartScan();
                    scanInProgress = true;
                    restartPending = false;
                }

                // Results are read after any rescheduling, so the new scan request does not wait
                // on processing.
                List<ScanResult> wifiResults = wifiManager.getScanResults();
                processScanResults(wifiResults, timestamp);
            }
        };
    }

    /**
     * Calls startScan up to 100 times with no pause, stopping at the first accepted request.
     */
    public final void retryStartScan() {
        // Retry up to 100 times until the scan request is accepted.
        for (int i = 0; i < 100 && !wifiManager.startScan(); i++) {
        }
    }

    public final void stopTimerTask() {
        logger.sendLog(String.format("%s stopTimerTask wifiTimer %s  ", "WS", scanTimer));
        // A cancelled Timer cannot be reused, so it is dropped and startTimerTask creates a new
        // one.
        if (scanTimer != null) {
            scanTimer.cancel();
            scanTimer = null;
        }
    }
}
