/*
 * Copies the display model's left-icon content description into the accessibility semantics of
 * whatever node this is applied to.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Sets the accessibility content description for the left icon.
 */
class LeftIconContentDescSemantics(
    private val model: OneAppActionBarDisplayModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null leftIconContentDesc assigns nothing, so the node keeps any description it already
        // has.
        model.leftIconContentDesc?.let {
            semantics.contentDescription = it
        }
    }
}
