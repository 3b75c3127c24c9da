/*
 * Shows ResidenceMoreServiceItem entries in a list and reports taps to an outside listener.
 * createViewHolder builds one ItemViewHolder per row, and every holder shares a single theme
 * model. bind then wires a click on the row root to itemListener. ItemDiffCallback compares items
 * only by equality.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceItem
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.databinding.ViewResidenceMoreServiceItemAlBinding

class ResidenceMoreServiceALAdapter :
    BaseListAdapter<ResidenceMoreServiceItem>(ItemDiffCallback()) {

    /**
     * One instance is created per adapter and passed to every view holder, so all rows share the
     * same theme state.
     */
    private val themeModel = ResidenceMoreServiceThemeModel()

    var itemListener: ItemListener? = null

    /**
     * Every position returns the same type, so the else branch in createViewHolder is reached only
     * if this changes.
     */
    override fun getItemViewType(position: Int) = ITEM_ITEM
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ResidenceMoreServiceItem> {
        return when (viewType) {
            ITEM_ITEM -> {
                val binding =
                    ViewResidenceMoreServiceItemAlBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding, themeModel)
            }
            else -> throw IllegalArgumentException()
        }
    }

    inner class ItemViewHolder(
        override val binding: ViewResidenceMoreServiceItemAlBinding,
        override val themeModel: ResidenceMoreServiceThemeModel
    ) : BaseViewHolder<ResidenceMoreServiceItem>(binding) {

        /**
         * Left empty because the click is attached in bind, where the current item is known.
         */
        override fun setOnClick() {}

        override fun bind(position: Int, item: ResidenceMoreServiceItem) {

            // The handler is set again on each bind, replacing the previous one on a recycled row.
            // itemListener is read when the tap happens, so a listener assigned after binding
            // still receives clicks.
            binding.root.onSingleClick {
                itemListener?.onClick(item)
            }
            super.bind(position, item)
        }
    }

    interface ItemListener {
        fun onClick(item: ResidenceMoreServiceItem)
    }

    class ItemDiffCallback : BaseDiffCallback<ResidenceMoreServiceItem>() {

        override fun areItemsTheSame(
            oldItem: ResidenceMoreServiceItem,
            newItem: ResidenceMoreServiceItem
        ): Boolean {
            // Identity here is full equality, so an item with any changed field is treated as
            // removed and inserted rather than updated in place. As a result, areContentsTheSame
            // is reached only for items that are already equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ResidenceMoreServiceItem,
            newItem: ResidenceMoreServiceItem
        ) = oldItem == newItem
    }

    companion object {
        const val ITEM_ITEM = 1
    }
}
