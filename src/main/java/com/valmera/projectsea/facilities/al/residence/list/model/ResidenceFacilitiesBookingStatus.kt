package com.valmera.projectsea.facilities.al.residence.list.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.facilities.R

/**
 * A residence facility booking's status, named as the back end sends it (the models map the
 * response's status with valueOf): cancelled, pending payment, paid. [statusTextColor] colours
 * the status text of the list row and the detail page.
 */
enum class ResidenceFacilitiesBookingStatus(@ColorRes val statusTextColor: Int) {
    CAN(R.color.al_red_4),
    PEND(R.color.common_neutral_5),
    PAID(R.color.al_blue_5)
}
