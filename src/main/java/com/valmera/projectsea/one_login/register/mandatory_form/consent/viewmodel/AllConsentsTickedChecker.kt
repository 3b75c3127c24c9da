/*
 * Reduces a ConsentTick to one answer for whether all consents count as ticked, with a bypass flag
 * that skips the check.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick

class AllConsentsTickedChecker {
    // Null when bypassed; otherwise true unless any consent is explicitly unticked
    suspend fun isAllConsentTicked(
        consentTick: ConsentTick,
        bypass: Boolean
    ): Boolean? {
        return if (!bypass) {
            // Null passes: isK11Tick = null with the rest true gives true.
            consentTick.isOneIdTick != false &&
                consentTick.isK11Tick != false &&
                consentTick.isKdpTick != false &&
                consentTick.isNwcTick != false
        } else {
            null
        }
    }
}
