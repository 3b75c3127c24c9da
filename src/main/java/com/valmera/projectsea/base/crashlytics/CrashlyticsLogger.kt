/*
 * Contract for a crash-reporting backend. It covers user identity, free messages, throwables,
 * receipt upload failures with optional receipt and name details, and coded events keyed by source
 * and update scope.
 */
package com.valmera.projectsea.base.crashlytics

interface CrashlyticsLogger {

	fun init()

	fun setUserId(userId: String)

	fun removeUserId()

	fun logMessage(message: String)

	fun logThrowable(throwable: Throwable)

	fun logReceiptUploadError(
		apiPath: String,
		statusCode: String,
		mallCode: String,
		userId: String,
		receiptType: String? = null,
		receiptId: String? = null,
		batchId: String? = null,
		firstName: String? = null,
		lastName: String? = null
	)

	fun logEvent(
		source: String,
		updateScope: String,
		code: String
	)
}
