package com.bramerel.positioning.positioning;

/**
 * The events a positioner takes in (moves, sensor readings and Wi-Fi fingerprinting results),
 * as an observer of the agent state manager.
 */
public abstract class PositioningEventListener extends AgentObserver {
}
