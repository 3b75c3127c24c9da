package com.valmera.projectsea.core.directory

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * The directory search field: the typed keyword filters the shops. A keyword typed on the category
 * list switches to the shop list.
 */
class SearchTextWatcher(
    private val text: EditText,
    private val fragment: DirectoryCategoryFragment,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        // A null editable leaves the stored keyword unchanged.
        if (editable == null) return
        fragment.keyWord = editable.toString()
        if (text.length() > 0 && fragment.adapterType == DirectoryCategoryFragment.AdapterType.Category) {
            fragment.updateAdapter(DirectoryCategoryFragment.AdapterType.SHOP_LIST)
        }
        fragment.applyFilter(fragment.selectedCategoryIds, fragment.selectedFloors)
    }
}
