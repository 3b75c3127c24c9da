/*
 * Provides an all-Roboto style set where headings default to regular weight. Selected sizes gain
 * an Emphasis variant in semibold at the same size. Every getter returns a new FontBase, and
 * several names resolve to identical values.
 */
package com.valmera.projectsea.base.utils.style.font

import com.valmera.projectsea.base.R

object Style5 {

    //font family Roboto
    val heading1 get() = FontBase(R.font.roboto_regular, 32f)
    /**
     * Emphasis pattern: same size as heading1, with the weight raised from regular to semibold.
     */
    val heading1Emphasis get() = FontBase(R.font.roboto_semibold, 32f)
    val heading2 get() = FontBase(R.font.roboto_regular, 24f)
    val heading3 get() = FontBase(R.font.roboto_regular, 18f)
    val heading3Emphasis get() = FontBase(R.font.roboto_semibold, 18f)
    val heading4 get() = FontBase(R.font.roboto_regular, 16f)
    val body1 get() = FontBase(R.font.roboto_regular, 16f)
    val body1Emphasis get() = FontBase(R.font.roboto_semibold, 16f)
    val body2 get() = FontBase(R.font.roboto_regular, 14f)
    val body2Emphasis get() = FontBase(R.font.roboto_semibold, 14f)
    val body2Link get() = FontBase(R.font.roboto_regular, 14f)
    /**
     * Size 11 is absent from Style1 and Style2 under this name.
     */
    val smallText get() = FontBase(R.font.roboto_regular, 11f)
    val smallTextEmphasis get() = FontBase(R.font.roboto_semibold, 11f)
    val extraSmallText get() = FontBase(R.font.roboto_regular, 10f)
    val iconText2 get() = FontBase(R.font.roboto_regular, 12f)
    /**
     * Same font and size as iconText2, regular at 12.
     */
    val subHeadingThin get() = FontBase(R.font.roboto_regular, 12f)
    val iconText get() = FontBase(R.font.roboto_semibold, 12f)
    /**
     * Identical to iconText, semibold at 12.
     */
    val subHeading get() = FontBase(R.font.roboto_semibold, 12f)
    val buttonText get() = FontBase(R.font.roboto_semibold, 14f)
    /**
     * Same values as heading4 and body1, regular at 16.
     */
    val title3 get() = FontBase(R.font.roboto_regular, 16f)

}
