/*
 * Holds the satellites a provider read from GpsStatus at a satellite-status event, plus the fields
 * its SensorReading base takes from the builder, such as the timestamp, and reports its type as
 * GpsSatellite. It uses the self-typed builder pattern: setSatellites returns self(), so base
 * setters like setTimestamp chain in any order before build().
 */
package com.bramerel.positioning.positioning;

import android.location.GpsSatellite;

/**
 * sensor reading of GPS satellite.
 */
public class GpsSatelliteReading extends SensorReading {

    private Iterable<GpsSatellite> satellites;

    /**
     * Public, unlike the other reading constructors, so any builder subclass can construct a
     * reading directly; newBuilder is the route the providers use.
     */
    public GpsSatelliteReading(GpsSatelliteReading.GpsSatelliteReadingBuilder<?, ?> builder) {
        super(builder);
        satellites = builder.satellites;
    }


    public static GpsSatelliteReading.GpsSatelliteReadingBuilder<?, ?> newBuilder() {
        return new GpsSatelliteReading.GpsSatelliteReadingBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.GpsSatellite;
    }

    public static abstract class GpsSatelliteReadingBuilder<C extends GpsSatelliteReading, B extends GpsSatelliteReading.GpsSatelliteReadingBuilder<C, B>> extends SensorReading.SensorReadingBuilder<C, B> {
        private Iterable<GpsSatellite> satellites;

        public B setSatellites(Iterable<GpsSatellite> satellites) {
            this.satellites = satellites;
            return self();
        }

        @Override
        public abstract B self();

        public abstract C build();

        @Override
        public java.lang.String toString() {
            // The satellites are printed under the label values.
            return "GpsSatelliteReading.GpsSatelliteReadingBuilder(super=" + super.toString() + ", values=" + this.satellites + ")";
        }
    }

    /**
     * Closes the generic loop: C is GpsSatelliteReading and B is this class, so self() and build()
     * need no casts.
     */
    private static final class GpsSatelliteReadingBuilderImpl extends GpsSatelliteReading.GpsSatelliteReadingBuilder<GpsSatelliteReading, GpsSatelliteReading.GpsSatelliteReadingBuilderImpl> {
        private GpsSatelliteReadingBuilderImpl() {
        }

        @Override
        public GpsSatelliteReading.GpsSatelliteReadingBuilderImpl self() {
            return this;
        }

        @Override
        public GpsSatelliteReading build() {
            return new GpsSatelliteReading(this);
        }
    }
}
