package com.valmera.projectsea.one_login.register.regsuccess.model

/** Whether joining a membership went through or still has steps left. */
enum class OneLoginRegSuccessItemStatus {
    JOINED,
    INCOMPLETE
}
