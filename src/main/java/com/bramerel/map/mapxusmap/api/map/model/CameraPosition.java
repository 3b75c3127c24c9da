package com.bramerel.map.mapxusmap.api.map.model;

import androidx.annotation.FloatRange;
import androidx.annotation.Keep;
import androidx.core.math.MathUtils;

/**
 * Encompasses the state of the camera for the Bramerel map display.
 * The camera state specifies the location of the "viewer" in two-dimensions, along with the display
 * direction (bearing). Additionally, the camera state has a target specified in {@link LatLng}
 * coordinates, which is the geographic position displayed at the center of the map view.
 */
public final class CameraPosition {

    /**
     * The target point of the camera view.
     */
    @Keep
    public final LatLng target;

    /**
     * bearing defines the heading in degrees. bearing = 0 points towards it due north. bearing = 90
     * points it due east, and so on.
     */
    @Keep
    public final double bearing;

    /**
     * tilt defines the pitch angle (camera tilt angle) in degrees.
     */
    @Keep
    public final double tilt;

    /**
     * zoom defines the scaling level of the map viewer. Higher zoom level means the
     * magnification is larger, and we can see more details of the map.
     */
    @Keep
    public final double zoom;

    /**
     * The floor level in this position
     *
     * @deprecated use {@link #floorId} instead of it
     */
    @Deprecated
    @Keep
    public final String floor;


    /**
     * The floor id in this position
     */
    @Keep
    public final String floorId;

    /**
     * The building id in this position
     */
    @Keep
    public final String buildingId;

    /**
     * Build a Camera position
     *
     * @param target     location of the center of the view
     * @param zoom       zoom level
     * @param tilt       tilt of the view
     * @param bearing    bearing of the view
     * @param floor      floor level
     * @param floorId    floor id
     * @param buildingId building id
     */
    @Keep
    public CameraPosition(LatLng target, double zoom, double tilt, double bearing,
        String floor, String floorId, String buildingId) {
        // The constructor stores the values exactly as given. Bearing normalisation and tilt
        // clamping happen only in Builder, so a position built directly can hold any values.
        this.target = target;
        this.bearing = bearing;
        this.tilt = tilt;
        this.zoom = zoom;
        this.floor = floor;
        this.floorId = floorId;
        this.buildingId = buildingId;
    }

    /**
     * Helper class to build Position
     */
    public static final class Builder {
        /**
         * The value -1 lies outside every range that the setters produce (bearing [0,360), tilt
         * [0,60]). It therefore marks a bearing or tilt that was never set. Zoom is not validated,
         * so for zoom this holds only if callers keep to its range.
         */
        private double bearing = -1;
        private LatLng target = null;
        private double tilt = -1;
        private double zoom = -1;
        @Deprecated
        private String floor = "";
        private String floorId = "";
        private String buildingId = "";

        /**
         * Create an empty builder
         */
        public Builder() {
        }

        /**
         * Creates a builder initialized with existing camera position values
         */
        public Builder(CameraPosition previous) {
            // If previous is null, the builder keeps the unset defaults, just as the empty
            // constructor would.
            if (previous != null) {
                bearing = previous.bearing;
                target = previous.target;
                tilt = previous.tilt;
                zoom = previous.zoom;
                floor = previous.floor;
                floorId = previous.floorId;
                buildingId = previous.buildingId;
            }
        }

        /**
         * @param bearing the final bearing
         * @return this builder for chaining
         */
        public Builder bearing(double bearing) {
            // Normalize in range of [0,360)
            while (bearing >= 360) {
                // Example: 725 becomes 365 and then 5; -450 becomes -90 and then 270. Each loop
                // removes or adds one turn per pass.
                bearing -= 360;
            }
            while (bearing < 0) {
                bearing += 360;
            }
            this.bearing = bearing;
            return this;
        }

        /**
         * Build the Position
         *
         * @return Position object
         */
        public CameraPosition build() {
            // The constructor takes its arguments in the order zoom, tilt, bearing, which differs
            // from the order the fields are declared in. Swapping these arguments compiles without
            // error because all three are doubles.
            return new CameraPosition(
                target, zoom,
                tilt,
                bearing, floor, floorId, buildingId);
        }

        /**
         * buildingId
         *
         * @param buildingId set the final buildingId
         * @return this builder for chaining
         */
        public Builder buildingId(String buildingId) {
            this.buildingId = buildingId;
            return this;
        }

        /**
         * The floor level
         *
         * @param floor floor level
         * @return this builder for chaining
         * @deprecated use {@link #floorId} instead of it
         */
        @Deprecated
        public Builder floor(String floor) {
            this.floor = floor;
            return this;
        }

        /**
         * The floor id
         *
         * @param floorId floor id
         * @return this builder for chaining
         */
        public Builder floorId(String floorId) {
            this.floorId = floorId;
            return this;
        }

        /**
         * Targets a position within the geographic coordinate frame
         *
         * @param target position
         * @return this builder for chaining
         */
        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        /**
         * Sets the pitch angle (in degrees), clamped to [0, 60].
         *
         * @param degrees camera tilt angle (measured in degrees)
         * @return this builder for chaining
         */
        public Builder tilt(@FloatRange(from = 0.0, to = 60.0) double degrees) {
            // Values outside the range are clamped rather than rejected: 75 becomes 60 and -10
            // becomes 0. The @FloatRange annotation alone would not enforce this.
            this.tilt = MathUtils.clamp(degrees, 0.0, 60.0);
            return this;
        }

        /**
         * The zoom level
         *
         * @param zoom value from 0 to 25.5
         * @return this builder for chaining
         */
        public Builder zoom(@FloatRange(from = 0.0, to = 25.5) double zoom) {
            // The value is stored unclamped; the @FloatRange annotation is only a lint hint.
            this.zoom = zoom;
            return this;
        }
    }
}
