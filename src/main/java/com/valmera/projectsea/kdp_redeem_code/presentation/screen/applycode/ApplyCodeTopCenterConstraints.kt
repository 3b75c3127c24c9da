/*
 * Constrains a layout child so its top meets the parent's top and it is centered horizontally in
 * the parent.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstrainScope

object ApplyCodeTopCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.centerHorizontallyTo(scope.parent)
    }
}
