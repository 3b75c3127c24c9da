package com.mellarel.security.mobileaccess;

/** Ends whatever a listener registration started. */
interface Disposable {
    void dispose();
}
