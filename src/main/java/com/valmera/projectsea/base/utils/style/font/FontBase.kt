/*
 * Pairs a font resource id with a text size; it is Parcelable, so styles can travel in a Bundle or
 * Intent.
 */
package com.valmera.projectsea.base.utils.style.font

import android.os.Parcelable
import androidx.annotation.FontRes
import kotlinx.parcelize.Parcelize

@Parcelize
open class FontBase(
    @FontRes val font: Int,
    val textSize: Float
) : Parcelable
