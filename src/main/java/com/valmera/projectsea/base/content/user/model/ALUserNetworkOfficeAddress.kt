/*
 * Groups one member's office placement, from company and tower down to unit, floor and flat, with
 * numeric ids and Boolean flags, as an immutable value.
 */
package com.valmera.projectsea.base.content.user.model

/**
 * Every property defaults to null, so a partial record builds with no arguments, and data class
 * equality compares all twenty fields.
 */
data class ALUserNetworkOfficeAddress(
	val companyName: String? = null,
	val flat: String? = null,
	val floor: String? = null,
	val gender: String? = null,
	val isAdmin: Boolean? = null,
	val isCarparkAdmin: Boolean? = null,
	val isVerified: Boolean? = null,
	val jobLevelName: String? = null,
	val jobNatureName: String? = null,
	val memberId: Int? = null,
	val memberName: String? = null,
	val superUser: Boolean? = null,
	val towerAddress: String? = null,
	val towerCompanyId: Int? = null,
	val towerCompanyStaffId: Int? = null,
	val towerId: Int? = null,
	val towerName: String? = null,
	val towerNameGA: String? = null,
	val unitId: Int? = null,
	val unitName: String? = null
)
