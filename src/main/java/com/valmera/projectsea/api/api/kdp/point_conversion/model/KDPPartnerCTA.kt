/*
 * Partner call-to-action data whose fields are all nullable and default to null.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.model

import com.valmera.projectsea.base.bundle.base.AppCtaAction

data class KDPPartnerCTA(
	val title: String? = null,
	val type: String? = null,
	val destination: String? = null,
	val dataId: String? = null,
	val url: String? = null
) {
	/**
	 * Passes type, destination, dataId and url to AppCtaAction in that order; title is not passed
	 * on.
	 */
	fun toCtaAction(): AppCtaAction = AppCtaAction(type, destination, dataId, url)
}
