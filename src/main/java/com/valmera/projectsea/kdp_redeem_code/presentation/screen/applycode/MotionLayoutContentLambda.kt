/*
 * Wraps a composable content block in a named class; invoking it runs that content in the caller's
 * composition and does nothing else.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

class MotionLayoutContentLambda(private val scope: MotionLayoutScope, private val content: @Composable () -> Unit) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}
