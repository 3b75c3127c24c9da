package com.bramerel.positioning.positioning;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.EnumSet;
import java.util.Set;

/**
 * The sensor types this device can deliver.
 */
public final class SensorAvailability {

    private SensorAvailability() {
    }

    /**
     * Hardware types whose sensor the device has, plus RotationVectorFused when both the gyroscope
     * and the rotation vector are there (the fused orientation is made from those two).
     */
    public static Set<SensorType> getAvailableSensors(Context context) {
        Set<SensorType> available = EnumSet.noneOf(SensorType.class);
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return available;
        }
        for (Sensor sensor : sensorManager.getSensorList(Sensor.TYPE_ALL)) {
            SensorType type = SensorType.fromCode(sensor.getType());
            if (type != null) {
                available.add(type);
            }
        }
        if (available.contains(SensorType.Gyroscope) && available.contains(SensorType.RotationVector)) {
            available.add(SensorType.RotationVectorFused);
        }
        return available;
    }
}
