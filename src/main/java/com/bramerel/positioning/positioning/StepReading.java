/*
 * Abstract base for step readings that adds a step length, which defaults to 0.55 when a builder
 * leaves it unset.
 */
package com.bramerel.positioning.positioning;

import lombok.Builder;
import lombok.experimental.SuperBuilder;

@SuperBuilder(setterPrefix = "set")
public abstract class StepReading extends SensorReading {

    @Builder.Default
    private double stepLength = 0.55;

    public double getStepLength() {
        return stepLength;
    }
}
