/*
 * Shows mortgage plan cards in a RecyclerView on top of BaseListAdapter and reports taps as
 * ItemClick events that carry an action code. A full bind renders the plan name from HTML. A bind
 * that carries any payload only redraws the selection visuals (card stroke, check icon, button
 * label) from the item's fields. Click handlers are installed in setOnClick and read the holder's
 * position when the tap happens, not when the row is bound.
 */
package com.valmera.projectsea.buyer.al.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.setCardStrokeColor
import com.valmera.projectsea.base.utils.setCardStrokeWidth
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.databinding.ViewMortgageProviderItemBinding

class ALBuyerMortgageProviderAdapter :
    BaseListAdapter<MortgageProviderItem>(MortgageProviderDiffCallback()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<MortgageProviderItem> {
        return ALBuyerMortgageProviderItemViewHolder(
            ViewMortgageProviderItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    companion object {
        /**
         * Action codes placed in ItemClick.actionType so the listener can tell a tap on the whole
         * card (112) from a tap on the detail area (111).
         */
        const val ITEM_CLICK_ROOT = 112
        const val ITEM_CLICK_VIEW_DETAIL = 111
    }

    class ALBuyerMortgageProviderItemViewHolder(override val binding: ViewMortgageProviderItemBinding) :
        BaseViewHolder<MortgageProviderItem>(binding) {

        override fun bind(position: Int, item: MortgageProviderItem) {
            super.bind(position, item)
            // HtmlCompat.fromHtml with flag 0 uses legacy mode, so markup in planName is shown as
            // styled text rather than as tags.
            binding.tvTitle.text = HtmlCompat.fromHtml(item.planName, 0)
        }

        override fun bind(position: Int, item: MortgageProviderItem, payloads: MutableList<Any>) {
            // An empty payload list means a full rebind through the base class. Any non-empty list
            // takes the selection-only branch, whatever the payloads contain.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                // Partial update: only refresh the selection state
                binding.run {
                    cardRoot.setCardStrokeWidth(item.selectedStrokeWidth)
                    cardRoot.setCardStrokeColor(item.selectedColor)
                    ivSelected.isVisible = item.isSelected
                    // The button label is looked up by string key, so the selected and unselected
                    // states each show their own text.
                    tvSelect.text = if (item.isSelected) {
                        getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_plan_selected")
                    } else {
                        getAppString("v4_al_buyer_mortgage_apply_mortgageProvider_plan_select_btn")
                    }
                }
            }
        }

        override fun setOnClick() {
            // The base setup runs first. A view keeps only one OnClickListener, so the root
            // listener set below replaces any that the base put on the root.
            super.setOnClick()
            binding.run {
                root.setOnClickListener { onRootClick(it) }
                // Both handlers send the position read at tap time. RecyclerView reports
                // NO_POSITION (-1) there if the holder is no longer bound to an item.
                clViewDetail.onSingleClick {
                    onItemClickListener?.invoke(
                        ItemClick(
                            actionType = ITEM_CLICK_VIEW_DETAIL,
                            position = absoluteAdapterPosition
                        )
                    )
                }
            }
        }

        /**
         * The view argument is not read. Only the root action code and the current position are
         * sent.
         */
        private fun onRootClick(view: View) {
            onItemClickListener?.invoke(
                ItemClick(
                    actionType = ITEM_CLICK_ROOT,
                    position = absoluteAdapterPosition
                )
            )
        }
    }

    class MortgageProviderDiffCallback : BaseDiffCallback<MortgageProviderItem>() {
        override fun areItemsTheSame(
            oldItem: MortgageProviderItem,
            newItem: MortgageProviderItem
        ): Boolean {
            // Identity uses whole-value equality, the same test as areContentsTheSame, so two
            // items match only when every field compared by equals is equal.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: MortgageProviderItem,
            newItem: MortgageProviderItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
