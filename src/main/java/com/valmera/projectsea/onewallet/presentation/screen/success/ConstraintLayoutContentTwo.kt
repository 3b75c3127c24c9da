/*
 * Wraps a composable body along with a MotionLayout scope, index and changed value; its invoke
 * operator composes the body directly in the caller's composition.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

private class ConstraintLayoutContentTwo(
        private val scope: MotionLayoutScope,
        private val index: Int,
        private val content: @Composable () -> Unit,
        private val changed: Int
) {
    @Composable
    operator fun invoke() {
        content()
    }
}
