/*
 * Shows FAQ categories as a list of rows, each with the category name as its title, and reports a
 * tapped category through an optional callback. The adapter inflates one ItemFaqBinding per row
 * and hands its current itemClickListener to each FaqViewHolder it creates. SettingsFaqDiff tells
 * the list which rows are the same (by name) and when a row's content changed (by full equality).
 */
package nwg.kdp.faq.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import nwd.kdp.shared.network.response.kdp.KDPFormattedFaqsResponse.KDPFormattedCategory
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.faq.databinding.ItemFaqBinding

class SettingsFaqAdapter :
    BaseListAdapter<KDPFormattedCategory>(diffCallback = SettingsFaqDiff()) {
    /**
     * Read only when a view holder is created, so a value assigned after rows already exist does
     * not reach those rows.
     */
    var itemClickListener: ((KDPFormattedCategory) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup, layoutInflater: LayoutInflater, viewType: Int):  BaseViewHolder<KDPFormattedCategory> {
        return FaqViewHolder(
            binding = ItemFaqBinding.inflate(layoutInflater, parent, false),
            itemClickListener = itemClickListener
        )
    }

    class FaqViewHolder(
        override val binding: ItemFaqBinding,
        private val itemClickListener: ((KDPFormattedCategory) -> Unit)? = null,
    ) : BaseViewHolder<KDPFormattedCategory>(binding) {
        override fun bind(position: Int, item: KDPFormattedCategory) {
            super.bind(position, item)
            item.let { faq ->
                binding.apply {
                    // A category whose name is null gets the fallback title "Others".
                    tvTitle.text = faq.name ?: "Others"

                    // Registered again on each bind, so a recycled holder reports the category now
                    // bound to it.
                    container.onClickDebounce {
                        itemClickListener?.invoke(faq)
                    }
                }
            }
        }
    }
}

/** A FAQ category is the same row when its name is; its content when all of it is equal. */
class SettingsFaqDiff : BaseDiffCallback<KDPFormattedCategory>() {
    override fun areItemsTheSame(oldItem: KDPFormattedCategory, newItem: KDPFormattedCategory): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: KDPFormattedCategory, newItem: KDPFormattedCategory): Boolean =
        oldItem == newItem
}
