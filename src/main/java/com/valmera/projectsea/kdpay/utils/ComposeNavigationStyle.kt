/*
 * Bundles Compose navigation animations into named styles, each supplying four transitions: enter,
 * exit, popEnter and popExit. Every style object takes its values from the shared Common object
 * rather than building its own, so styles reuse the same transition instances. Horizontal slides
 * move the incoming screen a full width and the outgoing one half a width. Slides use a spring
 * with stiffness 250, top slides 300, and fades 500.
 */
package com.valmera.projectsea.kdpay.utils

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.slideOutVertically
import androidx.compose.ui.unit.IntOffset

/**
 * The sealed hierarchy limits styles to the objects declared here, so a `when` over a style can be
 * exhaustive.
 */
sealed class ComposeNavigationStyle {
    abstract val enter: EnterTransition
    abstract val exit: ExitTransition
    abstract val popEnter: EnterTransition
    abstract val popExit: ExitTransition

    /**
     * 左右切换
     */
    object LeftInLeftOut : ComposeNavigationStyle() {
        /**
         * Going forward, the new screen enters from the right edge while the old one drifts half a
         * width to the left.
         */
        override val enter: EnterTransition = Common.slideLeftIn
        override val exit: ExitTransition = Common.slideLeftOut
        /**
         * Going back reverses the direction: the revealed screen returns from half a width left
         * and the popped one leaves to the right.
         */
        override val popEnter: EnterTransition = Common.slideRightIn
        override val popExit: ExitTransition = Common.slideRightOut
    }

    /**
     * 右出右回
     */
    object RightInRightOut : ComposeNavigationStyle() {
        /**
         * Forward and back use the same pair, so both directions look like the back animation of
         * LeftInLeftOut.
         */
        override val enter: EnterTransition = Common.slideRightIn
        override val exit: ExitTransition = Common.slideRightOut
        override val popEnter: EnterTransition = Common.slideRightIn
        override val popExit: ExitTransition = Common.slideRightOut
    }

    /**
     * 渐变切换
     */
    object FadeInFadeOut : ComposeNavigationStyle() {
        override val enter: EnterTransition = Common.fadeIn
        override val exit: ExitTransition = Common.fadeOut
        override val popEnter: EnterTransition = Common.fadeIn
        override val popExit: ExitTransition = Common.fadeOut
    }

    /**
     * 下上,上下切换
     */
    object BottomInBottomOut : ComposeNavigationStyle() {
        /**
         * Screens rise from the bottom and sink back down whether pushing or popping.
         */
        override val enter: EnterTransition = Common.bottomSlideIn
        override val exit: ExitTransition = Common.bottomSlideOut
        override val popEnter: EnterTransition = Common.bottomSlideIn
        override val popExit: ExitTransition = Common.bottomSlideOut
    }

    /**
     * 渐变-右出
     */
    object FadeIn : ComposeNavigationStyle() {
        override val enter: EnterTransition = Common.fadeIn
        override val exit: ExitTransition = Common.fadeOut
        override val popEnter: EnterTransition = Common.fadeIn
        /**
         * Unlike FadeInFadeOut, popping slides the leaving screen off to the right instead of
         * fading it.
         */
        override val popExit: ExitTransition = Common.slideRightOut
    }

    /**
     * Kotlin object initialisation creates these transitions once, on first access, and every
     * style shares those instances.
     */
    object Common {

        /**
         * 从右往左滑动出现
         */
        val slideLeftIn: EnterTransition = slideInHorizontally(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), initialOffsetX = { it }
        )

        /**
         * 向左退出
         */
        val slideLeftOut: ExitTransition = slideOutHorizontally(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), targetOffsetX = { -it / 2 }
        )
        /**
         * The offset lambda receives the full width, so on a 1080 px screen the entering content
         * starts at -540 and springs to 0.
         */
        val slideRightIn: EnterTransition = slideInHorizontally(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), initialOffsetX = { -it / 2 }
        )
        /**
         * On a 1080 px screen the content moves from 0 to 1080, leaving fully off the right edge.
         */
        val slideRightOut: ExitTransition = slideOutHorizontally(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), targetOffsetX = { it }
        )

        /**
         * 底部出现
         */
        val bottomSlideIn: EnterTransition = slideInVertically(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), initialOffsetY = { it }
        )

        /**
         * 底部向底部消失
         */
        val bottomSlideOut: ExitTransition = slideOutVertically(
            animationSpec = spring(
                stiffness = 250f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), targetOffsetY = { it }
        )

        /**
         * Despite its name, the initial offset is the full height, so content comes up from below,
         * like bottomSlideIn but with a stiffer spring.
         */
        val topSlideIn: EnterTransition = slideInVertically(
            animationSpec = spring(
                stiffness = 300f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), initialOffsetY = { it }
        )

        /**
         * This transition also moves content down by its full height, matching bottomSlideOut
         * apart from the stiffness.
         */
        val topSlideOut: ExitTransition = slideOutVertically(
            animationSpec = spring(
                stiffness = 300f,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ), targetOffsetY = { it }
        )

        /**
         * 透明进入
         */
        val fadeIn: EnterTransition = fadeIn(animationSpec = spring(stiffness = 500f))

        /**
         * 透明退出
         */
        val fadeOut: ExitTransition = fadeOut(animationSpec = spring(stiffness = 500f))
    }
}
