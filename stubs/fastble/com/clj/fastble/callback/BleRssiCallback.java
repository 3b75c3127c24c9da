// Stand-in for FastBle (com.clj.fastble), which Maven Central does not serve. Signal strength reads.
package com.clj.fastble.callback;

import com.clj.fastble.exception.BleException;

public abstract class BleRssiCallback {
    public abstract void onRssiFailure(BleException exception);
    public abstract void onRssiSuccess(int rssi);
}
