package com.synotor.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Robolectric test of LibDevModel.openDoor for a device that never shows up within the scan
 * window.
 */
@RunWith(RobolectricTestRunner.class)
public class LibDevModelTest {

    @Test
    public void openDoorOutOfRangeAsksToMoveCloser() {
        // Turns on the shadowed default adapter. Nothing is advertised under Robolectric, so the
        // scan can only time out.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        LibDevModel model = new LibDevModel();
        model.devSn = "0123456789";
        model.devMac = "AA:BB:CC:DD:EE:FF";
        model.eKey = "key";
        model.devType = 1;
        final List<Integer> results = new ArrayList<>();
        int started = LibDevModel.openDoor(RuntimeEnvironment.getApplication(), model, new LibInterface.ManagerCallback() {
            @Override
            public void setResult(int result, Bundle params) {
                results.add(result);
            }
        });
        // A return of 0 means openDoor accepted the request and started.
        assertEquals(0, started);
        // Moves the main looper's clock 100 ms past the scan timeout, so the timeout's posted work
        // runs.
        ShadowLooper.idleMainLooper(LibDevModel.SCAN_TIMEOUT_MS + 100, TimeUnit.MILLISECONDS);
        // Exactly one callback is expected, and it must be the not-found result.
        assertEquals(1, results.size());
        assertEquals(LibDevModel.RESULT_NOT_FOUND, (int) results.get(0));
    }
}
