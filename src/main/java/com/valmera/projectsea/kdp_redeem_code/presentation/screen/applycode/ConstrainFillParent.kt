/*
 * Links all four edges to the parent without setting a size, so the composable keeps its measured
 * size, centred in the parent.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainFillParent {
    fun constrainToParent(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
