/*
 * Centres a composable in its parent and stretches its width to the parent's edges, while its
 * height stays its own.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

internal object ConstrainCenterFillWidth {
    fun centerAndFillWidth(scope: ConstrainScope) {
        scope.centerTo(scope.parent)
        scope.width = Dimension.fillToConstraints
    }
}
