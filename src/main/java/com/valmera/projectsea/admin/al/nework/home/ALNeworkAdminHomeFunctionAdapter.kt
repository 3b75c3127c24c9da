/*
 * Shows admin function entries as a list of identical rows and reports the tapped row's item to an
 * outside listener. createViewHolder inflates each row and gives it the adapter's single theme
 * instance. bind attaches the click and then hands off to the base bind. The diff callback
 * compares whole items by data-class equality.
 */
package com.valmera.projectsea.admin.al.nework.home

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.admin.databinding.ViewNeworkAdminHomeFunctionItemAlBinding
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick

class ALNeworkAdminHomeFunctionAdapter : BaseListAdapter<ALNeworkAdminHomeFunctionItem>(ItemDiffCallback()) {

    companion object {
        const val ITEM_ITEM = 1
    }

    /**
     * One theme instance is made per adapter and shared by every view holder it creates.
     */
    private val themeModel = ALNeworkAdminHomeFunctionThemeModel()

    var itemListener: ItemListener? = null

    interface ItemListener {
        fun onClick(item: ALNeworkAdminHomeFunctionItem)
    }


    /**
     * Every position reports the same type, so createViewHolder only receives ITEM_ITEM; any other
     * value throws.
     */
    override fun getItemViewType(position: Int): Int {
        return  ITEM_ITEM
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALNeworkAdminHomeFunctionItem> {
        return when (viewType) {
            ITEM_ITEM -> {
                ItemViewHolder(
                    ViewNeworkAdminHomeFunctionItemAlBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    ),
                    themeModel
                )
            }
            else -> throw IllegalArgumentException()
        }
    }


    inner class ItemViewHolder(
        override val binding: ViewNeworkAdminHomeFunctionItemAlBinding,
        override val themeModel: ALNeworkAdminHomeFunctionThemeModel
    ) : BaseViewHolder<ALNeworkAdminHomeFunctionItem>(binding) {
        override fun bind(position: Int, item: ALNeworkAdminHomeFunctionItem) {
            binding.apply {
                root.onSingleClick {
                    // The listener is read when the click happens, not at bind time, so a listener
                    // set after binding still gets clicks; with none set, the tap does nothing.
                    itemListener?.onClick(item)
                }
            }
            super.bind(position, item)
        }

        // Click handling is attached in bind, where the bound item is known
        override fun setOnClick() {
        }
    }


    class ItemDiffCallback : BaseDiffCallback<ALNeworkAdminHomeFunctionItem>() {
        override fun areItemsTheSame(
            oldItem: ALNeworkAdminHomeFunctionItem,
            newItem: ALNeworkAdminHomeFunctionItem
        ): Boolean {
            // Identity is whole-item equality, so an item whose title changes counts as removed
            // and reinserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALNeworkAdminHomeFunctionItem,
            newItem: ALNeworkAdminHomeFunctionItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
