/*
 * Picks the PDF viewer's title font, title colour and background colour from the app style. AL
 * gets Style2.heading3 with al_blue_6, while every other style gets Style1.heading3 with
 * common_neutral_6. Both use al_blue_2 as the background.
 */
package com.valmera.projectsea.base.ui.pdf

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

/**
 * The colour fields hold colour resource ids, not resolved colour values, so callers must look
 * them up through resources.
 */
data class BasicPDFViewerThemeModel(
	val fontTitle: FontBase,
	@ColorRes val colorTitle: Int,
	@ColorRes val colorBg: Int
) {
	companion object {
		fun getTheme(appStyle: AppStyle): BasicPDFViewerThemeModel {
			// The else branch covers every style other than AL, so a newly added style gets the
			// Style1 theme without changes here.
			return when (appStyle) {
				AppStyle.AL -> BasicPDFViewerThemeModel(
					fontTitle = Style2.heading3,
					colorTitle = R.color.al_blue_6,
					colorBg = R.color.al_blue_2
				)
				else -> BasicPDFViewerThemeModel(
					fontTitle = Style1.heading3,
					colorTitle = R.color.common_neutral_6,
					colorBg = R.color.al_blue_2
				)
			}
		}
	}

	override fun toString(): String {
		return "BasicPDFViewerThemeModel(fontTitle=$fontTitle, colorTitle=$colorTitle, colorBg=$colorBg)"
	}
}
