package com.valmera.projectsea.base.utils

/**
 * How a screen comes in and goes out; NavigationUtil turns each value into its pair of animations.
 */
enum class NavigationEnterStyle {
    FadeIn,
    FadeInFadeOut,
    LeftInLeftOut,
    RightInRightOut,
    LeftOut,
    DownInDownOut,
    NoAnimation,
}
