/*
 * Holds one slider selection, as points, K-dollars and bonus, and renders its K-dollar total and a
 * styled remark. A bonus counts only when it is positive, so a zero or negative bonus neither adds
 * to the total nor produces bonus text. getDisplayKDollarRemark builds its pieces from label
 * strings fetched by key, each formatted with the currency text and highlighted in the extra-small
 * style font.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model

import android.content.Context
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.kdp_pointconversion_citi.R

class CitiPointConversionPointSelection(
    @SerializedName("pointCitiPoint")
    val pointCitiPoint: Int?,
    @SerializedName("pointKDollar")
    val pointKDollar: Int?,
    @SerializedName("bonusValue")
    val bonusValue: Int?,
) {

    fun getBonusValueText() = getPositiveBonusValue()?.convertToCurrencyString().orEmpty()

    fun getPointKDollarText() = getPointKDollarValue()?.convertToCurrencyString().orEmpty()

    fun getPositiveBonusValue() = bonusValue?.takeIf { it > 0 }

    fun getPointKDollarValue() = pointKDollar

    /**
     * Adds the regular amount and the positive bonus, counting null as 0: 25 with a bonus of 5
     * gives 30, and 25 with a bonus of -3 gives 25.
     */
    fun getDisplayTotalKDollar() = ((getPointKDollarValue() ?: 0) + (getPositiveBonusValue() ?: 0))
        .convertToCurrencyString().orEmpty()

    fun getDisplayKDollarRemark(context: Context): CharSequence {
        val pointKDollarText = getPointKDollarText()
        val bonusValueText = getBonusValueText()

        val pointKDollarKeys = "v4_kdp_conversion_citi_convertPoint_k_dollar_regular_label"
        val bonusValueKeys = "v4_kdp_conversion_citi_convertPoint_k_dollar_bonus_label"

        val pointKDollarUnit = getAppString(pointKDollarKeys)
        val bonusValueUnit = getAppString(bonusValueKeys)

        // The regular part is highlighted in gold and left out when pointKDollar is null.
        val pointKDollarText2 = if (pointKDollarText.isNotEmpty()) {
            String
                .format(pointKDollarUnit, pointKDollarText)
                .toHighlightedSpannableString(
                    CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
                    AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
                    ForegroundColorSpan(context.getResColor(R.color.kdp_gold_3)),
                )
        } else ""
        // The bonus part uses orange so it stands apart from the gold regular part.
        val bonusValueText2 = if (bonusValueText.isNotEmpty()) {
            String
                .format(bonusValueUnit, bonusValueText)
                .toHighlightedSpannableString(
                    CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
                    AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
                    ForegroundColorSpan(context.getResColor(R.color.kdp_orange)),
                )
        } else ""

        // The gold " + " joiner appears only when both parts are present.
        val bindingText: CharSequence = " + ".toHighlightedSpannableString(
            CustomTypefaceSpan(context.getResTypeface(Style1.extraSmallText.font)),
            AbsoluteSizeSpan(Style1.extraSmallText.textSize.toInt(), true),
            ForegroundColorSpan(context.getResColor(R.color.kdp_gold_3)),
        ).takeIf { pointKDollarText2.isNotEmpty() && bonusValueText2.isNotEmpty() } ?: ""

        // Without a positive bonus the remark is empty even when a regular amount exists, so 25
        // with a bonus of 0 gives "". With a bonus of 5, the remark is the regular label, then " +
        // ", then the bonus label.
        return when {
            bonusValueText2.isEmpty() -> ""
            else -> TextUtils.concat(
                pointKDollarText2,
                bindingText,
                bonusValueText2,
            )
        }
    }
}
