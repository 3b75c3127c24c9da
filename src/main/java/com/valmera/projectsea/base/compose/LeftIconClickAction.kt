/*
 * Click handler that forwards to the model's optional left-icon callback and does nothing when
 * none is set.
 */
package com.valmera.projectsea.base.compose

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

internal class LeftIconClickAction(private val model: OneAppActionBarDisplayModel): () -> Unit {
    override fun invoke() {
        model.onClickIconLeft?.invoke()
    }
}
