package com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose

/**
 * A BU already bound to the one-login account. key is the BU code in the API's bound_one_login
 * list (the one-login API's codes, as OneLoginPurpose.apiKey); firebaseName goes into analytics.
 */
enum class OneLoginBoundOneLoginBU(val key: String, val firebaseName: String) {
    AL(OneLoginPurpose.NWC.apiKey, OneLoginPurpose.NWC.firebaseName),
    K11(OneLoginPurpose.K11.apiKey, OneLoginPurpose.K11.firebaseName),
    KDP(OneLoginPurpose.KDP.apiKey, OneLoginPurpose.KDP.firebaseName);

    companion object {
        fun getByKey(key: String): OneLoginBoundOneLoginBU? = values().firstOrNull { it.key == key }

        fun getByPurpose(purpose: OneLoginPurpose): OneLoginBoundOneLoginBU = when (purpose) {
            OneLoginPurpose.NWC -> AL
            OneLoginPurpose.K11 -> K11
            else -> KDP
        }
    }
}
