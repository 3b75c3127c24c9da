/*
 * On success, checks the device ID and activation code, looks for a stored card with that code,
 * then registers the GATT broadcast receiver and binds BluetoothLeService. It works through static
 * fields of VirtualCardBle, setting context, deviceAddress, database and activeCode before they
 * are used, so later BLE code reads this shared state. Each failed check sends a failure broadcast
 * carrying a result code and message, and then stops.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.example.acx_virtualcard_library.BLE.BluetoothLeService;
import com.example.acx_virtualcard_library.BLE.VirtualCardBle;
import com.example.acx_virtualcard_library.VirtualCardTool.ACX_VirtualCard;

public final class VirtualCardCallback implements ACX_VirtualCard.Callback {
    public final String deviceId;
    public final String activeCode;
    public final Context context;

    public VirtualCardCallback(Context context, String deviceID, String activeCode) {
        this.context = context;
        this.deviceId = deviceID;
        this.activeCode = activeCode;
    }

    @Override
    public void onFailed(String message) {
        new StringBuilder(" fail -- ").append(message);
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @Override
    public void onSuccess(String playgroundId) {
        VirtualCardBle.context = context;
        VirtualCardBle.deviceAddress = deviceId;
        // deviceId must be non-null; an empty ID fails with code 203 before the store is opened.
        if (VirtualCardBle.deviceAddress.length() < 1) {
            VirtualCardBle.sendBroadcastMessage(
                    "com.example.acx_virtualCard_failure",
                    VirtualCardBle.buildResultJson("203", "deviceID is null")
            );
        } else {
            // The store is created only after the ID check passes, and each successful call
            // replaces the previous one.
            VirtualCardBle.database = new AcxStore(VirtualCardBle.context);
            // The code must be exactly 8 characters; any other length fails with 204 before any
            // database lookup.
            if (activeCode.length() != 8) {
                VirtualCardBle.sendBroadcastMessage(
                        "com.example.acx_virtualCard_failure",
                        VirtualCardBle.buildResultJson("204", "activeCode error ")
                );
            } else {
                VirtualCardBle.activeCode = activeCode;
                // Only the row count is needed, so the cursor is closed right away; zero matching
                // rows fail with 204.
                Cursor cursor = VirtualCardBle.database.queryByActiveCode(VirtualCardBle.activeCode);
                final int count = cursor.getCount();
                cursor.close();
                if (count < 1) {
                    VirtualCardBle.sendBroadcastMessage(
                            "com.example.acx_virtualCard_failure",
                            VirtualCardBle.buildResultJson("204", "activeCode is null,have no card ")
                    );
                } else {
                    // Covers GATT connect, disconnect, service discovery and data actions;
                    // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app and needs
                    // API 33.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("com.example.bluetooth.le.ACTION_GATT_CONNECTED");
                    filter.addAction("com.example.bluetooth.le.ACTION_GATT_DISCONNECTED");
                    filter.addAction("com.example.bluetooth.le.ACTION_GATT_SERVICES_DISCOVERED");
                    filter.addAction("com.example.bluetooth.le.ACTION_DATA_AVAILABLE");
                    context.registerReceiver(
                            VirtualCardBle.gattReceiver,
                            filter,
                            Context.RECEIVER_NOT_EXPORTED
                    );
                    // Any existing binding is released and bleService cleared first, so the bind
                    // below starts from an unbound state.
                    if (VirtualCardBle.serviceBound) {
                        VirtualCardBle.context.unbindService(VirtualCardBle.serviceConnection);
                        VirtualCardBle.setServiceBound(false);
                        VirtualCardBle.bleService = null;
                    }
                    Intent bindIntent = new Intent(VirtualCardBle.context, BluetoothLeService.class);
                    // bindService reports whether the bind was started, and that result becomes
                    // serviceBound; BIND_AUTO_CREATE creates the service if it is not running.
                    VirtualCardBle.setServiceBound(
                            VirtualCardBle.context.bindService(
                                    bindIntent,
                                    VirtualCardBle.serviceConnection,
                                    Context.BIND_AUTO_CREATE
                            )
                    );
                }
            }
        }
    }
}
