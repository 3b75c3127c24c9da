/*
 * Provides a Roboto text style set as getters. Each read builds a new FontBase, so no caller
 * shares or mutates an instance. Regular, semibold and bold weights are spread across sizes from 8
 * to 32.
 */
package com.valmera.projectsea.base.utils.style.font

import com.valmera.projectsea.base.R

object Style1 {

    // font family: Roboto
    val body1 get() = FontBase(R.font.roboto_regular, 16f)
    val body1Emphasis get() = FontBase(R.font.roboto_semibold, 16f)
    /**
     * Same font and size as body1, so the two differ only by name here.
     */
    val body1Link get() = FontBase(R.font.roboto_regular, 16f)
    val body2 get() = FontBase(R.font.roboto_regular, 14f)
    val body2Emphasis get() = FontBase(R.font.roboto_semibold, 14f)
    /**
     * Matches body2 exactly, just as body1Link matches body1.
     */
    val body2Link get() = FontBase(R.font.roboto_regular, 14f)
    val buttonText get() = FontBase(R.font.roboto_semibold, 14f)
    val extraSmallEmphasis get() = FontBase(R.font.roboto_bold, 10f)
    val extraSmallText get() = FontBase(R.font.roboto_regular, 10f)
    val extraSmallTitle get() = FontBase(R.font.roboto_bold, 12f)
    val iconText get() = FontBase(R.font.roboto_semibold, 12f)
    val iconText2 get() = FontBase(R.font.roboto_regular, 12f)
    /**
     * This is the smallest size in the set, at 8.
     */
    val notification get() = FontBase(R.font.roboto_semibold, 8f)
    val subHeading get() = FontBase(R.font.roboto_semibold, 12f)
    val heading1 get() = FontBase(R.font.roboto_semibold, 32f)
    val heading2 get() = FontBase(R.font.roboto_semibold, 24f)
    val heading3 get() = FontBase(R.font.roboto_semibold, 18f)
    val Heading3 @JvmName("heading3Capital") get() = heading3
    val heading4 get() = FontBase(R.font.roboto_semibold, 16f)
    val iconText11 get() = FontBase(R.font.roboto_semibold, 11f)
    /**
     * This is the only bold style above 12, at 27.
     */
    val headingDisplay get() = FontBase(R.font.roboto_bold, 27f)
}
