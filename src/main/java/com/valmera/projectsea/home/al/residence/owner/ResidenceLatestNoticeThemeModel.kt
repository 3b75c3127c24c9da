/*
 * Holds styling defaults for a notice list: images, fonts and color resource ids, each with a
 * default so a caller passes only what differs. The colors are @ColorRes ids, not resolved color
 * values, so a view must resolve them against a context first.
 */
package com.valmera.projectsea.home.al.residence.owner

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

/**
 * Two images are built inline from a fileName, skeleton and iconListEmpty, while placeholder and
 * iconPlaceholder come from shared Placeholder constants. The fonts use Style2 for heading, button
 * and item text, and Style1 only for the empty-list message.
 */
class ResidenceLatestNoticeThemeModel(
    val skeleton: AssetFile.Image = AssetFile.Image(
        fileName = "K11oneapp_gen_notices_placeholder"
    ),
    val placeholder: AssetFile.Image = Placeholder.al_375x290,
    val iconPlaceholder: AssetFile.Image = Placeholder.al_72x72,
    val fontTopic: FontBase = Style2.heading3,
    @ColorRes val colorTopic: Int = R.color.al_blue_5,
    val fontViewAll: FontBase = Style2.buttonText,
    @ColorRes val colorViewAll: Int = R.color.al_brown_4,
    val fontItemTitle: FontBase = Style2.body1,
    @ColorRes val colorItemTitle: Int = R.color.al_brown_6,
    val fontItemDesc: FontBase = Style2.body2,
    @ColorRes val colorItemDesc: Int = R.color.common_neutral_4,
    val iconListEmpty: AssetFile.Image = AssetFile.Image(fileName = "K11oneapp_al_result_empty"),
    val fontListEmpty: FontBase = Style1.body2,
    @ColorRes val colorListEmpty: Int = R.color.common_neutral_4,
)
