/*
 * Binder returned by onBind that gives bound clients direct access to the running
 * BluetoothBoardService instance.
 */
package com.dh.bluelock.service;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public ServiceBinder(BluetoothBoardService service) {
        super();
        this.service = service;
    }

    public final BluetoothBoardService getService() {
        return this.service;
    }

    public final BluetoothBoardService service;
}
