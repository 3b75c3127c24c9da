/*
 * Display values for the detail page, with nulls already replaced by empty strings in the
 * presenter.
 */
package com.valmera.projectsea.core.atelier.privilege.other.detail

data class AtelierOtherDetailViewModel (
    var imageUrl : String,
    var title : String,
    var description : String,
    var displayBottomButton: Boolean,
    var bottomButtonText : String
)
