/*
 * Base of all readings. It holds a millisecond timestamp, a system time and a scanned timestamp,
 * all taken from a self-typed builder that subclasses extend. The builder records whether each of
 * the two optional times was set, and the constructor substitutes -1 for any that was not.
 */
package com.bramerel.positioning.positioning;

/**
 * This is the abstract parent class for all sensors.
 * 
 * Readings at intervals are provided within to localizer.
 *
 * 读取传感器数据后的基础传入
 */
public abstract class SensorReading implements SensorData {

    /**
     * Timestamp of a sensor reading, unit is ms
     */
    public long timestamp;
    /**
     * the system time the data being collected
     */
    public long systemTime;
    /**
     * scanned timestamp
     */
    public long scannedTimestamp;

    public SensorReading(SensorReadingBuilder<?, ?> b) {
        // timestamp has no flag, so a timestamp that is never set stays 0.
        this.timestamp = b.timestamp;
        // The has flags tell an unset value apart from an explicit 0. A builder that never called
        // setSystemTime yields -1 here, while setSystemTime(0) yields 0.
        this.systemTime = b.hasSystemTime ? b.systemTime : SensorReading.unsetSystemTime();
        this.scannedTimestamp = b.hasScannedTimestamp ? b.scannedTimestamp : SensorReading.unsetScannedTimestamp();
    }

    public abstract SensorType getSensorType();

    public long getTimestamp() {
        return timestamp;
    }

    public static long unsetScannedTimestamp() {
        return -1;
    }

    public static long unsetSystemTime() {
        return -1;
    }

    public abstract static class SensorReadingBuilder<C extends SensorReading, B extends SensorReadingBuilder<C, B>> {
        public long timestamp;
        public long systemTime;
        public boolean hasSystemTime;
        public long scannedTimestamp;
        public boolean hasScannedTimestamp;


        public B setScannedTimestamp(long scannedTimestamp) {
            this.scannedTimestamp = scannedTimestamp;
            this.hasScannedTimestamp = true;
            return self();
        }

        public B setSystemTime(long systemTime) {
            this.systemTime = systemTime;
            this.hasSystemTime = true;
            return self();
        }

        public B setTimestamp(long timestamp) {
            this.timestamp = timestamp;
            return self();
        }

        @Override
        public String toString() {
            return "SensorReading.SensorReadingBuilder(timestamp=" + this.timestamp
                    + ", systemTime$value=" + this.systemTime + ", scannedTimestamp$value=" + this.scannedTimestamp + ")";
        }

        /**
         * Returns the concrete builder, so setters declared here keep the subclass type when
         * chained, for example setTimestamp followed by setValues.
         */
        protected abstract B self();

        public abstract C build();
    }

}
