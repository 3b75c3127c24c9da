package com.bramerel.positioning.positioning;

import unnamed.AtelierPrivilegeIntroView;

/**
 * The access key intro screen: the loading callbacks and the intro's title and text (the same view
 * contract as the other static-page screens).
 */
public interface AccessKeyTutorialIntroView extends AtelierPrivilegeIntroView {
}
