/*
 * Bundles the styling for the KDP member club home screen (color resource ids, fonts, image
 * assets, button text strings and loading-indicator settings), each with a default value. The
 * nested TopUpButtonModel groups the top-up button's styling and is embedded through the
 * topUpButtonModel field with its own defaults. Two companion getters build whole themes: theme
 * uses every default, and originalTheme changes only two icons. Both getters build a new instance
 * on each read, so no state is shared between callers.
 */
package com.valmera.projectsea.home.memberclub.member.kdp

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.home.R

data class MemberClubMemberKDPThemeModel(
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val fontPartnerTitle: FontBase = Style1.body2Emphasis,
    @ColorRes val colorPartnerTitle: Int = R.color.common_neutral_6,
    val fontPartnerViewAll: FontBase = Style1.subHeading,
    @ColorRes val colorPartnerViewAll: Int = R.color.kdp_gold_3,
    val partnerCardRadius: Int = 16,
    val placeholder: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_placeholder_square_large2"),
    val kdollarImage: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_kdollar_logo_without_icon"),
    val fontKDollarName: FontBase = Style1.subHeading,
    @ColorRes val colorKDollarName: Int = R.color.common_neutral_6,
    val fontBalanceTitle: FontBase = Style1.subHeading,
    @ColorRes val colorBalanceTitle: Int = R.color.kdp_gold_3,
    val fontKDollarPoint: FontBase = Style1.heading2,
    @ColorRes val colorKDollarPoint: Int = R.color.common_neutral_6,
    val fontShortcutTitle: FontBase = Style1.iconText,
    @ColorRes val colorShortcutTitle: Int = R.color.common_neutral_6,
    val fontKDollarExpiredPoint: FontBase = Style1.iconText,
    @ColorRes val colorKDollarExpiredPoint: Int = R.color.common_neutral_4,
    @ColorRes val colorKDollarExpiredDate: Int = R.color.k11_gold_4,
    @ColorRes val colorKDollarBgBtn: Int = R.color.kdp_gold_3,
    val fontKDollarBtn: FontBase = Style1.buttonText,
    @ColorRes val colorKDollarBtn: Int = R.color.common_white_100,
    val kDollarLoadingModel: OneAppLoadingDisplayModel = OneAppLoadingDisplayModel(
        design = OneAppLoadingSize.size20x20,
        type = OneAppLoadingType.Light,
        isShow = true
    ),
    val textUseBtn: String = "v4_kdp_member_home_pay_with_kd_button",
    val fontSection: FontBase = Style1.body2,
    @ColorRes val colorSection: Int = R.color.common_neutral_6,
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(appStyle = AppStyle.KDP),
    val iconKDollarDisplay: AssetFile.Image = AssetFile.Image("K11oneapp_gen_kdollar_small_style3"),
    val iconKDollarContinue: AssetFile.Image = AssetFile.Image("K11oneapp_gen_continue_circle"),
    val iconKDollarBtn: AssetFile.Image = AssetFile.Image("K11oneapp_gen_kdollar_lightgold"),
    val iconQR: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_qrcode"),
    val iconShortcutPointConversion: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_point_conversion_small"),
    val iconShortcutValidity: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_k_dollars_validity"),
    val iconShortcutInstantEarn: AssetFile.Image = AssetFile.Image("K11oneapp_kdp_credit_card_small"),
    val topUpButtonModel: TopUpButtonModel = TopUpButtonModel(),
    @ColorRes val colorDivider: Int = R.color.common_black_5
) {

    // Both properties here are computed on each access rather than stored, so changing the
    // defaults in the constructor changes what they return.
    companion object {
        /**
         * Equal to calling the no-argument constructor, so two reads give equal objects under
         * data-class equality but never the same reference.
         */
        val theme: MemberClubMemberKDPThemeModel
            get() {
                return MemberClubMemberKDPThemeModel()
            }

        /**
         * Differs from theme only in iconKDollarDisplay and iconKDollarBtn, so comparing the two
         * themes with equals yields false solely because of those two images.
         */
        val originalTheme: MemberClubMemberKDPThemeModel
            get() {
                // Named arguments leave all other parameters, including topUpButtonModel, at their
                // defaults.
                return MemberClubMemberKDPThemeModel(
                    iconKDollarDisplay = AssetFile.Image(name = "K11oneapp_gen_kdollar_gold"),
                    iconKDollarBtn = AssetFile.Image(name = "K11oneapp_gen_kdollar_medium_style3")
                )
            }
    }


    // Default styling gives this button a white background with gold text and a gold border. The
    // main K-Dollar button has the reverse: a gold background (colorKDollarBgBtn) with white text
    // (colorKDollarBtn).
    data class TopUpButtonModel(
        @ColorRes val colorBgBtn: Int = R.color.common_white_100,
        val fontBtn: FontBase = Style1.buttonText,
        @ColorRes val colorBtn: Int = R.color.kdp_gold_3,
        @ColorRes val colorBorderBtn: Int = R.color.kdp_gold_3,
        val loadingModel: OneAppLoadingDisplayModel = OneAppLoadingDisplayModel(
            design = OneAppLoadingSize.size20x20,
            type = OneAppLoadingType.Light,
            isShow = true
        ),
        val iconBtn: AssetFile.Image = AssetFile.Image("K11oneapp_gen_kdollar_medium_style2"),
        val textBtn: String = "v4_kdp_member_home_topup_button",
    )
}
