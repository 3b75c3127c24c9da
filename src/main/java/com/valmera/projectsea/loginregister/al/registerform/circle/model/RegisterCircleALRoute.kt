package com.valmera.projectsea.loginregister.al.registerform.circle.model

/** The next step of the Circle registration form. */
enum class RegisterCircleALRoute {
    ADDRESS,
    PERSONALISED_CONTENT,
    SUCCESS
}
