/*
 * Reacts to each finished edit of the search box and stores the typed keyword in the shared filter
 * holder. When the box holds any text, it also switches the fragment to the shop list. It then
 * asks the fragment to refresh its filter state.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.valmera.projectsea.core.directory.list.DirectoryListFilterDataHolder

class SearchKeywordWatcher(
    private val text: EditText,
    private val fragment: TheForestDirectoryListFragment,
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // no-op
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // no-op
    }

    override fun afterTextChanged(editable: Editable?) {
        if (editable == null) return
        val keyword: String
        // Length comes from the EditText rather than the editable. An empty box stores an empty
        // keyword and leaves the current list type unchanged.
        if (text.length() > 0) {
            // 검색어가 1개라도 있는 경우
            fragment.showList(TheForestDirectoryListFragment.Type.SHOP_LIST, fragment.listFilter)
            keyword = editable.toString()
        } else {
            // 검색어일 없는 경우
            keyword = ""
        }
        // The holder is updated before updateFilterState so the refresh sees the new keyword.
        DirectoryListFilterDataHolder.searchKeyword = keyword
        fragment.updateFilterState()
    }
}
