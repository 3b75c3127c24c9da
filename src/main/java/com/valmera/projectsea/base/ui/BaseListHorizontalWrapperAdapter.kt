/*
 * Keeps a horizontal scroll offset across state saves by writing lastScrollX into a Bundle and
 * reading it back.
 */
package com.valmera.projectsea.base.ui

import android.os.Bundle

abstract class BaseListHorizontalWrapperAdapter : BaseListConcatAdapter() {

    var lastScrollX: Int = 0

    open val KEY_SCROLL_X = "horizontal.wrapper.adapter.key_scroll_x"

    fun onRestoreState(savedState: Bundle?) {
        savedState ?: return
        // A missing key reads as 0.
        lastScrollX = savedState.getInt(KEY_SCROLL_X)
    }

    fun onSaveState(outState: Bundle) {
        outState.putInt(KEY_SCROLL_X, lastScrollX)
    }
}
