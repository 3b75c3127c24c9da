/*
 * Positions the action bar's title text between two sibling references and centres it vertically
 * in the parent. The text is shown only when both the theme's title icon resource and the display
 * model's title are set.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

class TitleTextConstraintSet(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel,
    private val displayModel: OneAppActionBarDisplayModel,
) {
    fun applyConstraints(scope: ConstrainScope) {
        // Linking start to the start reference's end and end to the end reference's start keeps
        // the text in the gap between them.
        scope.start.linkTo(startReference.end)
        scope.end.linkTo(endReference.start)
        scope.centerVerticallyTo(scope.parent)
        // Both values must be non-null. A title such as "Home" with a null iconResTitle still
        // gives Gone.
        scope.visibility = if (themeModel.iconResTitle != null && displayModel.title != null) {
            Visibility.Visible
        } else {
            Visibility.Gone
        }
    }
}
