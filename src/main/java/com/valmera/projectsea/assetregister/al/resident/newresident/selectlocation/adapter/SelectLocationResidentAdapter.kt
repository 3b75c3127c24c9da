/*
 * Shows a list of selectable locations in a RecyclerView built on BaseListAdapter, or a
 * placeholder row for an Empty entry. Each entry's subtype picks a view type (Item 1, Empty 2),
 * and createViewHolder turns that type into a row holder. An Item row shows its name and marks
 * itself selected when its id equals the adapter's selectedItemId. A tap on an Item row goes out
 * through onItemClickListener as an ItemClick tagged ITEM_CLICK with the row's position, and the
 * diff callback decides updates by plain equality.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.databinding.ViewListNoResultBinding
import com.valmera.projectsea.assetregister.databinding.ViewSelectLocationResientItemBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick

class SelectLocationResidentAdapter : BaseListAdapter<SelectLocationResidentItem>(
    SelectLocationResidentDiffCallBack()
) {

    /**
     * Id of the chosen location, -1 by default. Setting it does not redraw anything: rows read it
     * only when bound, so rows already on screen keep their old look until they are rebound. For
     * example, with 7 only the Item whose id is 7 shows as selected.
     */
    var selectedItemId: Int = -1

    companion object {
        const val  ITEM_CLICK = 1001
    }

    /**
     * The numbers returned here must match the cases in createViewHolder, because any other number
     * reaches its else branch and throws.
     */
    override fun getItemViewType(position: Int): Int {
        val data = getItem(position)
        return when (data) {
            is SelectLocationResidentItem.Item -> 1
            is SelectLocationResidentItem.Empty -> 2
        }
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<SelectLocationResidentItem> {
        return when (viewType) {
            // SelectLocationResidentItem.Item
            1 -> SelectLocationNeworkItemViewHolder(
                ViewSelectLocationResientItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
            // SelectLocationResidentItem.Empty
            2 -> EmptyViewHolder.create(parent)
            else -> throw Exception("Item Type is missing")
        }
    }

    class EmptyViewHolder(
        override val binding: ViewListNoResultBinding
    ) : BaseViewHolder<SelectLocationResidentItem>(binding) {
        companion object {
            fun create(parent: ViewGroup): EmptyViewHolder {
                val binding = ViewListNoResultBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return EmptyViewHolder(binding)
            }
        }

        override fun bind(position: Int, item: SelectLocationResidentItem) {
            super.bind(position, item)
            binding.setVariable(BR.imageAsset, AssetFile.Image(image = "K11oneapp_al_result_empty"))
            binding.setVariable(
                BR.msg,
                getAppString(key = "v4_al_nework_addNework_1location_empty_placeholder")
            )
        }

    }

    inner class SelectLocationNeworkItemViewHolder(
        override val binding: ViewSelectLocationResientItemBinding,
    ) : BaseViewHolder<SelectLocationResidentItem>(binding) {

        override fun bind(position: Int, item: SelectLocationResidentItem) {
            super.bind(position, item)
            val dataBinding = binding
            // The cast holds because only view type 1 creates this holder, and getItemViewType
            // gives type 1 only to Item.
            val dataItem = (item as SelectLocationResidentItem.Item)
            dataBinding.setVariable(BR.selected, dataItem.isSelected(selectedItemId = selectedItemId))
            dataBinding.setVariable(BR.displayText, dataItem.name)
        }

        /**
         * Payload updates repeat the full bind, so any payload gives the same result as a full
         * rebind.
         */
        override fun bind(position: Int, item: SelectLocationResidentItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            val dataBinding = binding
            val dataItem = (item as SelectLocationResidentItem.Item)
            dataBinding.setVariable(BR.selected, dataItem.isSelected(selectedItemId = selectedItemId))
            dataBinding.setVariable(BR.displayText, dataItem.name)
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                onItemClickListener?.invoke(
                    ItemClick(
                        id = ITEM_CLICK,
                        position = absoluteAdapterPosition
                    )
                )
            }
        }
    }

    /**
     * Both checks use equality. Item is a data class, so its id, name and isSelected property are
     * compared. Empty is a plain class, so two separate Empty instances never count as the same.
     */
    class SelectLocationResidentDiffCallBack :
        BaseListAdapter.BaseDiffCallback<SelectLocationResidentItem>() {
        override fun areItemsTheSame(
            oldItem: SelectLocationResidentItem,
            newItem: SelectLocationResidentItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SelectLocationResidentItem,
            newItem: SelectLocationResidentItem
        ): Boolean {
            return oldItem == newItem
        }

    }
}
