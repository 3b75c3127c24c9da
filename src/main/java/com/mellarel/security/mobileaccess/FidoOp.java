package com.mellarel.security.mobileaccess;

/** The FIDO operations a request can carry. */
public enum FidoOp {
    REG,
    AUTH,
    DEREG
}
