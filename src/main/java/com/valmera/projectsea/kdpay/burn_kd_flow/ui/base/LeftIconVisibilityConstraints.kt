/*
 * Pins the left-icon slot to the parent's top, bottom and start edges, and hides it when the theme
 * has no left icon.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Manages constraints for the left icon view.
 */
class LeftIconVisibilityConstraints(
    private val themeModel: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        // Invisible, not Gone, so the slot keeps its space even when iconLeft is null.
        scope.visibility = if (themeModel.iconLeft != null) Visibility.Visible else Visibility.Invisible
    }
}
