/*
 * Pins the action bar's right icon to the parent's top, bottom and end, and hides it when the
 * theme has no right icon.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Action bar end icon constraints.
 *
 * @property themeModel Theme model which includes all theme params
 */
internal class EndIconConstraints(
    private val themeModel: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // Invisible, unlike Gone, keeps the icon's measured space, so anything linked to it
            // holds its place when iconRight is null.
            visibility = if (themeModel.iconRight != null) {
                Visibility.Visible
            } else {
                Visibility.Invisible
            }
        }
    }
}
