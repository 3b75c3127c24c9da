/*
 * Constraint block that places the left icon 12dp from the parent's start and centers it
 * vertically. The icon is hidden when the theme supplies no left icon.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

@Suppress("unused")
internal class OneAppActionBarLeftIconConstraints(
    private val theme: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainLeftIcon(this)
        }
    }

    private fun constrainLeftIcon(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = 12.dp)
            centerVerticallyTo(parent)
            // Invisible rather than Gone keeps the icon's space, so anything anchored to its end
            // stays put when no icon is set.
            visibility = if (theme.iconLeft != null) Visibility.Visible else Visibility.Invisible
        }
    }
}
