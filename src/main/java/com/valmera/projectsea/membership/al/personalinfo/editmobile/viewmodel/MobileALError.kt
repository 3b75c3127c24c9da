package com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel

/** Custom error codes of a 417 answer that mean the new mobile number is already registered. */
enum class MobileALError(val errorCode: String) {
    REGISTER1("REGISTER1"),
    REGISTER2("REGISTER2"),
    REGISTER3("REGISTER3")
}
