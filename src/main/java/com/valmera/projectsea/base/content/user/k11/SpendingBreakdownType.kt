package com.valmera.projectsea.base.content.user.k11

/** The period a K11 member's upgrade spending target counts over (the API's target_type). */
enum class SpendingBreakdownType(val key: String) {
    MONTHLY("monthly"),
    YEARLY("yearly");

    companion object {
        /** Exact match; any other or missing type gives null. */
        @JvmStatic
        fun getTypeByKey(key: String?): SpendingBreakdownType? = values().firstOrNull { it.key == key }
    }
}
