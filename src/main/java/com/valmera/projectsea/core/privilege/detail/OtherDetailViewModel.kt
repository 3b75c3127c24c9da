/*
 * Holds one privilege's detail display values; text fields arrive already non-null.
 */
package com.valmera.projectsea.core.privilege.detail

data class OtherDetailViewModel (
    var imageUrl: String,
    var title: String,
    var description: String,
    var displayBottomButton: Boolean,
    var bottomButtonText: String
)
