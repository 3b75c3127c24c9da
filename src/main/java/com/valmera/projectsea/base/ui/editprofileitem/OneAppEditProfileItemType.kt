package com.valmera.projectsea.base.ui.editprofileitem

/** How a profile row behaves: editable (its edit label opens the editor), or shown with its verify state. */
enum class OneAppEditProfileItemType {
    EDIT,
    DISPLAY_WITH_VERIFY,
}
