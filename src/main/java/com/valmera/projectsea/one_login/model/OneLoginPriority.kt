package com.valmera.projectsea.one_login.model

/**
 * A business unit in the order of the system variable one_login_bu_gen_priority ("kdp,k11,nwc").
 */
enum class OneLoginPriority(val key: String) {
    KDP("kdp"),
    K11("k11"),
    NWC("nwc");

    companion object {
        /** The priority whose key is exactly [key]; null for anything else. */
        @JvmStatic
        fun getOneLoginPriority(key: String): OneLoginPriority? = values().firstOrNull { it.key == key }
    }
}
