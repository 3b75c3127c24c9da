/*
 * Builds a semantics block that gives the action bar title an accessibility content description
 * taken from the display model.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Action bar title desc.
 *
 * @property displayModel Model which includes all request params
 */
internal class TitleDescSemantics(
    private val displayModel: OneAppActionBarDisplayModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        val titleContentDesc = displayModel.titleContentDesc
        // A null titleContentDesc leaves the receiver untouched, so no content description is
        // added for the title.
        if (titleContentDesc != null) {
            receiver.contentDescription = titleContentDesc
        }
    }
}
