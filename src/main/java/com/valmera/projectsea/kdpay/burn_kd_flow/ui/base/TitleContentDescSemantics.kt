/*
 * Copies the display model's title content description into the accessibility semantics of
 * whatever node this is applied to.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Sets the accessibility content description for the title text.
 */
class TitleContentDescSemantics(
    private val model: OneAppActionBarDisplayModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // A null titleContentDesc assigns nothing, leaving the semantics as they were.
        model.titleContentDesc?.let {
            semantics.contentDescription = it
        }
    }
}
