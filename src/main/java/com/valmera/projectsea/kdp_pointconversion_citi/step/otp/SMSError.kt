package com.valmera.projectsea.kdp_pointconversion_citi.step.otp

/**
 * Server error codes of the OTP validation that the OTP step handles apart from the inline
 * message. The codes are the constants' names, as the conversion step's "INVALID_STATUS".
 */
enum class SMSError(val errorCode: String) {
    OTP_VALIDATION_ERROR_BLOCKED("OTP_VALIDATION_ERROR_BLOCKED"),
    INVALID_STATUS("INVALID_STATUS"),
    OTP_VALIDATION_ERROR_MAXIMUM_TRIED("OTP_VALIDATION_ERROR_MAXIMUM_TRIED")
}
