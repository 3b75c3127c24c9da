package com.valmera.projectsea.kdpay.model

/**
 * Status of a burn pay code confirmation. A value the app does not know reads as UNKNOWN.
 */
enum class KDPayBurnPayCodeStatus {
    COMPLETED,
    UNKNOWN;

    companion object {
        fun from(value: String?): KDPayBurnPayCodeStatus =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
