/*
 * Lists the sensor sources the positioning code knows, each tied to an integer code. Positive
 * codes are platform sensor types, many written as Sensor constants; the remaining sources use
 * negative codes. A static map built once from values() lets fromCode turn a code back into its
 * constant.
 */
package com.bramerel.positioning.positioning;

import android.hardware.Sensor;

import java.util.HashMap;
import java.util.Map;

public enum SensorType {
    Accelerometer(Sensor.TYPE_ACCELEROMETER),
    Bluetooth(-2),
    GPS(-3),
    Gyroscope(Sensor.TYPE_GYROSCOPE),
    GyroscopeUncalibrated(16),
    Light(Sensor.TYPE_LIGHT),
    MagneticField(Sensor.TYPE_MAGNETIC_FIELD),
    MagneticFieldUncalibrated(14),
    Pressure(Sensor.TYPE_PRESSURE),
    ProximitySensor(Sensor.TYPE_PROXIMITY),
    Temperature(7),
    Wifi(-1),
    GameRotationVector(Sensor.TYPE_GAME_ROTATION_VECTOR),
    GeomagneticRotationVector(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR),
    Gravity(Sensor.TYPE_GRAVITY),
    LinearAcceleration(Sensor.TYPE_LINEAR_ACCELERATION),
    RotationVector(Sensor.TYPE_ROTATION_VECTOR),
    RotationVectorFused(-6),
    StepDetector(Sensor.TYPE_STEP_DETECTOR),
    StepCounter(Sensor.TYPE_STEP_COUNTER),
    MotionState(30),
    Orientation(3),
    PostureDetector(-8),
    Direction(-9),
    Cellular(-5),
    GpsSatellite(-4),
    Gnss(-10);

    public final int code;
    /**
     * Filled in the static block in declaration order; if two constants shared a code, the later
     * one would replace the earlier one in the map.
     */
    public static final Map<Integer, SensorType> byCode = new HashMap<>();

    static {
        for (SensorType sensorType : values()) {
            byCode.put(sensorType.code, sensorType);
        }
    }

    SensorType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }


    /**
     * Names every constant in declaration order, so its contents match values(); a new array is
     * returned on each call.
     */
    public static SensorType[] allTypes() {
        return new SensorType[]{
                Accelerometer,
                Bluetooth,
                GPS,
                Gyroscope,
                GyroscopeUncalibrated,
                Light,
                MagneticField,
                MagneticFieldUncalibrated,
                Pressure,
                ProximitySensor,
                Temperature,
                Wifi,
                GameRotationVector,
                GeomagneticRotationVector,
                Gravity,
                LinearAcceleration,
                RotationVector,
                RotationVectorFused,
                StepDetector,
                StepCounter,
                MotionState,
                Orientation,
                PostureDetector,
                Direction,
                Cellular,
                GpsSatellite,
                Gnss
        };
    }


    /**
     * Returns null for a code with no matching constant; switching on that null result would throw
     * a NullPointerException.
     */
    public static SensorType fromCode(int code) {
        return SensorType.byCode.get(code);
    }
}
