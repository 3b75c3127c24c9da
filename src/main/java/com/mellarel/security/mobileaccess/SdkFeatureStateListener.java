package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

import java.util.Collection;

/**
 * A listener you can use to receive callbacks that notify the host app of changes
 * in the state of mobile access features.
 */
public interface SdkFeatureStateListener {

    /**
     * Called with the current feature states when they change.
     *
     * @param sdkFeatureStates Represents the list of current feature states.
     */
    void onFeatureStatesChanged(@NonNull Collection<SdkFeatureState> sdkFeatureStates);

    /**
     * Called when a feature error occurs.
     *
     * @param error Represents the thrown error.
     */
    void onFeatureError(@NonNull Error error);
}
