package com.valmera.projectsea.core.directory

import android.view.View
import android.widget.TextView

/**
 * "Clear filter" on the shop list: the button hides and the activity resets every category and
 * floor selection as applied, which refreshes the list it shows.
 */
class ClearFilterAction(
    private val view: TextView,
    private val fragment: DirectoryCategoryFragment,
    private val type: DirectoryCategoryFragment.AdapterType,
) : () -> Unit {

    override fun invoke() {
        view.visibility = View.GONE
        (fragment.requireActivity() as DirectoryActivity).resetAllFilter()
    }
}
