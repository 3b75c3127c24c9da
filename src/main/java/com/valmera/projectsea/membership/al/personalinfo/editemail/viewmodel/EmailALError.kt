package com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel

/** Custom error codes of a 417 answer that mean the new email is already registered. */
enum class EmailALError(val errorCode: String) {
    REGISTERED1("REGISTERED1"),
    REGISTERED2("REGISTERED2"),
    REGISTERED3("REGISTERED3")
}
