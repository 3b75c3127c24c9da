package com.bramerel.positioning.positioning;

/**
 * Told when sampling starts and stops, and of every sensor reading.
 */
public interface AgentListener {
    void onStart();

    void onStop();

    void onReading(SensorReading reading);
}
