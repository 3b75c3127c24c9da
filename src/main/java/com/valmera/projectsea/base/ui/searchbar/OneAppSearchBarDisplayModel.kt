/*
 * Describes what the search bar shows: a focus flag, hint text, cursor and background drawables, a
 * right icon action and accessibility text. The primary constructor defaults the cursor and
 * background to bundled drawables. The secondary constructor takes many other names for the same
 * fields and folds each group into one value, falling back to defaults.
 */
package com.valmera.projectsea.base.ui.searchbar

import com.valmera.projectsea.base.R

/**
 * In the secondary constructor each field takes the first non-null argument of its group, in the
 * order listed. For example, hint = null, placeHolderText = "Find" and textSearchHint = "x" give
 * "Find", and all null gives an empty hint. The focus flag is false when every flag is null. There
 * the cursor and background never come out null, whereas the primary constructor keeps an explicit
 * null.
 */
data class OneAppSearchBarDisplayModel(
    val allowFocusEditText: Boolean,
    val hint: String,
    val cursor: Int? = R.drawable.drawable_editext_cursor_kdp,//default cursor
    val bgDrawable: Int? = R.drawable.bg_search_kdp_edit_text,//default bg
    val onClickIconRight: (() -> Unit)? = null,
    val contentDescriptionEditText: String? = null
) {
    /**
     * The form other screens call with: the focus flag, hint, cursor, background and clear action
     * under their own names. A call naming only the fields above takes the primary constructor.
     */
    constructor(
        allowFocusEditText: Boolean? = null, hint: String? = null, cursor: Int? = null, bgDrawable: Int? = null,
        onClickIconRight: (() -> Unit)? = null, contentDescriptionEditText: String? = null,
        isClearIconInEditText: Boolean? = null, showDeleteIcon: Boolean? = null, isHintColorBlack: Boolean? = null,
        displayIcon: Boolean? = null,
        placeHolderText: String? = null, textSearchHint: String? = null, hintTextKey: String? = null,
        cursorDrawable: Int? = null, cursorTintIcon: Int? = null, cursorDrawableId: Int? = null,
        editTextCursorTint: Int? = null,
        backgroundDrawable: Int? = null, bgEdittext: Int? = null, bgSearchId: Int? = null, background: Int? = null,
        onClearWithDelay: (() -> Unit)? = null, leftClickListener: (() -> Unit)? = null,
        onCancelClick: (() -> Unit)? = null,
    ) : this(
        allowFocusEditText = allowFocusEditText ?: isClearIconInEditText ?: showDeleteIcon ?: isHintColorBlack
            ?: displayIcon ?: false,
        hint = hint ?: placeHolderText ?: textSearchHint ?: hintTextKey ?: "",
        cursor = cursor ?: cursorDrawable ?: cursorTintIcon ?: cursorDrawableId ?: editTextCursorTint
            ?: R.drawable.drawable_editext_cursor_kdp,
        bgDrawable = bgDrawable ?: backgroundDrawable ?: bgEdittext ?: bgSearchId ?: background
            ?: R.drawable.bg_search_kdp_edit_text,
        onClickIconRight = onClickIconRight ?: onClearWithDelay ?: leftClickListener ?: onCancelClick,
        contentDescriptionEditText = contentDescriptionEditText,
    )
}
