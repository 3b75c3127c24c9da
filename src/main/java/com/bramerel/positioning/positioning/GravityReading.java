/*
 * Carries one gravity sensor sample, its value array and accuracy, as a SensorReading of type
 * SensorType.Gravity. Readings are made through builder(): the self-typed generic builder lets
 * setValues and setAccuracy return self(), so chained calls keep the concrete builder type next to
 * the inherited SensorReadingBuilder setters, and GravityReadingBuilderImpl.build() passes itself
 * to the constructor, which copies the fields across.
 */
package com.bramerel.positioning.positioning;

import java.util.Arrays;

import lombok.Getter;

@Getter
public class GravityReading extends SensorReading {
    // gravity sensor values
    public float[] values;
    // sensor accuracy
    public int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.Gravity;
    }

    public GravityReading(GravityReadingBuilder<?, ?> b) {
        super(b);
        // The array is kept by reference, so later changes to the array given to setValues also
        // show in the reading.
        this.values = b.values;
        this.accuracy = b.accuracy;
    }

    public static GravityReadingBuilder<?, ?> builder() {
        return new GravityReadingBuilderImpl();
    }

    public static abstract class GravityReadingBuilder<C extends GravityReading, B extends GravityReadingBuilder<C, B>> extends SensorReadingBuilder<C, B> {
        public float[] values;
        public int accuracy;

        public B setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return this.self();
        }

        public B setValues(float[] values) {
            this.values = values;
            return this.self();
        }

        @Override
        abstract public B self();

        @Override
        public String toString() {
            return "GravityReading.GravityReadingBuilder(super=" + super.toString() + ", values=" + Arrays.toString(this.values) + ", accuracy=" + this.accuracy + ")";
        }

        abstract public C build();
    }

    public static final class GravityReadingBuilderImpl extends GravityReadingBuilder<GravityReading, GravityReadingBuilderImpl> {
        public GravityReadingBuilderImpl() {
        }

        @Override
        public GravityReadingBuilderImpl self() {
            return this;
        }

        @Override
        public GravityReading build() {
            return new GravityReading(this);
        }
    }
}
