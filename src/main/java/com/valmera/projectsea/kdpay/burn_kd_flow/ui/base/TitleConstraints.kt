/*
 * Lays out the title text from the icon reference's end to the parent's end at the parent's full
 * height, and removes it when the display model has no title.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Manages constraints for the title text view.
 */
class TitleConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val model: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        // preferredWrapContent sizes the element to its text but lets it shrink to fit between the
        // icon's end and the parent's end.
        scope.width = Dimension.preferredWrapContent
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(iconReference.end)
        scope.end.linkTo(scope.parent.end)
        scope.visibility = if (model.title != null) Visibility.Visible else Visibility.Gone
    }
}
