/*
 * Integer constants for compass sensor accuracy, with an annotation that limits annotated Int
 * parameters to these five values.
 */
package com.bramerel.map.mapxusmap.positioning

import androidx.annotation.IntDef

/**
 * The SensorAccuracy
 *
 */
object SensorAccuracy {

    const val SENSOR_UNRELIABLE = 0
    const val SENSOR_ACCURACY_LOW = 1
    const val SENSOR_ACCURACY_MEDIUM = 2
    const val SENSOR_ACCURACY_HIGH = 3
    const val SENSOR_NO_CONTACT = -1

    @IntDef(
        SENSOR_NO_CONTACT,
        SENSOR_UNRELIABLE,
        SENSOR_ACCURACY_LOW,
        SENSOR_ACCURACY_MEDIUM,
        SENSOR_ACCURACY_HIGH
    )
    /**
     * Source retention means the check runs only in lint and IDE tooling, not at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class Accuracy
}
