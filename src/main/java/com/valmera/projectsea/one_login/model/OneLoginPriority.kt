package com.valmera.projectsea.one_login.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

/**
 * A business unit in the order of the system variable one_login_bu_gen_priority ("kdp,k11,nwc"),
 * with the one-login purpose that targets it.
 */
enum class OneLoginPriority(val key: String, val targetBU: OneLoginPurpose) {
    KDP("kdp", OneLoginPurpose.KDP),
    K11("k11", OneLoginPurpose.K11),
    NWC("nwc", OneLoginPurpose.NWC);

    companion object {
        /** The priority whose key is exactly [key]; null for anything else. */
        @JvmStatic
        fun getOneLoginPriority(key: String): OneLoginPriority? = values().firstOrNull { it.key == key }
    }
}
