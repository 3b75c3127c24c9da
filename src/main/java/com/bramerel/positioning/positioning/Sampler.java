package com.bramerel.positioning.positioning;

/**
 * One sensor as the sampling service drives it: the sensor's provider started, stopped and
 * listened to under the service's names.
 */
public class Sampler {

    /**
     * Told of the sampler's readings and of its sensor starting and stopping.
     */
    public interface SamplerListener {

        void onData(SensorData data);

        void onStart(SensorType type);

        void onStop(SensorType type);
    }

    private final LocationProvider provider;

    public Sampler(LocationProvider provider) {
        this.provider = provider;
    }

    public void start() {
        provider.start();
    }

    public void stop() {
        provider.stop();
    }

    public boolean isStarted() {
        return provider.isStarted();
    }

    public SensorType getType() {
        return provider.getSourceType();
    }

    public int getFrequency() {
        return provider.getMinTime();
    }

    public void setListener(final SamplerListener listener) {
        provider.setListener(listener == null ? null : new LocationProvider.ProviderListener() {
            @Override
            public void onReading(SensorReading reading) {
                listener.onData(reading);
            }

            @Override
            public void onStart(SensorType type) {
                listener.onStart(type);
            }

            @Override
            public void onStop(SensorType type) {
                listener.onStop(type);
            }
        });
    }
}
