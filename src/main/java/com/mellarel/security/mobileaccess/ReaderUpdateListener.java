package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

/**
 * An observer for updates to a reader
 */
public interface ReaderUpdateListener
{
    /**
     * Called when a reader is updated
     *
     * @param reader              the reader
     * @param readerUpdateType    the nature of the update
     */
    void onReaderUpdated(@NonNull final ReaderAttributes reader, @NonNull final ReaderUpdateType readerUpdateType);
}
