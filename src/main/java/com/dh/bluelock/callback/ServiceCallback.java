package com.dh.bluelock.callback;

/**
 * What BluetoothBoardService tells its owner: an event name ("connDevice", "dataArrive",
 * "serviceAction"), its argument and its message, as handleAction dispatches them.
 */
public interface ServiceCallback {
    void onEvent(String event, String arg, String msg);
}
