/*
 * Click handler that runs the display model's onClickIconRight callback; when that callback is
 * null the click does nothing.
 */
package com.valmera.projectsea.base.compose

import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

@Suppress("unused")
internal class OneAppActionBarLeftIconClick(
    private val model: OneAppActionBarDisplayModel
) : () -> Unit {
    override fun invoke() {
        model.onClickIconRight?.invoke()
    }
}
