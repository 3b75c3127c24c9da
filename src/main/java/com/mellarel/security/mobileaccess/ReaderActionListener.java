package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The interface to receive reader action responses
 */
public interface ReaderActionListener
{
    /**
     * Called once the reader action has finished.  It will be called by
     * callback thread given to the mobile access API constructor.  If the action
     * worked then errors will be null, otherwise it will contain an error
     * reason
     *
     * @param reader         the reader the action was performed on
     * @param completedAction the action that was actuated
     * @param error          If the action didn't work for some reason
     */
    void onReaderActionCompleted(@NonNull Reader reader, @NonNull ReaderAction completedAction, @Nullable ReaderConnectionError error);
}
