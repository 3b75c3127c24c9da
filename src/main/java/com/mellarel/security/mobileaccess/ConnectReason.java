package com.mellarel.security.mobileaccess;

/** Why a reader connection was made: by the automatic scanner or by a request. */
public enum ConnectReason {
    AUTO,
    MANUAL
}
