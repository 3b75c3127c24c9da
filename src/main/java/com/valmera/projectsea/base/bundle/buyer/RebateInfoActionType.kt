package com.valmera.projectsea.base.bundle.buyer

/** What the rebate page offers for a purchase: apply, resubmit, or nothing. */
enum class RebateInfoActionType(val action: String) {
    Apply("apply"),
    Resubmit("resubmit"),
    Null("");

    companion object {
        /** The progress item's action, lowercased; anything else offers nothing. */
        fun getActionType(action: String): RebateInfoActionType =
            values().firstOrNull { it != Null && it.action == action } ?: Null
    }
}
