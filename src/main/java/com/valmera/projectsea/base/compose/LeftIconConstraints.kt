package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Function which add all required constraints to the left icon.
 * @param titleRef The reference which will represent the title itself.
 */
internal class LeftIconConstraints(private val titleRef: ConstrainedLayoutReference, private val theme: OneAppActionBarThemeModel):(ConstrainScope)->Unit  {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainLeftIcon(constrainAs)
    }
    private fun constrainLeftIcon(constrainAs: ConstrainScope){
        with(constrainAs) {
            centerVerticallyTo(
                parent
            )
            start.linkTo(parent.start)
            // Together with the title's start link, this ties the icon, title and end section into
            // one horizontal chain.
            end.linkTo(titleRef.start)
            // Follows theme.iconResTitle alone, not the display model.
            visibility = if (theme.iconResTitle != null) Visibility.Visible else Visibility.Gone
        }
    }
}
