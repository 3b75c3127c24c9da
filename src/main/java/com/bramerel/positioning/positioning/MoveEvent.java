package com.bramerel.positioning.positioning;

/**
 * One step: the heading (degrees) and its deviation from the last direction reading, and the
 * distance walked (the step length, metres).
 */
public class MoveEvent {
    private final float heading;
    private final float headingDeviation;
    private final double distance;
    private final double distanceDeviation;

    public MoveEvent(float heading, float headingDeviation, double distance, double distanceDeviation) {
        this.heading = heading;
        this.headingDeviation = headingDeviation;
        this.distance = distance;
        this.distanceDeviation = distanceDeviation;
    }

    public float getHeading() {
        return heading;
    }

    public double getDistance() {
        return distance;
    }
}
