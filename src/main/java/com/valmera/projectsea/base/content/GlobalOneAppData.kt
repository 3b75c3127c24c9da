package com.valmera.projectsea.base.content

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable

/**
 * App-wide data the app keeps in memory while it runs. Only the members that nwd reads are here.
 */
object GlobalOneAppData {
    var oneAppSystemVariable: OneAppSystemVariable? = null

    val kdpInstantEarnVisaEnabled: Boolean
        get() = oneAppSystemVariable?.kdpVisaEnabled() == true

    val kdpInstantEarnMasterEnabled: Boolean
        get() = oneAppSystemVariable?.kdpMastercardEnabled == "1"

    val kdpInstantEarnOctopusEnabled: Boolean
        get() = oneAppSystemVariable?.kdpOctopusEnabled == "1"
}
