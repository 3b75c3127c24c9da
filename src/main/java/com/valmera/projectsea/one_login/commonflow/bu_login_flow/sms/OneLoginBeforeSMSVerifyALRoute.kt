package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms

/** Where the AL login goes instead of the SMS step: the hotline dialog, or back to the password page. */
enum class OneLoginBeforeSMSVerifyALRoute {
    DIALOG_HOT_LINE,
    PASSWORD
}
