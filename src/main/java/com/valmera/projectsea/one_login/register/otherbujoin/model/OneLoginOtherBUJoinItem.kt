/*
 * Models one joinable entry: its type, selection flags, a minor-UI flag and a join button model.
 * All fields are vals, so changing one means making a copy.
 */
package com.valmera.projectsea.one_login.register.otherbujoin.model

import android.os.Parcelable
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginOtherBUJoinItem(
    val buItemType: OneLoginOtherBUJoinItemType,
    val isTnCPICSSelected: Boolean = false,
    val isConsentSelected: Boolean = false,
    val isConsentAffiliatesSelected: Boolean = false,
    val isMinorUI: Boolean,
    val joinBtnDisplayModel: OneAppButtonDisplayModel = OneAppButtonDisplayModel(
        getAppString("v5_gen_one_login_overviews_join_button"),
        OneAppButtonStatus.ENABLE,
        when (buItemType) {
            /**
             * The third button argument is picked per type; for example, KDP gives
             * button_oneLoginOverview_kdp_join. With no else branch, a new type fails to compile
             * until it is added here.
             */
            OneLoginOtherBUJoinItemType.K11 -> "button_oneLoginOverview_k11_join"
            OneLoginOtherBUJoinItemType.NWC -> "button_oneLoginOverview_nwc_join"
            OneLoginOtherBUJoinItemType.KDP -> "button_oneLoginOverview_kdp_join"
        }
    )
) : Parcelable {
    // Computed on each read and never written to the parcel, because Parcelize stores only
    // constructor properties; note that NWC maps to al.
    val firebaseName: String
        get() {
            return when (buItemType) {
                OneLoginOtherBUJoinItemType.K11 -> "k11"
                OneLoginOtherBUJoinItemType.NWC -> "al"
                OneLoginOtherBUJoinItemType.KDP -> "kdp"
            }
        }
}
