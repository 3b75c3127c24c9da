/*
 * Turns a member's tier code, spending breakdowns and spending history into the ordered row models
 * for a spending summary screen, and pushes them to a weakly held view. setSpendingSummary calls
 * buildSummaryList, which adds an optional header from buildHeaderModel, then date-grouped history
 * rows from buildHistoryItems, then a closing row. The header's bars come from buildSpendingBars,
 * which asks getSpendingTitle and buildSpendingMessage for each bar's texts. A tier revamp flag
 * from GlobalOneAppData switches string keys between the v3 and v6 prefixes. It also decides
 * whether amounts and dates come from the SpendingBreakdown list or from the
 * SpendingBreakdownForV6 object. The loading, update and failure callbacks each hide the loading
 * state before anything else reaches the view.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import android.text.ParcelableSpan
import android.text.SpannableString
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.TransactionsSummaryMembershipType
import com.valmera.projectsea.common.model.SpendingBreakdown
import com.valmera.projectsea.common.model.SpendingBreakdownForV6
import com.valmera.projectsea.common.model.SpendingBreakdownHistory
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Keeps no data between calls apart from the view reference and the cached flag; every build
 * method recomputes its output from its arguments and string resources, so the builders can be
 * called in any order.
 */
class SpendingSummaryPresenter : LoadDataPresenter {

    private companion object {
        /**
         * Pattern used to parse the target dates handed to buildSpendingMessage; history entries
         * use a slash-separated pattern instead.
         */
        const val DATE_FORMAT = "yyyy-MM-dd"
    }

    /**
     * Held weakly so the presenter does not keep a destroyed view alive; once the view is
     * collected or clearView runs, every forwarding call below does nothing.
     */
    var viewReference: WeakReference<SpendingSummaryView>? = null
    /**
     * Evaluated once, on first access, and cached for the presenter's lifetime; if the system
     * variable holder is null the flag counts as off. buildHeaderModel reads the same flag
     * directly instead of through this value.
     */
    val tierRevampLazy: Lazy<Boolean> = lazy {
        GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
    }

    /**
     * Must run before any result can reach a view; a second call replaces the earlier view.
     */
    fun setView(view: SpendingSummaryView) {
        viewReference = WeakReference(view)
    }

    /**
     * After this, setSpendingSummary builds nothing, because the safe call stops before its
     * argument is evaluated.
     */
    fun clearView() {
        viewReference = null
    }

    /**
     * Lets callers hide loading without sending a result; does nothing when no view is attached.
     */
    fun hideLoading() {
        viewReference?.get()?.hideLoading()
    }

    /**
     * Each call re-reads the weak reference, so loading is hidden first and the update is
     * forwarded second.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    /**
     * Same order as onAppUpdate: the loading state is hidden before the error reaches the view.
     */
    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    /**
     * Entry point for loaded data: hides loading, then hands the fully built row list to the view.
     */
    fun setSpendingSummary(
        memberCode: String,
        spendingHistoryHistories: List<SpendingBreakdownHistory>,
        spendingBreakdowns: List<SpendingBreakdown>,
        spendingBreakdownForV6: SpendingBreakdownForV6?,
    ) {
        viewReference?.get()?.hideLoading()
        // Because of the safe call, buildSummaryList and all its string lookups run only while a
        // view is still attached; with no view nothing is built.
        viewReference?.get()?.setSpendingSummary(
            buildSummaryList(memberCode, spendingHistoryHistories, spendingBreakdowns, spendingBreakdownForV6)
        )
    }

    /**
     * Every builder except buildHeaderModel uses this cached value to choose between v3 and v6
     * behaviour.
     */
    fun isTierRevampEnabled(): Boolean = tierRevampLazy.value

