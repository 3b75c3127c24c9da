/*
 * Drives an offer landing list that shows three kinds of rows: ad rows, plain offer cards, and
 * sale cards for offers with an auction countdown. getItemViewType maps each item to 0, 1 or 2,
 * and createViewHolder inflates the matching binding and holder. Both card holders finish by
 * calling bindBottomContent, which fills the earn amount, the merchant line and the remaining-days
 * line. The sale holder stores its auction offer in the timer view's tag during bind, so
 * updateTimer can only run after a bind that set that tag. A single countDownTimeFormatter
 * instance serves every holder of the adapter.
 */
package nwg.kdp.offer.landing.adapter

import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.utils.AppLogger
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import nwd.kdp.shared.di.VariablesHelper
import nwd.kdp.shared.model.KDPOfferCountdownStatus
import nwg.kdp.base.BaseDiffCallback
import nwg.kdp.base.BaseListAdapter
import nwg.kdp.base.BaseViewHolder
import nwg.kdp.base.R
import nwg.kdp.base.span.CustomTypefaceSpan
import nwg.kdp.base.ui.merchant_offer.OfferCountDownTimeFormatter
import nwg.kdp.base.utils.epochSecondToLocalDateTime
import nwg.kdp.base.utils.getResTypeface
import nwg.kdp.base.utils.safeFormat
import nwg.kdp.base.utils.toHighlightedSpannableString
import nwg.kdp.base.utils.toNewDateFormat
import nwg.kdp.base.utils.applyOfferLabel
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.show
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferAdsBinding
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferBinding
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferBottomContentBinding
import nwg.kdp.merchant.databinding.ItemOfferLandingOfferSaleBinding
import nwg.kdp.offer.model.HomeAuctionOffer
import nwg.kdp.offer.model.OfferLandingOfferModel

