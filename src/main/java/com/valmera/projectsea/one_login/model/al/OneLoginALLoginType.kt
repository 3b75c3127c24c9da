package com.valmera.projectsea.one_login.model.al

/** How an AL member signs in: with a phone number or with an e-mail address. */
enum class OneLoginALLoginType {
    PHONE,
    EMAIL
}
