package com.valmera.projectsea.loginregister.kdp.al.registerform.error

/** Custom error codes of the AL-KDP binding and registration. */
enum class ALKDPError(val errorCode: String) {
    A0000("A0000"),
    A0002("A0002"),
    A0004("A0004")
}
