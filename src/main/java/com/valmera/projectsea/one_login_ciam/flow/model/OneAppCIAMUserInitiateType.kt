package com.valmera.projectsea.one_login_ciam.flow.model

/** Which CIAM flow the user started: login, sign-up or KDP binding. */
enum class OneAppCIAMUserInitiateType {
    Login,
    SignUp,
    KDPBinding
}
