/*
 * Immutable styling for the tutorial layout. It holds fonts and color resource ids for the title,
 * content and checkbox text, the checkbox label and element id, and an image placeholder that
 * defaults to Placeholder.k11_220x220.
 */
package com.valmera.projectsea.upload_spending.one_parking.base.tutorial

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class TutorialLayoutTheme(
    val titleFontBase: FontBase,
    @ColorRes
    val titleTextColor: Int,
    val contentFontBase: FontBase,
    @ColorRes
    val contentTextColor: Int,
    val checkBoxTextFontBase: FontBase,
    @ColorRes
    val checkBoxTextColor: Int,
    val checkBoxText: String,
    val checkBoxElementId: String,
    val imageViewPlaceholder: AssetFile.Image = Placeholder.k11_220x220
)
