/*
 * RecyclerView adapter that shows a WhatIsKDollarProgramListModel list as five kinds of row.
 * getItemViewType maps each model subtype to a constant, and createViewHolder inflates the
 * matching binding for that constant. Each holder's bind then casts the item back to its subtype.
 * HTML rows load templated HTML into a WebView, earn rows feed a nested MerchantDetailEarnAdapter,
 * and link rows send clicks to the OnLinkClickListener given to the constructor. Diff compares
 * items with equals for both identity and content.
 */
package nwg.kdp.about_k_dollar.adapter

import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.kdpwebview.HtmlTemplateBuilder
import com.valmera.projectsea.base.utils.kdpHtmlConfigStore
import nwd.kdp.shared.WhatIsKDollarProgramListModel
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramAdditionalLinkBinding
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramEarnSectionBinding
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramFullWidthImageBinding
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramHtmlContentBinding
import nwg.kdp.about_k_dollar.databinding.ItemKdollarProgramSpendSectionBinding
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.ui.merchant_offer.MerchantDetailEarnAdapter
import nwg.kdp.base.ui.webview.configure
import nwg.kdp.base.ui.webview.loadHtmlContent
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.getResColorHexString
import nwg.kdp.base.utils.onClickDebounce

class WhatIsKDollarProgramDetailAdapter(
    onClickListener: OnLinkClickListener
) : BaseListAdapter<WhatIsKDollarProgramListModel>(Diff()) {

    /**
     * The constructor parameter can't be read from the inner holders' member functions, so it is
     * kept as a field they can reach.
     */
    private val onLinkClickListener = onClickListener

    /**
     * View type ids from 0 to 4. getItemViewType and createViewHolder must use the same values, or
     * rows get the wrong holder or hit the exception.
     */
    companion object {
        const val FULL_WIDTH_IMAGE = 0
        const val HTML_CONTENT = 1
        const val EARN_SECTION = 2
        const val SPEND_SECTION = 3
        const val ADDITIONAL_LINK = 4
    }

    /**
     * Any viewType outside 0–4 throws IllegalArgumentException. In practice only values returned
     * by getItemViewType arrive here.
     */
    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<WhatIsKDollarProgramListModel> {
        return when (viewType) {
            FULL_WIDTH_IMAGE -> FullWidthImageViewHolder(
                ItemKdollarProgramFullWidthImageBinding.inflate(layoutInflater, parent, false)
            )

            HTML_CONTENT -> HtmlContentViewHolder(
                ItemKdollarProgramHtmlContentBinding.inflate(layoutInflater, parent, false)
            )

            EARN_SECTION -> EarnSectionViewHolder(
                ItemKdollarProgramEarnSectionBinding.inflate(layoutInflater, parent, false)
            )

            SPEND_SECTION -> SpendSectionViewHolder(
                ItemKdollarProgramSpendSectionBinding.inflate(layoutInflater, parent, false)
            )

            ADDITIONAL_LINK -> AdditionalLinkViewHolder(
                ItemKdollarProgramAdditionalLinkBinding.inflate(layoutInflater, parent, false)
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Example: an AdditionalLink at position 3 returns 4, and createViewHolder then builds an
     * AdditionalLinkViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is WhatIsKDollarProgramListModel.FullWidthImage -> FULL_WIDTH_IMAGE
            is WhatIsKDollarProgramListModel.HtmlContent -> HTML_CONTENT
            is WhatIsKDollarProgramListModel.EarnSection -> EARN_SECTION
            is WhatIsKDollarProgramListModel.SpendSection -> SPEND_SECTION
            is WhatIsKDollarProgramListModel.AdditionalLink -> ADDITIONAL_LINK
        }
    }

    /**
     * Has no bind override, so all of its binding comes from BaseViewHolder.
     */
    inner class FullWidthImageViewHolder(
        override val binding: ItemKdollarProgramFullWidthImageBinding
    ) : BaseViewHolder<WhatIsKDollarProgramListModel>(binding) {


        override fun setOnClick() {
            // No specific click handling needed
        }
    }

    inner class HtmlContentViewHolder(
        override val binding: ItemKdollarProgramHtmlContentBinding
    ) : BaseViewHolder<WhatIsKDollarProgramListModel>(binding) {

        override fun bind(position: Int, item: WhatIsKDollarProgramListModel) {
            super.bind(position, item)
            // This cast holds only because getItemViewType sends nothing but HtmlContent items to
            // this holder. Any other item would throw ClassCastException.
            item as WhatIsKDollarProgramListModel.HtmlContent

            with(binding.webView) {
                // Runs on every bind, including binds on recycled holders, before the new HTML is
                // loaded.
                configure()
                // Wraps htmlString in the shared template, using a copy of the Proxima Nova
                // regular font config with its colour replaced by the hex of common_black_100.
                loadHtmlContent(
                    HtmlTemplateBuilder.formattedHtmlString(
                        content = item.htmlString,
                        fontConfig = kdpHtmlConfigStore.proximaNovaRegularFontConfig.copy(
                            fontColor = getResColorHexString(nwg.kdp.base.R.color.common_black_100)
                        )
                    )
                )
            }
        }


        override fun setOnClick() {
            // No specific click handling needed for now
        }
    }

    inner class EarnSectionViewHolder(
        override val binding: ItemKdollarProgramEarnSectionBinding
    ) : BaseViewHolder<WhatIsKDollarProgramListModel>(binding) {

        /**
         * Made once per holder and reused across binds. Each rebind only swaps the list it shows.
         */
        private val earnAdapter = MerchantDetailEarnAdapter()

        /**
         * The adapter and decoration are attached once, here. Adding the decoration in bind would
         * stack another 32dp gap on each rebind.
         */
        init {
            binding.rvEarn.adapter = earnAdapter
            binding.rvEarn.addItemDecoration(ItemDecoration())
        }

        override fun bind(position: Int, item: WhatIsKDollarProgramListModel) {
            super.bind(position, item)
            item as WhatIsKDollarProgramListModel.EarnSection
            earnAdapter.submitList(item.list)
        }


        /**
         * Adds a 32dp top gap to every inner earn row except the first. Example: rows 0, 1 and 2
         * get top offsets of 0, 32dp and 32dp.
         */
        inner class ItemDecoration : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State,
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // getChildAdapterPosition gives -1 for views that have no adapter position, such
                // as rows being removed. Those rows keep the default offsets.
                val position = parent.getChildAdapterPosition(view).takeIf { it >= 0 } ?: return
                if (position > 0) {
                    outRect.top = 32.dpToPx()
                }
            }
        }


        override fun setOnClick() {
            // No specific click handling needed for now
        }
    }

    /**
     * Has no bind override, so it shows only what BaseViewHolder binds.
     */
    inner class SpendSectionViewHolder(
        override val binding: ItemKdollarProgramSpendSectionBinding
    ) : BaseViewHolder<WhatIsKDollarProgramListModel>(binding) {


        override fun setOnClick() {
            // No specific click handling needed for now
        }
    }

    inner class AdditionalLinkViewHolder(
        override val binding: ItemKdollarProgramAdditionalLinkBinding
    ) : BaseViewHolder<WhatIsKDollarProgramListModel>(binding) {

        override fun bind(position: Int, item: WhatIsKDollarProgramListModel) {
            super.bind(position, item)
            item as WhatIsKDollarProgramListModel.AdditionalLink
            // The listener is set in bind rather than setOnClick because it captures this item. A
            // rebind replaces it, so a recycled row reports its current link.
            binding.root.onClickDebounce {
                onLinkClickListener.onLinkClicked(item)
            }
        }



        override fun setOnClick() {
            // No specific click handling needed for now
        }
    }

    /**
     * Both checks use equals. So an item whose fields change counts as a different item and is
     * removed and reinserted, not updated in place.
     */
    class Diff : BaseDiffCallback<WhatIsKDollarProgramListModel>() {
        override fun areItemsTheSame(
            oldItem: WhatIsKDollarProgramListModel,
            newItem: WhatIsKDollarProgramListModel
        ): Boolean {
            // Equality doubles as the identity check.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: WhatIsKDollarProgramListModel,
            newItem: WhatIsKDollarProgramListModel
        ): Boolean {
            // Compare content of both items.
            return oldItem == newItem
        }
    }
}
