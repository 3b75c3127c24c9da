/*
 * Holds the posture sensor's reading, built through a generic builder. ReadingEventBuilder adds
 * posture and accuracy to SensorReadingBuilder's fields, and self() returns the concrete builder
 * so chained setters keep its type. builder() returns ReadingEventBuilderImpl, whose build()
 * passes itself to the constructor.
 */
package com.bramerel.positioning.positioning;

/**
 * The posture sensor's reading: whether the phone lies flat, with the accuracy of the sensor event
 * that decided it.
 */
public class ReadingEvent extends SensorReading {

    public PostureState posture;
    public int accuracy;

    /**
     * The superclass constructor takes the builder's shared fields first; posture and accuracy are
     * then copied, staying null and 0 when never set.
     */
    public ReadingEvent(ReadingEventBuilder<?, ?> b) {
        super(b);
        this.posture = b.posture;
        this.accuracy = b.accuracy;
    }

    public static ReadingEventBuilder<?, ?> builder() {
        return new ReadingEventBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.PostureDetector;
    }

    public PostureState getPosture() {
        return posture;
    }

    public abstract static class ReadingEventBuilder<C extends ReadingEvent, B extends ReadingEventBuilder<C, B>> extends SensorReadingBuilder<C, B> {
        public PostureState posture;
        public int accuracy;

        public B setPosture(PostureState posture) {
            this.posture = posture;
            return self();
        }

        public B setAccuracy(int accuracy) {
            this.accuracy = accuracy;
            return self();
        }
    }

    public static final class ReadingEventBuilderImpl extends ReadingEventBuilder<ReadingEvent, ReadingEventBuilderImpl> {
        @Override
        protected ReadingEventBuilderImpl self() {
            return this;
        }

        @Override
        public ReadingEvent build() {
            return new ReadingEvent(this);
        }
    }
}
