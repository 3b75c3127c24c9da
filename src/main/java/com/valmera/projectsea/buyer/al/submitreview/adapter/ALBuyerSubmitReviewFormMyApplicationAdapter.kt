/*
 * Lists the review form's "my application" section with three view types chosen by item class:
 * mortgage plan rows, a reminder and a bottom button. Every plan row shows its plans through the
 * one shared mortgageAdapter, whose agree taps go to the listener set through
 * setOnItemAgreeClickListener. A tap on the bottom button is passed to onItemClickListener as an
 * ItemClick tagged ITEM_BOTTOM_BUTTON_CLICK, with the holder's position.
 */
package com.valmera.projectsea.buyer.al.submitreview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.library.baseAdapters.BR

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.buyer.al.common.adapter.ALBuyerReviewFormAdapter
import com.valmera.projectsea.buyer.al.common.model.ALBuyerReviewFormMyApplicationItem
import com.valmera.projectsea.buyer.al.common.model.MortgageProviderItem
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormApplicantInfoBottomBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding
import com.valmera.projectsea.buyer.databinding.ViewAlBuyerReviewFormMyApplicationReminderItemBinding

/**
 * The "my application" page of the review form: the chosen mortgage plans (each with its terms to
 * agree, in mortgageAdapter), the reminder text and the submit button, whose tap reaches
 * onItemClickListener with ALBuyerReviewFormAdapter.ITEM_BOTTOM_BUTTON_CLICK.
 */
class ALBuyerSubmitReviewFormMyApplicationAdapter :
    BaseListAdapter<ALBuyerReviewFormMyApplicationItem>() {

    /**
     * Created on first use and shared by every plan row, so the agree listener set below reaches
     * all of them.
     */
    val mortgageAdapter: ALBuyerSubmitReviewMortgagePlanAdapter by lazy {
        ALBuyerSubmitReviewMortgagePlanAdapter()
    }

    /**
     * Can be called before any row binds: reading mortgageAdapter creates it if needed.
     */
    fun setOnItemAgreeClickListener(listener: (MortgageProviderItem) -> Unit) {
        mortgageAdapter.onItemAgreeClickListener = listener
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALBuyerReviewFormMyApplicationItem> {
        // These type numbers must match getItemViewType; any other number throws.
        return when (viewType) {
            2000 -> MortgagePlanViewHolder(
                ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding.inflate(layoutInflater, parent, false)
            )
            2001 -> ReminderViewHolder(
                ViewAlBuyerReviewFormMyApplicationReminderItemBinding.inflate(layoutInflater, parent, false)
            )
            2002 -> BottomViewHolder(
                ViewAlBuyerReviewFormApplicantInfoBottomBinding.inflate(layoutInflater, parent, false)
            )
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so these three classes cover all item types; adding another
        // subtype will not compile until it gets a view type here.
        return when (getItem(position)) {
            is ALBuyerReviewFormMyApplicationItem.MortgagePlan -> 2000
            is ALBuyerReviewFormMyApplicationItem.Reminder -> 2001
            is ALBuyerReviewFormMyApplicationItem.BottomItem -> 2002
        }
    }

    inner class MortgagePlanViewHolder(
        override val binding: ViewAlBuyerReviewFormMyApplicationMortgagePlanBinding
    ) : BaseViewHolder<ALBuyerReviewFormMyApplicationItem>(binding) {

        override fun bind(position: Int, item: ALBuyerReviewFormMyApplicationItem) {
            val planItem = item as ALBuyerReviewFormMyApplicationItem.MortgagePlan
            // The adapter is attached only when it is not already set, so a rebind does not reset
            // the inner RecyclerView.
            if (binding.rvDocument.adapter !== mortgageAdapter) {
                binding.rvDocument.adapter = mortgageAdapter
            }
            // Each bind replaces the shared adapter's list with this row's plans.
            mortgageAdapter.submitList(planItem.list)
            super.bind(position, item)
        }
    }

    class ReminderViewHolder(
        override val binding: ViewAlBuyerReviewFormMyApplicationReminderItemBinding
    ) : BaseViewHolder<ALBuyerReviewFormMyApplicationItem>(binding) {

        override fun bind(position: Int, item: ALBuyerReviewFormMyApplicationItem) {
            // The reminder item is handed to the layout's data binding as it is.
            binding.item = item as ALBuyerReviewFormMyApplicationItem.Reminder
            super.bind(position, item)
        }
    }

    /**
     * The button theme defaults to the AL app style.
     */
    class BottomViewHolder(
        override val binding: ViewAlBuyerReviewFormApplicantInfoBottomBinding,
        override val themeModel: OneAppButtonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
    ) : BaseViewHolder<ALBuyerReviewFormMyApplicationItem>(binding) {

        override fun bind(position: Int, item: ALBuyerReviewFormMyApplicationItem) {
            val bottomItem = item as ALBuyerReviewFormMyApplicationItem.BottomItem
            // Set through the generated BR id rather than a typed setter.
            binding.setVariable(BR.buttonDisplayModel, bottomItem.buttonModel)
            super.bind(position, item)
        }

        /**
         * Keeps the parent's click handling and adds the confirm button's own listener on top of
         * it.
         */
        override fun setOnClick() {
            super.setOnClick()
            binding.btnConfirm.setListener(object :
                OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    // absoluteAdapterPosition is read at tap time, so it reflects any moves since
                    // the row was bound.
                    onItemClickListener?.invoke(
                        ItemClick(
                            ALBuyerReviewFormAdapter.ITEM_BOTTOM_BUTTON_CLICK,
                            absoluteAdapterPosition
                        )
                    )
                }
            })
        }
    }
}
