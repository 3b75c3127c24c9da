/*
 * Builds the display theme for one card that offers joining another member program: its icons,
 * texts, colours, checkbox images, button style and accessibility labels. The result comes from
 * two independent inputs. OneLoginPurpose sets the look (continue icon, highlight colour, checkbox
 * images, button style). OneLoginOtherBUJoinItemType sets the program's own icon and texts.
 * isMinorUI swaps the terms and consent wording for its under-18 version. Callers either pass
 * their own content descriptions to create, or use createForMemberships, which fills fixed labels
 * per item type and then calls create.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.R

/**
 * Holds already-resolved strings, resource colour ids and image assets for one card, so a view can
 * bind it without further lookups. Text fields are looked up once when the theme is built. If the
 * strings behind the keys change later, for example after a language switch, the card shows the
 * old text until a new theme is created.
 */
data class OneLoginOtherBUJoinItemTheme(
    val iconBU: AssetFile.Image,
    val textBU: String,
    val iconContinue: AssetFile.Image,
    val textDesc: String,
    val textTnC: String,
    val textTnCHighLight: String,
    val textPICSHighLight: String,
    val textConsent: String,
    val textConsentAffiliates: String,
    @ColorRes
    val colorText: Int = R.color.common_neutral_6,
    @ColorRes
    val colorTextTnc: Int = R.color.common_neutral_4,
    @ColorRes
    val colorTextTncHighLight: Int,
    val iconCheckBoxOn: AssetFile.Image,
    val iconCheckBoxOff: AssetFile.Image,
    val contentDescriptionBUIcon: String,
    val contentDescriptionDesc: String,
    val contentDescriptionTnCPICSCheckBox: String,
    val contentDescriptionConsentCheckBox: String,
    val contentDescriptionConsentText: String,
    val contentDescriptionConsentAffiliatesCheckBox: String,
    val contentDescriptionConsentAffiliatesText: String,
    val contentDescriptionTnCPICS: String,
    val joinBtnTheme: OneAppButtonThemeModel
) {
    /**
     * Both factories are stateless. Each call builds a fresh theme from its arguments and the
     * app's string lookup.
     */
    companion object {
        /**
         * Works in two stages. First, four values are chosen from purpose alone and shared by
         * every item type: the continue icon, the highlight colour, the checkbox pair and the
         * button theme. Then the branch for buItemType adds the item's own icon and texts.
         * colorText and colorTextTnc are never passed here, so every theme from this factory keeps
         * their defaults. The eight content descriptions are stored exactly as given.
         */
        fun create(
            purpose: OneLoginPurpose,
            buItemType: OneLoginOtherBUJoinItemType,
            isMinorUI: Boolean,
            contentDescriptionBUIcon: String,
            contentDescriptionDesc: String,
            contentDescriptionTnCPICSCheckBox: String,
            contentDescriptionConsentCheckBox: String,
            contentDescriptionConsentText: String,
            contentDescriptionConsentAffiliatesCheckBox: String,
            contentDescriptionConsentAffiliatesText: String,
            contentDescriptionTnCPICS: String
        ): OneLoginOtherBUJoinItemTheme {
            // Only NWC has its own continue icon. KDP and None reuse the K11 asset.
            val iconContinue = when (purpose) {
                OneLoginPurpose.K11 -> AssetFile.Image("K11oneapp_k11_continue_circle")
                OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_continue_circle")
                OneLoginPurpose.KDP -> AssetFile.Image("K11oneapp_k11_continue_circle")
                OneLoginPurpose.None -> AssetFile.Image("K11oneapp_k11_continue_circle")
            }
            // Only the NWC purpose gets a different highlight colour. All other purposes share
            // k11_gold_4. The colour follows purpose, not item type. For example, a KDP item shown
            // under the NWC purpose is highlighted with al_brown_4.
            val colorHighLight = when (purpose) {
                OneLoginPurpose.K11 -> R.color.k11_gold_4
                OneLoginPurpose.NWC -> R.color.al_brown_4
                OneLoginPurpose.KDP -> R.color.k11_gold_4
                OneLoginPurpose.None -> R.color.k11_gold_4
            }
            // Unlike the continue icon, KDP has its own checkbox images here. Only None falls back
            // to the K11 pair. The "off" choice below follows the same mapping, so the two images
            // of a checkbox always come from the same set.
            val iconCheckBoxOn = when (purpose) {
                OneLoginPurpose.K11 -> AssetFile.Image("K11oneapp_k11_checkbox_on")
                OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_checkbox_on")
                OneLoginPurpose.KDP -> AssetFile.Image("K11oneapp_kdp_checkbox_on")
                OneLoginPurpose.None -> AssetFile.Image("K11oneapp_k11_checkbox_on")
            }
            val iconCheckBoxOff = when (purpose) {
                OneLoginPurpose.K11 -> AssetFile.Image("K11oneapp_k11_checkbox_off")
                OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_checkbox_off")
                OneLoginPurpose.KDP -> AssetFile.Image("K11oneapp_kdp_checkbox_off")
                OneLoginPurpose.None -> AssetFile.Image("K11oneapp_k11_checkbox_off")
            }
            // The purpose is mapped to an AppStyle before asking for the button theme, and None is
            // treated as K11. Each of these purpose-based choices lists every constant with no
            // else branch. Adding a constant to OneLoginPurpose will therefore fail to compile
            // until each choice handles it.
            val joinBtnTheme = OneAppButtonThemeModel.getThemeModel(
                when (purpose) {
                    OneLoginPurpose.K11 -> AppStyle.K11
                    OneLoginPurpose.NWC -> AppStyle.AL
                    OneLoginPurpose.KDP -> AppStyle.KDP
                    OneLoginPurpose.None -> AppStyle.K11
                }
            )
            // Under-18 keys shared by the K11 and NWC branches. The KDP branch does not use them
            // and names its own under-18 keys inline.
            val tncUnder18 = "v5_gen_one_id_status_detail_updated_tnc_under_18"
            val tncUnder18HighlightTnc =
                "v5_gen_one_id_status_detail_updated_tnc_under_18_highlight_tnc"
            val tncUnder18HighlightPics =
                "v5_gen_one_id_status_detail_updated_tnc_under_18_highlight_pics"
            val receiveK11DmUnder18 =
                "v5_gen_one_id_status_detail_updated_receive_k11_direct_marketing_under_18"
            val receivePartnerDmUnder18 =
                "v5_gen_one_id_status_detail_updated_receive_partner_direct_marketing_under_18"
            // The item type picks the program icon, the name and description keys, and the terms
            // and consent wording. Everything decided from purpose above is inserted unchanged.
            // The item type only changes what the card says, never its colours or checkbox images.
            return when (buItemType) {
                // Each text field checks isMinorUI separately. With isMinorUI false, the
                // K11-specific keys are used. With true, the shared under-18 locals above are
                // used, so these texts match those of an NWC item shown to a minor.
                OneLoginOtherBUJoinItemType.K11 -> {
                    OneLoginOtherBUJoinItemTheme(
                        iconBU = AssetFile.Image("K11oneapp_gen_KLUB11_tab"),
                        textBU = getAppString("v5_one_login_general_klub_11"),
                        iconContinue = iconContinue,
                        textDesc = getAppString("v5_one_login_general_klub_11_card_desc"),
                        textTnC = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_and_pics_normal_k11") else getAppString(
                            tncUnder18
                        ),
                        textTnCHighLight = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_normal_highlight_tnc_k11") else getAppString(
                            tncUnder18HighlightTnc
                        ),
                        textPICSHighLight = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_normal_highlight_pics_k11") else getAppString(
                            tncUnder18HighlightPics
                        ),
                        textConsent = if (isMinorUI.not()) getAppString("v5_gen_one_reg_mandatory_form_k11_checkbox_dm") else getAppString(
                            receiveK11DmUnder18
                        ),
                        textConsentAffiliates = if (isMinorUI.not()) getAppString("v5_gen_one_reg_mandatory_form_k11_checkbox_dm_affiliates_partners") else getAppString(
                            receivePartnerDmUnder18
                        ),
                        colorTextTncHighLight = colorHighLight,
                        iconCheckBoxOn = iconCheckBoxOn,
                        iconCheckBoxOff = iconCheckBoxOff,
                        contentDescriptionBUIcon = contentDescriptionBUIcon,
                        contentDescriptionDesc = contentDescriptionDesc,
                        contentDescriptionTnCPICSCheckBox = contentDescriptionTnCPICSCheckBox,
                        contentDescriptionConsentCheckBox = contentDescriptionConsentCheckBox,
                        contentDescriptionConsentText = contentDescriptionConsentText,
                        contentDescriptionConsentAffiliatesCheckBox = contentDescriptionConsentAffiliatesCheckBox,
                        contentDescriptionConsentAffiliatesText = contentDescriptionConsentAffiliatesText,
                        contentDescriptionTnCPICS = contentDescriptionTnCPICS,
                        joinBtnTheme = joinBtnTheme,
                    )
                }

                // Follows the K11 branch field for field. Only the normal keys differ, ending in
                // _nwc. When isMinorUI is true, it falls back to the same shared under-18 locals
                // as the K11 branch, including receiveK11DmUnder18 for the consent text.
                OneLoginOtherBUJoinItemType.NWC -> {
                    OneLoginOtherBUJoinItemTheme(
                        iconBU = AssetFile.Image("K11oneapp_gen_nwclub_tab"),
                        textBU = getAppString("v5_one_login_general_new_world_club"),
                        iconContinue = iconContinue,
                        textDesc = getAppString("v5_one_login_general_new_world_club_card_desc"),
                        textTnC = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_and_pics_normal_nwc") else getAppString(
                            tncUnder18
                        ),
                        textTnCHighLight = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_normal_highlight_tnc_nwc") else getAppString(
                            tncUnder18HighlightTnc
                        ),
                        textPICSHighLight = if (isMinorUI.not()) getAppString("v5_gen_one_id_status_detail_updated_tnc_normal_highlight_pics_nwc") else getAppString(
                            tncUnder18HighlightPics
                        ),
                        textConsent = if (isMinorUI.not()) getAppString("v5_gen_one_reg_mandatory_form_nwc_checkbox_dm") else getAppString(
                            receiveK11DmUnder18
                        ),
                        textConsentAffiliates = if (isMinorUI.not()) getAppString("v5_gen_one_reg_mandatory_form_nwc_checkbox_dm_affiliates_partners") else getAppString(
                            receivePartnerDmUnder18
                        ),
                        colorTextTncHighLight = colorHighLight,
                        iconCheckBoxOn = iconCheckBoxOn,
                        iconCheckBoxOff = iconCheckBoxOff,
                        contentDescriptionBUIcon = contentDescriptionBUIcon,
                        contentDescriptionDesc = contentDescriptionDesc,
                        contentDescriptionTnCPICSCheckBox = contentDescriptionTnCPICSCheckBox,
                        contentDescriptionConsentCheckBox = contentDescriptionConsentCheckBox,
                        contentDescriptionConsentText = contentDescriptionConsentText,
                        contentDescriptionConsentAffiliatesCheckBox = contentDescriptionConsentAffiliatesCheckBox,
                        contentDescriptionConsentAffiliatesText = contentDescriptionConsentAffiliatesText,
                        contentDescriptionTnCPICS = contentDescriptionTnCPICS,
                        joinBtnTheme = joinBtnTheme,
                    )
                }

                // Here the condition picks the key and a single getAppString call resolves it.
                // Both the minor and the normal keys are KDP-specific, so none of the shared
                // under-18 locals apply. Example: isMinorUI true gives textTnC from the key
                // "v5_gen_one_id_status_detail_updated_tnc_under_18_kdp".
                OneLoginOtherBUJoinItemType.KDP -> {
                    OneLoginOtherBUJoinItemTheme(
                        iconBU = AssetFile.Image("K11oneapp_gen_kdp_style2_tab"),
                        textBU = getAppString("v5_one_login_general_kdp"),
                        iconContinue = iconContinue,
                        textDesc = getAppString("v5_one_login_general_kdp_card_desc"),
                        textTnC = getAppString(
                            if (isMinorUI) "v5_gen_one_id_status_detail_updated_tnc_under_18_kdp"
                            else {
                                "v5_gen_one_id_status_detail_updated_tnc_and_pics_normal_kdp"
                            }
                        ),
                        textTnCHighLight = getAppString(
                            if (isMinorUI) "v5_gen_one_id_status_detail_updated_tnc_under_18_highlight_tnc_kdp"
                            else {
                                "v5_gen_one_id_status_detail_updated_tnc_normal_highlight_tnc_kdp"
                            }
                        ),
                        textPICSHighLight = getAppString(
                            if (isMinorUI) "v5_gen_one_id_status_detail_updated_tnc_under_18_highlight_pics_kdp"
                            else {
                                "v5_gen_one_id_status_detail_updated_tnc_normal_highlight_pics_kdp"
                            }
                        ),
                        textConsent = getAppString(
                            if (isMinorUI) "v5_gen_one_id_status_detail_updated_receive_kdp_direct_marketing_under_18"
                            else {
                                "v5_gen_one_reg_mandatory_form_kdp_checkbox_dm"
                            }
                        ),
                        textConsentAffiliates = getAppString(
                            if (isMinorUI) "v5_gen_one_id_status_detail_updated_receive_partner_direct_marketing_under_18_kdp"
                            else {
                                "v5_gen_one_reg_mandatory_form_kdp_checkbox_dm_affiliates_partners"
                            }
                        ),
                        colorTextTncHighLight = colorHighLight,
                        iconCheckBoxOn = iconCheckBoxOn,
                        iconCheckBoxOff = iconCheckBoxOff,
                        contentDescriptionBUIcon = contentDescriptionBUIcon,
                        contentDescriptionDesc = contentDescriptionDesc,
                        contentDescriptionTnCPICSCheckBox = contentDescriptionTnCPICSCheckBox,
                        contentDescriptionConsentCheckBox = contentDescriptionConsentCheckBox,
                        contentDescriptionConsentText = contentDescriptionConsentText,
                        contentDescriptionConsentAffiliatesCheckBox = contentDescriptionConsentAffiliatesCheckBox,
                        contentDescriptionConsentAffiliatesText = contentDescriptionConsentAffiliatesText,
                        contentDescriptionTnCPICS = contentDescriptionTnCPICS,
                        joinBtnTheme = joinBtnTheme,
                    )
                }
            }
        }

        /**
         * Wrapper around create for callers that have no labels of their own. It picks seven
         * content-description strings from buItemType alone and passes them, unchanged, to create
         * along with purpose and isMinorUI. These labels are stored as given and never go through
         * getAppString. Example: purpose NWC, item KDP, isMinorUI false produces a card with the
         * KDP icon and normal KDP texts. Its look is NWC: the al_brown_4 highlight, the "al"
         * checkbox images and the AppStyle.AL button. Its icon label is
         * "button_oneLoginOverview_kdp_intro".
         */
        fun createForMemberships(
            purpose: OneLoginPurpose,
            buItemType: OneLoginOtherBUJoinItemType,
            isMinorUI: Boolean,
        ): OneLoginOtherBUJoinItemTheme {
            // Each of the seven label choices below covers all three item types with no else
            // branch. A new OneLoginOtherBUJoinItemType constant therefore needs a case in each of
            // them, as well as in create.
            val contentDescriptionBUIcon = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "button_oneLoginOverview_k11_intro"
                OneLoginOtherBUJoinItemType.NWC -> "button_oneLoginOverview_nwc_intro"
                OneLoginOtherBUJoinItemType.KDP -> "button_oneLoginOverview_kdp_intro"
            }
            val contentDescriptionDesc = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "text_oneLoginOverview_k11_desc"
                OneLoginOtherBUJoinItemType.NWC -> "text_oneLoginOverview_nwc_desc"
                OneLoginOtherBUJoinItemType.KDP -> "text_oneLoginOverview_kdp_desc"
            }
            // Labels use the prefix chkbox_ for this checkbox but button_ for the consent
            // checkboxes below. Each label is kept as written.
            val contentDescriptionTnCPICSCheckBox = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "chkbox_oneLoginOverView_pics_k11"
                OneLoginOtherBUJoinItemType.NWC -> "chkbox_oneLoginOverView_pics_nwc"
                OneLoginOtherBUJoinItemType.KDP -> "chkbox_oneLoginOverView_pics_kdp"
            }
            val contentDescriptionConsentCheckBox = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "button_oneLoginOverview_k11_dm"
                OneLoginOtherBUJoinItemType.NWC -> "button_oneLoginOverview_nwc_dm"
                OneLoginOtherBUJoinItemType.KDP -> "button_oneLoginOverview_kdp_dm"
            }
            val contentDescriptionConsentText = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "text_oneLoginOverview_k11_dm"
                OneLoginOtherBUJoinItemType.NWC -> "text_oneLoginOverview_nwc_dm"
                OneLoginOtherBUJoinItemType.KDP -> "text_oneLoginOverview_kdp_dm"
            }
            val contentDescriptionConsentAffiliatesCheckBox = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "button_oneLoginOverview_k11_dmPartners"
                OneLoginOtherBUJoinItemType.NWC -> "button_oneLoginOverview_nwc_dmPartners"
                OneLoginOtherBUJoinItemType.KDP -> "button_oneLoginOverview_kdp_dmPartners"
            }
            val contentDescriptionConsentAffiliatesText = when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "text_oneLoginOverview_k11_dmPartners"
                OneLoginOtherBUJoinItemType.NWC -> "text_oneLoginOverview_nwc_dmPartners"
                OneLoginOtherBUJoinItemType.KDP -> "text_oneLoginOverview_kdp_dmPartners"
            }
            // The one label not chosen per item type. All three item types receive this same
            // value.
            val contentDescriptionTnCPICS = ""
            // Named arguments keep the eight same-typed String parameters from being swapped. A
            // mix-up between any two would still compile because they share a type.
            return create(
                purpose = purpose,
                buItemType = buItemType,
                isMinorUI = isMinorUI,
                contentDescriptionBUIcon = contentDescriptionBUIcon,
                contentDescriptionDesc = contentDescriptionDesc,
                contentDescriptionTnCPICSCheckBox = contentDescriptionTnCPICSCheckBox,
                contentDescriptionConsentCheckBox = contentDescriptionConsentCheckBox,
                contentDescriptionConsentText = contentDescriptionConsentText,
                contentDescriptionConsentAffiliatesCheckBox = contentDescriptionConsentAffiliatesCheckBox,
                contentDescriptionConsentAffiliatesText = contentDescriptionConsentAffiliatesText,
                contentDescriptionTnCPICS = contentDescriptionTnCPICS,
            )
        }
    }
}
