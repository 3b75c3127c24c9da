package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;

public interface StringValueConvertible {
    /**
     * Gets a string value to use in place of the current object.
     * Not the same as toString
     */
    @NonNull
    String stringValue();
}
