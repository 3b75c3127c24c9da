/*
 * Pressure sample carrying a float array and an accuracy code on top of the SensorReading base
 * fields. It is built through the same self-typed builder chain as the other readings: setters
 * return self() so calls can be chained, and build() passes the builder to the constructor.
 */
package com.bramerel.positioning.positioning;

import java.util.Arrays;

/**
 * Normalised pressure reading.
 */
public class PressureReading extends SensorReading {

    public float[] values;
    public int accuracy;

    /**
     * Copies the array reference, so later changes to the array passed to setValues show in the
     * reading.
     */
    public PressureReading(PressureReadingBuilder<?, ?> b) {
        super(b);
        this.values = b.values;
        this.accuracy = b.accuracy;
    }

    public static PressureReadingBuilder<?, ?> builder() {
        return new PressureReadingBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.Pressure;
    }

    public static abstract class PressureReadingBuilder<C extends PressureReading, B extends PressureReadingBuilder<C, B>> extends SensorReadingBuilder<C, B> {
        public float[] values;
        /**
         * Stays 0 when setAccuracy is never called.
         */
        public int accuracy;

        public B setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return self();
        }

        public B setValues(float[] values) {
            this.values = values;
            return self();
        }

        public abstract B self();

        public abstract C build();

        public String toString() {
            // Arrays.toString prints a flat list of the floats, or "null" when no values were set.
            return "PressureReading.PressureReadingBuilder(super=" + super.toString() + ", values=" + Arrays.toString(this.values) + ", accuracy=" + this.accuracy + ")";
        }
    }

    public static final class PressureReadingBuilderImpl extends PressureReadingBuilder<PressureReading, PressureReadingBuilderImpl> {
        public PressureReadingBuilderImpl() {
        }

        public PressureReadingBuilderImpl self() {
            return this;
        }

        public PressureReading build() {
            return new PressureReading(this);
        }
    }
}
