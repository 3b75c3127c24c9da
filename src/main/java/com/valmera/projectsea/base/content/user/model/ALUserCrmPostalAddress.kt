/*
 * Holds an address in parts, each nullable and null by default, so any subset may be set.
 */
package com.valmera.projectsea.base.content.user.model

data class ALUserCrmPostalAddress(
    val area: String? = null,
    val district: String? = null,
    val street: String? = null,
    val building: String? = null,
    val flat: String? = null,
    val displayAddress: String? = null
)
