package com.mellarel.security.mobileaccess;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * A reader and it's associated attributes
 */
public interface ReaderAttributes extends Parcelable, Reader
{
    /**
     * {@code true} if actions are enabled
     *
     * @return Whether reader actions are enabled
     */
    boolean isBleActionsEnabled();

    /**
     * {@code true} if auto-connect is enabled
     *
     * @return Whether automatic connection to this reader when in range is enabled
     */
    boolean isBleAutoConnectEnabled();

    /**
     * {@code true} if manual connect is enabled
     *
     * @return Whether this reader can be explicitly requested to be connected to
     */
    boolean isBleManualConnectEnabled();

    /**
     * {@code true} if NFC is enabled
     *
     * @return Whether to attempt to connect to this reader using NFC
     */
    boolean isNfcEnabled();

    /**
     * {@code true} if NFC discovery enabled
     *
     * @return Whether to enable NFC discovery of this reader
     */
    boolean isNfcDiscovery();

    /**
     * {@code true} if this reader has multi-factor authentication enabled
     *
     * @return Whether multi-factor authentication is enabled for this reader
     */
    boolean isSecondFactorRequired();

    /**
     * Returns the threshold path loss for a connection to be attempted.
     *
     * @return The threshold path loss in db
     */
    double getAutoConnectPathLoss();

    /**
     * Returns the threshold path loss for manual connection.
     *
     * @return The threshold path loss in db
     */
    double getManualConnectPathLoss();


    /**
     * Returns the measured path loss for the reader
     *
     * @return The measured path loss in db
     */
    double getMeasuredPathLoss();

    /**
     * Returns the reader distance.
     *
     * @return The reader distance
     */
    @NonNull ReaderDistance getReaderDistance();
}
