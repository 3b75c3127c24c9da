/*
 * Clears every selected shop, restaurant and floor filter in the shared holder. It then brings the
 * fragment, the filter badge and the result label in line with the empty selection.
 */
package com.valmera.projectsea.core.directory.list.forest

import android.view.View
import android.widget.TextView
import com.valmera.projectsea.core.directory.list.DirectoryListFilterDataHolder
import com.valmera.projectsea.databinding.TheForestDirectoryListFragmentBinding

class ResetFiltersAction(
    private val view: TextView,
    private val fragment: TheForestDirectoryListFragment,
    private val binding: TheForestDirectoryListFragmentBinding,
) : () -> Unit {

    override fun invoke() {
        // Hides the view this action was built with.
        view.visibility = View.GONE

        val filterDataHolder = DirectoryListFilterDataHolder
        filterDataHolder.selectedShopCategoryList.clear()
        filterDataHolder.selectedRestaurantCategoryList.clear()
        filterDataHolder.selectedFloorList.clear()
        // Must come after the clears so the fragment refreshes against the emptied lists.
        fragment.updateFilterState()
        // The count is read from the holder after clearing, so the badge reflects the emptied
        // selection.
        binding.badgeBtnFilter.setBadgeCount(filterDataHolder.getSelectedItemSize())
        binding.tvSearchResult.visibility = View.GONE
    }
}
