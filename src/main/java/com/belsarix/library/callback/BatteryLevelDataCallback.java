/*
 * Passes a received Battery Level value to onBatteryLevelChanged and sends every other payload to
 * onInvalidDataReceived, the hook it inherits from ProfileDataCallback.
 */
package com.belsarix.library.callback;

import android.bluetooth.BluetoothDevice;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.callback.profile.ProfileDataCallback;
import no.nordicsemi.android.ble.data.Data;

/** Battery Level characteristic: one unsigned byte, 0 to 100 percent; anything else is invalid. */
public abstract class BatteryLevelDataCallback implements ProfileDataCallback {

    @Override
    public void onDataReceived(@NonNull final BluetoothDevice device, @NonNull final Data data) {
        if (data.size() == 1) {
            final int batteryLevel = data.getIntValue(Data.FORMAT_UINT8, 0);
            // FORMAT_UINT8 gives 0 to 255, so only the upper bound needs a check: a byte of 0x65
            // (101) falls through to the invalid path.
            if (batteryLevel <= 100) {
                onBatteryLevelChanged(device, batteryLevel);
                return;
            }
        }
        onInvalidDataReceived(device, data);
    }

    public abstract void onBatteryLevelChanged(@NonNull BluetoothDevice device, int batteryLevel);
}
