/*
 * Carries the result of a finished Citi point conversion between screens as a Parcelable and turns
 * it into the text the success step shows. Amounts go through convertToCurrencyString, and a null
 * from it becomes an empty string, which the remark builder treats as a missing part. Labels come
 * from getAppString and are filled with String.format. The remark and history text also get
 * typeface, size, colour or underline spans. Every value is rebuilt on each getter call from the
 * five constructor fields.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.success

import android.content.Context
import android.os.Parcelable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.kdp_pointconversion_citi.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class CitiPointSuccessKDPBundle(
    val orderId: String,
    val lastFourNumber: String,
    val currentCitiPoints: Int,
    val targetKDollar: Int,
    val bonusKDollar: Int,
) : Parcelable {

    val targetKDollarValue: Int?
        get() = targetKDollar

    /**
     * Null when the bonus is zero or negative; for example, a bonus of 0 gives null, so no bonus
     * label is built.
     */
    val bonusKDollarOrNull: Int?
        get() = bonusKDollar.takeIf { it > 0 }

    val displayCurrentCitiPoints: String
        get() = currentCitiPoints.convertToCurrencyString() ?: ""

    /**
     * Shows the total credited, not the base amount: target 500 and bonus 100 are formatted as
     * 600.
     */
    val displayTargetKDollar: String
        get() = (targetKDollar + bonusKDollar).convertToCurrencyString() ?: ""

    val formattedTargetKDollar: String
        get() {
            // targetKDollarValue always returns targetKDollar, so this text is empty only when
            // currency formatting returns null.
            val target = targetKDollarValue ?: return ""
            return target.convertToCurrencyString() ?: ""
        }

    val formattedBonusKDollar: String
        get() {
            val bonus = bonusKDollarOrNull ?: return ""
            return bonus.convertToCurrencyString() ?: ""
        }

    /**
     * Builds the regular label in gold and the bonus label in orange. Each uses the extra-small
     * font and size, and each part is skipped when its formatted amount is empty.
     */
    fun getDisplayKDollarRemark(context: Context): CharSequence {
        val targetStr = formattedTargetKDollar
        val bonusStr = formattedBonusKDollar

        val baseStr = if (targetStr.isNotEmpty()) {
            String.format(getAppString("v4_kdp_conversion_citi_success_k_dollar_regular_label"), targetStr).toHighlightedSpannableString(
                CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
                AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
                ForegroundColorSpan(context.getResColor(R.color.kdp_gold_3))
            )
        } else {
            ""
        }

        val bonusString = if (bonusStr.isNotEmpty()) {
            String.format(getAppString("v4_kdp_conversion_citi_success_k_dollar_bonus_label"), bonusStr).toHighlightedSpannableString(
                CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
                AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
                ForegroundColorSpan(context.getResColor(R.color.kdp_orange))
            )
        } else {
            ""
        }

        // The gold " + " is added only when both labels exist, so a lone label never gets a
        // dangling separator.
        val divider = if (baseStr.isNotEmpty() && bonusString.isNotEmpty()) {
            " + ".toHighlightedSpannableString(
                CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
                AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
                ForegroundColorSpan(context.getResColor(R.color.kdp_gold_3))
            )
        } else {
            ""
        }

        return when {
            baseStr.isNotEmpty() && bonusString.isNotEmpty() -> {
                // With target 500 and bonus 100, the result reads as the regular label for 500,
                // then " + ", then the bonus label for 100.
                TextUtils.concat(baseStr, divider, bonusString)
            }

            else -> {
                TextUtils.concat(bonusString)
            }
        }
    }

    val displayDescription: String
        get() {
            // Produces two lines: the converted-content text filled with the formatted points and
            // card digits, a newline, then the order id label.
            return StringBuilder().apply {
                append(
                    "${
                        String.format(
                            getAppString("v4_kdp_conversion_citi_success_converted_content"),
                            displayCurrentCitiPoints,
                            lastFourNumber
                        )
                    }\n"
                )
                append(
                    String.format(
                        getAppString("v4_kdp_conversion_citi_success_order_id_label"),
                        orderId
                    )
                )
            }.toString()
        }

    val displayTextKDollarHistory: SpannableString
        get() = getAppString("v4_kdp_conversion_citi_success_k_dollar_history_button")
            .toHighlightedSpannableString(
                getAppString("v4_kdp_conversion_citi_success_k_dollar_history_button"),
                UnderlineSpan()
            )
}
