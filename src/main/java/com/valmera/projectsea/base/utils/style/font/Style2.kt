/*
 * Provides a style set that mixes Roboto body and label styles with Spectral headings. Every
 * getter returns a fresh FontBase. Heading sizes 32, 24, 18 and 16 match Style1's, but here they
 * use Spectral regular instead of Roboto semibold.
 */
package com.valmera.projectsea.base.utils.style.font

import com.valmera.projectsea.base.R

object Style2 {

    // font family: Roboto
    val body1 get() = FontBase(R.font.roboto_regular, 16f)
    val body1Emphasis get() = FontBase(R.font.roboto_semibold, 16f)
    val body2 get() = FontBase(R.font.roboto_regular, 14f)
    val body2Emphasis get() = FontBase(R.font.roboto_semibold, 14f)
    val body2Link get() = FontBase(R.font.roboto_regular, 14f)
    val buttonText get() = FontBase(R.font.roboto_semibold, 14f)
    val extraSmallText get() = FontBase(R.font.roboto_regular, 10f)
    val extraSmallTitle get() = FontBase(R.font.roboto_bold, 12f)
    val iconText get() = FontBase(R.font.roboto_semibold, 12f)
    val subHeading get() = FontBase(R.font.roboto_semibold, 12f)
    /**
     * Regular weight of subHeading at the same size of 12.
     */
    val subHeadingThin get() = FontBase(R.font.roboto_regular, 12f)
    // font family: Spectral
    val body3 get() = FontBase(R.font.spectral_regular, 14f)
    /**
     * Spectral regular counterpart of extraSmallTitle, which is Roboto bold at the same size of
     * 12.
     */
    val extraSmallTitle2 get() = FontBase(R.font.spectral_regular, 12f)
    val heading1 get() = FontBase(R.font.spectral_regular, 32f)
    val heading2 get() = FontBase(R.font.spectral_regular, 24f)
    val heading3 get() = FontBase(R.font.spectral_regular, 18f)
    val heading4 get() = FontBase(R.font.spectral_regular, 16f)
}
