/*
 * Shows a list of tower locations with at most one highlighted entry, or a placeholder row when
 * the list holds an Empty marker. getItemViewType maps each entry's subtype to a view type,
 * createViewHolder inflates the matching binding, and each holder fills its binding variables on
 * bind. The highlight state is shared through the adapter's selectedItemId, which every location
 * row compares with its own tower id on both full and payload binds. Tapping a location row sends
 * the ITEM_CLICK code and the row's current position to the inherited click listener.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.databinding.ViewListNoResultBinding
import com.valmera.projectsea.assetregister.databinding.ViewSelectionLocationNeworkItemBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick

class SelectLocationNeworkAdapter :
    BaseListAdapter<SelectLocationNeworkItem>(SelectLocationNeworkItemDiffCallBack()) {

    /**
     * Holds the towerId of the highlighted row; -1 matches no row unless a tower id is -1.
     * Assigning it does not redraw anything by itself: rows read it only the next time they bind.
     */
    var selectedItemId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectLocationNeworkItem> {
        // The view type comes from getItemViewType below, which gives 1 for Item and 2 for Empty;
        // any other value throws.
        return when (viewType) {
            1 -> {
                val view = ViewSelectionLocationNeworkItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                SelectLocationNeworkItemViewHolder(view)
            }
            2 -> {
                EmptyViewHolder.create(parent)
            }
            else -> throw Exception("Item Type is missing")
        }
    }

    inner class SelectLocationNeworkItemViewHolder(override val binding: ViewSelectionLocationNeworkItemBinding) :
        BaseViewHolder<SelectLocationNeworkItem>(binding) {
        override fun bind(position: Int, item: SelectLocationNeworkItem) {
            super.bind(position, item)
            // This cast holds because only Item entries get view type 1 and so reach this holder.
            with(item as SelectLocationNeworkItem.Item) {
                binding.setVariable(BR.selected, isSelected(selectedItemId))
            }
        }

        /**
         * Payload rebinds also recompute the highlight, so a payload-only update after
         * selectedItemId changes still redraws it.
         */
        override fun bind(position: Int, item: SelectLocationNeworkItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            with(item as SelectLocationNeworkItem.Item) {
                binding.setVariable(BR.selected, isSelected(selectedItemId))
            }
        }

        override fun setOnClick() {
            with(binding.root) {
                onSingleClick {
                    // absoluteAdapterPosition is read at tap time, so the position reflects where
                    // the row is now rather than where it was when bound.
                    onItemClickListener?.invoke(
                        ItemClick(
                            ITEM_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
            }
        }
    }

    /**
     * Both checks use ==. Item is a data class, so all four fields are compared. Empty does not
     * override equals, so only the same Empty instance counts as unchanged, and a new Empty
     * instance is treated as a different item.
     */
    class SelectLocationNeworkItemDiffCallBack : BaseDiffCallback<SelectLocationNeworkItem>() {
        override fun areItemsTheSame(
            oldItem: SelectLocationNeworkItem,
            newItem: SelectLocationNeworkItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SelectLocationNeworkItem,
            newItem: SelectLocationNeworkItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val item = getItem(position)) {
            is SelectLocationNeworkItem.Item -> 1
            is SelectLocationNeworkItem.Empty -> 2
        }
    }

    class EmptyViewHolder(override val binding: ViewListNoResultBinding) :
        BaseViewHolder<SelectLocationNeworkItem>(binding) {

        override fun bind(position: Int, item: SelectLocationNeworkItem) {
            super.bind(position, item)
            // The placeholder ignores the item and always shows a fixed image asset and a fixed
            // string looked up by key.
            binding.setVariable(BR.imageAsset, AssetFile.Image("K11oneapp_al_result_empty"))
            binding.setVariable(BR.msg,
                getAppString("v4_al_nework_addNework_1location_empty_placeholder"))
        }

        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                val binding = ViewListNoResultBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return EmptyViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * This action code goes into each ItemClick sent by location rows, so the listener can
         * tell this kind of click apart.
         */
        const val ITEM_CLICK = 1001
    }
}
