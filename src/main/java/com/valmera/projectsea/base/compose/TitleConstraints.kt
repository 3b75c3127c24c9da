package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Function which add all required constraints to the title.
 * @param leftIconRef The reference which will represent the icon itself.
 * @param endSectionRef The reference which will represent the end section of the title.
 */
internal class TitleConstraints(private val leftIconRef: ConstrainedLayoutReference, private val endSectionRef: ConstrainedLayoutReference, private val theme: OneAppActionBarThemeModel, private val display: OneAppActionBarDisplayModel):(ConstrainScope)->Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainTitle(constrainAs)
    }
    private fun constrainTitle(constrainAs: ConstrainScope){
        with(constrainAs) {
            // The title is centered vertically, like the icon and end section.
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // These two links mirror the icon's end link and the end section's start link, which
            // keeps the chain linked both ways.
            start.linkTo(leftIconRef.end)
            end.linkTo(endSectionRef.start)
            // Needs both a theme title icon and a display title, so it is never visible while the
            // icon is Gone.
            visibility = if (theme.iconResTitle != null && display.title != null) Visibility.Visible else Visibility.Gone
        }
    }
}
