package com.welbelia.access.util.bluetooth;

import android.content.Context;

import com.polidea.rxandroidble2.RxBleClient;
import com.welbelia.access.fun.AccessModule;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import io.reactivex.Observable;

/**
 * Opens a letter box over Bluetooth LE: connects to the box's module, writes the open command to
 * the module's write characteristic and hands back the bytes written once the write is done.
 */
public class BleModule {
    private static final BleModule INSTANCE = new BleModule();
    private RxBleClient mClient;

    public static BleModule getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        if (mClient == null) {
            mClient = RxBleClient.create(context.getApplicationContext());
        }
    }

    public Observable<byte[]> openLetterBox(String macAddress, String command) {
        if (mClient == null) {
            return Observable.error(new IllegalStateException("BleModule.init was not called"));
        }
        final UUID write = UUID.fromString(AccessModule.getInstance().getUUID_WRITE());
        final byte[] bytes = command.getBytes(StandardCharsets.UTF_8);
        return mClient.getBleDevice(macAddress)
                .establishConnection(false)
                .flatMapSingle(connection -> connection.writeCharacteristic(write, bytes))
                .take(1);
    }
}
