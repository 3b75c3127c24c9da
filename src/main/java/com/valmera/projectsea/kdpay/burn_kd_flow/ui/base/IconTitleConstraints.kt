/*
 * Places a title-icon slot that spans the parent's height and runs from the parent's start edge to
 * the start of the referenced icon.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Constraints for the title icon view.
 */
class IconTitleConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(iconReference.start)
        // Gone rather than Invisible, so with no iconResTitle the slot takes no space and any
        // links to it collapse.
        scope.visibility = if (themeModel.iconResTitle != null) Visibility.Visible else Visibility.Gone
    }
}
