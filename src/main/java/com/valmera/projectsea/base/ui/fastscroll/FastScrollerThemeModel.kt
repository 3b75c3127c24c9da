/*
 * Groups the font and color resource IDs that style the letter labels; when the adapter has no
 * model it falls back to its own default colors.
 */
package com.valmera.projectsea.base.ui.fastscroll

import androidx.annotation.ColorRes
import androidx.annotation.FontRes

data class FastScrollerThemeModel(@FontRes
                                  val fontText: Int,
                                  @ColorRes
                                  val colorBg: Int? = null,
                                  @ColorRes
                                  val colorActiveText: Int,
                                  @ColorRes
                                  val colorInActiveText: Int)
