/*
 * Runs a short BLE scan once the adapter check passes, working on VirtualCardBle's shared static
 * fields: the adapter, the scanner, the scan callback that fills scannedDevices, and that list
 * itself.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.bluetooth.le.ScanSettings;

import com.example.acx_virtualcard_library.BLE.VirtualCardBle;
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

import java.util.ArrayList;

/**
 * BLE state check result for ACX_scanBLE: when Bluetooth is usable, scans for 3 seconds into
 * VirtualCardBle.scannedDevices and hands the list over; a failed check is passed on.
 */
public final class ScanListCallback implements ACX_VirtualCard.Callback {
    public final ACX_VirtualCard.CallbackWithArrayList callback;

    public ScanListCallback(ACX_VirtualCard.CallbackWithArrayList callback) {
        this.callback = callback;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onSuccess(String s) {
        // Emptied first, so the list holds only devices found by this scan.
        VirtualCardBle.scannedDevices.clear();
        VirtualCardBle.leScanner = VirtualCardBle.bluetoothAdapter.getBluetoothLeScanner();
        if (VirtualCardBle.leScanner == null) {
            // Without a scanner the just-cleared list is handed over, so the caller gets an empty
            // list rather than a failure.
            callback.onSuccess(new ArrayList<>(VirtualCardBle.scannedDevices));
            return;
        }
        VirtualCardBle.leScanner.startScan(null,
                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                VirtualCardBle.scanCallback);
        // Stops after 3000 ms on ACX_VirtualCard.handler and hands over a copy, so later clears of
        // the shared list leave the caller's list intact.
        ACX_VirtualCard.handler.postDelayed(() -> {
            VirtualCardBle.leScanner.stopScan(VirtualCardBle.scanCallback);
            callback.onSuccess(new ArrayList<>(VirtualCardBle.scannedDevices));
        }, 3000L);
    }

    @Override
    public void onFailed(String s) {
        callback.onFailed(s);
    }
}
