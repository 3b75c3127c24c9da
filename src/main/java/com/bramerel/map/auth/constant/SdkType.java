/*
 * Integer codes distinguishing the map SDK from the positioning SDK.
 */
package com.bramerel.map.auth.constant;

public class SdkType {
  public static final int MAP = 101;
    public static final int POSITIONING = 102;

}
