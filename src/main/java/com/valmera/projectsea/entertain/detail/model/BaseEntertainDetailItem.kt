/*
 * Models the data an entertainment detail screen shows: nullable text fields plus Android view
 * visibility flags (VISIBLE or GONE) derived from whether each text is present. Implementers
 * supply the raw fields and tvDollarVisibility. The default getters recompute the flags and the
 * combined location string on every access, so they always follow the current field values.
 */
package com.valmera.projectsea.entertain.detail.model

import android.view.View

interface BaseEntertainDetailItem {
    val name: String?
    val location: String?
    val mall: String?
    val locationOtherInfo: String?
    val mallFloor: String?
    val openingTime: String?
    val telephone: String?
    val entertainmentTags: List<String>
    val targetUrl: String?
    val bannerUrl: String?
    val description: String?
    val timetable: String?
    val termsAndConditions: String?
    val displayBottomButton: Boolean
    val locationMap: String?
    val tvDollarVisibility: Int
    val displayBottomButtonVisibility: Int
        get() = if (displayBottomButton) View.VISIBLE else View.GONE
    /**
     * These text checks use isNullOrEmpty, so whitespace-only text still counts as present, unlike
     * displayLocation, which drops blank parts.
     */
    val descriptionVisibility: Int
        get() = if (description.isNullOrEmpty()) View.GONE else View.VISIBLE
    val timetableVisibility: Int
        get() = if (timetable.isNullOrEmpty()) View.GONE else View.VISIBLE
    val termsAndConditionsVisibility: Int
        get() = if (termsAndConditions.isNullOrEmpty()) View.GONE else View.VISIBLE
    val llOpeningTimeVisibility: Int
        get() = if (openingTime.isNullOrEmpty()) View.GONE else View.VISIBLE
    val llPhoneVisibility: Int
        get() = if (telephone.isNullOrEmpty()) View.GONE else View.VISIBLE
    /**
     * Joins the non-blank locationOtherInfo, mallFloor and location with ", ", then puts a
     * non-blank mall in front, separated by a space. Example: mall "M", mallFloor "3F", location
     * "Rd" gives "M 3F, Rd"; if every part is blank the result is "".
     */
    val displayLocation: String
        get() = listOf(
            locationOtherInfo
                .takeIf { it.isNullOrBlank().not() },
            mallFloor
                .takeIf { it.isNullOrBlank().not() },
            location
                .takeIf { it.isNullOrBlank().not() },
        )
            .filterNotNull()
            .joinToString(", ")
            .let { siteLocation ->
                listOf(
                    mall
                        .takeIf { it.isNullOrBlank().not() },
                    siteLocation
                        .takeIf { it.isNotBlank() }
                ).filterNotNull()
                    .joinToString(" ")
            }
    /**
     * This is GONE only when mall, locationOtherInfo, mallFloor and location are all null or
     * blank.
     */
    val llLocationVisibility: Int
        get() = if (displayLocation.isEmpty()) View.GONE else View.VISIBLE
}
