/*
 * Constraint lambda for the end section, which sits between the title's end and the parent's end,
 * is vertically centered, and uses a wrap-content width that may shrink to fit the space left.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel

/**
 * Function which add all required constraints to the end section.
 * @param titleRef The reference which will represent the title itself.
 */
internal class EndSectionConstraints(private val titleRef: ConstrainedLayoutReference, private val display: OneAppActionBarDisplayModel):(ConstrainScope)->Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainEndSection(constrainAs)
    }
    private fun constrainEndSection(constrainAs: ConstrainScope){
        with(constrainAs) {
            width = Dimension.preferredWrapContent
            start.linkTo(titleRef.end)
            end.linkTo(parent.end)
            centerVerticallyTo(parent)
            // Shown only when the display model has a non-null title, otherwise Gone, which frees
            // its space for the title.
            visibility = if (display.title != null) Visibility.Visible else Visibility.Gone
        }
    }
}
