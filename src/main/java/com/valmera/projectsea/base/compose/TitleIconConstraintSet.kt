/*
 * Positions the action bar's title icon in a ConstraintLayout scope. The icon runs from the
 * parent's start to the start of the next reference and is centred vertically. It is shown only
 * when the theme model has a title icon resource.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

class TitleIconConstraintSet(
    private val nextReference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel,
) {
    fun applyConstraints(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(nextReference.start)
        scope.centerVerticallyTo(scope.parent)
        // Gone, not Invisible, so the icon takes no space and anything linked to it moves over.
        scope.visibility = if (themeModel.iconResTitle != null) Visibility.Visible else Visibility.Gone
    }
}
