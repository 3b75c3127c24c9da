/*
 * Semantics lambda that gives the left icon node its accessibility content description from the
 * display model.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

internal class LeftIconSemantics(private val model: OneAppActionBarDisplayModel):(SemanticsPropertyReceiver)->Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // With a null description, the property is left unset.
        model.leftIconContentDesc?.let { desc->
            semantics.contentDescription = desc
        }
    }
}
