package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded unlock info page to its screen; attachUnlockInfoView attaches the screen (held weakly).
 */
public class AccessKeyUnlockInfoModel extends IntroViewAttacher {

    public void attachUnlockInfoView(AccessKeyUnlockInfoView view) {
        attachView(view);
    }
}
