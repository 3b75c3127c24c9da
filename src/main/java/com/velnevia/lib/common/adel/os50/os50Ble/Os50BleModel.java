/*
 * Declares the four relay steps and the callback setter, and hands out one lazily created
 * Os50BleImpl through getInstance.
 */
package com.velnevia.lib.common.adel.os50.os50Ble;

import com.velnevia.lib.common.adel.os50.Os50MainCmdType;

/**
 * Description : ble to http, relayed step by step; results arrive through Os50BleCallback.
 */

public abstract class Os50BleModel {
  /**
   * Each step call sends one request and returns at once; its result reaches the callback with the
   * matching step number.
   */
  public abstract void os50Ble2Http1(Os50MainCmdType cmdType, String bluetoothNamePath);

  public abstract void os50Ble2Http2(Os50MainCmdType cmdType, String sessionKey);

  public abstract void os50Ble2Http3(Os50MainCmdType cmdType, String sessionKey);

  public abstract void os50Ble2Http4(Os50MainCmdType cmdType, String sessionKey);

  public abstract void setCallback(Os50BleCallback callback);

  /**
   * Created on the first getInstance call with double-checked locking on the Os50BleImpl class;
   * since the field is public and not final, other code can also replace it.
   */
  public static Os50BleModel instance = null;
  public static Os50BleModel getInstance() {
    if (instance == null) {
      synchronized (Os50BleImpl.class) {
        if (instance == null) {
          instance = new Os50BleImpl();
        }
      }
    }
    return instance;
  }
}
