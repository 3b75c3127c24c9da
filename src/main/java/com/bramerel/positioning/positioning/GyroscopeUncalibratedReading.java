/*
 * Abstract reading that carries a float array of uncalibrated gyroscope values on top of the
 * SensorReading fields. It is built through a self-typed builder that extends
 * SensorReadingBuilder.
 */
package com.bramerel.positioning.positioning;

import java.util.Arrays;

/**
 * 未校准陀螺仪的读数。
 */
public abstract class GyroscopeUncalibratedReading extends SensorReading {

    public float[] values;


    public GyroscopeUncalibratedReading(GyroscopeUncalibratedReading.GyroscopeUncalibratedReadingBuilder<?, ?> b) {
        super(b);
        // Takes the array reference from the builder without copying it, so later writes to the
        // caller's array show up here.
        this.values = b.values;
    }


    /**
     * C is the reading type being built and B is the concrete builder, so values() can be chained
     * with the parent's setters and still return B.
     */
    public static abstract class GyroscopeUncalibratedReadingBuilder<C extends GyroscopeUncalibratedReading, B extends GyroscopeUncalibratedReading.GyroscopeUncalibratedReadingBuilder<C, B>>
            extends SensorReadingBuilder<C, B> {
        public float[] values;

        public B values(float[] values) {
            this.values = ((float[])values);
            return this.self2();
        }

        public B self2() {
            return self();
        }

        @Override
        public String toString() {
            return "GyroscopeUncalibratedReading.GyroscopeUncalibratedReadingBuilder(super=" + super.toString() + ", values=" + Arrays.toString(this.values) + ")";
        }
    }
}
