package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded access key intro to its screen; attachTutorialIntroView attaches the screen (held weakly).
 */
public class AccessKeyTutorialIntroModel extends IntroViewAttacher {

    public void attachTutorialIntroView(AccessKeyTutorialIntroView view) {
        attachView(view);
    }
}
