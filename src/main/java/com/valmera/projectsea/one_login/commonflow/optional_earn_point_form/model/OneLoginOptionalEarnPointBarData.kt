/*
 * Immutable holder for a single earned flag, compared by value as a data class.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form.model

data class OneLoginOptionalEarnPointBarData(
    val isEarned: Boolean
)
