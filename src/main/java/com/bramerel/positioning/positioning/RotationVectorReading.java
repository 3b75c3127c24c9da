/*
 * Carries one rotation vector sample, made of its component array and its accuracy, and is built
 * through a self-typed builder chain shared with SensorReading. Setters return self() so that
 * chained calls keep the concrete builder type. build copies the builder's fields into a new
 * reading, and newBuilder hands out the concrete builder.
 */
package com.bramerel.positioning.positioning;

import java.util.Arrays;

/**
 * This represents the rotation vector reading.
 * 
 * 读取手机方向信息的数据传入
 */
public class RotationVectorReading extends SensorReading {

    /**
     * components of rotation vector info
     */
    public float[] values;
    /**
     * accuracy of rotation vector
     */
    public int accuracy;

    public RotationVectorReading(RotationVectorReadingBuilder<?, ?> b) {
        super(b);
        // The array is stored by reference, not copied, so later writes to the caller's array show
        // through in both the builder and the reading.
        this.values = b.values;
        this.accuracy = b.accuracy;
    }

    public static RotationVectorReadingBuilder<?, ?> newBuilder() {
        return new RotationVectorReadingBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.RotationVector;
    }
    
    public abstract static class RotationVectorReadingBuilder<C extends RotationVectorReading, B extends RotationVectorReadingBuilder<C, B>> extends SensorReadingBuilder<C, B> {
        public float[] values;
        public int accuracy;


        public B setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return self();
        }

        public B setValues(float[] values) {
            this.values = values;
            return self();
        }

        @Override
        public String toString() {
            return "RotationVectorReading.RotationVectorReadingBuilder(super=" + super.toString() + ", values=" + Arrays.toString(this.values) + ", accuracy=" + this.accuracy + ")";
        }

        /**
         * Subclasses such as GameRotationVectorReading override build to return their own type
         * from the same setters.
         */
        public abstract C build();

        @Override
        protected abstract B self();
    }


    public static final class RotationVectorReadingBuilderImpl extends RotationVectorReadingBuilder<RotationVectorReading, RotationVectorReadingBuilderImpl> {


        public RotationVectorReadingBuilderImpl() {
        }

        @Override
        public RotationVectorReading build() {
            return new RotationVectorReading(this);
        }


        @Override
        public RotationVectorReadingBuilderImpl self() {
            return this;
        }
    }
}
