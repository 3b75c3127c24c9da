/*
 * Defines the colours, fonts and icons for a link-account view, covering the linked and unlinked
 * states plus a placeholder icon. getThemeModel builds one instance, and only the placeholder icon
 * depends on the given AppStyle, through Placeholder.sizeIcon; every other field is fixed.
 */
package com.valmera.projectsea.membership.ui.theme

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.membership.R

data class LinkAccountThemeModel(
    @ColorRes val colorBg: Int,
    @ColorRes val colorTitle: Int,
    @ColorRes val colorLinkText: Int,
    @ColorRes val colorUnlinkText: Int,
    @ColorRes val colorUnderLine: Int,
    val fontTitle: FontBase,
    val fontLinkText: FontBase,
    val fontUnlinkText: FontBase,
    val iconLinked: AssetFile.Image,
    val iconUnlinked: AssetFile.Image,
    val iconPlaceHolder: AssetFile.Image
) {
    companion object {
        /**
         * Link and unlink text both use Style2.subHeading and differ only in colour
         * (common_success vs common_neutral_3), so the two states are told apart by colour and
         * icon.
         */
        fun getThemeModel(appStyle: AppStyle) = LinkAccountThemeModel(
            colorBg = R.color.common_white_100,
            colorTitle = R.color.common_neutral_6,
            colorLinkText = R.color.common_success,
            colorUnlinkText = R.color.common_neutral_3,
            colorUnderLine = R.color.common_black_5,
            fontTitle = Style2.heading4,
            fontLinkText = Style2.subHeading,
            fontUnlinkText = Style2.subHeading,
            iconLinked = AssetFile.Image("K11oneapp_gen_success"),
            iconUnlinked = AssetFile.Image("K11oneapp_gen_link_grey"),
            iconPlaceHolder = Placeholder.sizeIcon(appStyle)
        )
    }
}
