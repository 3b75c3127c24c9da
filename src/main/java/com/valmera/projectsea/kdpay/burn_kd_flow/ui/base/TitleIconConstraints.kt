package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Action bar title icon constraints.
 *
 * @property reference Layout reference for constraint
 * @property themeModel Theme model which includes all theme params
 */
internal class TitleIconConstraints(
    private val reference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            top.linkTo(parent.top)
            // Ending at the reference's start keeps the icon before the reference. When
            // iconResTitle is null it is Gone, and ConstraintLayout collapses views linked to it
            // onto its position.
            end.linkTo(reference.start)
            visibility = if (themeModel.iconResTitle != null) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }
}
