package com.valmera.projectsea.api.api.kdp.point_conversion

/**
 * Which terms and conditions of a point-conversion partner to load: the partner landing's or the
 * enrollment's. [stringValue] is the "type" query of v1/point_conversions/{id}/terms_and_condition.
 */
enum class TNCType(val stringValue: String) {
    Landing("landing"),
    Enrollment("enrollment");

    companion object {
        /**
         * The type whose name or string value matches [value], ignoring case; Landing otherwise.
         */
        fun from(value: String?): TNCType =
            entries.firstOrNull { it.stringValue.equals(value, true) || it.name.equals(value, true) } ?: Landing
    }
}
