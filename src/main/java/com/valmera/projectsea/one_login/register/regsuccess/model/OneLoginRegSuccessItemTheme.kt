/*
 * Builds the display theme for one membership row on the registration-success page: colours, a
 * status background drawable, text labels, a card image and an accessibility content description.
 * The companion's single factory takes the login purpose, an item (membership type plus status)
 * and a page name. The purpose picks the colour palette, the status picks joined or incomplete
 * styling and label, and the membership type picks the title, card image and optional description.
 * Every label is resolved by key through getAppString while the theme is being built.
 */
package com.valmera.projectsea.one_login.register.regsuccess.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.R

/**
 * The colour and drawable fields are resource ids, as their annotations require, so they must be
 * resolved against resources before they are painted.
 */
class OneLoginRegSuccessItemTheme(
    @ColorRes val colorTextBU: Int,
    @ColorRes val colorTextStatusBtn: Int,
    @DrawableRes val drawableBgStatusBtn: Int,
    val textBU: String,
    val iconBU: AssetFile.Image,
    val textBUDesc: String,
    val textBUStatus: String,
    val contentDescription: String
) {
    companion object {
        /**
         * Every when over status or membership type has no else branch and is used as a value, so
         * adding an enum constant fails compilation until each branch set here is extended.
         */
        fun getOneLoginRegSuccessItemTheme(
            purpose: OneLoginPurpose,
            buItem: OneLoginRegSuccessItem,
            contentDescriptionPageName: String
        ): OneLoginRegSuccessItemTheme {
            // Purposes other than K11 and NWC fall back to the K11 values, and the later purpose
            // switches follow the same pattern.
            val colorText = when (purpose) {
                OneLoginPurpose.K11 -> R.color.common_neutral_6
                OneLoginPurpose.NWC -> R.color.al_blue_6
                else -> R.color.common_neutral_6
            }

            // JOINED takes the purpose's accent colour, and INCOMPLETE is neutral whatever the
            // purpose: NWC with INCOMPLETE gives common_neutral_4.
            val colorTextStatusBtn = when (buItem.status) {
                OneLoginRegSuccessItemStatus.JOINED -> {
                    when (purpose) {
                        OneLoginPurpose.K11 -> R.color.k11_gold_4
                        OneLoginPurpose.NWC -> R.color.al_blue_4
                        else -> R.color.k11_gold_4
                    }
                }
                OneLoginRegSuccessItemStatus.INCOMPLETE -> {
                    R.color.common_neutral_4
                }
            }

            // Follows the same purpose and status split as the status text colour, with a disabled
            // background for INCOMPLETE.
            val drawableBgStatusBtn = when (buItem.status) {
                OneLoginRegSuccessItemStatus.JOINED -> {
                    when (purpose) {
                        OneLoginPurpose.K11 -> R.drawable.drawable_bg_bu_status_k11
                        OneLoginPurpose.NWC -> R.drawable.drawable_bg_bu_status_nwc
                        else -> R.drawable.drawable_bg_bu_status_k11
                    }
                }
                OneLoginRegSuccessItemStatus.INCOMPLETE -> {
                    R.drawable.drawable_bg_bu_status_disable
                }
            }

            // Only the two NWC tiers VIVA and DIAMOND get description text; K11, KDP and
            // NWC_CIRCLE get none.
            val textBUDesc = when (buItem.buItemType) {
                OneLoginRegSuccessItemType.NWC_VIVA -> {
                    "v5_gen_one_reg_success_pending_nwc_viva".getAppString()
                }
                OneLoginRegSuccessItemType.NWC_DIAMOND -> {
                    "v5_gen_one_reg_success_pending_nwc_diamond".getAppString()
                }
                else -> ""
            }

            // The status label depends only on the status, never on the purpose.
            val textBUStatus = when (buItem.status) {
                OneLoginRegSuccessItemStatus.JOINED -> {
                    "v5_one_login_general_joined_label".getAppString()
                }
                OneLoginRegSuccessItemStatus.INCOMPLETE -> {
                    "v5_one_login_general_incomplete_label".getAppString()
                }
            }

            // All three NWC tiers map to nwc here, while toBuString maps them to al, so the two
            // mappings are not interchangeable.
            val buName = when (buItem.buItemType) {
                OneLoginRegSuccessItemType.NWC_VIVA, OneLoginRegSuccessItemType.NWC_DIAMOND, OneLoginRegSuccessItemType.NWC_CIRCLE -> {
                    "nwc"
                }
                OneLoginRegSuccessItemType.K11 -> {
                    "k11"
                }
                OneLoginRegSuccessItemType.KDP -> {
                    "kdp"
                }
            }

            val statusName = when (buItem.status) {
                OneLoginRegSuccessItemStatus.JOINED -> {
                    "joined"
                }
                OneLoginRegSuccessItemStatus.INCOMPLETE -> {
                    "incomplete"
                }
            }

            // For example, page name success with a K11 item in JOINED status gives
            // view_success_k11_joined.
            val contentDescription = "view_${contentDescriptionPageName}_${buName}_${statusName}"

            // The three NWC tiers share one title and one card image, and differ only in the
            // description text picked above.
            return when (buItem.buItemType) {
                OneLoginRegSuccessItemType.NWC_VIVA, OneLoginRegSuccessItemType.NWC_DIAMOND, OneLoginRegSuccessItemType.NWC_CIRCLE -> {
                    OneLoginRegSuccessItemTheme(
                        colorTextBU = colorText,
                        colorTextStatusBtn = colorTextStatusBtn,
                        drawableBgStatusBtn = drawableBgStatusBtn,
                        textBU = "v5_one_login_general_new_world_club".getAppString(),
                        iconBU = AssetFile.Image("K11oneapp_al_cardface_circle"),
                        textBUDesc = textBUDesc,
                        textBUStatus = textBUStatus,
                        contentDescription = contentDescription
                    )
                }
                OneLoginRegSuccessItemType.K11 -> {
                    OneLoginRegSuccessItemTheme(
                        colorTextBU = colorText,
                        colorTextStatusBtn = colorTextStatusBtn,
                        drawableBgStatusBtn = drawableBgStatusBtn,
                        textBU = "v5_one_login_general_klub_11".getAppString(),
                        iconBU = AssetFile.Image("K11oneapp_k11_cardface_klub11_general"),
                        textBUDesc = textBUDesc,
                        textBUStatus = textBUStatus,
                        contentDescription = contentDescription
                    )
                }
                OneLoginRegSuccessItemType.KDP -> {
                    OneLoginRegSuccessItemTheme(
                        colorTextBU = colorText,
                        colorTextStatusBtn = colorTextStatusBtn,
                        drawableBgStatusBtn = drawableBgStatusBtn,
                        textBU = "v5_one_login_general_kdp".getAppString(),
                        iconBU = AssetFile.Image("K11oneapp_k11_cardface_kdp_gold"),
                        textBUDesc = textBUDesc,
                        textBUStatus = textBUStatus,
                        contentDescription = contentDescription
                    )
                }
            }
        }
    }
}
