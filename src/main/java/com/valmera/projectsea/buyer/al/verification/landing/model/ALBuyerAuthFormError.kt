package com.valmera.projectsea.buyer.al.verification.landing.model

/**
 * Custom error codes a 417 reply to the buyer details form carries (the tree shows no back-end
 * value, so each code is the constant's own name).
 */
enum class ALBuyerAuthFormError(val errorCode: String) {
    BUYER_VERIFY_FAIL("BUYER_VERIFY_FAIL"),
    SEND_SMS_FAIL("SEND_SMS_FAIL")
}
