package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/**
 * onPeripheralFound is a progress notification. onSaltoAccessCompleted carries the final outcome.
 */
public interface SaltoAccessListener {
    /**
     * Called when the lock peripheral has been found.
     * */
    void onPeripheralFound();

    /**
     * Called when a lock access operation has completed.
     * @param saltoAccessResult If the operation was successful, this has the result.
     * @param saltoError if the operation wasn't successful, this represents the error.
     */
    void onSaltoAccessCompleted(@Nullable SaltoAccessResult saltoAccessResult, @Nullable SaltoError saltoError);
}
