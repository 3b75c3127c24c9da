package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded face ID instructions to their screen; b attaches the screen (held weakly).
 */
public class qj1 extends IntroViewAttacher {

    public void b(sj1 view) {
        attachView(view);
    }
}
