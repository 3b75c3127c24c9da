/*
 * Builds the set of colors, fonts, images, spinner settings and button labels that the member club
 * guest screen uses for a given AppStyle. The data class only carries these values, and its
 * companion factory chooses them. Most fields are resource ids or asset names rather than resolved
 * colors or bitmaps, so the screen still has to load them. Label strings are looked up through
 * getAppString when the model is built, not when it is shown.
 */
package com.valmera.projectsea.home.memberclub.guest

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class MemberClubGuestThemeModel(
    @ColorRes val colorBg: Int,
    val loadingModel: OneAppLoadingDisplayModel,
    val imageBg: AssetFile.Image,
    val imageBgPlaceholder: AssetFile.Image,
    val iconPlaceholder: AssetFile.Image,
    val fontJoinTitle: FontBase,
    @ColorRes val colorJoinTitle: Int,
    @ColorRes val colorBgBtnJoinNow: Int,
    val fontBtnJoinNow: FontBase,
    @ColorRes val colorBtnJoinNow: Int,
    @ColorRes val colorBgBtnGotoLogin: Int,
    val fontBtnGotoLogin: FontBase,
    @ColorRes val colorBtnGotoLogin: Int,
    val iconPrivileges: AssetFile.Image,
    val fontPrivilegesTitle: FontBase,
    @ColorRes val colorPrivilegesTitle: Int,
    val iconAbout: AssetFile.Image,
    val fontAboutTitle: FontBase,
    @ColorRes val colorAboutTitle: Int,
    @ColorRes val colorDivider: Int,
    val fontBenefitTitle: FontBase,
    @ColorRes val colorBenefitTitle: Int,
    val fontBenefitDesc: FontBase,
    @ColorRes val colorBenefitDesc: Int,
    val contentDescriptionTextDescription: String,
    val textLogin: String,
    val textPrivileges: String,
    val textAbout: String,
) {
    /**
     * The factory sits in the companion so callers can get a theme from an AppStyle alone, without
     * building one field by field.
     */
    companion object {
        fun getThemeModel(appStyle: AppStyle): MemberClubGuestThemeModel {
            // This when is returned as a value and has no else branch, so the compiler requires it
            // to cover every AppStyle value. Adding an AppStyle entry therefore fails to compile
            // until it is given a branch here or joined to an existing one.
            return when (appStyle) {
                // These six styles share one palette: gold join button, brown login text and the
                // klub11 background. Only two values follow the incoming style:
                // loadingModel.appStyle and iconPlaceholder, through
                // Placeholder.sizeIcon(appStyle). For example, FOREST gets the same K11 background
                // and colors, but its spinner model and icon placeholder are built with FOREST.
                // contentDescriptionTextDescription stores the raw key; unlike the three label
                // fields, getAppString is not called on it here.
                AppStyle.K11, AppStyle.KDP, AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                    MemberClubGuestThemeModel(
                        colorBg = R.color.common_white_100,
                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            appStyle = appStyle,
                            isHalfTransparentBg = false,
                        ),
                        imageBg = AssetFile.Image("K11oneapp_k11_klub11_background"),
                        imageBgPlaceholder = Placeholder.k11_375x290,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        fontJoinTitle = Style2.heading3,
                        colorJoinTitle = R.color.common_neutral_6,
                        colorBgBtnJoinNow = R.color.k11_gold_4,
                        fontBtnJoinNow = Style1.buttonText,
                        colorBtnJoinNow = R.color.common_white_100,
                        colorBgBtnGotoLogin = android.R.color.transparent,
                        fontBtnGotoLogin = Style1.buttonText,
                        colorBtnGotoLogin = R.color.k11_brown_5,
                        iconPrivileges = AssetFile.Image("K11oneapp_gen_privileges"),
                        fontPrivilegesTitle = Style2.body2,
                        colorPrivilegesTitle = R.color.common_neutral_6,
                        iconAbout = AssetFile.Image("K11oneapp_gen_info_k11"),
                        fontAboutTitle = Style2.body2,
                        colorAboutTitle = R.color.common_neutral_6,
                        colorDivider = R.color.k11_gold_2,
                        fontBenefitTitle = Style2.heading4,
                        colorBenefitTitle = R.color.common_neutral_6,
                        fontBenefitDesc = Style1.body2,
                        colorBenefitDesc = R.color.common_neutral_4,
                        contentDescriptionTextDescription = "text_memberCentre_joinK11",
                        textLogin = getAppString("v4_k11_member_home_guest_login_button"),
                        textPrivileges = getAppString("v4_k11_member_home_guest_klubPrivileges_button"),
                        textAbout = getAppString(
                            "v4_k11_member_home_guest_aboutKlub11_button"
                        )
                    )
                }

                // AL gets its own resources. Its background asset name is passed with an explicit
                // "jpg" second argument, while the K11 branch passes only a name. The join title
                // uses Style1.heading3 instead of Style2.heading3, and the benefit title and
                // description use al_blue colors instead of the neutral ones.
                AppStyle.AL -> {
                    // Apart from the palette, the shape matches the K11 branch: the same 72x72
                    // light spinner without a half-transparent background, a transparent login
                    // button background and Style1.buttonText on both buttons. Only the label keys
                    // switch from the k11 prefix to the al prefix.
                    MemberClubGuestThemeModel(
                        colorBg = R.color.common_white_100,
                        loadingModel = OneAppLoadingDisplayModel(
                            size = OneAppLoadingSize.size72x72,
                            type = OneAppLoadingType.Light,
                            appStyle = appStyle,
                            isHalfTransparentBg = false,
                        ),
                        imageBg = AssetFile.Image("K11oneapp_al_nwc_home_membership_background_jpg", "jpg"),
                        imageBgPlaceholder = Placeholder.al_375x290,
                        iconPlaceholder = Placeholder.sizeIcon(appStyle),
                        fontJoinTitle = Style1.heading3,
                        colorJoinTitle = R.color.common_neutral_6,
                        colorBgBtnJoinNow = R.color.al_brown_4,
                        fontBtnJoinNow = Style1.buttonText,
                        colorBtnJoinNow = R.color.common_white_100,
                        colorBgBtnGotoLogin = android.R.color.transparent,
                        fontBtnGotoLogin = Style1.buttonText,
                        colorBtnGotoLogin = R.color.al_brown_5,
                        iconPrivileges = AssetFile.Image("K11oneapp_al_privileges_light"),
                        fontPrivilegesTitle = Style2.body2,
                        colorPrivilegesTitle = R.color.common_neutral_6,
                        iconAbout = AssetFile.Image("K11oneapp_al_info_light"),
                        fontAboutTitle = Style2.body2,
                        colorAboutTitle = R.color.common_neutral_6,
                        colorDivider = R.color.al_brown_2,
                        fontBenefitTitle = Style2.heading4,
                        colorBenefitTitle = R.color.al_blue_6,
                        fontBenefitDesc = Style1.body2,
                        colorBenefitDesc = R.color.al_blue_5,
                        contentDescriptionTextDescription = "text_memberCentre_joinNwc",
                        textLogin = getAppString("v4_al_member_home_guest_login_button"),
                        textPrivileges = getAppString("v4_al_member_home_guest_nwcPrivileges_button"),
                        textAbout = getAppString(
                            "v4_al_member_home_guest_aboutNwc_button"
                        )
                    )
                }
            }
        }
    }
}
