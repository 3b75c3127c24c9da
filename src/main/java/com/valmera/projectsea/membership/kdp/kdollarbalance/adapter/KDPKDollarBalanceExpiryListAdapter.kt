/*
 * Builds the rows of a K-dollar balance list, picking a layout from each item model's own
 * viewType. getItemViewType hands that value to createViewHolder, which inflates the top-up header
 * layout only for KDOLLAR_TOP_UP_HEADER and the expiry-item layout for every other value. The
 * expiry holder writes the item's combined K-dollar and point text, styled with a typeface span
 * and a colour span passed along with kDollarPoint. The header holder binds nothing from the model
 * beyond the base class.
 */
package com.valmera.projectsea.membership.kdp.kdollarbalance.adapter

import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.membership.R
import com.valmera.projectsea.membership.databinding.ViewKdpExpiryItemBinding
import com.valmera.projectsea.membership.databinding.ViewKdpTopupItemHeaderBinding

internal class KDPKDollarBalanceExpiryListAdapter : BaseListAdapter<KDPKDollarBalanceListAdapterItemModel>() {
    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int): BaseViewHolder<KDPKDollarBalanceListAdapterItemModel> {
        // Only the header constant is tested, so KDOLLAR_EXPIRY_RECORD, KDOLLAR_TOP_UP_RECORD and
        // any unexpected value all share the expiry layout.
        return if (viewType == KDOLLAR_TOP_UP_HEADER) {
            KDPDollarBalanceTopUpItemViewHolder(
                ViewKdpTopupItemHeaderBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        } else {
            KDPKDollarBalanceExpiryItemViewHolder(
                ViewKdpExpiryItemBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    /**
     * The model decides its own layout, so each row's viewType must be set to one of the companion
     * constants when the list is built.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    companion object {
        /**
         * Values 0 and 1 produce identical rows in this adapter; only 2 changes the layout.
         */
        const val KDOLLAR_EXPIRY_RECORD = 0
        const val KDOLLAR_TOP_UP_RECORD = 1
        const val KDOLLAR_TOP_UP_HEADER = 2
    }

    class KDPKDollarBalanceExpiryItemViewHolder(override val binding: ViewKdpExpiryItemBinding) : BaseViewHolder<KDPKDollarBalanceListAdapterItemModel>(binding) {
        override fun bind(position: Int, item: KDPKDollarBalanceListAdapterItemModel) {
            super.bind(position, item)
            // The full string comes from kDollarAndKLUBPoint, with kDollarPoint passed as the text
            // that the emphasis typeface and neutral colour are applied against.
            binding.tvPoint.text = item.kDollarAndKLUBPoint.toHighlightedSpannableString(
                item.kDollarPoint,
                CustomTypefaceSpan(binding.tvPoint.context.getResTypeface(Style1.body1Emphasis.font)),
                ForegroundColorSpan(binding.tvPoint.context.getResColor(R.color.common_neutral_6))
            )
        }

        companion object {
            /**
             * Inflates from the parent's own context instead of taking an inflater, unlike
             * createViewHolder.
             */
            fun create(parent: ViewGroup): KDPKDollarBalanceExpiryItemViewHolder {
                return KDPKDollarBalanceExpiryItemViewHolder(
                    ViewKdpExpiryItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * With no bind override, nothing from the item model is written to the header views here.
     */
    class KDPDollarBalanceTopUpItemViewHolder(override val binding: ViewKdpTopupItemHeaderBinding) : BaseViewHolder<KDPKDollarBalanceListAdapterItemModel>(binding)
}
