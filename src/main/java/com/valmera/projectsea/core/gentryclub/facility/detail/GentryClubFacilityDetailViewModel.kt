/*
 * Holds the data for the facility detail screen: an image, text and an optional bottom button
 * label.
 */
package com.valmera.projectsea.core.gentryclub.facility.detail

data class GentryClubFacilityDetailViewModel(
    var imageUrl: String,
    var title: String,
    var description: String,
    var displayBottomButton: Boolean,
    var bottomButtonText: String
)
