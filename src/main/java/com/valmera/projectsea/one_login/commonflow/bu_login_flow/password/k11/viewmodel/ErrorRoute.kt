package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel

/** Where the K11 password login's error dialog leads: the SMS code or back to the login input. */
enum class ErrorRoute {
    OTP,
    LOGIN_INPUT
}
