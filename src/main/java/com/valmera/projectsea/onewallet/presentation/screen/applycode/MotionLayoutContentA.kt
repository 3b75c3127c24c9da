/*
 * Bundles a MotionLayoutScope with composable content into a function object that runs the content
 * when invoked as a composable.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.MotionLayoutScope

private class MotionLayoutContentA(
    private val scope: MotionLayoutScope,
    private val content: @Composable () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        with(scope) { content() }
    }
}
