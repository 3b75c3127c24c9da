/*
 * Sorts a reader's measured Bluetooth path loss into three distance bands, and maps each band to
 * and from a fixed integer.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Calculates the reader distance
 */
public enum ReaderDistance
{
    NEAR(0),
    MEDIUM(1),
    FAR(2);

    private final int mValue;

    ReaderDistance(int value)
    {
        mValue = value;
    }

    /**
     * Places blePathLoss inside a window that runs from lowThresh to highThresh. For example, with
     * default 90, autoconnect -10 and configured 20, the window is 20..90 with a range of 70; a
     * path loss of 60 gives (60-20)/70 ≈ 0.57, which is MEDIUM.
     */
    @NonNull
    public static ReaderDistance calculate(double autoconnectPathLoss, double readerConfiguredPathLoss, double defaultPathLoss, double blePathLoss)
    {
        // A non-positive default disables banding.
        if (defaultPathLoss <= 0)
        {
            return ReaderDistance.NEAR;
        }

        double highThresh = Math.min(defaultPathLoss, autoconnectPathLoss + 100);
        double lowThresh = Math.max(15, readerConfiguredPathLoss);
        double range = highThresh - lowThresh;

        // A window narrower than 5 is too small to split, so it counts as NEAR.
        if (range < 5)
        {
            return ReaderDistance.NEAR;
        }

        double relativeRangeProportion = (blePathLoss - lowThresh) / range;
        if (relativeRangeProportion < .4)
        {
            return NEAR;
        }
        else if (relativeRangeProportion < .75)
        {
            return MEDIUM;
        }

        return FAR;
    }

    /**
     * Returns null for any value other than 0, 1 or 2.
     */
    @Nullable
    public static ReaderDistance parse(int value)
    {
        for(ReaderDistance readerDistance : values())
        {
            if(readerDistance.mValue == value)
            {
                return readerDistance;
            }
        }
        return null;
    }

    public int getValue()
    {
        return mValue;
    }
}
