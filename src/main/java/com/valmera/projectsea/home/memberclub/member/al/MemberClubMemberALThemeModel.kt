/*
 * Holds the colors, font, placeholder icon, loading indicator settings and texts for the AL member
 * screen, all as constructor defaults. Callers can override single fields with named arguments or
 * copy. The theme getter builds a fresh instance on every access, so the getAppString lookups run
 * again each time.
 */
package com.valmera.projectsea.home.memberclub.member.al

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class MemberClubMemberALThemeModel(
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val kDollarLoadingModel: OneAppLoadingDisplayModel = OneAppLoadingDisplayModel(
        OneAppLoadingSize.size20x20,
        OneAppLoadingType.Dark,
        AppStyle.AL,
        true,
    ),

    val fontSection: FontBase = Style1.body2,
    @ColorRes val colorSection: Int = R.color.common_neutral_6,
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.AL),
    @ColorRes val colorDivider: Int = R.color.common_black_5,
    @ColorRes val colorTextOneLoginStatus: Int = R.color.al_brown_5,

    val textKDPBUMemberHomeNWCDesc: String = getAppString("v5_gen_member_one_login_bind_kdp_desc"),
    val textKDPBUMemberHomeNWCBindBtn: String = getAppString(
        "v5_gen_member_one_login_bind_kdp_connect_button",
    ),
) {
    companion object {
        /**
         * Not cached: each read constructs a new model with all defaults.
         */
        val theme: MemberClubMemberALThemeModel
            get() = MemberClubMemberALThemeModel()
    }
}
