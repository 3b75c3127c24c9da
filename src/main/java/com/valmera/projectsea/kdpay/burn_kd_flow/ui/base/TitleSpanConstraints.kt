package com.valmera.projectsea.kdpay.burn_kd_flow.ui.base

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Visibility
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel

/**
 * Action bar title span constraints.
 *
 * @property startReference Layout reference the start is linked to
 * @property endReference Layout reference the end is linked to
 * @property themeModel Theme model which includes all theme params
 * @property displayModel Model which includes all request params
 */
internal class TitleSpanConstraints(
    private val startReference: ConstrainedLayoutReference,
    private val endReference: ConstrainedLayoutReference,
    private val themeModel: OneAppActionBarThemeModel,
    private val displayModel: OneAppActionBarDisplayModel
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(startReference.end)
            end.linkTo(endReference.start)
            bottom.linkTo(parent.bottom)
            // Shown only when both a title icon and a title exist. Otherwise it is Gone and the
            // views on either side close the gap between startReference and endReference.
            visibility = if (themeModel.iconResTitle != null && displayModel.title != null) {
                Visibility.Visible
            } else {
                Visibility.Gone
            }
        }
    }
}
