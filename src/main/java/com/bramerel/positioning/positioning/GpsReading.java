/*
 * Carries one GPS Location along with whatever its SensorReading base copies from the builder, and
 * reports its type as GPS. newBuilder returns a private concrete builder whose self() returns
 * itself, so the base setters and setLocation chain without casts. build() hands that builder to
 * the protected constructor, which copies the location out.
 */
package com.bramerel.positioning.positioning;

import android.location.Location;

public class GpsReading extends SensorReading {

    private Location location;

    protected GpsReading(GpsReadingBuilder<?, ?> builder) {
        super(builder);
        location = builder.location;
    }


    public static GpsReading.GpsReadingBuilder<?, ?> newBuilder() {
        return new GpsReading.GpsReadingBuilderImpl();
    }

    @Override
    public SensorType getSensorType() {
        return SensorType.GPS;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * C is the reading type that build() returns and B is the concrete builder type. A further
     * subclass of this builder can add setters and still chain them with the inherited ones.
     */
    public static abstract class GpsReadingBuilder<C extends GpsReading, B extends GpsReading.GpsReadingBuilder<C, B>> extends SensorReading.SensorReadingBuilder<C, B> {
        private Location location;

        /**
         * Returns self() rather than this, so the call chain keeps the concrete builder type B.
         */
        public B setLocation(Location location) {
            this.location = location;
            return self();
        }

        @Override
        public abstract B self();

        public abstract C build();

        @Override
        public String toString() {
            return "GpsReading.GpsReadingBuilder(super=" + super.toString() + ", location=" + location + ")";
        }
    }

    private static final class GpsReadingBuilderImpl extends GpsReading.GpsReadingBuilder<GpsReading, GpsReading.GpsReadingBuilderImpl> {
        private GpsReadingBuilderImpl() {
        }

        @Override
        public GpsReading.GpsReadingBuilderImpl self() {
            return this;
        }

        @Override
        public GpsReading build() {
            return new GpsReading(this);
        }
    }

}
