package nwd.kdp.shared.network.response.kdp.coupon

import nwd.kdp.shared.utils.NumberUtils

// Converts the coupon's K points into K dollars and formats them as a currency string.
class KDollarText(private val model: CouponDetailModel): () -> String? {
    override fun invoke(): String? {
        // Null points skip both conversions, so a coupon without points yields null rather than
        // text.
        val _kdpText = model.kdpPoints
            ?.let { NumberUtils.convertKPointToKDollar(it.toDouble()) }
            ?.let { NumberUtils.convertToCurrencyString(it) }
        return _kdpText
    }
}
