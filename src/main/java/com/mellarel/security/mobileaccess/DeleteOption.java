package com.mellarel.security.mobileaccess;

/** How a credential is deleted: through the cloud, offline if the cloud fails, or only on the phone. */
public enum DeleteOption {
    DEFAULT,
    ALLOW_OFFLINE,
    OFFLINE_ONLY
}
