/*
 * Maps a UI action string to the pay button's display model. The label is always the same
 * localized pay text, and only the button's status depends on the action.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString

object PayButtonMapper : (String) -> OneAppButtonDisplayModel {
    override fun invoke(it: String): OneAppButtonDisplayModel {
        // Only the exact confirm-booking action string shows the loading state; any other value,
        // including an empty string, leaves the button enabled.
        return if (it == "ACTION_CONFIRM_BOOKING_CLICK") {
            OneAppButtonDisplayModel(label = "v4_al_facilities_reservation_booking_confirmation_drawer_pay_btn".getAppString(), status = OneAppButtonStatus.LOADING)
        } else {
            OneAppButtonDisplayModel(label = "v4_al_facilities_reservation_booking_confirmation_drawer_pay_btn".getAppString(), status = OneAppButtonStatus.ENABLE)
        }
    }
}
