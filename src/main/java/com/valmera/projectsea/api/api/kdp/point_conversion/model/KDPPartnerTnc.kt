/*
 * Partner terms entry: title is optional, but desc must always be given.
 */
package com.valmera.projectsea.api.api.kdp.point_conversion.model

data class KDPPartnerTnc(
	val title: String? = null,
	val desc: String
)
