/*
 * Stretches the size icon over the whole parent and shows it only when the display model sets
 * isShowSize40x40.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Action bar size icon constraints.
 *
 * @property displayModel Model which includes all request params
 */
internal class SizeIconConstraints(
    private val displayModel: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            // All four edges are linked to the parent, so fillToConstraints in both directions
            // makes the icon exactly the parent's size.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
            visibility = if (displayModel.isShowSize40x40) {
                Visibility.Visible
            } else {
                // Gone collapses the icon to zero size, so it takes no room while the flag is
                // false.
                Visibility.Gone
            }
        }
    }
}
