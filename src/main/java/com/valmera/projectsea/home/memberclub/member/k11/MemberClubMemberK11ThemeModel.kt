/*
 * Holds every visual setting for a K11-styled member-club section: colour resource ids, fonts,
 * image assets, a loading-indicator setup and display strings, each given a default value. A
 * screen reads one instance to style its text, buttons, icons, dividers and loading state. The
 * companion's theme getter is the plain way to get the all-default set. A caller that needs a
 * variation can take that instance and change single fields with the data class's copy, leaving
 * the rest at their defaults.
 */
package com.valmera.projectsea.home.memberclub.member.k11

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

/**
 * Every Int marked with ColorRes is a colour resource id, not a packed colour value, so it has to
 * be resolved through the resources before it is painted. Image assets are named by string, and
 * only iconSpendingForwardForV6 passes a second argument ("png"); the rest use whatever
 * AssetFile.Image takes when that argument is left out. The String defaults are worked out from
 * getAppString each time a constructor call leaves them out, so they show what that lookup returns
 * when the instance is built, not when the text is drawn. Fields ending in ForV6 or WhenKDP sit
 * beside their plain versions, and the caller picks which one to use.
 */
data class MemberClubMemberK11ThemeModel(
    @ColorRes val colorContentBg: Int = R.color.common_white_100,
    val fontKDollarName: FontBase = Style1.body2,
    @ColorRes val colorKDollarName: Int = R.color.common_neutral_6,
    val fontKDollarPoint: FontBase = Style1.heading2,
    @ColorRes val colorKDollarPoint: Int = R.color.common_neutral_6,
    val fontKDollarExpiredPoint: FontBase = Style1.iconText,
    @ColorRes val colorKDollarExpiredPoint: Int = R.color.common_neutral_4,
    @ColorRes val colorKDollarExpiredDate: Int = R.color.k11_gold_4,
    @ColorRes val colorKDollarBgBtn: Int = R.color.k11_gold_4,
    val fontKDollarBtn: FontBase = Style1.buttonText,
    @ColorRes val colorKDollarBtn: Int = R.color.common_white_100,
    val kDollarLoadingModel: OneAppLoadingDisplayModel = OneAppLoadingDisplayModel(
        OneAppLoadingSize.size20x20,
        OneAppLoadingType.Light,
        AppStyle.K11,
        true
    ),
    val fontSpendingTitle: FontBase = Style1.subHeading,
    @ColorRes val colorSpendingTitle: Int = R.color.common_neutral_6,
    @ColorRes val colorSpendingBVTitle: Int = R.color.common_neutral_4,
    val fontSpendingDollar: FontBase = Style1.heading3,
    @ColorRes val colorSpendingDollar: Int = R.color.common_neutral_6,
    val fontSpendingUpgrade: FontBase = Style1.iconText,
    @ColorRes val colorSpendingUpgrade: Int = R.color.common_neutral_6,
    @ColorRes val colorSpendingUpgradeForV6: Int = R.color.common_neutral_4,
    @ColorRes val colorSpendingUpgradeHighlight: Int = R.color.k11_gold_4,
    val fontBubble: FontBase = Style1.extraSmallText,
    @ColorRes val colorBubble: Int = R.color.common_neutral_6,
    val fontSection: FontBase = Style1.body2,
    @ColorRes val colorSection: Int = R.color.common_neutral_6,
    val iconPlaceholder: AssetFile.Image = Placeholder.sizeIcon(AppStyle.K11),
    val iconKDollarDisplay: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_kdollar_gold"
    ),
    val iconKDollarContinue: AssetFile.Image = AssetFile.Image(
        "K11oneapp_k11_continue_circle"
    ),
    val iconKDollarBtn: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_kdollar_white"
    ),
    val iconSpendingForward: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_forward_grey"
    ),
    val iconSpendingForwardForV6: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_continue_circle_grey", "png"
    ),
    val imageBirthdayBg: AssetFile.Image = AssetFile.Image(
        "K11oneapp_k11_klub11_birthday_background"
    ),
    @ColorRes val colorDivider: Int = R.color.common_black_5,
    @ColorRes val colorKDollarPointWhenKDP: Int = R.color.common_neutral_3,
    val iconCollapse: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_drawer_collapse_small"
    ),
    val iconExpand: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_drawer_expand_small"
    ),
    val iconArrowRight: AssetFile.Image = AssetFile.Image(
        "K11oneapp_gen_collapse_style2"
    ),
    @ColorRes val colorTextOneLoginStatus: Int = R.color.k11_gold_4,
    val textMemberHomeK11UseBtn: String = getAppString("v4_k11_member_klub11_kDollars_use_button"),
    val textKDPBUMemberHomeK11BindDesc: String = getAppString("v5_gen_member_one_login_bind_kdp_desc"),
    val textKDPBUMemberHomeK11BindBtn: String = getAppString("v5_gen_member_one_login_bind_kdp_connect_button"),
    val fontMemberSinceDate: FontBase = Style1.iconText2,
    @ColorRes val colorMemberSinceDate: Int = R.color.common_neutral_4,
    val fontSpendingNextLevel: FontBase = Style1.iconText2,
    @ColorRes val colorSpendingNextLevel: Int = R.color.common_neutral_4,

    // spending BV
    val fontBVSpendingTitle: FontBase = Style1.iconText2,
    @ColorRes val colorBVSpendingTitle: Int = R.color.common_neutral_4,
    val textAllK11SpendingTitle: String = getAppString("v6_k11_member_klub11_bv_allK11_spending"),
    val textK11MUSEASpendingTitle: String = getAppString("v6_k11_member_klub11_bv_k11Musea_spending")
) {

    // Gives callers a default theme without their having to call the constructor themselves.
    companion object {
        /**
         * This is a getter, not a stored value: each read builds a new instance, so getAppString
         * runs again for each String default, and changes made through copy on one result never
         * reach later reads.
         */
        val theme: MemberClubMemberK11ThemeModel get() = MemberClubMemberK11ThemeModel()
    }
}
