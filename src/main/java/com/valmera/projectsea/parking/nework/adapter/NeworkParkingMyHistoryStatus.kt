package com.valmera.projectsea.parking.nework.adapter

import androidx.annotation.ColorRes
import com.valmera.projectsea.parking.R

/**
 * A parking booking's status in the my-history list and detail: [catName] is the label's app
 * string key (also the history sub-tab's title), [color] the label's colour resource.
 * The back end's status codes are not in the tree: a status is matched by its name, ignoring case
 * (check with the back end); an unknown code counts as submitted.
 */
enum class NeworkParkingMyHistoryStatus(val catName: String, @ColorRes val color: Int) {
    ARRIVED("v4_al_nework_parking_history_tab_arrived", R.color.al_blue_5),
    SUBMITTED("v4_al_nework_parking_history_tab_submitted", R.color.common_neutral_5),
    CANCELLED1("v4_al_nework_parking_history_tab_cancelled", R.color.common_neutral_4),
    OVERDUE("v4_al_nework_parking_history_tab_overdue", R.color.al_red_4);

    companion object {
        fun getHistoryStatusByKey(key: String): NeworkParkingMyHistoryStatus =
            values().firstOrNull { it.name.equals(key, ignoreCase = true) } ?: SUBMITTED
    }
}
