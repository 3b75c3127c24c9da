package com.bramerel.positioning.positioning.api;

import android.annotation.TargetApi;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 传感器精度值
 */
@Retention(RetentionPolicy.SOURCE)
@TargetApi(20)
public @interface SensorAccuracy {

    /**
     * 传感器未接触
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT_WATCH)
    int SENSOR_NO_CONTACT = -1;

    /**
     * 不可靠的信号状态
     */
    int SENSOR_UNRELIABLE = 0;

    /**
     * 低精度的信号状态
     */
    int SENSOR_ACCURACY_LOW = 1;

    /**
     * 中等精度的信号状态
     */
    int SENSOR_ACCURACY_MEDIUM = 2;

    /**
     * 高精度的信号状态
     */
    int SENSOR_ACCURACY_HIGH = 3;
}
