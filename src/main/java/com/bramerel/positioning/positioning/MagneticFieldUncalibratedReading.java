package com.bramerel.positioning.positioning;

import java.util.Arrays;

/**
 * This represents the magnetic field reading.
 * 
 * Components of the magnetic field measured along the x, y, and z axes
 */
public abstract class MagneticFieldUncalibratedReading extends SensorReading {

    /**
     * components of the magnetic field
     */
    public float[] values;

    /**
     * Subclasses supply getSensorType. The values array is kept as passed, not copied.
     */
    public MagneticFieldUncalibratedReading(MagneticFieldUncalibratedReadingBuilder<?, ?> b) {
        super(b);
        this.values = b.values;
    }


    public abstract static class MagneticFieldUncalibratedReadingBuilder<C extends MagneticFieldUncalibratedReading, B extends MagneticFieldUncalibratedReadingBuilder<C, B>> extends SensorReadingBuilder<C, B> {
        public float[] values;


        /**
         * Returns self3, which hands back the builder's own self.
         */
        public B setValues(float[] values) {
            this.values = values;
            return self3();
        }

        @Override
        public String toString() {
            return "MagneticFieldUncalibratedReading.MagneticFieldUncalibratedReadingBuilder(super=" + super.toString() + ", values=" + Arrays.toString(this.values) + ")";
        }

        public B self3() {
            return self();
        }
    }
}
