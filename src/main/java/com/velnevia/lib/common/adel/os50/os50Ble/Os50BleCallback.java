/*
 * Receives the outcome of each relayed HTTP step, tagged with its step number.
 */
package com.velnevia.lib.common.adel.os50.os50Ble;

/**
 * Description : ble2http callback
 */
public interface Os50BleCallback {
  void onBle2HttpOk(int step, String data);

  void onBle2HttpError(int step);
}