class OfferLandingOfferAdapter :
    BaseListAdapter<OfferLandingOfferModel>(OfferLandingCardDiff()) {
    /**
     * Shared by the sale holders' countdown and by bindBottomContent's remaining-day text for
     * auction offers.
     */
    val countDownTimeFormatter =
        OfferCountDownTimeFormatter()

    /**
     * Any item that is not an OfferItem is an ad row (0); an OfferItem with an auction offer is a
     * sale card (2), and any other OfferItem is a plain card (1). These numbers must match the
     * branches in createViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val itemData = getItem(position)
        val viewType = if (itemData is OfferLandingOfferModel.OfferItem) {
            if (itemData.hasAuctionOffer()) {
                2
            } else {
                1
            }
        } else {
            0
        }
        return viewType
    }

    override fun createViewHolder(
        parent: ViewGroup,
        layoutInflater: LayoutInflater,
        viewType: Int
    ): BaseViewHolder<OfferLandingOfferModel> {
        // The else branch takes view type 2 and any other value, so every number besides 0 and 1
        // gets a sale holder.
        val viewHolder = when (viewType) {
            0 -> {
                val itemBinding = ItemOfferLandingOfferAdsBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                OfferAdsViewHolder(itemBinding)
            }

            1 -> {
                val itemBinding = ItemOfferLandingOfferBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                OfferLandingOfferCardViewHolder(itemBinding)
            }

            else -> {
                val itemBinding = ItemOfferLandingOfferSaleBinding.inflate(
                    layoutInflater,
                    parent,
                    false
                )
                OfferLandingOfferSalesItemCardViewHolder(itemBinding)
            }
        }
        return viewHolder
    }

    inner class OfferLandingOfferCardViewHolder(override val binding: ItemOfferLandingOfferBinding) :
        BaseViewHolder<OfferLandingOfferModel>(binding) {

        override fun bind(position: Int, itemData: OfferLandingOfferModel) {
            super.bind(position, itemData)
            // The cast throws for anything but an OfferItem; getItemViewType only gives type 1 to
            // OfferItems.
            itemData as OfferLandingOfferModel.OfferItem
            val offerLabel = itemData.item.label
            if (offerLabel != null) {
                with(binding.tvStatus) {
                    show()
                    applyOfferLabel(offerLabel, itemData.item.status)
                }
            } else {
                binding.tvStatus.gone()
            }
            bindBottomContent(itemData, binding.bottomContent)
        }
    }

    inner class OfferLandingOfferSalesItemCardViewHolder(override val binding: ItemOfferLandingOfferSaleBinding) :
        BaseViewHolder<OfferLandingOfferModel>(binding) {
        /**
         * Holds the VariablesHelper.systemTime value of the last refresh; it starts at 0 and is
         * used to throttle non-forced calls.
         */
        var lastUpdateTime: Long = 0L

        override fun bind(position: Int, itemData: OfferLandingOfferModel) {
            super.bind(position, itemData)
            itemData as OfferLandingOfferModel.OfferItem
            val auctionOffer = itemData.auctionOffer
            // Only an item with an auction offer sets the tag and refreshes the timer here;
            // updateTimer reads its offer back from that tag.
            if (auctionOffer != null) {
                binding.timerText1.tag = auctionOffer
                updateTimer(true)
            }
            bindBottomContent(itemData, binding.bottomContent)
        }

        fun updateTimer(forceUpdate: Boolean) {
            // Non-forced calls that come less than one systemTime unit after the last refresh
            // return early: with the last refresh at 100, a call at 100 is skipped and a call at
            // 101 runs.
            if (!forceUpdate && VariablesHelper.systemTime - lastUpdateTime < 1) {
                return
            }
            lastUpdateTime = VariablesHelper.systemTime
            // The cast throws if the tag holds no HomeAuctionOffer, for example before any bind
            // with an auction offer.
            val offerRelatedOffer: HomeAuctionOffer =
                binding.timerText1.tag as HomeAuctionOffer
            AppLogger.d("updateTimer: ${offerRelatedOffer.hashCode()} - forceUpdate: $forceUpdate")
            val systemTime = VariablesHelper.systemTime
            val countDownResult = countDownTimeFormatter.format(
                systemTime,
                offerRelatedOffer.campaignStartDate,
                offerRelatedOffer.campaignEndDate
            )
            // The formatter returns a pair: the full countdown text, and an optional part of it to
            // emphasise.
            val text = countDownResult.first
            val subText = countDownResult.second
            // When there is a sub-text, that part is set in semibold inside the full text;
            // otherwise the full text is shown plain.
            binding.timerText1.text = subText?.let { countdownStr ->
                text.toHighlightedSpannableString(
                    countdownStr,
                    CustomTypefaceSpan(getResTypeface(R.font.roboto_semibold))
                )
            } ?: text
            binding.timerText1.invalidate()
        }
    }

    /**
     * Fills the shared bottom section of both card layouts from the item's offer data; view
     * visibilities are set here on each bind, so rebinding a recycled view updates them for the
     * new item.
     */
    fun bindBottomContent(
        itemData: OfferLandingOfferModel.OfferItem,
        binding: ItemOfferLandingOfferBottomContentBinding
    ) {
        val offerCardItem = itemData.item
        // The earn group is shown only when an amount is present.
        if (offerCardItem.earnKDollarAmount != null) {
            binding.tvEarnKDollar.text = "${offerCardItem.earnKDollarAmount}"
            binding.groupEarnKDollar.show()
        } else {
            binding.groupEarnKDollar.gone()
        }
        if (offerCardItem.isAllMerchants) {
            val allMerchants = getAppString("v5_offer_detail_all_participanting_merchant")
            val merchantsText = SpannableString(allMerchants)
            // The whole phrase is the only highlight, so the entire line gets the icon-text
            // typeface.
            listOf(allMerchants).forEach { highlight ->
                merchantsText.toHighlightedSpannableString(
                    highlight,
                    CustomTypefaceSpan(getResTypeface(Style1.iconText.font))
                )
            }
            binding.tvMerchants.text = merchantsText
        } else {
            // Merchant text is cleared when there is no branch info
            binding.tvMerchants.text = ""
            // With no branch info the text stays empty, and the visibility step below hides the
            // view.
            offerCardItem.branchInfo?.let { branchInfo ->
                val othersCount = branchInfo.othersCount
                // Chooses the text and its highlighted parts from the branch list. An empty list
                // gives nothing. A positive othersCount uses the multiple template with the first
                // name and a count label: items [A, B, C] with othersCount 2 give A and "2 " plus
                // the others label. A single item shows its name alone. Otherwise the first two
                // names fill the template. othersCount is checked before the size, so a single
                // item with othersCount 3 still uses the multiple template.
                val (text, highlightStr) = when {
                    branchInfo.items.isEmpty() -> "" to emptyList<String>()
                    othersCount > 0 -> {
                        val firstBranchName = branchInfo.items[0].name.orEmpty()
                        val othersCountText = "$othersCount ${
                            getAppString("v5_gen_offer_card_participating_merchant_title_for_others")
                        }"
                        getAppString("v5_gen_offer_card_participating_merchant_title_for_multiple").safeFormat(
                            firstBranchName,
                            othersCountText
                        ) to listOf(firstBranchName, othersCountText)
                    }

                    branchInfo.items.size == 1 -> {
                        val firstBranchName = branchInfo.items[0].name.orEmpty()
                        firstBranchName to listOf(firstBranchName)
                    }

                    else -> {
                        val firstBranchName = branchInfo.items[0].name.orEmpty()
                        // This branch is reached only with two or more items, because the empty
                        // and single-item cases are matched earlier, so index 1 exists.
                        val secondBranchName = branchInfo.items[1].name.orEmpty()
                        getAppString("v5_gen_offer_card_participating_merchant_title_for_multiple").safeFormat(
                            firstBranchName,
                            secondBranchName
                        ) to listOf(firstBranchName, secondBranchName)
                    }
                }
                val merchantsText = SpannableString(text)
                highlightStr.forEach { highlight ->
                    merchantsText.toHighlightedSpannableString(
                        highlight,
                        CustomTypefaceSpan(getResTypeface(Style1.iconText.font))
                    )
                }
                binding.tvMerchants.text = merchantsText
            }
        }
        // Visibility follows whatever text tvMerchants ends up with.
        binding.tvMerchants.visibility =
            if (binding.tvMerchants.text.isNotEmpty()) View.VISIBLE else View.GONE
        // For auction offers, remaining days come from the promotional period, with a missing date
        // read as 0. This branch sets only the text and never changes the view's visibility.
        if (itemData.hasAuctionOffer()) {
            if (itemData.auctionOffer != null) {
                binding.tvRemainingDays.text = countDownTimeFormatter.remainingDay(
                    VariablesHelper.systemTime,
                    itemData.item.promotionalPeriodStartDate ?: 0L,
                    itemData.item.promotionalPeriodEndDate ?: 0L
                )
            }
        } else {
            // For other offers, the line follows the countdown status. A null status gives an
            // empty string, and an empty string hides the view below.
            val remainingDaysText = when (val status = offerCardItem.status) {
                is KDPOfferCountdownStatus.ActiveNonToday ->
                    getAppString("v5_gen_offer_card_days_left_title").safeFormat(
                        status.daysUntilExpiry
                    )

                KDPOfferCountdownStatus.ActiveToday ->
                    getAppString("v5_gen_offer_card_end_today_title")

                is KDPOfferCountdownStatus.ComingSoon -> {
                    // startTimestamp is read as epoch seconds and formatted with a pattern taken
                    // from app strings.
                    val dateText =
                        status.startTimestamp.toLong().epochSecondToLocalDateTime().toNewDateFormat(
                            getAppString("v5_gen_offer_card_days_coming_soon_date_format")
                        )
                    getAppString("v5_gen_offer_card_days_coming_soon_date").safeFormat(
                        dateText
                    )
                }

                KDPOfferCountdownStatus.Expired ->
                    getAppString("v5_gen_offer_card_days_offer_ended")

                null -> ""
            }

            if (remainingDaysText.isEmpty()) {
                binding.tvRemainingDays.gone()
            } else {
                binding.tvRemainingDays.text = remainingDaysText
                binding.tvRemainingDays.show()
            }
        }

    }

    /**
     * Ad rows bind nothing beyond what the base holder does.
     */
    class OfferAdsViewHolder(override val binding: ItemOfferLandingOfferAdsBinding) :
        BaseViewHolder<OfferLandingOfferModel>(binding)

    /**
     * Both checks use equals, so any field change makes the two items count as different items,
     * not as one item with changed content.
     */
    class OfferLandingCardDiff : BaseDiffCallback<OfferLandingOfferModel>() {
        override fun areItemsTheSame(
            oldItem: OfferLandingOfferModel,
            newItem: OfferLandingOfferModel
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: OfferLandingOfferModel,
            newItem: OfferLandingOfferModel
        ): Boolean {
            return oldItem == newItem
        }
    }
}
