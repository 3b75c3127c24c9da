package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

/** Why the AL user is loaded again: to fill the form on landing, or to store it after binding. */
enum class EndPoint {
    LANDING,
    BIND_SUCCESS
}
