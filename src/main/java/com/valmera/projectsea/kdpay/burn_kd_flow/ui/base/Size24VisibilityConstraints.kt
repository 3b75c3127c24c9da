/*
 * Makes the element fill the whole parent, and shows it only when the display model's
 * isShowSize24x24 flag is set.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Constraint behavior for filling parent size with visibility toggle.
 */
class Size24VisibilityConstraints(
    private val model: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // fillToConstraints stretches width and height to the parent edges linked above, so those
        // four links must stay in place for the element to fill the parent.
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
        scope.visibility = if (model.isShowSize24x24) Visibility.Visible else Visibility.Gone
    }
}
