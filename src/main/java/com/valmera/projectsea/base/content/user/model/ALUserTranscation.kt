/*
 * Holds one property record with its price, serial number and nested ALUserUnit list, all
 * nullable.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserTranscation(
	val Property: String? = null,
	val PropertyCode: String? = null,
	val PropertyImg: String? = null,
	val Purchase_Actual_Price: Int? = null,
	val Units: List<ALUserUnit>? = null,
	val serial_no: Int? = null
)
