/*
 * Models the rows of a spending summary list as a sealed hierarchy: a header with card visuals and
 * spending bars, date headers for history, history entries and a closing entry. The header also
 * builds the titles and texts of its upgrade-note dialog from string resources each time they are
 * read. It picks a "v6_" or "v3_" key prefix from the global system variable's tier revamp flag.
 * Because the flag is checked on every read, the returned text follows the flag's current value.
 * SpendingBarDataViewModel does not extend the sealed class and only appears inside the header's
 * spendingBarDataList.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import android.text.SpannableString
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.common.content.TransactionsSummaryMembershipType
import com.valmera.projectsea.common.util.ResUtil

/**
 * A when over these row types can be exhaustive without an else branch, because the subclasses are
 * declared here.
 */
sealed class SpendingSummaryViewModel {
    /**
     * All constructor fields are var, so a holder can change the header in place. equals and
     * hashCode use only these constructor fields, not the computed dialog properties below.
     */
    data class SpendingSummaryHeaderViewModel(
        var type: TransactionsSummaryMembershipType,
        var cardFaceResId: Int? = null,
        var cardBackgroundResId: Int? = null,
        var cardEllipseResId: Int? = null,
        var cardUpgradeDesc: String?,
        var cardUpgradeDescColorResId: Int?,
        var cardUpgradeLearnMoreColorResId: Int?,
        var spendingBarDataList: List<SpendingBarDataViewModel>,
        var displayCardView: Boolean?,
        var hasSpendingHistory: Boolean,
        var cardFaceImageV6: AssetFile.Image? = null,
        var cardBackgroundImageV6: AssetFile.Image? = null
    ) : SpendingSummaryViewModel() {
        /**
         * Returns one title for most membership types. DOWNGRADED_GOLD and PLATINUM return two
         * titles, renew then upgrade, when the flag is on. Any type not matched below yields an
         * empty list.
         */
        val upgradeNoteDialogTitle: List<String>
            get() {
                // When oneAppSystemVariable is null, the safe call gives null and "== true" gives
                // false, so the code falls back to the v3 keys.
                val v6flag = GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
                // For example, with the flag on, PRE resolves
                // "v6_transactions_transactions_list_lbl_upgrade_note_title_for_pre_member".
                val prefix = if (v6flag) "v6_" else "v3_"
                return when (type) {
                    TransactionsSummaryMembershipType.PRE -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_title_for_pre_member")
                    )

                    TransactionsSummaryMembershipType.GENERAL -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_title_for_general_member")
                    )

                    // With the flag on, this returns two fixed v6 keys. With it off, it returns
                    // the single downgraded-gold key under the v3_ prefix.
                    TransactionsSummaryMembershipType.DOWNGRADED_GOLD -> {
                        if (v6flag) {
                            listOf(
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_gold_member_renew"),
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_gold_member_upgrade")
                            )
                        } else {
                            listOf(
                                ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_title_for_downgraded_gold_member")
                            )
                        }
                    }

                    TransactionsSummaryMembershipType.NORMAL_GOLD -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_title_for_gold_member")
                    )

                    // This returns two entries, renew then upgrade, when the flag is on, and one
                    // entry when it is off. Both paths use v6 keys directly.
                    TransactionsSummaryMembershipType.PLATINUM -> {
                        if (v6flag) {
                            listOf(
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_platinum_member_renew"),
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_platinum_member_upgrade")
                            )
                        } else {
                            listOf(
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_platinum_member")
                            )
                        }
                    }

                    // The key is fixed with v6_, so the flag does not change the BLACK title.
                    TransactionsSummaryMembershipType.BLACK -> listOf(
                        ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_title_for_black_member")
                    )

                    else -> listOf()
                }
            }

        /**
         * Uses the same type branches as upgradeNoteDialogTitle, with content keys that drop
         * "title_". Unmatched types again give an empty list.
         */
        val upgradeNoteDialogContent: List<String>
            get() {
                val v6flag = GlobalOneAppData.oneAppSystemVariable?.tierRevampEnabled() == true
                val prefix = if (v6flag) "v6_" else "v3_"
                return when (type) {
                    TransactionsSummaryMembershipType.PRE -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_for_pre_member"),
                    )

                    TransactionsSummaryMembershipType.GENERAL -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_for_general_member")
                    )

                    TransactionsSummaryMembershipType.DOWNGRADED_GOLD -> {
                        if (v6flag) {
                            listOf(
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_for_gold_member_renew"),
                                ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_for_gold_member_upgrade")
                            )
                        } else {
                            listOf(
                                ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_for_downgraded_gold_member")
                            )
                        }
                    }

                    TransactionsSummaryMembershipType.NORMAL_GOLD -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_for_gold_member")
                    )

                    // Unlike the title, PLATINUM content always has two entries, renew then
                    // upgrade, whatever the flag is.
                    TransactionsSummaryMembershipType.PLATINUM -> {
                        listOf(
                            ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_for_platinum_member_renew"),
                            ResUtil.getString("v6_transactions_transactions_list_lbl_upgrade_note_for_platinum_member_upgrade")
                        )
                    }

                    // Here BLACK uses the prefix, so with the flag off it resolves a v3_ key.
                    TransactionsSummaryMembershipType.BLACK -> listOf(
                        ResUtil.getString("${prefix}transactions_transactions_list_lbl_upgrade_note_for_black_member")
                    )

                    else -> listOf()
                }
            }
    }

    /**
     * Holds the data for one spending bar. currentAmount comes as a preformatted string, while
     * totalAmount and targetAmount are integers. Only membershipExpiryDesc can be changed after
     * construction. The styled text fields default to null.
     */
    data class SpendingBarDataViewModel(
        val title: String?,
        var membershipExpiryDesc: SpannableString?,
        val currentAmount: String,
        val startDate: String,
        val totalAmount: Int,
        val targetAmount: Int,
        val isShowSpendingBar: Boolean,
        val nextCard: AssetFile.Image?,
        val upgradeCard: AssetFile.Image?,
        val memberStatusMessage: SpannableString? = null,
        val upgradePrompt: SpannableString? = null,
        val cumulativeSinceDate: SpannableString? = null,
        val allK11Spending: SpannableString? = null,
        val allMUSEASpending: SpannableString? = null
    )

    /**
     * A row that separates history entries by a preformatted date string.
     */
    data class SpendingSummaryHistoryHeaderViewModel(
        val date: String,
    ) : SpendingSummaryViewModel()

    /**
     * One history row: the store name, an amount already formatted as text, and its campaign type.
     */
    data class SpendingSummaryHistoryItemViewModel(
        val storeName: String,
        val spendingAmount: String,
        val spendingSummaryCampaignType: SpendingSummaryCampaignType
    ) : SpendingSummaryViewModel()

    /**
     * The final row of the history, carrying only text.
     */
    data class SpendingSummaryHistoryLastItemViewModel(
        val content: String
    ) : SpendingSummaryViewModel()
}
