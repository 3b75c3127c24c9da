/*
 * Groups Compose enter and exit transitions into named navigation styles. Each sealed subclass
 * fills its four abstract properties (enter, exit, popEnter, popExit) with spring-driven
 * transitions from the shared Common object, so a destination can take all four animations from
 * one style value. Styles reuse the same Common instances rather than building new transitions.
 */
package com.valmera.projectsea.base_compose.utils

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

// 네비게이션
sealed class ComposeNavigationStyle {

    // 이동할 수 있는 설정
    abstract val enter: EnterTransition
    abstract val exit: ExitTransition
    abstract val popEnter: EnterTransition
    abstract val popExit: ExitTransition

    // 공통 화면 전환 애니메이션
    object Common {
        /**
         * Fades use stiffness 500f, stiffer than the 250f and 300f slides, so they settle sooner.
         */
        val fadeIn: EnterTransition = fadeIn(animationSpec = spring(stiffness = 500f))
        val fadeOut: ExitTransition = fadeOut(animationSpec = spring(stiffness = 500f))

        /**
         * The lambda maps the full width to a starting x offset; returning it starts one full
         * width to the right, e.g. 1080 for a 1080px-wide screen, then springs to 0.
         */
        val slideLeftIn: EnterTransition = slideInHorizontally(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { it }
        /**
         * Leaves only half a width to the left, e.g. -540 for 1080px, ending once within
         * IntOffset's visibility threshold.
         */
        val slideLeftOut: ExitTransition = slideOutHorizontally(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { -it / 2 }

        /**
         * Despite the name, this starts half a width to the left (-540 for 1080px). Paired with
         * slideRightOut, it mirrors the slideLeft pair.
         */
        val slideRightIn: EnterTransition = slideInHorizontally(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { -it / 2 }
        val slideRightOut: ExitTransition = slideOutHorizontally(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { it }

        /**
         * A positive full height starts the screen below the visible area, and bottomSlideOut
         * leaves downward by the same amount.
         */
        val bottomSlideIn: EnterTransition = slideInVertically(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { it }
        val bottomSlideOut: ExitTransition = slideOutVertically(animationSpec = spring(stiffness = 250f, visibilityThreshold = IntOffset.VisibilityThreshold)) { it }

        /**
         * Uses stiffness 300f, slightly stiffer than the other slides; -it starts a full height
         * above the top.
         */
        val topSlideIn: EnterTransition = slideInVertically(animationSpec = spring(stiffness = 300f, visibilityThreshold = IntOffset.VisibilityThreshold)) { -it }
        val topSlideOut: ExitTransition = slideOutVertically(animationSpec = spring(stiffness = 300f, visibilityThreshold = IntOffset.VisibilityThreshold)) { -it }
    }

    // 오른쪽으로 나오고 오른쪽으로 가는 화면 전환
    data object RightInRightOut : ComposeNavigationStyle() {
        /**
         * The same pair serves both forward and pop transitions, so both directions animate
         * identically.
         */
        override val enter: EnterTransition = Common.slideRightIn
        override val exit: ExitTransition = Common.slideRightOut
        override val popEnter: EnterTransition = Common.slideRightIn
        override val popExit: ExitTransition = Common.slideRightOut
    }

    // 왼쪽으로 나오고 왼쪽으로 가는 화면 전환
    data object LeftInLeftOut : ComposeNavigationStyle() {
        override val enter: EnterTransition = Common.slideLeftIn
        override val exit: ExitTransition = Common.slideLeftOut
        /**
         * Going forward uses the left pair, but popping switches to the right pair, so back
         * navigation moves the opposite way.
         */
        override val popEnter: EnterTransition = Common.slideRightIn
        override val popExit: ExitTransition = Common.slideRightOut
    }

    // 아래로 나오고 아래로 가는 화면 전환
    data object BottomInBottomOut : ComposeNavigationStyle() {
        override val enter: EnterTransition = Common.bottomSlideIn
        override val exit: ExitTransition = Common.bottomSlideOut
        override val popEnter: EnterTransition = Common.bottomSlideIn
        override val popExit: ExitTransition = Common.bottomSlideOut
    }

    // 들어오고 나갈때 서서히 나오는 스타일
    data object FadeInFadeOut : ComposeNavigationStyle() {
        override val enter: EnterTransition = Common.fadeIn
        override val exit: ExitTransition = Common.fadeOut
        override val popEnter: EnterTransition = Common.fadeIn
        override val popExit: ExitTransition = Common.fadeOut
    }

    // 서서히 나타나고, 뒤로 갈 때는 오른쪽으로 나가는 스타일
    data object FadeIn : ComposeNavigationStyle() {
        /**
         * Fades everywhere except popExit, which slides out a full width to the right.
         */
        override val enter: EnterTransition = Common.fadeIn
        override val exit: ExitTransition = Common.fadeOut
        override val popEnter: EnterTransition = Common.fadeIn
        override val popExit: ExitTransition = Common.slideRightOut
    }
}
