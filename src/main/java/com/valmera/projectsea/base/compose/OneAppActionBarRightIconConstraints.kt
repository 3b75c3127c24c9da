/*
 * Constraint block that places the right icon 16dp from the parent's end and centers it
 * vertically. The icon is hidden when the theme has no right icon.
 */
package com.valmera.projectsea.base.compose

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

@Suppress("unused")
internal class OneAppActionBarRightIconConstraints(
    private val theme: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            constrainRightIcon(this)
        }
    }

    private fun constrainRightIcon(scope: ConstrainScope) {
        scope.apply {
            end.linkTo(parent.end, margin = 16.dp)
            centerVerticallyTo(parent)
            // Invisible keeps the icon's measured space, so anything linked to its start keeps the
            // same boundary with or without an icon.
            visibility = if (theme.iconRight != null) Visibility.Visible else Visibility.Invisible
        }
    }
}
