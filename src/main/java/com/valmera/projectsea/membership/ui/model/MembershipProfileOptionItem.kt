/*
 * Holds a profile option's title, type and optional content description (null by default).
 */
package com.valmera.projectsea.membership.ui.model

data class MembershipProfileOptionItem(
    val title: String,
    val type: MembershipProfileOptionType,
    val contentDescription: String? = null
)
