package com.valmera.projectsea.base.crashlytics

/**
 * A receipt upload call whose server errors are reported: apiPath names the call in the report,
 * eventName is the analytics event logged with it.
 */
enum class ReceiptUploadErrorType(val apiPath: String, val eventName: String) {
    CAR_PARK_RECEIPT_UPLOAD("CAR_PARK_RECEIPT_UPLOAD", "CAR_PARK_RECEIPT_UPLOAD"),
    CAR_PARK_RECEIPT_CONFIRMATION("CAR_PARK_RECEIPT_CONFIRMATION", "CAR_PARK_RECEIPT_CONFIRMATION"),
    OLD_K11_RECEIPT("OLD_K11_RECEIPT", "OLD_K11_RECEIPT"),
}
