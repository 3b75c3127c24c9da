package com.valmera.projectsea.one_login_ciam.flow.model

/** Where the CIAM (Authgear) SDK set-up stands: not started yet, configured, or failed. */
enum class OneAppCIAMConfigStatus {
    NOT_STARTED,
    SUCCESS,
    FAIL
}
