package com.valmera.projectsea.base.ui.searchbar

import com.valmera.projectsea.base.R

/**
 * cursor and bgDrawable are drawable resource ids; null is allowed in place of the defaults.
 */
data class OneAppSearchBarDisplayModel(
    val allowFocusEditText: Boolean,
    val hint: String,
    val cursor: Int? = R.drawable.drawable_editext_cursor_kdp,//default cursor
    val bgDrawable: Int? = R.drawable.bg_search_kdp_edit_text,//default bg
    val onClickIconRight: (() -> Unit)? = null,
    val contentDescriptionEditText: String? = null
)
