/*
 * Maps an incoming Intent to a CIAMIntentType by delegating to the CIAM helper's new-intent
 * handling, exposed as a function value.
 */
package com.valmera.projectsea.oneapp

import android.content.Intent
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMIntentType
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper

object CIAMIntentTypeResolver : (Intent) -> CIAMIntentType {
    override fun invoke(intent: Intent): CIAMIntentType = OneAppCIAMHelper.onNewIntentAction(intent)
}
