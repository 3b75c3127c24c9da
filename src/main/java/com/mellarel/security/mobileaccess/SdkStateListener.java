package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * A listener you can use to receive callbacks when the state of any of the
 * SDK features change.
 */
@FunctionalInterface
public interface SdkStateListener {

    /**
     * Wrapped by the SDK to broadcast changes to the enabled state of one or
     * more SDK features.
     *
     * @param isSharedOnly {@code true} if this SDK contains data for only shared credentials; otherwise
     *                     {@code false}.
     * @param featureStates the current state for one or more of the SDK
     *                features
     */
    void onStateChanged(boolean isSharedOnly, @NonNull Collection<MobileAccessState> featureStates);
}
