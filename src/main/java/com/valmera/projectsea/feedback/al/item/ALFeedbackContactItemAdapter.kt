/*
 * Shows a list of contact rows and spacer rows. getItemViewType maps each entry's subtype to a
 * view-type code, and createViewHolder turns that code into the matching binding and holder.
 * Contact rows pass taps on the phone or email field to itemListener, which the host assigns.
 * Spacer rows only inflate their layout.
 */
package com.valmera.projectsea.feedback.al.item

import android.view.LayoutInflater
import android.view.ViewGroup

import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.ViewFeedbackContactItemAlBinding
import com.valmera.projectsea.feedback.databinding.ViewFeedbackContactSpaceAlBinding

class ALFeedbackContactItemAdapter : BaseListAdapter<ALFeedbackContactItem>(
    FeedbackContactItemDiffCallback()
) {

    /**
     * The host sets this. While it is null, taps on phone and email do nothing. It is read when a
     * tap happens, so replacing it later also affects rows already bound.
     */
    var itemListener: ALFeedbackContactItemListener? = null
    interface ALFeedbackContactItemListener {
        fun onClickTel(tel: String)
        fun onClickEmail(email: String)
    }

    /**
     * Created once per adapter and shared by every contact holder.
     */
    private val themeModel: ALFeedbackThemeModel = ALFeedbackThemeModel()

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<ALFeedbackContactItem> {
        // Codes come only from getItemViewType below, so the else branch throws only if the two
        // mappings drift apart.
        return when (viewType) {
            ITEM_ITEM -> {
                val binding = ViewFeedbackContactItemAlBinding.inflate(layoutInflater, parent, false)
                ItemViewHolder(binding, themeModel)
            }
            ITEM_SPACE -> {
                val binding = ViewFeedbackContactSpaceAlBinding.inflate(layoutInflater, parent, false)
                ItemSpaceViewHolder(binding)
            }
            else -> throw IllegalArgumentException()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed class, so a new subtype will not compile until it
        // gets a code here.
        return when (getItem(position)) {
            is ALFeedbackContactItem.Item -> ITEM_ITEM
            is ALFeedbackContactItem.Space -> ITEM_SPACE
        }
    }

    class FeedbackContactItemDiffCallback : BaseDiffCallback<ALFeedbackContactItem>() {
        override fun areItemsTheSame(
            oldItem: ALFeedbackContactItem,
            newItem: ALFeedbackContactItem
        ): Boolean {
            // Item and Space are plain classes without their own equals, so this compares
            // references. Rebuilding a list with identical contacts still counts every row as new.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ALFeedbackContactItem,
            newItem: ALFeedbackContactItem
        ): Boolean {
            return oldItem == newItem
        }
    }


    /**
     * Declared inner so the click lambdas can reach the adapter's itemListener.
     */
    inner class ItemViewHolder(
        override val binding: ViewFeedbackContactItemAlBinding,
        override val themeModel: ALFeedbackThemeModel
    ) : BaseViewHolder<ALFeedbackContactItem>(binding) {

        override fun setOnClick() {
        }

        override fun bind(position: Int, item: ALFeedbackContactItem) {
            with(binding) {
                tvTel.apply {
                    // The lambda captures the item from this bind call. Rebinding a recycled
                    // holder installs a new handler with the new item.
                    onSingleClick {
                        when (item) {
                            is ALFeedbackContactItem.Item -> {
                                itemListener?.onClickTel(item.tel)
                            }
                            is ALFeedbackContactItem.Space -> {}
                        }
                    }
                }
                tvEmail.apply {
                    onSingleClick {
                        when (item) {
                            is ALFeedbackContactItem.Item -> {
                                itemListener?.onClickEmail(item.email)
                            }
                            is ALFeedbackContactItem.Space -> {}
                        }
                    }
                }
                super.bind(position, item)
            }
        }
    }

    class ItemSpaceViewHolder(
        override val binding: ViewFeedbackContactSpaceAlBinding
    ) :
        BaseViewHolder<ALFeedbackContactItem>(binding) {
        // empty view holder
    }

    companion object {
        /**
         * Stable view-type codes shared by getItemViewType and createViewHolder.
         */
        const val ITEM_ITEM = 1
        const val ITEM_SPACE = 2
    }
}
