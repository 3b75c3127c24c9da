/*
 * Display-ready values for the general-content screen. toViewModel fills each string with a
 * non-null value.
 */
package com.valmera.projectsea.core.general.generalcontent

data class GeneralContentViewModel (
    var title: String,
    var description: String,
    var bottomButtonText: String,
    var displayBottomButton: Boolean,
    var imageUrl: String,
    var gaTitle: String
)
