/*
 * Binds promotions into RecyclerView rows from a single item layout, with one adapter-wide flag
 * choosing list or grid presentation. Every bind path writes that flag into the row's binding.
 * Rows are matched by promotion id and treated as unchanged when hash codes are equal.
 */
package com.valmera.projectsea.promotion.kdp.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmera.projectsea.promotion.BR
import com.valmera.projectsea.base.ui.BaseListAdapter
import com.valmera.projectsea.promotion.databinding.ViewKdpPromotionListItemBinding
import com.valmera.projectsea.promotion.kdp.landing.model.KDPPromotion

internal class KDPPromotionListAdapter(private val listLayout: Boolean) :
    BaseListAdapter<KDPPromotion>(KDPPromotionListDiffCallback()) {

    /**
     * Fixed at construction, so switching layout needs a new adapter.
     */
    val isList get() = listLayout

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseListAdapter.BaseViewHolder<KDPPromotion> = KDPPromotionItemViewHolder(
        ViewKdpPromotionListItemBinding.inflate(
            layoutInflater, parent, false
        )
    )

    inner class KDPPromotionItemViewHolder(
        override val binding: ViewKdpPromotionListItemBinding
    ) : BaseViewHolder<KDPPromotion>(binding) {

        override fun bind(position: Int, item: KDPPromotion) {
            super.bind(position, item)
            binding.setVariable(BR.isList, this@KDPPromotionListAdapter.isList)
        }

        // Partial rebinds with payloads also set the flag, so rows refreshed this way keep the
        // same layout mode as fully bound rows.
        override fun bind(position: Int, item: KDPPromotion, payloads: MutableList<Any>) {
            super.bind(position, item, payloads)
            binding.setVariable(BR.isList, this@KDPPromotionListAdapter.isList)
        }
    }

    class KDPPromotionListDiffCallback : BaseListAdapter.BaseDiffCallback<KDPPromotion>() {
        override fun areItemsTheSame(oldItem: KDPPromotion, newItem: KDPPromotion): Boolean =
            oldItem.id == newItem.id

        /**
         * Equal hash codes mean the row is not rebound, so any field that does not feed hashCode
         * can change without the row updating.
         */
        override fun areContentsTheSame(oldItem: KDPPromotion, newItem: KDPPromotion): Boolean =
            oldItem.hashCode() == newItem.hashCode()
    }
}
