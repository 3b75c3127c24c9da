/*
 * Turns an item type and a button style into what a UI row needs: icon and card asset names,
 * colours, fonts, labels and content descriptions for verify and joined buttons. The type picks
 * the assets, names and descriptions, and verifyBtnStyle picks the colours and drawable. The two
 * are picked separately. isVerified is only carried as data, and none of the getters read it.
 */
package com.valmera.projectsea.one_login.register.bind_one_login_with_bu.model

import android.os.Parcelable
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.FontBase
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.common.connected_button.OneLoginConnectedButtonDisplayModel
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginVerifyBuItemModel internal constructor(
    val type: OneLoginVerifyBuItemType,
    val isVerified: Boolean,
    val verifyBtnStyle: AppStyle
) : Parcelable {
    /**
     * Stored once per instance, unlike the getters below, which are evaluated on every access.
     */
    val unverifiedBtnFont: FontBase = Style1.buttonText
    val buNameFont: FontBase
        get() = Style1.heading3

    /**
     * This when is an expression with no else branch, so it must cover every
     * OneLoginVerifyBuItemType case; a new case stops compilation here and in each other
     * type-keyed getter.
     */
    val buIconLabel: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "K11oneapp_gen_KLUB11_tab.png"
            OneLoginVerifyBuItemType.NWC -> "K11oneapp_gen_nwclub_tab.png"
            OneLoginVerifyBuItemType.KDP -> "K11oneapp_gen_kdollar_location_switcher_48.png"
        }

    val buMembershipIconLabel: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "K11oneapp_k11_cardface_klub11_general.png"
            OneLoginVerifyBuItemType.NWC -> "K11oneapp_al_cardface_circle.png"
            OneLoginVerifyBuItemType.KDP -> "K11oneapp_k11_cardface_kdp_gold.png"
        }

    val buNameColor: Int
        get() = R.color.common_neutral_6

    /**
     * Returned unresolved, whereas verifiedButtonModel passes its label through getAppString.
     */
    val buNameLabel: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "v5_one_login_general_klub_11"
            OneLoginVerifyBuItemType.NWC -> "v5_one_login_general_new_world_club"
            OneLoginVerifyBuItemType.KDP -> "v5_one_login_general_kdp"
        }

    val firebaseName: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "k11"
            OneLoginVerifyBuItemType.NWC -> "al"
            OneLoginVerifyBuItemType.KDP -> "kdp"
        }

    /**
     * Reads its isVerified argument, not the item's field. AL gives the al_brown shades, and every
     * other style gives the k11_gold shades, e.g. (false, AL) gives al_brown_4.
     */
    fun resolveBackgroundColor(isVerified: Boolean, style: AppStyle): Int = if (isVerified) {
        when (style) {
            AppStyle.AL -> R.color.al_brown_1
            else -> R.color.k11_gold_2
        }
    } else {
        when (style) {
            AppStyle.AL -> R.color.al_brown_4
            else -> R.color.k11_gold_4
        }
    }

    val unverifiedBtnBackgroundColor: Int
        get() = resolveBackgroundColor(false, verifyBtnStyle)

    /**
     * Only the verified branch depends on style; unverified text is common_white_100 for any
     * style.
     */
    fun resolveTextColor(isVerified: Boolean, style: AppStyle): Int = if (isVerified) {
        when (style) {
            AppStyle.AL -> R.color.al_blue_4
            else -> R.color.k11_gold_4
        }
    } else {
        R.color.common_white_100
    }

    val verifiedButtonModel: OneLoginConnectedButtonDisplayModel
        get() {
            // Type K11 with style AL gives the nwc drawable, al_blue_4 text and the k11_verified
            // description.
            val drawableBg = when (verifyBtnStyle) {
                AppStyle.K11 -> R.drawable.drawable_bg_bu_status_k11
                AppStyle.AL -> R.drawable.drawable_bg_bu_status_nwc
                else -> R.drawable.drawable_bg_bu_status_k11
            }
            val colorText = resolveTextColor(true, verifyBtnStyle)
            val text = getAppString("v5_one_login_general_joined_label")
            val contentDescription = when (type) {
                OneLoginVerifyBuItemType.K11 -> "button_verifyOtherBu_k11_verified"
                OneLoginVerifyBuItemType.NWC -> "button_verifyOtherBu_nwc_verified"
                OneLoginVerifyBuItemType.KDP -> "button_verifyOtherBu_kdp_verified"
            }
            // Arguments are positional (text colour, drawable, text, description), so swapping two
            // same-typed values would still compile.
            return OneLoginConnectedButtonDisplayModel(
                colorText,
                drawableBg,
                text,
                contentDescription
            )
        }

    val unverifiedBtnTextColor: Int
        get() = resolveTextColor(false, verifyBtnStyle)

    val unverifiedBtnTextLabel: String
        get() = "v5_one_login_general_connect_button"

    val unverifiedBtnContentDesc: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "button_verifyOtherBu_k11_verify"
            OneLoginVerifyBuItemType.NWC -> "button_verifyOtherBu_nwc_verify"
            OneLoginVerifyBuItemType.KDP -> "button_verifyOtherBu_kdp_verify"
        }

    val unverifiedBtnMembershipContentDesc: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "button_oneLoginOverview_k11_verify"
            OneLoginVerifyBuItemType.NWC -> "button_oneLoginOverview_nwc_verify"
            OneLoginVerifyBuItemType.KDP -> ""
        }

    val viewContentDesc: String
        get() = when (type) {
            OneLoginVerifyBuItemType.K11 -> "view_oneLoginOverview_k11"
            OneLoginVerifyBuItemType.NWC -> "view_oneLoginOverview_nwc"
            OneLoginVerifyBuItemType.KDP -> "view_oneLoginOverview_kdp"
        }
}
