package com.valmera.projectsea.one_login.model.k11

/** Custom error codes of the K11 SMS request and verification. */
enum class OneLoginK11SMSError(val errorCode: String) {
    EXPIRED_OTP("EXPIRED_OTP"),
    INVALID_OTP("INVALID_OTP"),
    SMS_RECORD_NOT_EXIST("SMS_RECORD_NOT_EXIST"),
    ATTEMPTED_WRONG_SMS_VERIFICATION_TOO_MANY_TIMES("ATTEMPTED_WRONG_SMS_VERIFICATION_TOO_MANY_TIMES"),
    EXCEED_SMS_REQUEST_DAILY_LIMIT("EXCEED_SMS_REQUEST_DAILY_LIMIT")
}
