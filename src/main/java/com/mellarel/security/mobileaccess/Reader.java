package com.mellarel.security.mobileaccess;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 *  A Reader is any item capable of making an access decision
 */

public interface Reader extends Parcelable
{
    /**
     * The device ID for the reader
     *
     * @return  An ID that uniquely identifies the reader
     */
    @NonNull String getId();

    /**
     * The name of this reader as reported by the server.
     * This may change and may be empty.  This should
     * not be used to compare two readers, it is good
     * for use in user interfaces.
     *
     * @return The nonnull name for the reader
     */
    @NonNull String getName();
}
