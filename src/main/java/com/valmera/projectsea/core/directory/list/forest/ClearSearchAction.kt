/*
 * Empties the forest directory search box in place when invoked as a no-argument function.
 */
package com.valmera.projectsea.core.directory.list.forest

import com.valmera.projectsea.databinding.TheForestDirectoryListFragmentBinding

class ClearSearchAction(
    private val binding: TheForestDirectoryListFragmentBinding,
) : () -> Unit {

    override fun invoke() {
        binding.clSearch.edtSearch.text.clear()
    }
}
