/*
 * Step counter value packaged as a StepReading of type SensorType.StepCounter. builder() returns
 * StepCounterReadingBuilderImpl; setCounter and setAccuracy return self(), so chains can mix them
 * with the inherited StepReadingBuilder setters without losing the concrete type. build() hands
 * the builder to the constructor, which lets the parent constructor take the inherited fields and
 * then copies counter and accuracy.
 */
package com.bramerel.positioning.positioning;

import lombok.Getter;

@Getter
/**
 * Sensor reading holding a step counter value and its accuracy.
 */
public class StepCounterReading extends StepReading {
    // number of steps
    public int counter;
    public int accuracy;

    @Override
    public SensorType getSensorType() {
        return SensorType.StepCounter;
    }

    public StepCounterReading(StepCounterReadingBuilder<?, ?> b) {
        super(b);
        this.counter = b.counter;
        this.accuracy = b.accuracy;
    }

    public static StepCounterReadingBuilder<?, ?> builder() {
        return new StepCounterReadingBuilderImpl();
    }

    public static abstract class StepCounterReadingBuilder<C extends StepCounterReading, B extends StepCounterReadingBuilder<C, B>> extends StepReadingBuilder<C, B> {
        public int counter;
        /**
         * Both ints default to 0 when their setters are never called, so an unset reading reports
         * a count of zero.
         */
        public int accuracy;

        public B setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return this.self();
        }

        public B setCounter(int counter) {
            this.counter = counter;
            return this.self();
        }

        @Override
        abstract public B self();

        @Override
        public String toString() {
            return "StepCounterReading.StepCounterReadingBuilder(super=" + super.toString() + ", counter=" + this.counter + ", accuracy=" + this.accuracy + ")";
        }

        abstract public C build();
    }

    public static final class StepCounterReadingBuilderImpl extends StepCounterReadingBuilder<StepCounterReading, StepCounterReadingBuilderImpl> {
        public StepCounterReadingBuilderImpl() {
        }

        @Override
        public StepCounterReadingBuilderImpl self() {
            return this;
        }

        @Override
        public StepCounterReading build() {
            return new StepCounterReading(this);
        }
    }
}
