package com.bramerel.positioning.positioning;

import unnamed.AtelierPrivilegeIntroView;

/**
 * The access key unlock info screen: the loading callbacks and the page's title and body
 * (the same view contract as the other static-page screens).
 */
public interface AccessKeyUnlockInfoView extends AtelierPrivilegeIntroView {
}
