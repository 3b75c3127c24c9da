package com.valmera.projectsea.facilities.al.nework.list.model

import androidx.annotation.ColorRes
import com.valmera.projectsea.facilities.R

/**
 * A Nework facility booking's status: the my-booking list's sub-tab filter and the status text
 * colour ([statusTextColor]) of the list row and the detail page.
 * The back end's status codes are not in the tree: a code is matched by the status's name,
 * ignoring case (check with the back end); an unknown or missing code gives null.
 */
enum class FacilitiesMyBookingListItemStatus(@ColorRes val statusTextColor: Int) {
    APPROVED(R.color.al_blue_5),
    WAITING(R.color.common_neutral_5),
    REJECTED(R.color.al_red_4),
    OVERDUE(R.color.common_neutral_4);

    companion object {
        fun getTypeByCode(code: Int?): FacilitiesMyBookingListItemStatus? =
            values().firstOrNull { it.name.equals(code?.toString(), ignoreCase = true) }
    }
}
