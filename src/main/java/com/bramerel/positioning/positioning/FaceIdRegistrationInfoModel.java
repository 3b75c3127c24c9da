package com.bramerel.positioning.positioning;

import unnamed.IntroViewAttacher;

/**
 * Hands the loaded face ID instructions to their screen; attachRegistrationInfoView attaches the
 * screen (held weakly).
 */
public class FaceIdRegistrationInfoModel extends IntroViewAttacher {

    public void attachRegistrationInfoView(FaceIdRegistrationInfoView view) {
        attachView(view);
    }
}
