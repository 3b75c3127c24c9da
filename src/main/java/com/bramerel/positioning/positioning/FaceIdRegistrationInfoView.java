package com.bramerel.positioning.positioning;

import unnamed.AtelierPrivilegeIntroView;

/**
 * The face ID registration info screen: the loading callbacks and the instructions' title and text
 * (the same view contract as the other static-page screens).
 */
public interface FaceIdRegistrationInfoView extends AtelierPrivilegeIntroView {
}