    /**
     * Row order is fixed: the header first, then for each date a header row followed by that
     * date's items, then one closing row. For example, a "gold" member with two history entries on
     * the same day yields header, date header, item, item, closing row.
     */
    fun buildSummaryList(
        memberCode: String,
        spendingHistoryHistories: List<SpendingBreakdownHistory>,
        spendingBreakdownList: List<SpendingBreakdown>,
        spendingBreakdownForV6: SpendingBreakdownForV6?,
    ): MutableList<SpendingSummaryViewModel> {
        val summaryList: MutableList<SpendingSummaryViewModel> = mutableListOf()

        // An unknown member code gives a null header, so the list then starts straight with the
        // history rows.
        buildHeaderModel(
            memberCode = memberCode,
            spendingBreakdownList = spendingBreakdownList,
            spendingHistoriesSize = spendingHistoryHistories.size,
            spendingBreakdownForV6 = spendingBreakdownForV6,
        )?.let { headerModel ->
            summaryList.add(headerModel)
        }

        summaryList.addAll(buildHistoryItems(spendingHistoryHistories))

        // The closing row is added only when there is history, so a member with no history gets
        // just the header, or an empty list for an unknown code.
        if (spendingHistoryHistories.isNotEmpty()) {
            summaryList.add(
                SpendingSummaryViewModel.SpendingSummaryHistoryLastItemViewModel(
                    ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_spending_history_since"),
                )
            )
        }

        return summaryList
    }

    /**
     * Chooses card artwork, colours, upgrade text and spending bars per member code. Each branch
     * calls buildSpendingBars, and a null result, which happens only when there are no breakdowns
     * and no V6 object, becomes an empty bar list.
     */
    fun buildHeaderModel(
        memberCode: String,
        spendingBreakdownList: List<SpendingBreakdown>,
        spendingHistoriesSize: Int,
        spendingBreakdownForV6: SpendingBreakdownForV6?,
    ): SpendingSummaryViewModel.SpendingSummaryHeaderViewModel? {
        val tierRevampEnabled = GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
        // The prefix selects which family of string keys is looked up; with the flag on, the
        // general branch reads the v6 form of its upgrade description key.
        val versionPrefix = if (tierRevampEnabled) "v6" else "v3"
        // Codes are matched exactly as given; any other value yields no header. "bv" and "black"
        // set displayCardView to false. "platinum" sets no drawable ids and always uses its v6 key
        // and v6 images, whatever the flag.
        return when (memberCode) {
            "general" -> SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                type = TransactionsSummaryMembershipType.GENERAL,
                cardFaceResId = R.drawable.img_transactions_summary_gold_card,
                cardBackgroundResId = R.drawable.bg_transaction_summary_gold_card,
                cardEllipseResId = if (!tierRevampEnabled) R.drawable.bg_transaction_summary_gold_card_ellipse else null,
                cardUpgradeDesc = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_general_member_upgrade_desc"),
                cardUpgradeDescColorResId = R.color.primary_dark80,
                cardUpgradeLearnMoreColorResId = R.color.primary_brown100,
                spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                displayCardView = true,
                hasSpendingHistory = spendingHistoriesSize > 0,
                cardFaceImageV6 = if (tierRevampEnabled) AssetFile.Image("K11oneapp_k11_cardface_klub11_gold_v2") else null,
                cardBackgroundImageV6 = if (tierRevampEnabled) AssetFile.Image("K11App_bg_981x276_03_GOLD_1") else null
            )

            "bv" -> SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                type = TransactionsSummaryMembershipType.BV,
                cardFaceResId = R.drawable.img_transactions_summary_black_card,
                cardBackgroundResId = R.drawable.bg_transaction_summary_black_card,
                cardEllipseResId = R.drawable.bg_transaction_summary_black_card_ellipse,
                cardUpgradeDesc = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_gold_member_upgrade_desc"),
                cardUpgradeDescColorResId = android.R.color.white,
                cardUpgradeLearnMoreColorResId = R.color.secondary_gold,
                spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                displayCardView = false,
                hasSpendingHistory = spendingHistoriesSize > 0
            )

