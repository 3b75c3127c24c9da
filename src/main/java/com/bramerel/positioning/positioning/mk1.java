package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded unlock info page to its screen; b attaches the screen (held weakly).
 */
public class mk1 extends IntroViewAttacher {

    public void b(nk1 view) {
        attachView(view);
    }
}
