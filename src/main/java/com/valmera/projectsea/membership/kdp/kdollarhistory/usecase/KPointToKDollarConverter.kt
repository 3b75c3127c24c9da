package com.valmera.projectsea.membership.kdp.kdollarhistory.usecase

import com.valmera.projectsea.base.content.GlobalKDPData
import java.math.BigDecimal
import java.math.RoundingMode

class KPointToKDollarConverter {

    /**
     * Null when the rate or input is not numeric or the division throws. Sign is reapplied after
     * truncating the magnitude: rate 10, "-125" gives 12.5, then 12, then -12; "5" keeps 0.5.
     */
    fun convertPointToKDollar(pointDelta: String): BigDecimal? = runCatching {
        val kDollarFactor = GlobalKDPData.kDollarToBonus.toBigDecimalOrNull() ?: return null
        val signFactor = pointDelta.toBigDecimalOrNull()?.signum() ?: return null
        val rawValue = pointDelta.toBigDecimalOrNull()?.abs() ?: return null
        var kDollarValue = rawValue.divide(kDollarFactor, 1 /* scale */, RoundingMode.DOWN)
        // if result is over than DPoint to KDollar Rate: truncates fractional part
        if (kDollarValue >= BigDecimal.ONE) {
            kDollarValue = kDollarValue.setScale(0, RoundingMode.DOWN)
        }
        // assume that in this case the result is decimal, and truncates zero fraction part anyway.
        else if (kDollarValue.compareTo(BigDecimal.ZERO) == 0) {
            kDollarValue = kDollarValue.setScale(0)
        }
        kDollarValue
            .multiply(signFactor.toBigDecimal())

    }.getOrNull()
}
