/*
 * Holds spending figures and tier dates that Gson deserializes, and turns them into display values
 * for a membership spending summary keyed by a member code string. Almost every method branches
 * first on that code and, for gold and platinum, on showRenewStatus. Those two inputs together
 * decide which amount, target, date, card image and message appear. Text comes from ResUtil string
 * keys filled in with String.format. Dates arrive as yyyy-MM-dd strings and are reformatted into
 * the localized pattern from one shared resource key. Nothing is mutated, so the methods can be
 * called in any order.
 */
package com.valmera.projectsea.common.model

import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.utils.getDate365DaysAgo
import com.valmera.projectsea.base.utils.minus364Days
import com.valmera.projectsea.base.utils.toFormatDate
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString

/**
 * Every property is nullable with a null default, so Kotlin also emits a no-argument constructor
 * and JSON keys that are missing stay null; the methods below treat null amounts as 0 or skip them
 * through safe calls.
 */
data class SpendingBreakdownForV6(
    @SerializedName("total12MonthSpending")
    val total12MonthSpending : Int? = null,
    @SerializedName("yearlyUpgradeTarget")
    val yearlyUpgradeTarget: Int? = null,
    @SerializedName("yearlyRenewTarget")
    val yearlyRenewTarget : Int? = null,
    @SerializedName("expiryDate")
    val expiryDate : String? = null,
    @SerializedName("currentTierRenewalDate")
    val currentTierRenewalDate : String? = null,
    @SerializedName("currentTierStartDate")
    val currentTierStartDate: String? = null,
    @SerializedName("renewalSpending")
    val renewalSpending : Int? = null,
    @SerializedName("renewalSpendingForBV")
    val renewalSpendingForBV : Int? = null,
    @SerializedName("rollingEndDate")
    val rollingEndDate: String? = null,
){
    // True while the renewal spending is still below the yearly renew target
    val showRenewStatus get() =
        (renewalSpending ?: 0) < (yearlyRenewTarget ?: 0)

    // Spending Target Amount - 目標金額
    fun getSpendingTargetAmount(memberCode: String): Int? {
        // Unknown codes give null. For gold and platinum the target switches with showRenewStatus:
        // with renewalSpending 30000 and yearlyRenewTarget 50000 the renew target is returned, and
        // once renewal spending reaches it the yearly upgrade target is used instead. Black only
        // ever tracks renewal.
        return when (memberCode) {
            "pre", "general" -> yearlyUpgradeTarget
            "gold", "platinum" -> {
                if(showRenewStatus) yearlyRenewTarget else yearlyUpgradeTarget
            }
            "black" -> yearlyRenewTarget
            else -> null
        }
    }

    // Spending Total Amount - 目前金額
    fun getSpendingTotalAmount(memberCode: String): Int? {
        // Mirrors getSpendingTargetAmount branch for branch, so progress built from both compares
        // renewalSpending with yearlyRenewTarget or total12MonthSpending with yearlyUpgradeTarget,
        // never a mixed pair.
        return when (memberCode) {
            "pre", "general" -> total12MonthSpending
            "gold", "platinum" -> {
                if(showRenewStatus) renewalSpending else total12MonthSpending
            }
            "black" -> renewalSpending
            else -> null
        }
    }

    // Spending Target Date - 目標日期
    fun getSpendingTargetDate(memberCode: String): String? {
        // Pre and general have no target date. Unlike the two methods above, codes not listed here
        // fall to expiryDate instead of null. Gold, platinum and black show expiryDate while
        // renewal is still pending and currentTierRenewalDate once it is reached.
        return when (memberCode) {
            "pre", "general" -> null
            "gold", "black", "platinum" -> {
                if(showRenewStatus) expiryDate else currentTierRenewalDate
            }
            else -> expiryDate
        }
    }

    // Spending amount formatted as an HKD text
    fun getHkdAmountText(memberCode: String): String {
        // Repeats the amount choice of getSpendingTotalAmount; an unknown code leaves renewAmount
        // null, and that null is still passed to String.format as the argument.
        val renewAmount = when (memberCode) {
            "pre", "general" -> total12MonthSpending
            "gold", "platinum" -> {
                if(showRenewStatus) renewalSpending else total12MonthSpending
            }
            "black" -> renewalSpending
            else -> null
        }
        return String.format(ResUtil.getString("v3_membership_common_lbl_hkd"), renewAmount?.convertToCurrencyString())
    }

    // Renewed message for gold, platinum and black members
    fun getMemberStatusMessage(memberCode: String): SpannableString? {
        // Messages exist only once renewalSpending has reached yearlyRenewTarget, or when both are
        // null, since 0 < 0 is false; while below the target, callers get null here.
        if(showRenewStatus)return null

        val dateFormat = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_date_format")
        val highlightColor = ResUtil.getColor(R.color.k11_gold_4)

        // The three branches differ only in their string keys. Each parses currentTierRenewalDate
        // from yyyy-MM-dd into the localized pattern, inserts it into the translation, then passes
        // a ForegroundColorSpan with highlightColor for the separate highlight phrase. A null
        // renewal date reaches String.format as null, and pre, general and other codes get null.
        return when (memberCode) {
            "platinum" -> {
                val translation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_renewed_desc")
                val date = currentTierRenewalDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                val formattedText = String.format(translation, date)

                val targetHighlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_renewed_desc_highlight")
                formattedText.toHighlightedSpannableString(targetHighlightWords, ForegroundColorSpan(
                    (highlightColor)))

            }

            "gold" -> {
                val translation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_renewed_desc")
                val date = currentTierRenewalDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                val formattedText = String.format(translation, date)

                val targetHighlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_renewed_desc_highlight")
                formattedText.toHighlightedSpannableString(targetHighlightWords, ForegroundColorSpan(
                    (highlightColor)))
            }

            "black" -> {
                val translation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renewed_desc")
                val date = currentTierRenewalDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                val formattedText = String.format(translation, date)

                val targetHighlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_black_member_renewed_desc_highlight")
                formattedText.toHighlightedSpannableString(targetHighlightWords, ForegroundColorSpan(
                    (highlightColor)))
            }
            else -> null
        }
    }

    // Cumulative spending since the start of the rolling period
    fun getCumulativeSinceDate(memberCode: String): SpannableString? {
        val dateFormat = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_date_format")

        // The amount text is built once and used twice: as a format argument of the sentence and
        // as the phrase to highlight, so the span targets the inserted amount. A null total yields
        // an empty amount.
        val highlightText = String.format(
            ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bottom_cumulative_spending_highlight"),
            total12MonthSpending?.convertToCurrencyString()?:"")
        val translation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bottom_cumulative_spending")
        // The period start is derived from rollingEndDate through minus364Days. All of these
        // lookups run before the member code check, even for codes that end up returning null.
        val dateText = String.format(translation,rollingEndDate?.minus364Days("yyyy-MM-dd",dateFormat),highlightText)

        return when (memberCode) {
            "gold", "platinum" -> {
                // This return exits the function from inside the when. Only gold and platinum
                // members still below their renew target see the message, the same state in which
                // getSpendingTotalAmount reports renewalSpending rather than total12MonthSpending.
                return if((!showRenewStatus)) {
                    null    // Hide the cumulative spending message when the member qualifies for renewal.
                } else {
                    dateText.toHighlightedSpannableString(highlightText, ForegroundColorSpan(
                        (ResUtil.getColor(R.color.k11_gold_4))))
                }
            }
            else -> null
        }
    }

    // Card image shown as the next card, depending on the renewal status
    fun getNextCard(memberCode: String): AssetFile.Image? {
        // Pre and general show the first asset. Gold shows that same asset while renewal is
        // pending and the platinum asset once renewed. Platinum stays on its own asset until
        // renewed and then shows the asset also used for black. Other codes give null.
        return when (memberCode) {
            "pre", "general" -> AssetFile.Image("K11oneapp_k11_cardface_klub11_gold_XS_v2")
            "gold" -> {
                if(showRenewStatus) AssetFile.Image("K11oneapp_k11_cardface_klub11_gold_XS_v2")
                else AssetFile.Image("K11oneapp_k11_cardface_klub11_platinum_XS")
            }
            "black" -> AssetFile.Image("K11oneapp_k11_cardface_klub11_bv_XS_v2")
            "platinum" -> {
                if(showRenewStatus) AssetFile.Image("K11oneapp_k11_cardface_klub11_platinum_XS")
                else AssetFile.Image("K11oneapp_k11_cardface_klub11_bv_XS_v2")
            }
            else -> null
        }
    }

    // Card image of the tier to upgrade to
    fun getUpgradeCard(memberCode: String): AssetFile.Image? {
        // Black and any other code have no upgrade card and return null; unlike getNextCard, the
        // choice does not depend on showRenewStatus.
        return when (memberCode) {
            "pre", "general" -> AssetFile.Image("K11oneapp_k11_cardface_klub11_gold_v2")
            "gold" -> AssetFile.Image("K11oneapp_k11_cardface_klub11_platinum")
            "platinum" -> AssetFile.Image("K11oneapp_k11_cardface_klub11_black_v2")
            else -> null
        }
    }

    // Upgrade prompt with the spending still needed to reach the next tier
    fun getUpgradePrompt(memberCode: String): SpannableString? {
        val dateFormat = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_date_format")
        val roboto = ResUtil.getTypefaceFromRes(R.font.roboto_semibold)

        // Spending still needed to reach yearlyUpgradeTarget: a target of 80000 with
        // total12MonthSpending 50000 gives 30000. A null target gives 0, a null total counts as 0,
        // and spending above the target makes the gap negative.
        val upgradeGap = yearlyUpgradeTarget?.minus(total12MonthSpending ?: 0) ?: 0

        // Pre has no branch here and gets null. Each branch formats the gap into its own highlight
        // template and puts that text and the localized rollingEndDate into the body. It then
        // applies the semibold typeface span twice, first to the fixed highlight words and then,
        // chained on that result, to the gap text.
        return when(memberCode) {
            "general" -> {
                val upgradeGapFormatted = String.format(
                    ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_general_member_upgrade_desc_highlight_2"),
                    upgradeGap.convertToCurrencyString() ?: "")

                val bodyTranslation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_general_member_upgrade_desc")
                val formattedBodyText = String.format(bodyTranslation, upgradeGapFormatted, rollingEndDate?.toFormatDate("yyyy-MM-dd", dateFormat))
                val highlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_general_member_upgrade_desc_highlight")

                formattedBodyText.toHighlightedSpannableString(highlightWords, CustomTypefaceSpan(roboto))
                    .toHighlightedSpannableString(upgradeGapFormatted, CustomTypefaceSpan(roboto))
            }
            "gold" -> {
                val upgradeGapFormatted = String.format(
                    ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_upgrade_desc_highlight_2"),
                    upgradeGap.convertToCurrencyString() ?: "")

                val bodyTranslation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_upgrade_desc")
                val formattedBodyText = String.format(bodyTranslation, upgradeGapFormatted, rollingEndDate?.toFormatDate("yyyy-MM-dd", dateFormat))
                val highlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_gold_member_upgrade_desc_highlight_1")

                formattedBodyText.toHighlightedSpannableString(highlightWords, CustomTypefaceSpan(roboto))
                    .toHighlightedSpannableString(upgradeGapFormatted, CustomTypefaceSpan(roboto))
            }
            "platinum" -> {
                val upgradeGapFormatted = String.format(
                    ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_upgrade_desc_highlight_2"),
                    upgradeGap.convertToCurrencyString() ?: "")

                val bodyTranslation = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_upgrade_desc")
                val formattedBodyText = String.format(bodyTranslation, upgradeGapFormatted, rollingEndDate?.toFormatDate("yyyy-MM-dd", dateFormat))
                val highlightWords = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_spending_info_platinum_member_upgrade_desc_highlight_1")

                formattedBodyText.toHighlightedSpannableString(highlightWords, CustomTypefaceSpan(roboto))
                    .toHighlightedSpannableString(upgradeGapFormatted, CustomTypefaceSpan(roboto))
            }
            else -> null
        }
    }

    // Start date of the spending period, formatted into the given translation
    fun getFormattedStartDate(memberCode: String, translationKey: String): String {
        val dateFormat = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_date_format")
        // Pre and general, and gold or platinum once renewed, use the rolling window start derived
        // from rollingEndDate. Black, gold or platinum still below target, and any other code use
        // currentTierStartDate.
        val formattedDate: String? = when (memberCode) {
            "pre", "general" -> {
                rollingEndDate?.minus364Days("yyyy-MM-dd", dateFormat)
            }
            "platinum", "gold" -> {
                if(showRenewStatus) {
                    currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
                } else {
                    rollingEndDate?.minus364Days("yyyy-MM-dd", dateFormat)
                }
            }
            "black" -> {
                currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
            }
            else -> {
                currentTierStartDate?.toFormatDate("yyyy-MM-dd", dateFormat)
            }
        }
        // Even a null date is handed to the translation as its argument.
        return String.format(ResUtil.getString(translationKey), formattedDate)
    }

    // Date 365 days before the server time, formatted into the given translation
    fun getGeneralTierStartDate(serverTimestamp: Long, translationKey: String): String {
        val dateFormat = ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_date_format")
        // Uses only serverTimestamp and no field of this model, so every instance gives the same
        // result for the same timestamp.
        val startDate = TimeUtil.getDateStr(getDate365DaysAgo(serverTimestamp),dateFormat)
        return String.format(ResUtil.getString(translationKey), startDate)
    }

    /**
     * Returns text only for the code "bv", which none of the other methods handle. The amount is
     * renewalSpending, and the whole formatted string is also its highlight, so the colour span
     * covers the entire text.
     */
    fun getAllK11Spending(memberCode: String) : SpannableString? {
        val destinationMemberCode = "bv"
        if(memberCode != destinationMemberCode)return null

        val text = String.format(
            ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bv_all_k11_spendingFormat"),
            renewalSpending?.convertToCurrencyString(),
        )
        val highlight = text
        return text.toHighlightedSpannableString(highlight,
            ForegroundColorSpan(ResUtil.getColor(R.color.k11_gold_4)))
    }

    /**
     * Same shape as the method above, but it formats renewalSpendingForBV under its own string
     * key; it also returns null for any code other than "bv".
     */
    fun getAllMUSEASpending(memberCode: String) : SpannableString? {
        val destinationMemberCode = "bv"
        if(memberCode != destinationMemberCode)return null

        val text = String.format(
            ResUtil.getString("v6_transactions_transactions_list_lbl_spending_summary_bv_k11_musea_spendingFormat"),
            renewalSpendingForBV?.convertToCurrencyString(),
        )
        val highlight = text
        return text.toHighlightedSpannableString(highlight,
            ForegroundColorSpan(ResUtil.getColor(R.color.k11_gold_4)))
    }
}
