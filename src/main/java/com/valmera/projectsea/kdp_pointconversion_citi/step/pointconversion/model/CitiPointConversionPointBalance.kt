/*
 * Turns a point-balance response into a checked conversion rule, then derives the slider range,
 * the affordable K-dollar amount, bonus tags and formatted point texts from it. toModel is the
 * only way in. It rejects the whole response when a required field is missing, the transaction id
 * is empty, or any promotion bonus entry is null or incomplete. Bonus ranges arrive in K-dollars
 * and are scaled by conversionRateByKDollar into points, so getBonusTag and the slider bounds both
 * work in point units.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPPointBalanceResponse
import com.valmera.projectsea.base.utils.convertToCurrencyString
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.PointConversionBonusTag
import com.valmera.projectsea.kdp_pointconversion_citi.step.pointconversion.seekbar.PointConversionModel
import kotlin.math.floor

class CitiPointConversionPointBalance(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("bankPoint")
    private val bankPoint: Int,
    @SerializedName("conversionRateByKDollar")
    val conversionRateByKDollar: Int,
    @SerializedName("minConversionKDollar")
    val minConversionKDollar: Int,
    @SerializedName("maxConversionKDollar")
    val maxConversionKDollar: Int,
    @JvmField
    val bonusTags: List<PointConversionBonusTag>?,
) {

    /**
     * Picks the last tag whose inclusive from..to range holds the given point value, so on a
     * shared boundary the later tag wins: with tags 0..1000 and 1000..2000, a value of 1000 gives
     * the second. A null point value or a null tag list yields null.
     */
    fun getBonusTag(pointCiti: Int?): PointConversionBonusTag? {
        return pointCiti?.takeIf { bonusTags != null }?.let { pcp ->
            bonusTags?.findLast { it.from <= pcp && pcp <= it.to }
        }
    }

    companion object {

        fun toModel(response: KDPPointBalanceResponse): CitiPointConversionPointBalance? {
            val data = response.data
            val transactionId = data?.transactionId
            val bankPoint = data?.bankPoint
            val rule = data?.rule
            val conversionRateByKDollar = rule?.conversionRateByKDollar
            val minConversionKDollar = rule?.minConversionKDollar
            val maxConversionKDollar = rule?.maxConversionKDollar
            val promotionConversionBonus = rule?.promotionConversionBonus
            val isValidPromotionConversionBonus = promotionConversionBonus != null
            // Every bonus entry must be complete, otherwise the whole balance is rejected
            val allBonusTagsValid = isValidPromotionConversionBonus && promotionConversionBonus.orEmpty().filterNotNull()
                .mapNotNull {
                    val from = it.conversionKDollarFrom
                    val to = it.conversionKDollarTo
                    val type = it.type
                    val value = it.value
                    // At rate 100, a 10..20 K-dollar entry becomes 1000..2000 points; a missing
                    // rate multiplies by 0, but toModel then returns null anyway.
                    if (from == null || to == null || type == null || value == null) null
                    else PointConversionBonusTag(
                        from = from * (conversionRateByKDollar ?: 0),
                        to = to * (conversionRateByKDollar ?: 0),
                        type = type,
                        value = value,
                    )
                }
                .let {  it.size == (promotionConversionBonus?.size ?: 0) }
            // Rebuilds the same tags only when all entries passed, then keeps just the "FIXED"
            // type, so other types are dropped without invalidating the response.
            val bonusTags = promotionConversionBonus
                ?.takeIf { allBonusTagsValid }
                ?.filterNotNull()
                ?.mapNotNull {
                    val from = it.conversionKDollarFrom
                    val to = it.conversionKDollarTo
                    val type = it.type
                    val value = it.value
                    when {
                        from == null || to == null || type == null || value == null -> null
                        else -> PointConversionBonusTag(
                            from = from * (conversionRateByKDollar ?: 0),
                            to = to * (conversionRateByKDollar ?: 0),
                            type = type,
                            value = value,
                        )
                    }
                }
                ?.filter {
                    it.type == "FIXED"
                }

            // Each required field falls back to return null, so one missing value aborts the whole
            // model.
            return CitiPointConversionPointBalance(
                transactionId = transactionId ?: return null,
                bankPoint = bankPoint ?: return null,
                conversionRateByKDollar = conversionRateByKDollar ?: return null,
                minConversionKDollar = minConversionKDollar ?: return null,
                maxConversionKDollar = maxConversionKDollar ?: return null,
                bonusTags = when {
                    !isValidPromotionConversionBonus -> null
                    isValidPromotionConversionBonus && allBonusTagsValid -> bonusTags
                    else -> null
                },
            ).takeIf {
                // Also rejects an empty transaction id and a promotion list with any bad entry; an
                // absent promotion list still passes, with null tags.
                when {
                    transactionId.isNullOrEmpty() -> false
                    !isValidPromotionConversionBonus -> true
                    isValidPromotionConversionBonus && allBonusTagsValid -> true
                    else -> false
                }
            }
        }

    }

    /**
     * True only when toModel kept a tag list, which means the response had a fully valid promotion
     * list, even if no FIXED tags remained.
     */
    fun isValidPromotionConversionBonus() = bonusTags != null

    fun getConvertLimit() = maxConversionKDollar

    /**
     * Counts the whole K-dollars the balance covers, rounded down: 2550 points at rate 100 gives
     * 25.
     */
    fun getMyMaxKDollar(): Int {
        return floor(bankPoint.toFloat() / conversionRateByKDollar).toInt()
    }

    fun getPointConversionModel(): PointConversionModel {
        return PointConversionModel(
            totalMin = getSliderMin(),
            totalMax = getSliderMax(),
            tags = bonusTags ?: listOf(),
        )
    }

    /**
     * Slider bounds are the K-dollar limits expressed in points, so a min of 10 and a max of 50 at
     * rate 100 give 1000..5000.
     */
    fun getSliderMin() = minConversionKDollar * conversionRateByKDollar

    fun getSliderMax() = maxConversionKDollar * conversionRateByKDollar

    fun getAvailablePoint() = bankPoint.convertToCurrencyString().orEmpty()

    fun getAvailableMinPoint() =  getSliderMin().convertToCurrencyString().orEmpty()

    fun getAvailableMaxPoint() =  getSliderMax().convertToCurrencyString().orEmpty()

    fun getTotalKDollar(): String = ""
}
