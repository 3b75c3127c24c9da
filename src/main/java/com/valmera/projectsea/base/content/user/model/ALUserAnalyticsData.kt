/*
 * Groups three optional string identifiers, each null by default so callers may omit any.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserAnalyticsData(
    val specialIdentityTag: String? = null,
    val userId: String? = null,
    val userType: String? = null
)
