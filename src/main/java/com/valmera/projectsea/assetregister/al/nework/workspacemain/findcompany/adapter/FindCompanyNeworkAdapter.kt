/*
 * Shows a company list in a RecyclerView, with a placeholder row when there are no companies.
 * getItemViewType maps each sealed item subtype to a view type number, and createViewHolder turns
 * that number into the matching holder. The company holder reads the adapter's selectedItemId to
 * mark one row as selected. Row taps reach the base listener as ITEM_CLICK with the row position.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.library.baseAdapters.BR
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.databinding.ViewListNoResultBinding
import com.valmera.projectsea.assetregister.databinding.ViewWorkspaceListItemBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import timber.log.Timber

class FindCompanyNeworkAdapter :
    BaseListAdapter<CompanyNeworkItem>(FindCompanyNeworkAdapter.FindCompanyNeworkItemDiffCallBack()) {

    /**
     * Compared with each item's towerCompanyId at bind time; -1 marks nothing as selected unless
     * an item has id -1. Assigning it does not refresh rows, so shown rows keep their old state
     * until they are rebound.
     */
    var selectedItemId = -1

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<CompanyNeworkItem> {
        return when (viewType) {
            // 1: company item, 2: empty placeholder
            1 -> {
                WorkSpaceListItemViewHolder(
                    ViewWorkspaceListItemBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
            2 -> {
                EmptyViewHolder.create(parent)
            }
            else -> {
                // Reached only if a view type is not 1 or 2, which getItemViewType never returns.
                throw Exception("Item Type is missing")
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed subtypes; these numbers must match the cases in
        // createViewHolder.
        return when (getItem(position)) {
            is CompanyNeworkItem.Item -> 1
            is CompanyNeworkItem.Empty -> 2
        }
    }

    /**
     * Inner, unlike EmptyViewHolder, so that binding can read the adapter's selectedItemId.
     */
    inner class WorkSpaceListItemViewHolder(
        override val binding: ViewWorkspaceListItemBinding
    ) :
        BaseViewHolder<CompanyNeworkItem>(binding) {

        override fun bind(position: Int, item: CompanyNeworkItem) {
            super.bind(position, item)
            // The cast holds because view type 1 is only given to Item entries.
            val item = item as CompanyNeworkItem.Item

            binding.setVariable(BR.displayText, item.towerCompanyName)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
            Timber.d("selectedItemId:$selectedItemId, itemId:${item.towerCompanyId}")
        }

        /**
         * Payload contents are not inspected; the same two variables as the full bind are set
         * again.
         */
        override fun bind(position: Int, item: CompanyNeworkItem, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            val item = item as CompanyNeworkItem.Item
            Timber.d("selectedItemId:$selectedItemId, itemId:${item.towerCompanyId}")
            binding.setVariable(BR.displayText, item.towerCompanyName)
            binding.setVariable(BR.selected, item.isSelected(selectedItemId))
        }

        override fun setOnClick() {
            binding.root.onSingleClick {
                // The position is read at tap time, so it reflects the row's current place in the
                // adapter.
                onItemClickListener?.invoke(
                    ItemClick(
                        ITEM_CLICK,
                        absoluteAdapterPosition
                    )
                )
            }
        }
    }

    class EmptyViewHolder(override val binding: ViewListNoResultBinding) :
        BaseViewHolder<CompanyNeworkItem>(binding) {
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

        override fun bind(position: Int, item: CompanyNeworkItem) {
            super.bind(position, item)
            binding.setVariable(BR.imageAsset, AssetFile.Image("K11oneapp_al_result_empty"))
            binding.setVariable(
                BR.msg,
                getAppString("v4_al_nework_addNework_2company_empty_placeholder")
            )
        }
    }


    class FindCompanyNeworkItemDiffCallBack : BaseDiffCallback<CompanyNeworkItem>() {

        override fun areItemsTheSame(
            oldItem: CompanyNeworkItem,
            newItem: CompanyNeworkItem
        ): Boolean {
            // Whole-value equality, so an Item whose name or id changed counts as a different item
            // rather than a changed one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CompanyNeworkItem,
            newItem: CompanyNeworkItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * Action code carried in ItemClick so listeners can tell what kind of tap this is.
         */
        const val ITEM_CLICK = 1001
    }
}
