package com.valmera.projectsea.loginregister.kdp.al.registerform.success

/** How the KDP account reached the success page: newly registered or bound to an existing one. */
enum class EntryType {
    NEW,
    BIND
}
