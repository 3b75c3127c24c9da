/*
 * Places an element between the icon and title references, aligned to the parent's top with no
 * bottom link, and shows it only when both a title icon resource and a title are present.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Constraints for the view between icon and title.
 */
class TitleBetweenConstraints(
    private val iconReference: ConstrainedLayoutReference,
    private val titleReference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel,
    private val displayModel: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override operator fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // With both start and end linked and no bias set, the element is centered in the gap
        // between iconReference's end and titleReference's start.
        scope.start.linkTo(iconReference.end)
        scope.end.linkTo(titleReference.start)
        scope.visibility = if (themeModel.iconResTitle != null && displayModel.title != null)
            Visibility.Visible else Visibility.Gone
    }
}
