package com.valmera.projectsea.one_login.model.k11

/** What the K11 SMS verification leads to. */
enum class OneLoginLoginRoute {
    PASSWORD
}
