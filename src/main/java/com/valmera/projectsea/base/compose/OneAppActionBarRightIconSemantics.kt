/*
 * Semantics block that sets the right icon's accessibility content description from the display
 * model.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

@Suppress("unused")
internal class OneAppActionBarRightIconSemantics(
    private val model: OneAppActionBarDisplayModel
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.apply {
            // When the description is null, contentDescription is left unset rather than written
            // as an empty label.
            model.rightIconContentDesc?.let {
                contentDescription = it
            }
        }
    }
}
