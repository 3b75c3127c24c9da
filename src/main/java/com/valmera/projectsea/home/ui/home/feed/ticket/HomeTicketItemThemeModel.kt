/*
 * Holds the default icon placeholder, fonts and colour resources for a home ticket item. Because
 * it is a data class, copy can replace single entries. The adapter passes one instance to every
 * view holder, which uses it to format the ticket number.
 */
package com.valmera.projectsea.home.ui.home.feed.ticket

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder

data class HomeTicketItemThemeModel(
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    val fontTicketNum: FontBase = Style2.body1,
    @ColorRes val colorTicketNum: Int = R.color.common_neutral_4,
    val fontTicketTitle: FontBase = Style2.subHeading,
    @ColorRes val colorTicketTitle: Int = R.color.k11_gold_4,
    val fontTicketDescSec: FontBase = Style2.body1,
    @ColorRes val colorTicketDescSec: Int = R.color.common_black_100,
    val fontTicketSubTitle: FontBase = Style1.iconText,
    @ColorRes val colorTicketSubTitle: Int = R.color.common_neutral_4,
    val fontTicketDescFirst: FontBase = Style2.body1Emphasis,
)
