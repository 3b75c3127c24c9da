/*
 * Keeps three candidate user ids and picks the Crashlytics user id again whenever any one is set.
 * The order is oneId, then k11, then nwc, and null or empty values are skipped. If none is usable,
 * the id is removed.
 */
package com.valmera.projectsea.base.crashlytics

object OneAppCrashlyticsUserId {

	var oneId: String? = null
		set(value) {
			field = value
			applyPreferredUserId()
		}

	var nwc: String? = null
		set(value) {
			field = value
			applyPreferredUserId()
		}

	var k11: String? = null
		set(value) {
			field = value
			applyPreferredUserId()
		}

	private fun applyPreferredUserId() {
		when {
			oneId?.isNotEmpty() == true -> OneAppCrashlyticsLogger.setUserId(oneId!!)
			k11?.isNotEmpty() == true -> OneAppCrashlyticsLogger.setUserId(k11!!)
			nwc?.isNotEmpty() == true -> OneAppCrashlyticsLogger.setUserId(nwc!!)
			else -> OneAppCrashlyticsLogger.removeUserId()
		}
	}
}
