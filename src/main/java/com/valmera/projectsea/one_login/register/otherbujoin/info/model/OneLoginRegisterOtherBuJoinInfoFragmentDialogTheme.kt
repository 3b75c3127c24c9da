/*
 * Builds the visual and text setup for a dialog that lists a membership program's privileges,
 * choosing every value from the `OneLoginPurpose` passed to `create`. The factory picks one of two
 * fixed configurations. Each configuration resolves its texts through `getAppString` once, at
 * construction, and nests a privilege-list theme holding four item entries plus a close-button
 * theme taken from `OneAppButtonThemeModel`. Callers get back an immutable data object that
 * carries image names, fonts, color resource ids and element id strings, so the dialog only reads
 * values and makes no branch decisions of its own.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.info.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R

data class OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme constructor(
    val headerImage: AssetFile.Image,
    val icon: AssetFile.Image,
    val iconElementId: String,
    val clubTitle: String,
    val clubTitleFont: FontBase,
    @ColorRes
    val clubTitleFontColor: Int,
    val clubTitleElementId: String,
    val scrollViewElementId: String,
    val privilegeDescription: String,
    val privilegeDescriptionFont: FontBase,
    @ColorRes
    val privilegeDescriptionFontColor: Int,
    val privilegeDescriptionElementId: String,
    val privilegeListTheme: OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme,
    val closeBtnTheme: OneAppButtonThemeModel
) {
    /**
     * The companion holds only the factory, so instances come either from `create` or from calling
     * the constructor directly with every field.
     */
    companion object {
        /**
         * The `when` is used as the returned expression, so Kotlin requires it to cover every
         * `OneLoginPurpose` case. A new case added to that type will not compile until it gets a
         * branch here. No branch reads shared state, so each call builds a fresh object with newly
         * resolved strings.
         */
        fun create(bu: OneLoginPurpose): OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme =
            when (bu) {
                // `K11`, `None` and `KDP` share this branch, so `create(OneLoginPurpose.None)` and
                // `create(OneLoginPurpose.KDP)` both yield the same images, texts and
                // `AppStyle.K11` close button as `create(OneLoginPurpose.K11)`. All element ids in
                // this branch end in `_k11`. Headings and the description use `common_neutral_6`,
                // and only item descriptions use the lighter-named `common_neutral_4`. The list
                // order sets the item ids `item01` to `item04`, so reordering the entries changes
                // which id each item carries.
                OneLoginPurpose.K11, OneLoginPurpose.None, OneLoginPurpose.KDP -> OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme(
                    headerImage = AssetFile.Image("K11oneapp_k11_klub11_background"),
                    icon = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                    iconElementId = "view_oneRegPrivileges_icon_k11",
                    clubTitle = getAppString("v5_one_login_general_klub_11"),
                    clubTitleFont = Style2.heading4,
                    clubTitleFontColor = R.color.common_neutral_6,
                    clubTitleElementId = "text_oneRegPrivileges_name_k11",
                    scrollViewElementId = "scroll_oneRegPrivileges_k11",
                    privilegeDescription = getAppString("v5_k11_one_reg_privileges_desc"),
                    privilegeDescriptionFont = Style1.body1,
                    privilegeDescriptionFontColor = R.color.common_neutral_6,
                    privilegeDescriptionElementId = "text_oneRegPrivileges_desc_k11",
                    privilegeListTheme = OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme(
                        titleFont = Style2.heading4,
                        titleFontColor = R.color.common_neutral_6,
                        descriptionFont = Style1.body2,
                        descriptionFontColor = R.color.common_neutral_4,
                        items = listOf(
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_k11_thumbnails_kdollars"),
                                title = getAppString("v4_k11_member_home_guest_useKDollars_title"),
                                description = getAppString("v4_k11_member_home_guest_useKDollars_description"),
                                elementId = "view_oneRegPrivileges_item01_k11"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_k11_thumbnails_exclusive_discounts"),
                                title = getAppString("v4_k11_member_home_guest_yearRoundOffers_title"),
                                description = getAppString("v4_k11_member_home_guest_yearRoundOffers_description"),
                                elementId = "view_oneRegPrivileges_item02_k11"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_k11_thumbnails_parking"),
                                title = getAppString("v4_k11_member_home_guest_parkingPrivileges_title"),
                                description = getAppString("v4_k11_member_home_guest_parkingPrivileges_description"),
                                elementId = "view_oneRegPrivileges_item03_k11"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_k11_thumbnails_vip"),
                                title = getAppString("v4_k11_member_home_guest_vipServicesAndFacilities_title"),
                                description = getAppString("v4_k11_member_home_guest_vipServicesAndFacilities_description"),
                                elementId = "view_oneRegPrivileges_item04_k11"
                            ),
                        )
                    ),
                    closeBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
                )
                // This branch keeps the same fonts and structure as the one above but swaps the
                // colors to `al_blue_6`, with `al_blue_5` for item descriptions, and suffixes
                // every element id with `_nwc`. Its header image passes an explicit `"jpg"` second
                // argument, unlike every other image in this file, which uses the one-argument
                // form. The close button comes from `AppStyle.AL`. Because the nested list theme
                // is built inline in each branch, a font change meant for both branches has to be
                // made in both places.
                OneLoginPurpose.NWC -> OneLoginRegisterOtherBuJoinInfoFragmentDialogTheme(
                    headerImage = AssetFile.Image("K11oneapp_al_nwc_home_membership_background_jpg", "jpg"),
                    icon = AssetFile.Image("K11oneapp_gen_nwclub_location_switcher_48"),
                    iconElementId = "view_oneRegPrivileges_icon_nwc",
                    clubTitle = getAppString("v5_one_login_general_new_world_club"),
                    clubTitleFont = Style2.heading4,
                    clubTitleFontColor = R.color.al_blue_6,
                    clubTitleElementId = "text_oneRegPrivileges_name_nwc",
                    scrollViewElementId = "scroll_oneRegPrivileges_nwc",
                    privilegeDescription = getAppString("v5_al_one_reg_privileges_desc"),
                    privilegeDescriptionFont = Style1.body1,
                    privilegeDescriptionFontColor = R.color.al_blue_6,
                    privilegeDescriptionElementId = "text_oneRegPrivileges_desc_nwc",
                    privilegeListTheme = OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeListTheme(
                        titleFont = Style2.heading4,
                        titleFontColor = R.color.al_blue_6,
                        descriptionFont = Style1.body2,
                        descriptionFontColor = R.color.al_blue_5,
                        items = listOf(
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_al_thumbnails_parking"),
                                title = getAppString("v4_al_member_home_guest_exclusiveDiscounts_title"),
                                description = getAppString("v4_al_member_home_guest_exclusiveDiscounts_subtitle"),
                                elementId = "view_oneRegPrivileges_item01_nwc"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_al_thumbnails_offers"),
                                title = getAppString("v4_al_member_home_guest_yro_title"),
                                description = getAppString("v4_al_member_home_guest_yro_subtitle"),
                                elementId = "view_oneRegPrivileges_item02_nwc"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_al_thumbnails_events"),
                                title = getAppString("v4_al_member_home_guest_artisanalLifestyle_title"),
                                description = getAppString("v4_al_member_home_guest_artisanalLifestyle_subtitle"),
                                elementId = "view_oneRegPrivileges_item03_nwc"
                            ),
                            OneLoginRegisterOtherBuJoinInfoFragmentDialogPrivilegeItem(
                                icon = AssetFile.Image("K11oneapp_al_thumbnails_eNews"),
                                title = getAppString("v4_al_member_home_guest_discoverFinerThings_title"),
                                description = getAppString("v4_al_member_home_guest_discoverFinerThings_subtitle"),
                                elementId = "view_oneRegPrivileges_item04_nwc"
                            ),
                        )
                    ),
                    closeBtnTheme = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
                )
            }
    }
}
