/*
 * Back press callback that forwards each back press to its fragment's handleOnBackPressed while
 * the callback is enabled.
 */
package com.valmera.projectsea.al_eshop.base

import androidx.activity.OnBackPressedCallback

class BaseALEshopFragmentBackPressedCallback constructor(
    private val fragment: BaseALEshopFragment<*>,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        fragment.handleOnBackPressed()
    }
}
