package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

/** Custom error codes of a 417 answer to the AL registration form's checks. */
enum class FormErrorAL(val errorCode: String) {
    FORM_CHECK_EMAIL_REGISTERED("FORM_CHECK_EMAIL_REGISTERED")
}
