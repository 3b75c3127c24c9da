/*
 * Builds a ConstraintSet block that places two layout ids in their parent: the first at the top,
 * the second at the bottom, both centered horizontally.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.constraintlayout.compose.ConstraintSetScope

private class TwoRefConstraintBlock(
    private val firstRef: String,
    private val secondRef: String
) : (ConstraintSetScope) -> Unit {
    override fun invoke(scope: ConstraintSetScope) {
        // Refs bind to composables whose layoutId equals these strings.
        val text1 = scope.createRefFor(firstRef)
        val text2 = scope.createRefFor(secondRef)
        scope.constrain(text1) {
            top.linkTo(parent.top)
            centerHorizontallyTo(parent)
        }
        scope.constrain(text2) {
            centerHorizontallyTo(parent)
            bottom.linkTo(parent.bottom)
        }
    }
}
