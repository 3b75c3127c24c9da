/*
 * Holds one user's office record: tower, company, job details and role flags.
 */
package com.valmera.projectsea.base.content.user.model

/**
 * Only towerNameGA has a default; isVerified must be passed but may be null.
 */
data class ALUserNetworkOffice(
    val towerId: Int,
    val towerName: String,
    val towerNameGA: String? = null,
    val towerAddress: String,
    val otherJobNature: String,
    val jobNatureName: String,
    val jobLevelName: String,
    val floor: String,
    val photoPath: String,
    val companyName: String,
    val isVerified: Boolean?,
    val towerCompanyId: Int,
    val unitId: Int,
    val isSuperUser: Boolean,
    val isCarparkAdmin: Boolean,
    val isAdmin: Boolean
)
