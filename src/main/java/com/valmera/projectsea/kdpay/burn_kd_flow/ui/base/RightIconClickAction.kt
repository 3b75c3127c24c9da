package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Calls the right icon click callback when the action is triggered.
 */
class RightIconClickAction(
    private val model: OneAppActionBarDisplayModel
) : () -> Unit {
    override fun invoke() {
        // A null callback makes the tap a no-op instead of throwing.
        model.onClickIconRight?.invoke()
    }
}
