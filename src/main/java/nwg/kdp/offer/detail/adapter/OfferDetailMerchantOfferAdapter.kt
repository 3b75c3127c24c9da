/*
 * Displays merchant offer rows in a list adapter, where each row can carry a spending progress
 * card and a call-to-action link. The diff callback treats rows with equal models as the same item
 * and gives progress-type rows a fixed change payload. That payload sends the view holder down a
 * partial rebind that refreshes only the progress card and link views. Taps on the retry button
 * and on either link view are debounced and passed to emitItemClickEvent with one of the companion
 * codes.
 */
package nwg.kdp.offer.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.valmera.projectsea.base.utils.getAppString
import nwd.kdp.shared.model.OfferDetailMerchantOfferModel
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.convertToCurrencyString
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemMerchantOfferBinding
import nwg.kdp.offer.detail.model.MerchantOfferUIWrapper

class OfferDetailMerchantOfferAdapter :
    BaseListAdapter<MerchantOfferUIWrapper>(MerchantOfferDiff()) {

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int,
    ): BaseViewHolder<MerchantOfferUIWrapper> {
        return OfferDetailMerchantOfferViewHolder(
            ItemMerchantOfferBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    class MerchantOfferDiff : BaseDiffCallback<MerchantOfferUIWrapper>() {
        override fun areContentsTheSame(
            oldItem: MerchantOfferUIWrapper,
            newItem: MerchantOfferUIWrapper,
        ): Boolean {
            // Content equality uses the wrapper's own equals, so a row is redrawn only when that
            // equals reports a difference.
            return oldItem == newItem
        }

        override fun areItemsTheSame(
            oldItem: MerchantOfferUIWrapper,
            newItem: MerchantOfferUIWrapper,
        ): Boolean {
            // Identity is decided by the model alone, so two wrappers over equal models count as
            // the same row even when their progress state differs; such a change becomes a content
            // update rather than a remove and insert.
            return oldItem.model == newItem.model
        }

        override fun getChangePayload(
            oldItem: MerchantOfferUIWrapper,
            newItem: MerchantOfferUIWrapper,
        ): Any? {
            return when {
                // A fixed payload is returned only when both old and new models are progress-type;
                // every other pair falls back to the base class behaviour.
                oldItem.model is OfferDetailMerchantOfferModel.SpendingProgressType &&
                        newItem.model is OfferDetailMerchantOfferModel.SpendingProgressType -> "KDP_PROGRESS_UPDATE"
                else -> super.getChangePayload(oldItem, newItem)
            }
        }
    }

    class OfferDetailMerchantOfferViewHolder(override val binding: ItemMerchantOfferBinding) :
        BaseViewHolder<MerchantOfferUIWrapper>(binding) {

        override fun bind(position: Int, item: MerchantOfferUIWrapper) {
            super.bind(position, item)
            bindProgress(item)
            bindLinkButton(item)
        }

        override fun bind(position: Int, item: MerchantOfferUIWrapper, payloads: MutableList<Any>) {
            // Payload contents are never inspected: any non-empty payload list skips the full bind
            // and refreshes only the progress and link views.
            if (payloads.isEmpty()) {
                super.bind(position, item, payloads)
            } else {
                bindProgress(item)
                bindLinkButton(item)
            }
        }

        fun bindProgress(item: MerchantOfferUIWrapper) {
            binding.apply {
                if (item.model is OfferDetailMerchantOfferModel.SpendingProgressType) {
                    clOfferProgress.show()
                    // Each handled state sets all three of the success group, shimmer and retry
                    // button, because recycled views would otherwise keep the visibility of the
                    // previous row. Any other UIState leaves them as they were.
                    when (val data = item.progressUiState) {
                        is UIState.Success -> {
                            groupProgressSuccess.show()
                            shimmer.gone()
                            btnProgressRetry.gone()
                            // The bar maximum is set only when data is present, and toInt
                            // truncates the target. For example, target 5000 and progress 1200
                            // fill the bar to 1200 of 5000, while null progress shows 0.
                            data.data?.let { progress.max = it.target.toInt() }
                            progress.progress = data.data?.progress?.toInt() ?: 0
                            // Logged-out users, or a missing progress value, see the prefix
                            // followed by "-" in place of an amount.
                            tvOfferCurrentSpend.text = StringBuilder().apply {
                                append(getAppString("v5_offer_detail_progress_bar_card_hkd_prefix"))
                                when {
                                    !item.isLogin -> append("-")
                                    data.data?.progress != null -> append(
                                        data.data?.progress?.convertToCurrencyString()
                                    )

                                    else -> append("-")
                                }
                            }
                            // A missing target is shown as a formatted 0 after the prefix.
                            tvOfferTargetSpend.text =
                                getAppString("v5_offer_detail_progress_bar_card_hkd_prefix") + (data.data?.target ?: 0L).convertToCurrencyString()
                            tvSpendingPoint.text = data.data?.getKDollarString() ?: ""
                        }

                        is UIState.Loading -> {
                            groupProgressSuccess.gone()
                            shimmer.show()
                            btnProgressRetry.gone()
                        }

                        is UIState.Error -> {
                            groupProgressSuccess.gone()
                            shimmer.gone()
                            btnProgressRetry.show()
                        }

                        else -> {}
                    }
                } else {
                    clOfferProgress.gone()
                }
            }
        }

        fun bindLinkButton(item: MerchantOfferUIWrapper) {
            // On progress rows, both link views stay hidden until the progress has loaded
            // successfully.
            if (item.model is OfferDetailMerchantOfferModel.SpendingProgressType && item.progressUiState !is UIState.Success) {
                binding.tvMerchantOfferLinkBtn.gone()
                binding.ivOfferLinkBtn.gone()
                return
            }
            // The link text and its visibility both follow ctaButton, while the icon's visibility
            // comes from showLinkButtonIcon.
            binding.tvMerchantOfferLinkBtn.text = item.model.ctaButton?.ctaText ?: ""
            binding.tvMerchantOfferLinkBtn.isVisible = item.model.ctaButton != null
            binding.ivOfferLinkBtn.isVisible = item.showLinkButtonIcon()
        }

        override fun setOnClick() {
            binding.apply {
                btnProgressRetry.onClickDebounce {
                    emitItemClickEvent(ITEM_CLICK_RETRY)
                }
                // The text link and the icon emit the same code, so the receiver cannot tell which
                // of the two was tapped.
                tvMerchantOfferLinkBtn.onClickDebounce {
                    emitItemClickEvent(ITEM_CLICK_LINK)
                }

                ivOfferLinkBtn.onClickDebounce {
                    emitItemClickEvent(ITEM_CLICK_LINK)
                }

            }
        }
    }

    /**
     * These codes are the values passed to emitItemClickEvent for retry taps and link taps.
     */
    companion object {
        const val ITEM_CLICK_RETRY = 1
        const val ITEM_CLICK_LINK = 2
    }
}
