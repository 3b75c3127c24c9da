package com.valmera.projectsea.laundry.al.orderhistory.detail.adapter

import androidx.annotation.ColorRes
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.laundry.R

/**
 * A step of an order's progress: done, the current one (PENDING: highlighted time) or one not
 * reached yet (WAITING: no time shown). [color] is the step dot's colour resource.
 * The server's status codes are not in the tree: a step is matched by its name, ignoring case
 * (check with the back end); an unknown code counts as not reached.
 */
enum class ALLaundryOrderProgressStatus(val icon: AssetFile.Image, @ColorRes val color: Int) {
    COMPLETED(AssetFile.Image("COMPLETED"), R.color.al_blue_5),
    PENDING(AssetFile.Image("PENDING"), R.color.al_blue_5),
    WAITING(AssetFile.Image("WAITING"), R.color.common_neutral_4);

    companion object {
        fun getStatusType(status: String): ALLaundryOrderProgressStatus =
            values().firstOrNull { it.name.equals(status, ignoreCase = true) } ?: WAITING
    }
}
