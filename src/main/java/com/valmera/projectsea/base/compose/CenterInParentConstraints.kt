/*
 * Constrain-scope lambda that centers the referenced composable both horizontally and vertically
 * in its ConstraintLayout parent.
 */
package com.valmera.projectsea.base.compose

import androidx.constraintlayout.compose.ConstrainScope

internal object CenterInParentConstraints: (ConstrainScope)->Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        centerInParent(constrainAs)
    }
    private fun centerInParent(constrainAs: ConstrainScope){
        constrainAs.centerTo(constrainAs.parent)
    }
}
