package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Told when an access attempt at a reader starts and how it ended. */
public interface AccessListener {
    void onAccessStarted(@NonNull Reader reader);

    void onAccessCompleted(@NonNull Reader reader, @Nullable AccessResult accessResult, @Nullable ReaderConnectionError error);
}
