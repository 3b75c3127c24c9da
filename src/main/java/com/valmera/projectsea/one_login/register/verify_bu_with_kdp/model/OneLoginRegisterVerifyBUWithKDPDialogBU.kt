/*
 * Names the BU the popup shows for a bound one-login BU: AL becomes NWC, while K11 and KDP keep
 * their names.
 */
package com.valmera.projectsea.one_login.register.verify_bu_with_kdp.model

import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU

/** A BU shown in the "already joined one login" popup. */
enum class OneLoginRegisterVerifyBUWithKDPDialogBU {
    K11,
    NWC,
    KDP;

    companion object {
        /**
         * Null in gives null out; the when is exhaustive, so any new OneLoginBoundOneLoginBU
         * constant must get a branch here.
         */
        fun getByOneLoginBoundOneLoginBU(bu: OneLoginBoundOneLoginBU?): OneLoginRegisterVerifyBUWithKDPDialogBU? = when (bu) {
            OneLoginBoundOneLoginBU.AL -> NWC
            OneLoginBoundOneLoginBU.K11 -> K11
            OneLoginBoundOneLoginBU.KDP -> KDP
            null -> null
        }
    }
}
