/*
 * Semantics lambda that gives the title node the display model's title content description.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

internal class TitleSemantics(private val model: OneAppActionBarDisplayModel):(SemanticsPropertyReceiver)->Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // When the model has no title description, no content description is set here.
        model.titleContentDesc?.let { desc->
            semantics.contentDescription = desc
        }
    }
}
