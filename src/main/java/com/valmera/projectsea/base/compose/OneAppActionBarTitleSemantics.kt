/*
 * Semantics block that sets the title's accessibility content description from the display model's
 * titleContentDesc.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

@Suppress("unused")
internal class OneAppActionBarTitleSemantics(
    private val model: OneAppActionBarDisplayModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.apply {
            // When the model has no description, contentDescription is left unset and not written
            // at all.
            model.titleContentDesc?.let {
                contentDescription = it
            }
        }
    }
}
