/*
 * Forwards crash reporting to a CrashlyticsLogger that Koin resolves lazily, and adds two checks
 * on top. logK11User turns a user who lacks an account number, an access token or both into a
 * coded event. The event's source depends on how the user was last updated. Receipt upload
 * failures pass a filter that keeps only HTTP 500, 502 and 503. Each kept failure gets a mall and
 * a user, then goes to the crash logger and, as a named event, to the analytics tracker. The init
 * block calls logger.init(), so the backend is set up on the first use of any member.
 */
package com.valmera.projectsea.base.crashlytics

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString

import kotlin.Lazy

import org.koin.java.KoinJavaComponent

import retrofit2.HttpException

import timber.log.Timber

object OneAppCrashlyticsLogger {

	/**
	 * Koin resolves the logger only when the delegate below is first read, which happens in the
	 * init block.
	 */
	private val loggerLazy: Lazy<CrashlyticsLogger> = KoinJavaComponent.inject(CrashlyticsLogger::class.java)
	private val logger: CrashlyticsLogger by loggerLazy

	private val analyticsTrackerLazy: Lazy<AnalyticsTracker> = KoinJavaComponent.inject(AnalyticsTracker::class.java)
	private val analyticsTracker: AnalyticsTracker by analyticsTrackerLazy

	init {
		logger.init()
	}

	// Server error statuses that are reported for receipt uploads
	private val loggableStatusCodes = setOf(
		500,
		502,
		503
	)

	fun setUserId(userId: String) {
		logger.setUserId(userId)
	}

	fun removeUserId() {
		logger.removeUserId()
	}

	fun logMessage(msg: String) {
		logger.logMessage(msg)
	}

	fun logThrowable(e: Throwable) {
		logger.logThrowable(e)
	}

	/**
	 * Nothing is reported when both fields are present, or when lastUpdateUserScope is null.
	 * Example: accountNo null and accessToken "t" give code "2".
	 */
	fun logK11User(user: K11User) {
		// "1": account number and access token missing, "2": account number missing, "3": access token missing
		var errorCode: String? = null

		val accountNo = user.accountNo
		val accessToken = user.accessToken

		if (accountNo.isNullOrEmpty() && accessToken.isNullOrEmpty()) {
			errorCode = "1"
		} else if (accountNo.isNullOrEmpty()) {
			errorCode = "2"
		} else if (accessToken.isNullOrEmpty()) {
			errorCode = "3"
		}
		if (errorCode != null) {
			user.lastUpdateUserScope?.let { updateUserScope ->
				if (updateUserScope == UpdateUserScope.LoadCache) {
					logger.logEvent("Local", updateUserScope.name, errorCode)
				} else {
					logger.logEvent("API", updateUserScope.name, errorCode)
				}
			}
		}
	}

	private fun isLoggableStatusCode(statusCode: Int): Boolean {
		return statusCode in loggableStatusCodes
	}

	fun logReceiptUploadErrorIfApplicable(
		throwable: Throwable,
		errorType: ReceiptUploadErrorType,
		receiptType: String? = null,
		receiptId: String? = null,
		batchId: String? = null,
		firstName: String? = null,
		lastName: String? = null,
		mallCode: String? = null
	) {
		// Non-HTTP failures are dropped silently, and so are HTTP codes outside the set, such as
		// 404.
		if (throwable is HttpException) {
			val statusCode = throwable.code()
			if (isLoggableStatusCode(statusCode)) {
				reportReceiptUploadError(
					apiPath = errorType.apiPath,
					statusCode = statusCode.toString(),
					eventName = errorType.eventName,
					receiptType = receiptType,
					receiptId = receiptId,
					batchId = batchId,
					firstName = firstName,
					lastName = lastName,
					mallCode = mallCode
				)
			}
		}
	}

	private fun reportReceiptUploadError(
		apiPath: String,
		statusCode: String,
		eventName: String,
		receiptType: String? = null,
		receiptId: String? = null,
		batchId: String? = null,
		firstName: String? = null,
		lastName: String? = null,
		mallCode: String? = null
	) {
		// An explicit mallCode wins; otherwise the API key of the current location is used. userId
		// falls back to "unknown" when there is no account number.
		val resolvedMallCode = mallCode ?: GlobalOneAppData.curLocationMallCode.keyApi
		val userId = K11UserManager.getUserAccountNo() ?: "unknown"

		Timber.d("Logging receipt upload error: Event=$eventName, API=$apiPath, Status=$statusCode, Mall=$mallCode, User=$userId")

		logger.logReceiptUploadError(apiPath, statusCode, resolvedMallCode, userId, receiptType, receiptId, batchId, firstName, lastName)
		logAnalyticsReceiptUploadError(eventName, apiPath, statusCode, resolvedMallCode, userId, receiptType, receiptId, batchId, firstName, lastName)
	}

	private fun logAnalyticsReceiptUploadError(
		eventName: String,
		apiPath: String,
		statusCode: String,
		mallCode: String,
		userId: String,
		receiptType: String? = null,
		receiptId: String? = null,
		batchId: String? = null,
		firstName: String? = null,
		lastName: String? = null
	) {
		// Analytics errors are caught and only logged, so they cannot break the caller. The crash
		// logger call before this has no such guard.
		try {
			analyticsTracker.logEvent(eventName) {
				putParamString("errorAPIPath", apiPath)
				putParamString("errorStatus", statusCode)
				putParamString("mallCode", mallCode)
				putParamString("userId", userId)
				putParamString("platform", "android")
				putParamString("feature", "receipt_upload")
				putParamString("receipt_type", receiptType)
				putParamString("receipt_id", receiptId)
				putParamString("batch_id", batchId)
				putParamString("first_name", firstName)
				putParamString("last_name", lastName)
			}

			Timber.d("Analytics: Logged receipt upload error event: $eventName")
		} catch (e: Exception) {
			Timber.e(e, "Failed to log receipt upload error to Analytics")
		}
	}
}
