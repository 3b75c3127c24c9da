package com.valmera.projectsea.buyer.al.verification.sms.error

/**
 * Custom error codes a 417 reply to the OTP check carries (the tree shows no back-end value, so
 * each code is the constant's own name).
 */
enum class ALBuyerSMSError(val errorCode: String) {
    SMS_PIN_WRONG("SMS_PIN_WRONG"),
    BUYER_VERIFY_FAIL("BUYER_VERIFY_FAIL")
}
