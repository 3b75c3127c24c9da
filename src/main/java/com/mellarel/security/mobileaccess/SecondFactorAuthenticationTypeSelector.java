package com.mellarel.security.mobileaccess;

import androidx.annotation.Nullable;

/** Answers a registration's question which second factor to use; false cancels it. */
public interface SecondFactorAuthenticationTypeSelector {
    void select(boolean shouldProceed, @Nullable SecondFactorAuthenticationType secondFactorAuthenticationType);
}
