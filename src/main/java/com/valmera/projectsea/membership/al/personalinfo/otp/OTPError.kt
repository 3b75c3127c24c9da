package com.valmera.projectsea.membership.al.personalinfo.otp

/** Custom error codes of the AL profile's SMS code check. */
enum class OTPError(val errorCode: String) {
    INCORRECT_PIN("INCORRECT_PIN"),
    USER_NOT_FOUND("USER_NOT_FOUND"),
    REGISTERED1("REGISTERED1"),
    REGISTERED2("REGISTERED2"),
    UNVERIFIED("UNVERIFIED")
}
