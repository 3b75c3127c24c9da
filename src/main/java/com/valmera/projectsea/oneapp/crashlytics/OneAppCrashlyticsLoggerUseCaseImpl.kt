/*
 * Sends app logging to Firebase Crashlytics, turning events, messages and receipt upload failures
 * into non-fatal reports tagged with custom keys. Every method that sets keys first blanks the
 * whole key set through resetCustomKeys, so keys from an earlier report don't carry over to the
 * next one. logThrowable and the user id methods leave the keys untouched.
 */
package com.valmera.projectsea.oneapp.crashlytics

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmera.projectsea.base.crashlytics.CrashlyticsLogger

/**
 * Implementation for CrashlyticsLogger
 */
class OneAppCrashlyticsLoggerUseCaseImpl(private val crashlytics: FirebaseCrashlytics) : CrashlyticsLogger {
    /**
     * Writes an empty string to each of the 14 keys that any method here sets. A key name used
     * below but missing from this list would keep its last value on later reports.
     */
    private fun resetCustomKeys() {
        // Clear custom keys left over from a previous log before setting new ones
        crashlytics.setCustomKey("source", "")
        crashlytics.setCustomKey("updateScope", "")
        crashlytics.setCustomKey("code", "")
        crashlytics.setCustomKey("errorAPIPath", "")
        crashlytics.setCustomKey("errorStatus", "")
        crashlytics.setCustomKey("mallCode", "")
        crashlytics.setCustomKey("userId", "")
        crashlytics.setCustomKey("platform", "")
        crashlytics.setCustomKey("feature", "")
        crashlytics.setCustomKey("receipt_type", "")
        crashlytics.setCustomKey("receipt_id", "")
        crashlytics.setCustomKey("batch_id", "")
        crashlytics.setCustomKey("first_name", "")
        crashlytics.setCustomKey("last_name", "")
    }

    /**
     * Initialize the CrashlyticsLogger
     */
    override fun init() {
        // Turns on report collection at runtime, overriding any manifest setting.
        crashlytics.setCrashlyticsCollectionEnabled(true)
    }

    /**
     * Log an event to Crashlytics
     */
    override fun logEvent(source: String, updateScope: String, code: String) {
        resetCustomKeys()

        crashlytics.setCustomKey("source", source)
        crashlytics.setCustomKey("updateScope", updateScope)
        crashlytics.setCustomKey("code", code)

        // A bare Throwable has no message, so the keys set just above and this call site's stack
        // trace are what tell these reports apart.
        crashlytics.recordException(Throwable())
    }

    /**
     * Log a message to Crashlytics
     */
    override fun logMessage(message: String) {
        resetCustomKeys()

        // The message goes into the log buffer that is attached to the next recorded report, so a
        // throwaway Throwable is recorded right after it.
        crashlytics.log(message)
        crashlytics.recordException(Throwable())
    }

    /**
     * Log a receipt upload error to Firebase Crashlytics with relevant metadata.
     */
    override fun logReceiptUploadError(
        apiPath: String,
        statusCode: String,
        mallCode: String,
        userId: String,
        receiptType: String?,
        receiptId: String?,
        batchId: String?,
        firstName: String?,
        lastName: String?
    ) {
        resetCustomKeys()

        crashlytics.setCustomKey("errorAPIPath", apiPath)
        crashlytics.setCustomKey("errorStatus", statusCode)
        // Platform and feature are fixed values for every receipt upload report.
        crashlytics.setCustomKey("platform", "android")
        crashlytics.setCustomKey("feature", "receipt_upload")
        crashlytics.setCustomKey("mallCode", mallCode)
        crashlytics.setCustomKey("userId", userId)
        // Nullable fields are set only when present. Because the keys were reset first, a missing
        // field shows as empty rather than as the previous upload's value.
        receiptType?.let { crashlytics.setCustomKey("receipt_type", it) }
        receiptId?.let { crashlytics.setCustomKey("receipt_id", it) }
        firstName?.let { crashlytics.setCustomKey("first_name", it) }
        lastName?.let { crashlytics.setCustomKey("last_name", it) }
        batchId?.let { crashlytics.setCustomKey("batch_id", it) }

        // For statusCode "500" and apiPath "/receipts", the message reads "Receipt upload failed
        // with status 500 for API: /receipts".
        val exception = Exception("Receipt upload failed with status $statusCode for API: $apiPath")

        crashlytics.recordException(exception)
    }

    /**
     * Log an exception to Crashlytics
     */
    override fun logThrowable(throwable: Throwable) {
        // Records the caller's throwable as it is, without a reset, so keys from the previous log
        // call stay attached.
        crashlytics.recordException(throwable)
    }

    override fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
    }

    override fun removeUserId() {
        // Clears the user identifier by overwriting it with an empty string.
        crashlytics.setUserId("")
    }
}
