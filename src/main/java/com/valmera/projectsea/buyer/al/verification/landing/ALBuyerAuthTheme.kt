/*
 * Holds the fonts and color resource ids for an edit text and its hint as a Parcelable, with a
 * default for each field so callers override only what differs.
 */
package com.valmera.projectsea.buyer.al.verification.landing

import android.os.Parcelable

import androidx.annotation.ColorRes

import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.buyer.R

import kotlinx.parcelize.Parcelize

@Parcelize data class ALBuyerAuthTheme(
  val fontEditText: FontBase = Style1.body1,
  val fontEditTextHint: FontBase = Style1.body1,
  @ColorRes val colorEditTextHint: Int = R.color.common_neutral_3,
  @ColorRes val colorEditText: Int = R.color.common_neutral_6) : Parcelable
