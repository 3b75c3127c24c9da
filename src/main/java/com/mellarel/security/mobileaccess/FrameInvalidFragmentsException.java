package com.mellarel.security.mobileaccess;

/** A fragment arrived that does not continue the frame being put together. */
class FrameInvalidFragmentsException extends Exception {
    FrameInvalidFragmentsException(String message) {
        super(message);
    }
}
