package com.mellarel.security.mobileaccess;

/** How the cloud server certificate is checked. */
public enum CloudTlsValidationMode {
    ANY_VALID_CERTIFICATE_REQUIRED
}
