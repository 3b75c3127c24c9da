/*
 * Constraint block that centers a composable both horizontally and vertically within its parent
 * ConstraintLayout; invoke only passes the scope to the helper.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope

@Suppress("unused")
internal object OneAppActionBarCenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            centerInParent(this)
        }
    }

    private fun centerInParent(scope: ConstrainScope) {
        scope.apply {
            centerTo(parent)
        }
    }
}
