/*
 * Holds a mutable title paired with a mapping name.
 */
package com.valmera.projectsea.core.store.landing

data class StoreLandingAdditionalInfoViewModel(
    var title: String,
    var mappingName: String
)
