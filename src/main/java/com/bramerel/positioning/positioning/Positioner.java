package com.bramerel.positioning.positioning;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A class of location and motion calculator which can be started or stopped at any time.
 * Each instance notifies its registered listeners of the locations it calculates.
 */
public abstract class Positioner extends PositioningEventListener {
    public final AtomicBoolean
            running = new AtomicBoolean(false); // running flag, switched atomically so that start and stop take effect only once
    /**
     * There is no duplicate check, so a listener added twice is notified twice. This class offers
     * no way to remove a listener.
     */
    public final List<LocationReadingListener> listeners = new ArrayList<>(); // listeners notified of calculated locations

    /**
     * Starts positioner.
     */
    public abstract void start();

    /**
     * Starts positioner from a particular location.
     * @param start initial location.
     */
    public abstract void startWithLocation(LocationReading start);

    /**
     * Stops positioner.
     */
    public abstract void stop();

    /**
     * Adds a listener that will be notified of newly calculated locations.
     * @param listener location listener
     */
    public void addListener(LocationReadingListener listener) {
        listeners.add(listener);
    }

    /**
     * Takes the readings of a sampler of its own (such as the heading) as they come. The sampler's
     * sensor has one listener, so this replaces whatever listened to it before.
     */
    public void addSampler(Sampler sampler) {
        sampler.setListener(new Sampler.SamplerListener() {
            @Override
            public void onData(SensorData data) {
                if (data instanceof SensorReading) {
                    onReading((SensorReading) data);
                }
            }

            @Override
            public void onStart(SensorType type) {
            }

            @Override
            public void onStop(SensorType type) {
            }
        });
    }

    /**
     * Does nothing unless overridden.
     */
    public void onReading(IndoorPlace event) {}

    /**
     * Listeners run in insertion order on the caller's thread. An exception from one listener
     * skips the rest.
     */
    public void notifyLocation(LocationReading loc) {
        loc.toString();
        for (LocationReadingListener l : listeners) {
            l.onLocationChange(loc);
        }
    }

}
