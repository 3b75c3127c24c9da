/*
 * Shows OfflineKeyMultiFlatItem rows with one holder type. No diff callback is passed, and the
 * holder adds no code of its own, so binding and item clicks are handled entirely by
 * BaseListAdapter and BaseViewHolder.
 */
package com.valmera.projectsea.key_app.offlinekey.multiflat

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.key_app.databinding.ViewOfflineKeyPageMultiFlatItemBinding

class OfflineKeyMultiFlatAdapter :
    BaseListAdapter<OfflineKeyMultiFlatItem>() {
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OfflineKeyMultiFlatItem> {
        // viewType is ignored, and every row inflates the same layout.
        val binding = ViewOfflineKeyPageMultiFlatItemBinding.inflate(layoutInflater, parent, false)
        return ItemViewHolder(binding)
    }

    class ItemViewHolder(
        override val binding: ViewOfflineKeyPageMultiFlatItemBinding
    ) : BaseViewHolder<OfflineKeyMultiFlatItem>(binding)
}
