/*
 * Constraint block for the title that starts after an icon reference and ends at the parent's end,
 * with its top and bottom linked to the parent. The title is removed when the model has no title.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

@Suppress("unused")
internal class OneAppActionBarTitleConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val model: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainTitle(this)
        }
    }

    private fun constrainTitle(scope: ConstrainScope) {
        scope.apply {
            // preferredWrapContent sizes the title to its text but lets the constraints shrink it
            // when the text is wider than the space available.
            width = Dimension.preferredWrapContent
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            start.linkTo(iconReference.end)
            end.linkTo(parent.end)
            // Gone collapses the title to zero size, so a null title takes up no room.
            visibility = if (model.title != null) Visibility.Visible else Visibility.Gone
        }
    }
}
