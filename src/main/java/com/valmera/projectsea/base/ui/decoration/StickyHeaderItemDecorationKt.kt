/*
 * Runs the action with the view after every layout change. Nothing here removes the listener.
 */
@file:JvmName("StickyHeaderItemDecorationKt")

package com.valmera.projectsea.base.ui.decoration

import android.view.View

fun View.doOnEachNextLayout(action: (view: View) -> Unit) {
    addOnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
        action(view)
    }
}
