/*
 * Feeds a RecyclerView with a spending summary built from four kinds of rows: one
 * card-and-spending-bar header, date section headers, per-store spending rows and a closing row.
 * Assigning dataList triggers a full rebind. getItemViewType maps each SpendingSummaryViewModel
 * subtype to a view-type constant, onCreateViewHolder builds the matching holder from that
 * constant, and onBindViewHolder casts the holder back by the item's subtype, so these three
 * mappings must stay in step. The header holder does most of the work: it picks card imagery by
 * the tier-revamp flag, fills one or two spending bars, sets visibility and margins by membership
 * type, and posts a final alignment pass that needs measured view sizes. Header taps go to the
 * optional onHeaderClickListener, whose value is read at bind time.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.loadAssetImageToDrawable
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.content.TransactionsSummaryMembershipType
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.hide
import com.valmera.projectsea.common.util.onSingleClick
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryInfoLayoutBinding
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryListItemHeaderBinding
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryListItemLastBinding
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryListItemSpendingBinding
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding
import kotlin.math.abs

class SpendingSummaryListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type ids returned by getItemViewType and consumed by onCreateViewHolder; this adapter
     * relies only on their being distinct.
     */
    companion object {
        const val HEADER = 505
        const val SPENDING_ITEM = 506
        const val SPENDING_HEADER = 507
        const val SPENDING_LAST_ITEM = 508
    }

    /**
     * Replacing the list is the only way to change the content here, and each assignment calls
     * notifyDataSetChanged, so every visible row is rebound.
     */
    var dataList = emptyList<SpendingSummaryViewModel>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Passed into each header bind and captured by that bind's click lambdas, so a new value
     * reaches an already bound header only after it is bound again.
     */
    var onHeaderClickListener: SpendingSummaryListHeaderViewHolder.OnHeaderClickListener? = null

    override fun getItemCount() = dataList.size

    /**
     * The when is an expression with no else, so it compiles only while these branches cover every
     * subtype of SpendingSummaryViewModel; adding a subtype forces a change here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (dataList[position]) {
            is SpendingSummaryViewModel.SpendingSummaryHeaderViewModel -> HEADER
            is SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel -> SPENDING_ITEM
            is SpendingSummaryViewModel.SpendingSummaryHistoryHeaderViewModel -> SPENDING_HEADER
            is SpendingSummaryViewModel.SpendingSummaryHistoryLastItemViewModel -> SPENDING_LAST_ITEM
        }
    }

    /**
     * The holder casts rely on onCreateViewHolder having built the holder for the same view type;
     * if the two mappings disagree, binding throws a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataList[position]

        when (item) {
            is SpendingSummaryViewModel.SpendingSummaryHeaderViewModel ->
                (holder as SpendingSummaryListHeaderViewHolder).bind(item, onHeaderClickListener)
            is SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel -> (holder as SpendingSummaryListBreakDownItemViewHolder).bind(item)
            is SpendingSummaryViewModel.SpendingSummaryHistoryHeaderViewModel -> (holder as SpendingSummaryListBreakDownHeaderViewHolder).bind(item)
            is SpendingSummaryViewModel.SpendingSummaryHistoryLastItemViewModel -> (holder as SpendingSummaryListBreakDownLastItemViewHolder).bind(item)
        }
    }

    /**
     * viewType comes from getItemViewType, so the else branch is reached only by a value outside
     * the four constants.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HEADER -> SpendingSummaryListHeaderViewHolder.create(parent)
            SPENDING_ITEM -> SpendingSummaryListBreakDownItemViewHolder.create(parent)
            SPENDING_HEADER -> SpendingSummaryListBreakDownHeaderViewHolder.create(parent)
            SPENDING_LAST_ITEM -> SpendingSummaryListBreakDownLastItemViewHolder.create(parent)
            else -> throw IllegalArgumentException()
        }
    }

    /**
     * Header row holder: card face and background, one or two spending bar columns, and per-tier
     * visibility, margins and alignment.
     */
    class SpendingSummaryListHeaderViewHolder(val binding: TransactionRecordSpendingSummaryListItemHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            /**
             * Inflates with attachToRoot false, because RecyclerView attaches the item view
             * itself.
             */
            fun create(parent: ViewGroup): SpendingSummaryListHeaderViewHolder {
                val binding = TransactionRecordSpendingSummaryListItemHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SpendingSummaryListHeaderViewHolder(binding)
            }

            /**
             * Runs after layout, posted from bind, because it compares rendered widths and
             * heights. For the single-column tiers it moves the start date under the amount when
             * the two cannot share a row. For NORMAL_GOLD with two bars it pads the shorter bottom
             * date so both columns end level. Other types are not changed.
             */
            private fun alignSpendingInfoPadding(item: SpendingSummaryViewModel.SpendingSummaryHeaderViewModel, binding: TransactionRecordSpendingSummaryListItemHeaderBinding, holder: SpendingSummaryListHeaderViewHolder) {
                when (item.type) {
                    TransactionsSummaryMembershipType.DOWNGRADED_GOLD,
                    TransactionsSummaryMembershipType.PRE,
                    TransactionsSummaryMembershipType.PLATINUM,
                    TransactionsSummaryMembershipType.BLACK  -> {
                        val leftSpendingInfoLayout = binding.transactionRecordSummaryMySpendingInfoLayoutLeft
                        // Compares the amount's width with the screen width left over beside the
                        // right-hand date. Example: a screen 1080 px wide and a date 300 px wide
                        // leave 780 px, so an amount 800 px wide hides the right date and shows
                        // the bottom one, while at 700 px nothing changes. bind's showOrHide calls
                        // reset both views before this runs.
                        if (leftSpendingInfoLayout.transactionRecordSummaryMySpendingAmountTextVIew.width >= LayoutUtil.getScreenWidth(holder.context) - leftSpendingInfoLayout.transactionRecordSummaryMySpendingStartDateRightTextView.width) {
                            leftSpendingInfoLayout.transactionRecordSummaryMySpendingStartDateRightTextView.visibility = View.GONE
                            leftSpendingInfoLayout.transactionRecordSummaryMySpendingStartDateBottomTextView.visibility = View.VISIBLE
                        }
                    }
                    TransactionsSummaryMembershipType.NORMAL_GOLD -> {
                        // The right column holds data only when there is a second bar entry, so
                        // the padding pass is skipped otherwise.
                        if (item.spendingBarDataList.size > 1) {
                            val leftBottomStartDatePaddingHeight = binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingStartDateBottomTextView.height
                            val rightBottomStartDatePaddingHeight = binding.transactionRecordSummaryMySpendingInfoLayoutRight.transactionRecordSummaryMySpendingStartDateBottomTextView.height
                            // diff becomes the bottom padding of the shorter view, replacing its
                            // existing bottom padding rather than adding to it. Example: a left
                            // height of 40 px and a right height of 56 px give diff 16, so the
                            // left date gets bottom padding 16. Equal heights leave both views
                            // untouched.
                            val diff = abs(leftBottomStartDatePaddingHeight - rightBottomStartDatePaddingHeight)

                            if (leftBottomStartDatePaddingHeight < rightBottomStartDatePaddingHeight) {
                                binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingStartDateBottomTextView.let {
                                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, diff)
                                }
                            } else if (rightBottomStartDatePaddingHeight < leftBottomStartDatePaddingHeight) {
                                binding.transactionRecordSummaryMySpendingInfoLayoutRight.transactionRecordSummaryMySpendingStartDateBottomTextView.let {
                                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, diff)
                                }
                            }
                        }
                    }
                    else -> {}
                }
            }
        }

        /**
         * Read lazily, once per holder, so a holder keeps the first value it saw even if the
         * system variable changes later. A missing system variable counts as false.
         */
        private val tierRevampEnabled: Boolean by lazy {
            GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
        }

        private fun isTierRevampEnabled(): Boolean = tierRevampEnabled

        /**
         * Needs at least one spending bar entry, because later steps call first(); an empty list
         * returns before any view is touched. Both colour resource ids must be non-null or the !!
         * throws.
         */
        fun bind(item: SpendingSummaryViewModel.SpendingSummaryHeaderViewModel, onHeaderClickListener: OnHeaderClickListener?) {
            if (item.spendingBarDataList.isEmpty()) {
                return
            }

            bindTitleLabels( item.spendingBarDataList.firstOrNull()?.title.orEmpty())

            binding.transactionRecordSummaryLearnMoreTextView.setTextColor(ResUtil.getColor(item.cardUpgradeLearnMoreColorResId!!))
            binding.transactionRecordSummaryCardDescTextView.text = item.cardUpgradeDesc
            binding.transactionRecordSummaryCardDescTextView.setTextColor(ResUtil.getColor(item.cardUpgradeDescColorResId!!))

            // set cardface and card background
            if (isTierRevampEnabled()) {
                // With the revamp flag, the card face and background come from assets. Only a
                // drawable that actually loads replaces the background, while a null background
                // reference sets the container to transparent.
                binding.transactionRecordSummaryCardImageView.loadImage(item.cardFaceImageV6)
                val backgroundImage = item.cardBackgroundImageV6
                if (backgroundImage != null) {
                    val background: BitmapDrawable? = loadAssetImageToDrawable(backgroundImage)
                    if (background != null) {
                        binding.transactionRecordSummaryCardContainer.background = background
                    }
                } else {
                    binding.transactionRecordSummaryCardContainer.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                // Without the flag, resource ids drive the images. A null id clears the card image
                // or makes the container transparent, so a reused holder does not show the
                // previous card.
                item.cardFaceResId?.let { binding.transactionRecordSummaryCardImageView.setImageDrawable(ResUtil.getDrawable(it)) } ?: binding.transactionRecordSummaryCardImageView.setImageDrawable(null)
                item.cardBackgroundResId?.let { binding.transactionRecordSummaryCardContainer.background = ResUtil.getDrawable(it) } ?: binding.transactionRecordSummaryCardContainer.setBackgroundColor(Color.TRANSPARENT)
            }
            val cardEllipseResId = item.cardEllipseResId
            if (cardEllipseResId != null) {
                binding.transactionRecordSummaryCardBackgroundImageView.setImageDrawable(ResUtil.getDrawable(cardEllipseResId))
            } else {
                binding.transactionRecordSummaryCardBackgroundImageView.setBackgroundColor(Color.TRANSPARENT)
            }

            // The card container shows only when the spending-bar switch is on and the item asks
            // for it; bindSpendingBar also hides it again when the switch is off.
            if (GlobalOneAppData.oneAppSystemVariable?.spendingbarDisplayEnable() == true) {
                binding.transactionRecordSummaryCardContainer.showOrHide(item.displayCardView)
            } else {
                binding.transactionRecordSummaryCardContainer.hide()
            }

            val isNormalGold = item.type == TransactionsSummaryMembershipType.NORMAL_GOLD

            // The right column and its divider show only for NORMAL_GOLD, the one type whose
            // second spending bar is bound (see applyNormalGoldMargins).
            binding.transactionRecordSummaryMySpendingInfoCenterDivider.showOrHide(isNormalGold)
            binding.transactionRecordSummaryMySpendingInfoLayoutRight.root.showOrHide(isNormalGold)

            // show or hide the question mark button
            binding.transactionRecordSummaryMySpendingQuestionImageButton.showOrHide(item.type != TransactionsSummaryMembershipType.BV)

            binding.transactionRecordSummarySpendingHistoryLabelTextView.showOrHide(item.hasSpendingHistory)

            // start to fill the data of spending bar
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.bindSpendingBar(item.type, item.spendingBarDataList.first())

            // show or hide upgrade view
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingProgressBar.showOrHide(item.type != TransactionsSummaryMembershipType.BV)
            // Example of the left column's visibility: PLATINUM with the revamp flag off shows the
            // progress bar, the right-side date and the divider line, and hides the next-card
            // group and the bottom date. BV with the flag on hides the progress bar, next-card
            // group, right date and line, and shows the bottom date.
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.groupNextCard.showOrHide(item.type != TransactionsSummaryMembershipType.BV && isTierRevampEnabled())
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingStartDateRightTextView.showOrHide(item.type != TransactionsSummaryMembershipType.BV && item.type != TransactionsSummaryMembershipType.NORMAL_GOLD && !isTierRevampEnabled())
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingStartDateBottomTextView.showOrHide(item.type == TransactionsSummaryMembershipType.BV || item.type == TransactionsSummaryMembershipType.NORMAL_GOLD||isTierRevampEnabled())
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.viewLine.isVisible = !(isTierRevampEnabled() || item.type == TransactionsSummaryMembershipType.BV)
            // Margin is 16 when the first bar has no cumulative-since date and 8 when it has one,
            // in which case bindSpendingBar shows that date line.
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.textViewUpgradePrompt.updateMargin(if (item.spendingBarDataList.first().cumulativeSinceDate.isNullOrEmpty()) 16f else 8f)

            // Elevation and container margin are reset on every bind. Only applyPreMargins raises
            // the elevation again, so a reused holder does not carry a PRE shadow into another
            // tier.
            binding.transactionRecordSummaryCardView.cardElevation = 0F
            binding.transactionRecordSummaryMySpendingInfoContainer.updateMargin(if (isTierRevampEnabled()) {
                8f
            } else {
                16f
            })

            // Both handlers call whatever listener was passed to this bind, and a null listener
            // makes both taps do nothing. The question button hands the bound item back to the
            // listener.
            binding.transactionRecordSummaryCardView.onSingleClick {
                onHeaderClickListener?.onCardViewClick()
            }

            binding.transactionRecordSummaryMySpendingQuestionImageButton.onSingleClick {
                onHeaderClickListener?.onUpgradeInfoButtonClick(item = item)
            }

            // Runs after the left bar is bound; for NORMAL_GOLD it also binds the right bar. Types
            // without a branch get no margin changes here.
            when (item.type) {
                TransactionsSummaryMembershipType.DOWNGRADED_GOLD -> {
                    applyDowngradedGoldMargins()
                }
                TransactionsSummaryMembershipType.PRE -> {
                    applyPreMargins()
                }
                TransactionsSummaryMembershipType.NORMAL_GOLD -> {
                    applyNormalGoldMargins(item)
                }
                TransactionsSummaryMembershipType.BV -> {
                    applyBvMargins()
                }
                TransactionsSummaryMembershipType.PLATINUM -> {
                    applyPlatinumMargins()
                }
                TransactionsSummaryMembershipType.BLACK -> {
                    applyBlackMargins()
                }
                else -> {}
            }

            // adjust the spending info once the views have been measured
            binding.root.post {
                // this is the holder, which supplies the context used to read the screen width.
                alignSpendingInfoPadding(item, binding, this)
            }
        }

        /**
         * Binds the second bar into the right column only when a second entry exists, with its
         * next-card group hidden. The remaining margin and visibility tweaks apply either way.
         */
        private fun applyNormalGoldMargins(item: SpendingSummaryViewModel.SpendingSummaryHeaderViewModel) {
            if (item.spendingBarDataList.size > 1) { // has next tier spending bar
                binding.transactionRecordSummaryMySpendingInfoLayoutRight.bindSpendingBar(type = item.type, data = item.spendingBarDataList[1])
                binding.transactionRecordSummaryMySpendingInfoLayoutRight.groupNextCard.showOrHide(false)
            }
            binding.transactionRecordSummaryMySpendingInfoLayoutRight.transactionRecordSummaryMySpendingStartDateRightTextView.visibility = View.GONE
            binding.transactionRecordSummaryMySpendingInfoLayoutRight.transactionRecordSummaryMySpendingProgressBar.updateMargin(10f)

            // The left column gets 20 here, while every other tier sets 0 through the same call.
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.root.updateMargin(null, 20f)
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.transactionRecordSummaryMySpendingProgressBar.updateMargin(10f)
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(if (isTierRevampEnabled()) 22f else 48f)
            }
        }

        /**
         * Matches applyPreMargins except that the card keeps zero elevation. The history label
         * gets 22 with the revamp flag and 48 without it.
         */
        private fun applyDowngradedGoldMargins() {
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.let {
                it.root.updateMargin(null, 0f)
                it.transactionRecordSummaryMySpendingProgressBar.updateMargin(4f)
            }
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(if (isTierRevampEnabled()) 22f else 48f)
            }
        }

        /**
         * Unlike the other tiers, the progress bar margin is 6 and the history label margin stays
         * 22 whatever the revamp flag.
         */
        private fun applyPlatinumMargins() {
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.let {
                it.root.updateMargin(null, 0f)
                it.transactionRecordSummaryMySpendingProgressBar.updateMargin(6f)
            }
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(22f)
            }
        }

        /**
         * Same values as downgraded gold, except that without the revamp flag the history label
         * falls back to 40 instead of 48.
         */
        private fun applyBlackMargins() {
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.let {
                it.root.updateMargin(null, 0f)
                it.transactionRecordSummaryMySpendingProgressBar.updateMargin(4f)
            }
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(if (isTierRevampEnabled()) 22f else 40f)
            }
        }

        private fun applyPreMargins() {
            // The only place that sets a non-zero card elevation; bind resets it to 0 before this
            // runs.
            binding.transactionRecordSummaryCardView.cardElevation = ResUtil.getDimension(R.dimen.shadow)
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.let {
                it.root.updateMargin(null, 0f)
                it.transactionRecordSummaryMySpendingProgressBar.updateMargin(4f)
            }
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(if (isTierRevampEnabled()) 22f else 48f)
            }
        }

        /**
         * No progress bar margin is set, since bind hides the progress bar for BV.
         */
        private fun applyBvMargins() {
            binding.transactionRecordSummaryMySpendingInfoLayoutLeft.root.updateMargin(null, 0f)
            binding.transactionRecordSummarySpendingHistoryLabelTextView.let {
                it.updateMargin(if (isTierRevampEnabled()) 22f else 40f)
            }
        }

        /**
         * Used when a non-BV bar is marked as not shown. It hides the spending label, the given
         * column, the question button and the divider; for BLACK the whole info container is
         * hidden too.
         */
        private fun hideSpendingInfo(spendingInfoLayout: TransactionRecordSpendingSummaryInfoLayoutBinding, type: TransactionsSummaryMembershipType) {
            binding.transactionRecordSummaryMySpendingLabelTextView.visibility = View.GONE
            spendingInfoLayout.root.visibility = View.GONE
            binding.transactionRecordSummaryMySpendingQuestionImageButton.visibility = View.GONE
            binding.transactionRecordSummaryMySpendingInfoCenterDivider.visibility = View.GONE
            if (type == TransactionsSummaryMembershipType.BLACK) {
                binding.transactionRecordSummaryMySpendingInfoContainer.visibility = View.GONE
            }
        }

        /**
         * Written as an extension so the same code fills either column. Unqualified views and root
         * belong to the column's layout, while binding reaches the header's own binding. The two
         * early returns leave the column's text from any earlier bind untouched.
         */
        private fun TransactionRecordSpendingSummaryInfoLayoutBinding.bindSpendingBar(type: TransactionsSummaryMembershipType, data: SpendingSummaryViewModel.SpendingBarDataViewModel) {
            // With the display switch off, the card container and the whole info container are
            // hidden, whatever the type.
            if (GlobalOneAppData.oneAppSystemVariable?.spendingbarDisplayEnable() != true) {
                binding.transactionRecordSummaryCardContainer.visibility = View.GONE
                binding.transactionRecordSummaryMySpendingLabelTextView.visibility = View.GONE
                root.visibility = View.GONE
                binding.transactionRecordSummaryMySpendingQuestionImageButton.visibility = View.GONE
                binding.transactionRecordSummaryMySpendingInfoCenterDivider.visibility = View.GONE
                binding.transactionRecordSummaryMySpendingInfoContainer.visibility = View.GONE
                return
            }

            // BV always gets its bar filled. Other types with isShowSpendingBar false hide the
            // column through hideSpendingInfo.
            if (!data.isShowSpendingBar && type != TransactionsSummaryMembershipType.BV) {
                hideSpendingInfo(this, type)
                return
            }
            transactionRecordSummaryMySpendingAmountTextVIew.text = data.currentAmount
            transactionRecordSummaryMySpendingUpgradeDescTextView.text = data.membershipExpiryDesc
            transactionRecordSummaryMySpendingUpgradeDescTextView.showOrHide(data.membershipExpiryDesc?.isNotEmpty() == true)
            transactionRecordSummaryMySpendingStartDateRightTextView.text = data.startDate
            transactionRecordSummaryMySpendingStartDateBottomTextView.text = data.startDate
            // max is set before progress because ProgressBar clamps progress to the current max.
            // Example: with an old max of 100, a target of 10000 and a total of 5000, setting
            // progress first would clamp it to 100, and the bar would show 1% instead of 50%. A
            // total above the target shows a full bar.
            transactionRecordSummaryMySpendingProgressBar.max = data.targetAmount
            transactionRecordSummaryMySpendingProgressBar.progress = data.totalAmount

            // A null nextCard hides its frame. A non-null one is loaded into the image without
            // changing the frame's visibility.
            val nextCard = data.nextCard
            if (nextCard != null) {
                imageViewNextCard.loadImage(nextCard)
            } else {
                frameLayoutNextCard.visibility = View.GONE
            }

            // Every bar uses the same status image; the status group shows only for a non-empty
            // message.
            imageViewMembershipStatus.loadImage(AssetFile.Image("K11oneapp_k11_spending_bar_renewed", "png"))
            textViewStatusMessage.text = data.memberStatusMessage
            groupStatusMessage.visibility = if (data.memberStatusMessage?.isNotEmpty() == true) View.VISIBLE else View.GONE

            // The upgrade tag follows the prompt card, so its visibility must be set after the
            // card's.
            cardViewUpgradePrompt.visibility = if (data.upgradePrompt?.isNotEmpty() == true) View.VISIBLE else View.GONE
            textViewUpgradeTag.visibility = if (cardViewUpgradePrompt.isVisible) View.VISIBLE else View.GONE

            imageViewMemberCard.loadImage(data.upgradeCard)
            textViewUpgradeTag.text = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_upgrade_tag")
            textViewUpgradePrompt.text = data.upgradePrompt

            textViewCumulativeSinceDate.text = data.cumulativeSinceDate
            textViewCumulativeSinceDate.visibility = if (data.cumulativeSinceDate.isNullOrEmpty()) View.GONE else View.VISIBLE

            // The plain amount and the all-spending group are mutually exclusive: a null or empty
            // allK11Spending shows the amount, and any other value shows the group instead.
            transactionRecordSummaryMySpendingAmountTextVIew.visibility = if (data.allK11Spending.isNullOrEmpty()) View.VISIBLE else View.GONE
            groupAllSpending.visibility = if (data.allK11Spending.isNullOrEmpty()) View.GONE else View.VISIBLE
            textViewAllK11Spending.text = data.allK11Spending
            textViewAllK11SpendingTitle.text = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bv_all_k11_spending")

            textViewK11MUSEASpending.text = data.allMUSEASpending
            textViewK11MUSEASpendingTitle.text = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bv_k11_musea_spending")

            // Layout params are changed in place, so every branch sets both width and alignment to
            // undo what another type left on a reused holder. NORMAL_GOLD centres the text across
            // the full width to suit its two columns; BV and all other types use wrap-content with
            // start alignment.
            when (type) {
                TransactionsSummaryMembershipType.NORMAL_GOLD -> {
                    (transactionRecordSummaryMySpendingAmountTextVIew.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    transactionRecordSummaryMySpendingAmountTextVIew.textAlignment = View.TEXT_ALIGNMENT_CENTER

                    (transactionRecordSummaryMySpendingStartDateBottomTextView.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    transactionRecordSummaryMySpendingStartDateBottomTextView.textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
                TransactionsSummaryMembershipType.BV -> {
                    (transactionRecordSummaryMySpendingAmountTextVIew.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    transactionRecordSummaryMySpendingAmountTextVIew.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                    (transactionRecordSummaryMySpendingStartDateBottomTextView.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    transactionRecordSummaryMySpendingStartDateBottomTextView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
                else -> {
                    (transactionRecordSummaryMySpendingAmountTextVIew.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    transactionRecordSummaryMySpendingAmountTextVIew.textAlignment = View.TEXT_ALIGNMENT_TEXT_START

                    (transactionRecordSummaryMySpendingStartDateBottomTextView.layoutParams as ConstraintLayout.LayoutParams).width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    transactionRecordSummaryMySpendingStartDateBottomTextView.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
                }
            }
        }

        /**
         * The title comes from the first bar; the other three labels are fixed localized strings
         * looked up by key.
         */
        private fun bindTitleLabels(title: String) {
            binding.transactionRecordSummaryMySpendingLabelTextView.text = title
            binding.transactionRecordSummarySpendingHistoryLabelTextView.text = ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_spending_history")
            binding.transactionRecordSummaryOrLabelTextView.text = ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_or")
            binding.transactionRecordSummaryLearnMoreTextView.text = ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_learn_more")
        }

        /**
         * Used by alignSpendingInfoPadding to read the screen width.
         */
        val context: Context
            get() = binding.root.context

        /**
         * Implemented by the host to receive header taps; bind wires it to the card view and the
         * question button.
         */
        interface OnHeaderClickListener {
            fun onCardViewClick()

            fun onUpgradeInfoButtonClick(item: SpendingSummaryViewModel.SpendingSummaryHeaderViewModel)
        }
    }

    /**
     * Per-store spending row with an optional campaign tag.
     */
    class SpendingSummaryListBreakDownItemViewHolder(val binding: TransactionRecordSpendingSummaryListItemSpendingBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SpendingSummaryListBreakDownItemViewHolder {
                val binding = TransactionRecordSpendingSummaryListItemSpendingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SpendingSummaryListBreakDownItemViewHolder(binding)
            }
        }

        fun bind(itemViewModel: SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel) {
            binding.transactionRecordSpendingSummaryListItemStoreNameTextView.text = itemViewModel.storeName
            binding.transactionRecordSpendingSummaryListItemSpendingAmountTextView.text = itemViewModel.spendingAmount
            binding.visaTransactionTagView.apply {
                // NONE hides the tag. Each other known campaign type loads its own tag asset and
                // shows the tag.
                visibility = if (itemViewModel.spendingSummaryCampaignType == SpendingSummaryCampaignType.NONE) {
                    View.GONE
                } else {
                    binding.visaTransactionTagView.loadImage(AssetFile.Image(
                        when (itemViewModel.spendingSummaryCampaignType) {
                            SpendingSummaryCampaignType.VISA -> "K11oneapp_gen_visa_tag"
                            SpendingSummaryCampaignType.OCTOPUS -> "K11oneapp_gen_octopus_tag"
                            SpendingSummaryCampaignType.MASTER_CARD -> "K11oneapp_gen_mastercard_tag"
                            else -> ""
                        }))
                    View.VISIBLE
                }
            }
        }
    }

    class SpendingSummaryListBreakDownHeaderViewHolder(val binding: TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SpendingSummaryListBreakDownHeaderViewHolder {
                val binding = TransactionRecordSpendingSummaryListItemSpendingSectionHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SpendingSummaryListBreakDownHeaderViewHolder(binding)
            }
        }

        /**
         * Section header: the item's date plus a fixed currency label.
         */
        fun bind(item: SpendingSummaryViewModel.SpendingSummaryHistoryHeaderViewModel) {
            binding.transactionRecordSpendingSummaryListItemHeaderTextView.text = item.date
            binding.transactionRecordSpendingSummaryListItemHeaderCurrencyTextView.text = ResUtil.getString("v3_common_hkd")
        }
    }

    class SpendingSummaryListBreakDownLastItemViewHolder(val binding: TransactionRecordSpendingSummaryListItemLastBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): SpendingSummaryListBreakDownLastItemViewHolder {
                val binding = TransactionRecordSpendingSummaryListItemLastBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return SpendingSummaryListBreakDownLastItemViewHolder(binding)
            }
        }

        /**
         * The closing row shows only the item's content text.
         */
        fun bind(itemViewModel: SpendingSummaryViewModel.SpendingSummaryHistoryLastItemViewModel) {
            binding.transactionRecordSpendingSummaryListItemSpendingSinceTextView.text = itemViewModel.content
        }
    }
}