            "pre" -> SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                type = TransactionsSummaryMembershipType.PRE,
                cardFaceResId = if (!tierRevampEnabled) R.drawable.img_transactions_summary_gold_card else null,
                cardBackgroundResId = if (!tierRevampEnabled) R.drawable.bg_transaction_summary_gold_card else null,
                cardEllipseResId = if (!tierRevampEnabled) R.drawable.bg_transaction_summary_gold_card_ellipse else null,
                cardUpgradeDesc = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_pre_member_upgrade_desc"),
                cardUpgradeDescColorResId = R.color.primary_dark80,
                cardUpgradeLearnMoreColorResId = R.color.primary_brown100,
                spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                displayCardView = true,
                hasSpendingHistory = spendingHistoriesSize > 0,
                cardFaceImageV6 = if (tierRevampEnabled) AssetFile.Image("K11oneapp_k11_cardface_klub11_gold_v2") else null,
                cardBackgroundImageV6 = if (tierRevampEnabled) AssetFile.Image("K11App_bg_981x276_03_GOLD_1") else null
            )

            "gold" -> {
                // Two or more breakdowns mark a normal gold member, and one or none marks a
                // downgraded one. buildSpendingBars makes the same count test, so a normal gold
                // header gets two bars and a downgraded one gets a single bar.
                val membershipType = if (spendingBreakdownList.count() > 1) {
                    TransactionsSummaryMembershipType.NORMAL_GOLD
                } else {
                    TransactionsSummaryMembershipType.DOWNGRADED_GOLD
                }

                // With the flag on, gold gets the dark text and brown link colours and no ellipse
                // drawable; with it off, it gets white text, the gold link colour and the
                // black-card ellipse.
                SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                    type = membershipType,
                    cardFaceResId = R.drawable.img_transactions_summary_black_card,
                    cardBackgroundResId = R.drawable.bg_transaction_summary_black_card,
                    cardEllipseResId = if (tierRevampEnabled) null else R.drawable.bg_transaction_summary_black_card_ellipse,
                    cardUpgradeDesc = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_gold_member_upgrade_desc"),
                    cardUpgradeDescColorResId = if (tierRevampEnabled) R.color.primary_dark80 else android.R.color.white,
                    cardUpgradeLearnMoreColorResId = if (tierRevampEnabled) R.color.primary_brown100 else R.color.secondary_gold,
                    spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                    displayCardView = true,
                    hasSpendingHistory = spendingHistoriesSize > 0,
                    cardFaceImageV6 = if (tierRevampEnabled) AssetFile.Image("K11oneapp_k11_cardface_klub11_platinum") else null,
                    cardBackgroundImageV6 = if (tierRevampEnabled) AssetFile.Image("K11App_bg_981x276_03_PLATINUM_1") else null
                )
            }

            "platinum" -> SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                type = TransactionsSummaryMembershipType.PLATINUM,
                cardUpgradeDesc = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_platinum_member_upgrade_desc"),
                cardUpgradeDescColorResId = android.R.color.white,
                cardUpgradeLearnMoreColorResId = R.color.secondary_gold,
                spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                displayCardView = true,
                hasSpendingHistory = spendingHistoriesSize > 0,
                cardFaceImageV6 = AssetFile.Image("K11oneapp_k11_cardface_klub11_black_v2"),
                cardBackgroundImageV6 = AssetFile.Image("K11App_bg_981x276_03_BLACK_1")
            )

            "black" -> SpendingSummaryViewModel.SpendingSummaryHeaderViewModel(
                type = TransactionsSummaryMembershipType.BLACK,
                cardFaceResId = R.drawable.img_transactions_summary_black_card,
                cardBackgroundResId = R.drawable.bg_transaction_summary_black_card,
                cardEllipseResId = R.drawable.bg_transaction_summary_black_card_ellipse,
                cardUpgradeDesc = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_gold_member_upgrade_desc"),
                cardUpgradeDescColorResId = android.R.color.white,
                cardUpgradeLearnMoreColorResId = R.color.secondary_gold,
                spendingBarDataList = buildSpendingBars(memberCode, spendingBreakdownList, spendingBreakdownForV6) ?: listOf(),
                displayCardView = false,
                hasSpendingHistory = spendingHistoriesSize > 0
            )

            else -> null
        }
    }

    /**
     * Gives every bar its title. With the flag off the same v3 title is used for every member code
     * and the V6 object is ignored. With it on, a missing V6 object gives no title, and for gold,
     * black and platinum showRenewStatus picks the renewal title over the upgrade title.
     */
    fun getSpendingTitle(
        memberCode: String,
        spendingBreakdownForV6: SpendingBreakdownForV6?,
    ): String? {
        if (!isTierRevampEnabled()) return ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_my_spending")
        if (spendingBreakdownForV6 == null) return null
        // Codes without their own branch, such as "pre", fall back to the general upgrade title.
        return when (memberCode) {
            "general" -> ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_general_upgrade_title")
            "gold" -> {
                ResUtil.getString(
                    if (spendingBreakdownForV6.showRenewStatus) "v6_transactions_transactions_list_lbl_spending_summary_gold_renewal_title"
                    else "v6_transactions_transactions_list_lbl_spending_summary_gold_upgrade_title"
                )
            }

            "black" -> {
                ResUtil.getString(
                    if (spendingBreakdownForV6.showRenewStatus) "v6_transactions_transactions_list_lbl_spending_summary_black_renewal_title"
                    else "v6_transactions_transactions_list_lbl_spending_summary_black_upgrade_title"
                )
            }

            "platinum" -> {
                ResUtil.getString(
                    if (spendingBreakdownForV6.showRenewStatus) "v6_transactions_transactions_list_lbl_spending_summary_platinum_renewal_title"
                    else "v6_transactions_transactions_list_lbl_spending_summary_platinum_upgrade_title"
                )
            }

            "bv" -> ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bv_title")
            else -> ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_general_upgrade_title")
        }
    }

    /**
     * Returns null only when the breakdown list is empty and there is no V6 object. Otherwise it
     * returns one bar per duration key collected below, which is an empty list for a code with no
     * branch.
     */
    fun buildSpendingBars(
        memberCode: String,
        spendingBreakdownList: List<SpendingBreakdown>,
        spendingBreakdownForV6: SpendingBreakdownForV6?,
    ): List<SpendingSummaryViewModel.SpendingBarDataViewModel>? {
        if (spendingBreakdownList.isEmpty() && spendingBreakdownForV6 == null) return null

        val listSpendingBarData = mutableListOf<SpendingSummaryViewModel.SpendingBarDataViewModel>()
        val resourceDurationList = mutableListOf<String>()
        val versionPrefix = if (isTierRevampEnabled()) {
            "v6"
        } else {
            "v3"
        }

        // Each key added here becomes exactly one bar and is also handed to the start-date
        // formatter for that bar. Only gold with more than one breakdown gets two keys, left and
        // right.
        when (memberCode) {
            "general" -> resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_general_member_since")
            "pre" -> resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_pre_member_since")
            "gold" -> {
                if (spendingBreakdownList.count() > 1) {
                    resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_normal_gold_member_left_since")
                    resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_normal_gold_member_right_since")
                } else {
                    resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_downgraded_gold_member_since")
                }
            }

            "platinum" -> {
                // Platinum always uses the v6 key, whatever the flag.
                resourceDurationList.add("v6_transactions_transactions_list_lbl_spending_summary_platinum_member_since")
            }

            "black" -> {
                // Black picks its key by comparing target and total. With target 10000 and total
                // 7000 the gap is 3000, so the renew key is used. With a total of 10000 or more
                // the gap is zero or negative, so the renewed key is used. Missing values count as
                // 0, so when both are missing the gap is 0 and the renewed key is chosen. With the
                // flag off only the first breakdown is read.
                val newTarget = if (isTierRevampEnabled()) {
                    spendingBreakdownForV6?.getSpendingTargetAmount(memberCode) ?: 0
                } else {
                    spendingBreakdownList.first().targetAmount ?: 0
                }

                val newTotal = if (isTierRevampEnabled()) {
                    spendingBreakdownForV6?.total12MonthSpending ?: 0
                } else {
                    spendingBreakdownList.first().totalAmount ?: 0
                }
                val hasLastRenewalHistory = newTarget - newTotal > 0

                if (hasLastRenewalHistory) {
                    resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_black_renew_member_since")
                } else {
                    resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_black_renewed_member_since")
                }
            }

            "bv" -> resourceDurationList.add("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_bv_member_since")
        }

        // The bar index picks the breakdown at the same position, so the left gold bar reads the
        // first breakdown and the right one the second. A missing entry gives 0 amounts and empty
        // strings. With the flag on, every bar reads the same V6 values for this member code, and
        // the index only picks the duration key.
        for ((index, durationResource) in resourceDurationList.withIndex()) {
            val spendingBreakdownData = spendingBreakdownList.elementAtOrNull(index)
            val spendingTargetAmount = if (isTierRevampEnabled()) {
                spendingBreakdownForV6?.getSpendingTargetAmount(memberCode) ?: 0
            } else {
                spendingBreakdownData?.targetAmount ?: 0
            }
            val spendingTotalAmount = if (isTierRevampEnabled()) {
                spendingBreakdownForV6?.getSpendingTotalAmount(memberCode) ?: 0
            } else {
                spendingBreakdownData?.totalAmount ?: 0
            }
            // Remaining spend shown in the message: target 8000 minus total 5000 gives 3000. Once
            // the target is met this is zero or negative.
            val remaingSpendingAmount = spendingTargetAmount - spendingTotalAmount
            val targetDate = if (isTierRevampEnabled()) {
                spendingBreakdownForV6?.getSpendingTargetDate(memberCode) ?: ""
            } else {
                spendingBreakdownData?.targetDate ?: ""
            }
            // The last argument is true only when the flag is on and the V6 object asks to show
            // renewal status; buildSpendingMessage reads it in the gold, platinum and black
            // branches. The target type always comes from the breakdown at this index, even with
            // the flag on.
            val spendingMessage = buildSpendingMessage(
                memberCode,
                remaingSpendingAmount,
                targetDate,
                spendingBreakdownData?.targetType,
                isTierRevampEnabled() && spendingBreakdownForV6?.showRenewStatus == true
            )
            // Computed per bar, but it depends only on the member code and the V6 object, so both
            // gold bars share one title.
            val title = getSpendingTitle(memberCode, spendingBreakdownForV6)
            val amount = if (isTierRevampEnabled()) {
                spendingBreakdownForV6?.getHkdAmountText(memberCode) ?: ""
            } else {
                spendingBreakdownData?.getHkdAmountText() ?: ""
            }

            // Each bar's own duration key goes to the formatter, so the left and right gold bars
            // get different start-date texts.
            val formattedStartDceDate = if (isTierRevampEnabled()) {
                spendingBreakdownForV6?.getFormattedStartDate(memberCode, durationResource) ?: ""
            } else {
                spendingBreakdownData?.getFormattedStartDate(durationResource) ?: ""
            }
            // The bar is shown only when the source chosen by the flag has a target amount. A null
            // target hides the bar, although 0 is still passed on as the target.
            val isAigoGovCard = if (isTierRevampEnabled()) spendingBreakdownForV6?.getSpendingTargetAmount(memberCode) != null else spendingBreakdownData?.targetAmount != null

            // Fields from nextCard onward are filled only from the V6 object and only with the
            // flag on; with it off they are all null.
            val spendingBarDataModel = SpendingSummaryViewModel.SpendingBarDataViewModel(
                title = title,
                membershipExpiryDesc = spendingMessage,
                currentAmount = amount,
                startDate = formattedStartDceDate,
                totalAmount = spendingTotalAmount,
                targetAmount = spendingTargetAmount,
                isShowSpendingBar = isAigoGovCard,
                nextCard = if (isTierRevampEnabled()) spendingBreakdownForV6?.getNextCard(memberCode) else null,
                upgradeCard = if (isTierRevampEnabled()) spendingBreakdownForV6?.getUpgradeCard(memberCode) else null,
                memberStatusMessage = if (isTierRevampEnabled()) spendingBreakdownForV6?.getMemberStatusMessage(
                    memberCode
                ) else null,
                upgradePrompt = if (isTierRevampEnabled()) spendingBreakdownForV6?.getUpgradePrompt(memberCode) else null,
                cumulativeSinceDate = if (isTierRevampEnabled()) spendingBreakdownForV6?.getCumulativeSinceDate(
                    memberCode
                ) else null,
                allK11Spending = if (isTierRevampEnabled()) spendingBreakdownForV6?.getAllK11Spending(memberCode) else null,
                allMUSEASpending = if (isTierRevampEnabled()) spendingBreakdownForV6?.getAllMUSEASpending(memberCode) else null
            )
            listSpendingBarData.add(spendingBarDataModel)
        }

        return listSpendingBarData
    }

    /**
     * Builds a bar's message with bold highlights from string resources chosen by member code and
     * flag, or returns null when that tier shows no message. The resource strings act as format
     * patterns: the full text takes the amount and then the date, and the highlight text takes the
     * amount. toHighlightedSpannableString then receives the result together with a bold typeface
     * span.
     */
    fun buildSpendingMessage(
        memberCode: String,
        spendingRemainingAmount: Int,
        targetDate: String,
        targetType: String?,
        isRenewGold: Boolean,
    ): SpannableString? {

        val spanFontTypeface =
            ResUtil.getTypefaceFromRes(R.font.roboto_bold)
        val versionPrefix = if (isTierRevampEnabled()) {
            "v6"
        } else {
            "v3"
        }

        // targetDate is parsed with DATE_FORMAT and reformatted with a pattern read from
        // resources, so the shown date follows the chosen version's string set.
        val formattedDueDate = TimeUtil.getDateStr(
            TimeUtil.getDate(targetDate, DATE_FORMAT),
            ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_date_format")
        )

        // hkdSpending always holds the remaining amount in the currency pattern. thirdPartValue
        // holds the same text only when isRenewGold is true and is empty otherwise, so the second
        // highlight pass in gold and platinum only has something to mark in the renewal case.
        val hkdFormat = ResUtil.getString("v3_membership_common_lbl_hkd")
        val thirdPartValue = if (isRenewGold) {
            String.format(
                hkdFormat,
                spendingRemainingAmount.convertToCurrencyString()
            )
        } else {
            ""
        }
        val hkdSpending = String.format(
            hkdFormat,
            spendingRemainingAmount.convertToCurrencyString()
        )

        when (memberCode) {
            "general" -> {
                // With the flag on, general members get no message at all.
                if (isTierRevampEnabled()) return null
                val fullString = String.format(
                    ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_spending_info_general_member_upgrade_desc"),
                    hkdSpending,
                    formattedDueDate
                )

                val highlightList = arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                val highlightedString = String.format(
                    ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_spending_info_general_member_upgrade_desc_highlight"),
                    hkdSpending
                )

                return fullString.toHighlightedSpannableString(highlightList, highlightedString)
            }

            "pre" -> {
                val fullString = String.format(
                    ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_pre_member_upgrade_desc"),
                    hkdSpending,
                    formattedDueDate
                )

                val highlightList = arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                val highlightedString = String.format(
                    ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_pre_member_upgrade_desc_highlight"),
                    hkdSpending
                )

                return fullString.toHighlightedSpannableString(highlightList, highlightedString)
            }

            "gold" -> {
                val fullString: String
                val highlightedString: String
                val hasSecondSpannable: String
                // With the flag on, gold shows only a renewal message and returns null when not
                // renewing. With it off, a targetType of "yearly" picks the yearly upgrade text,
                // and any other value, null included, picks the monthly one; the second highlight
                // pass then gets an empty string.
                if (isTierRevampEnabled()) {
                    if (!isRenewGold) return null
                    fullString = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_renew_desc")
                    highlightedString = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_renew_desc_highlight")
                    hasSecondSpannable = thirdPartValue
                } else {
                    hasSecondSpannable = ""
                    if (targetType == "yearly") {
                        fullString = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_yearly_upgrade_desc")
                        highlightedString = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_yearly_upgrade_desc_highlight")
                    } else {
                        fullString = ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_monthly_upgrade_desc")
                        highlightedString =
                            ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_monthly_upgrade_desc_highlight")
                    }
                }

                // Example: a remaining 3000 fills the pattern's amount slot, and the reformatted
                // target date fills its second slot.
                val formattedFullText = String.format(fullString, hkdSpending, formattedDueDate)
                val firstHighlightList =
                    arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                val formattedHighlightedText = String.format(
                    highlightedString,
                    hkdSpending
                )

                // Two highlight passes run in turn: the first marks the formatted highlight text,
                // the second marks thirdPartValue or the empty string, each with its own bold
                // span.
                return formattedFullText.toHighlightedSpannableString(
                    firstHighlightList,
                    formattedHighlightedText
                )
                    .toHighlightedSpannableString(
                        hasSecondSpannable,
                        CustomTypefaceSpan(spanFontTypeface)
                    )
            }

            "platinum" -> {
                // Platinum has only a renewal message; without renewal status it returns null.
                // Since isRenewGold can only be true with the flag on, platinum never gets a
                // message with the flag off.
                if (!isRenewGold) return null
                val fullString =
                    ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_renew_desc")
                val highlightedString =
                    ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_renew_desc_highlight")

                val formattedFullText = String.format(fullString, hkdSpending, formattedDueDate)
                val firstHighlightList =
                    arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                val formattedHighlightedText = String.format(
                    highlightedString,
                    hkdSpending
                )

                return formattedFullText.toHighlightedSpannableString(
                    firstHighlightList,
                    formattedHighlightedText
                )
                    .toHighlightedSpannableString(
                        thirdPartValue,
                        CustomTypefaceSpan(spanFontTypeface)
                    )
            }

            "black" -> {
                // With the flag on, black shows only a renewal message; here the highlight
                // resource is used without formatting and the amount is highlighted in a separate
                // pass. With the flag off the remaining amount decides: above zero gives the renew
                // text with the amount, and zero or below gives the renewed text.
                if (isTierRevampEnabled()) {
                    if (!isRenewGold) return null

                    val fullString =
                        ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renew_desc")
                    val highlightedString =
                        ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renew_desc_highlight")

                    val formattedFullText = String.format(fullString, hkdSpending, formattedDueDate)
                    val firstHighlightList =
                        arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))

                    return formattedFullText.toHighlightedSpannableString(
                        firstHighlightList,
                        highlightedString
                    )
                        .toHighlightedSpannableString(
                            hkdSpending,
                            CustomTypefaceSpan(spanFontTypeface)
                        )
                } else if (spendingRemainingAmount > 0) {
                    val fullString =
                        ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renew_desc")
                    val highlightedString =
                        ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renew_desc_highlight")

                    val formattedFullText = String.format(fullString, hkdSpending, formattedDueDate)
                    val firstHighlightList =
                        arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                    val formattedHighlightedText = String.format(
                        highlightedString,
                        hkdSpending
                    )

                    return formattedFullText.toHighlightedSpannableString(
                        firstHighlightList,
                        formattedHighlightedText
                    )
                } else {
                    val fullString =
                        ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renewed_desc")
                    val highlightedString =
                        ResUtil.getString("${versionPrefix}_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renewed_desc_highlight")

                    // Only the date is filled in here, because this text has no amount slot.
                    val formattedFullText = String.format(fullString, formattedDueDate)
                    val firstHighlightList =
                        arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))

                    return formattedFullText.toHighlightedSpannableString(
                        firstHighlightList,
                        highlightedString
                    )
                }
            }

            "bv" -> {
                // BV members never get a message, whatever the flag.
                return null
            }

            else -> {
                val fullString = String.format(
                    "",
                    hkdSpending,
                    formattedDueDate
                )

                val highlightList = arrayOf<ParcelableSpan>(CustomTypefaceSpan(spanFontTypeface))
                val highlightedString = String.format(
                    "",
                    hkdSpending
                )

                return fullString.toHighlightedSpannableString(highlightList, highlightedString)
            }
        }
    }

    /**
     * Groups history entries by their formatted display date into a header row followed by that
     * date's items. Grouping uses the display text, not the raw date, and keeps the order in which
     * dates are first seen. Entries on day A, day B, then day A again yield an A header with two
     * items, then a B header with one item.
     */
    fun buildHistoryItems(spendingHistoryHistories: List<SpendingBreakdownHistory>): List<SpendingSummaryViewModel> {
        val result: MutableList<SpendingSummaryViewModel> = mutableListOf()

        val map: LinkedHashMap<String, MutableList<SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel>> =
            linkedMapOf()        // to keep order

        for (spendingHistory in spendingHistoryHistories) {
            // The amount is cut to a whole number before currency formatting, so 1234.99 becomes
            // 1234.
            val spendingAmount = String.format(
                ResUtil.getString("v3_membership_common_lbl_hkd"),
                spendingHistory.spendingAmount?.toFloat()?.toInt()?.convertToCurrencyString()
            )
            // History dates arrive in yyyy/MM/dd form and are shown with a pattern read from
            // resources.
            val date = TimeUtil.getDateStr(
                TimeUtil.getDate(spendingHistory.date, "yyyy/MM/dd"),
                ResUtil.getString("v3_transactions_transactions_list_lbl_spending_summary_break_down_header_date_format")
            )

            // Upper-cased with the device locale; this string is both the grouping key and the
            // section header text.
            val resultDate = date.uppercase(Locale.getDefault())
            // A missing store name is shown as empty text.
            val placename = spendingHistory.storeName ?: ""
            val tag = SpendingSummaryCampaignType.fromValue(spendingHistory.campaign)

            // The first entry for a date creates its group, and later ones are appended, which
            // keeps input order within each date.
            if (map.containsKey(resultDate)) {
                map[resultDate]?.add(
                    SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel(
                        storeName = placename,
                        spendingAmount = spendingAmount,
                        spendingSummaryCampaignType = tag
                    )
                )
            } else {
                map[resultDate] = mutableListOf(
                    SpendingSummaryViewModel.SpendingSummaryHistoryItemViewModel(
                        storeName = placename,
                        spendingAmount = spendingAmount,
                        spendingSummaryCampaignType = tag
                    )
                )
            }
        }

        // add section header
        for ((key, value) in map) {
            // Each date header is followed directly by its items, which is the row order
            // buildSummaryList passes on to the view.
            result.add(
                SpendingSummaryViewModel.SpendingSummaryHistoryHeaderViewModel(key)
            )

            result.addAll(value)
        }

        return result
    }
}
