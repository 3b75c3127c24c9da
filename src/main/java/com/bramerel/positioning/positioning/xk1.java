package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded access key intro to its screen; b attaches the screen (held weakly).
 */
public class xk1 extends IntroViewAttacher {

    public void b(zk1 view) {
        attachView(view);
    }
}
