package com.bramerel.positioning.positioning;

import android.content.Context;

/**
 * LocationProvider is the base class of all trivial GPS/GNSS listeners .
 * All location providers are designed as singleton, suppose there is only one GPS/compass/GNSS etc. available.
 */
public abstract class LocationProvider {

    protected Context context;

    protected SensorType sourceType;

    /**
     * -1 is the unset default. GpsSatelliteProvider.start() registers nothing while minTime is -1.
     */
    protected int minTime = -1;

    protected LocationProvider.ProviderListener listener;

    protected boolean started = false;

    /**
     * called when listener starts working
     */
    public abstract void start();

    /**
     * called when listener stops working
     */
    public abstract void stop();

    /**
     * set listener of this location provider
     */
    public void setListener(ProviderListener listener) {
        this.listener = listener;
    }

    /**
     * when a new data point is received, this method is called to notify the listener
     */
    protected void notifyListener(SensorReading reading) {
        if (null != listener) {
            listener.onReading(reading);
        }
    }

    public int getMinTime() { return minTime; }

    public abstract SensorType getSourceType();

    public boolean isStarted() {
        return started;
    }


    public interface ProviderListener {

        void onReading(SensorReading reading);

        void onStart(SensorType type);

        void onStop(SensorType type);
    }

    /**
     * Subclasses can override this to refuse equality, which keeps equals symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof LocationProvider;
    }

    /**
     * Equality depends only on getSourceType(), so any two providers of the same sensor type
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LocationProvider)) return false;
        final LocationProvider other = (LocationProvider)o;
        if (!other.canEqual(this)) return false;
        final java.lang.Object this$sourceType = this.getSourceType();
        final java.lang.Object other$sourceType = other.getSourceType();
        if (this$sourceType == null ? other$sourceType != null : !this$sourceType.equals(other$sourceType)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same single field as equals. A null type contributes 43, giving 1 * 59 + 43 =
        // 102.
        final int PRIME = 59;
        int result = 1;
        final java.lang.Object $sourceType = this.getSourceType();
        result = result * PRIME + ($sourceType == null ? 43 : $sourceType.hashCode());
        return result;
    }
}
