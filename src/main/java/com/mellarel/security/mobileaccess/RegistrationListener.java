package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/**
 * The interface for receiving registration events from the SDK
 */
public interface RegistrationListener
{

    /**
     * Called under two conditions.  If there was a failure to load additional data during the
     * registration process, in which case error will be non null, or if the registration was
     * successful, in which case registered credential will be non null.  The ordering of any
     * additional calls into the API are not guaranteed but it is guaranteed that this
     * call is receive asynchronously to any other calls.
     *
     * @param credential the registered credential if it registered successfully
     * @param error   The error from the registration of one is available, or null
     */
    void onRegistrationCompleted(@Nullable MobileCredential credential, @Nullable RegistrationError error);

    /**
     * Called if the user needs to select authentication type
     * to continue the registration.
     *
     * @param selector The SecondFactorAuthenticationTypeSelector
     */
    void onAuthenticationTypeSelectionRequested(SecondFactorAuthenticationTypeSelector selector);
}
