package com.valmera.projectsea.key_app.accesskey.ui

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.key_app.R

/**
 * What the key page's scan button shows. The button's text (textKey), icon (iconKey) and the
 * bottom button's text (textKeyBottomBtn) are app-string / asset keys; the tree shows none for
 * these states, so each is the state's own name. The bottom ("search again") button shows only
 * where the user can act after a scan ended without opening a door.
 */
enum class KeyScanButtonState(
    val showBottomBtn: Boolean
) {
    Idle(false),
    NoBluetooth(true),
    Scanning(false),
    UnLockSuccess(false),
    UnLockOther(true),
    UnLockLoadingArtisLock(false),
    UnLockSuccessArtisLock(false),
    UnLockFailArtisLock(true),
    UnLockOtherArtisLock(true);

    val textKey: String get() = name
    val iconKey: String get() = name
    val textKeyBottomBtn: String get() = "${name}BottomBtn"

    /** The icon keeps spinning while the button waits: scanning, or unlocking a lock. */
    val keepRotateIcon: Boolean get() = this == Scanning || this == UnLockLoadingArtisLock

    @get:ColorRes
    val textColor: Int get() = R.color.common_white_100
    val textFont: FontBase get() = Style1.body2Emphasis
}
