/*
 * Holds three deprecated language code constants and an empty marker annotation whose SOURCE
 * retention keeps it out of compiled classes.
 */
package com.bramerel.map.mapxusmap.api.services.constant;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
public class RoutePlanningLocal {

    public static final String ZH_CN = "zh-cn";

    public static final String ZH_HK = "zh-hk";

    public static final String EN = "en";

    @Deprecated
    @Retention(RetentionPolicy.SOURCE)
    public @interface Local {}

}
