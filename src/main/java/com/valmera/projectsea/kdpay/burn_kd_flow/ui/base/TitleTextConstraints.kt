/*
 * Places the title text between a reference element on its start side and the parent's end,
 * centred vertically, and removes it from layout when the title is null.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Action bar title text constraints.
 *
 * @property reference Layout reference for constraint
 * @property displayModel Model which includes all request params
 */
internal class TitleTextConstraints(
    private val reference: ConstrainedLayoutReference,
    private val displayModel: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // preferredWrapContent sizes the text to its content but lets it shrink to the gap
            // from reference.end to parent.end, so a long title stays inside that gap.
            width = Dimension.preferredWrapContent
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(reference.end)
            end.linkTo(parent.end)
            visibility = if (displayModel.title != null) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }
}
