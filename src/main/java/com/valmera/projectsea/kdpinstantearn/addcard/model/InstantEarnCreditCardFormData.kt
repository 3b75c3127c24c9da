/*
 * Holds the raw fields of a card entry form and validates them against the selected card type.
 * Each check switches on cardType: Visa and Mastercard use Stripe's CardBrand rules and the brand
 * detected in stripeCardParam, while Octopus skips the brand-specific checks. Some checks return a
 * three-state CardDataValidState, so callers can tell an unfinished field (Incomplete) from a
 * wrong one (Invalid).
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.utils.CardUtils
import com.stripe.android.model.CardBrand
import com.stripe.android.model.CardParams
import kotlinx.parcelize.Parcelize
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

@Parcelize
data class InstantEarnCreditCardFormData(
    val creditCardPaint: String,
    val expireDatePaint: String,
    val stripeCardParam: CardParams,
    val cardCVC: String,
    val plainExpireMonth: String,
    val plainExpireYear: String,
    val cardExpireMonth: Int,
    val cardExpireYear: Int,
    val cardType: KdpInstantEarnConstants.CardType
) : Parcelable {

    /**
     * True when the brand Stripe detected from the number matches the selected type; Octopus has
     * no brand to compare and always passes.
     */
    fun isValidCardBrand(): Boolean {
        return when (cardType) {
            KdpInstantEarnConstants.CardType.Visa -> stripeCardParam.brand == CardBrand.Visa
            KdpInstantEarnConstants.CardType.Mastercard -> stripeCardParam.brand == CardBrand.MasterCard
            KdpInstantEarnConstants.CardType.Octopus -> true
        }
    }

    /**
     * Length is checked first so a CVC still being typed reports Incomplete rather than Invalid;
     * from three characters on, the brand's Stripe CVC rule decides.
     */
    fun isValidCardCvc(): CardDataValidState {
        return when {
            // Empty, one- and two-character input all land here.
            cardCVC.length <= 2 -> {
                CardDataValidState.Incomplete
            }
            else -> {
                when (cardType) {
                    KdpInstantEarnConstants.CardType.Visa -> {
                        if (CardBrand.Visa.isValidCvc(cardCVC)) {
                            CardDataValidState.Valid
                        } else {
                            CardDataValidState.Invalid
                        }
                    }
                    KdpInstantEarnConstants.CardType.Mastercard -> {
                        if (CardBrand.MasterCard.isValidCvc(cardCVC)) {
                            CardDataValidState.Valid
                        } else {
                            CardDataValidState.Invalid
                        }
                    }
                    // Octopus accepts any CVC of three or more characters.
                    KdpInstantEarnConstants.CardType.Octopus -> {
                        CardDataValidState.Valid
                    }
                }
            }
        }
    }

    /**
     * Visa and Mastercard must pass both the brand length rule and the Luhn checksum on
     * creditCardPaint.
     */
    fun isValidCardNumber(): Boolean {
        return when (cardType) {
            KdpInstantEarnConstants.CardType.Visa -> {
                CardBrand.Visa.isValidCardNumberLength(creditCardPaint) && CardUtils.isValidLuhnNumber(
                    creditCardPaint
                )
            }
            KdpInstantEarnConstants.CardType.Mastercard -> {
                CardBrand.MasterCard.isValidCardNumberLength(creditCardPaint) && CardUtils.isValidLuhnNumber(
                    creditCardPaint
                )
            }
            KdpInstantEarnConstants.CardType.Octopus -> {
                true
            }
        }
    }

    /**
     * Returns at the first failing step: a month that is not two characters is Incomplete, a month
     * outside 1..12 is Invalid, a year that is not two characters is Incomplete, and then the date
     * is compared with now in Hong Kong time. The current month still counts: with current month
     * 6, this year's 06 is Valid and 05 is Invalid.
     */
    fun isValidExpireDate(): CardDataValidState {

        if (plainExpireMonth.length != 2) {
            return CardDataValidState.Incomplete
        }

        plainExpireMonth.run {
            if (cardExpireMonth !in 1..12) {
                return CardDataValidState.Invalid
            }
        }

        if (plainExpireYear.length != 2) {
            return CardDataValidState.Incomplete
        }

        // Calendar months are zero-based, hence the +1.
        val calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Hong_Kong"))
        val currentMonth = calendar.get(Calendar.MONTH) + 1
        val currentYear = calendar.get(Calendar.YEAR)

        // Subtracting the two-digit current year from the full year gives the century start, so a
        // two-digit card year below the current one maps into the past and is Invalid, never into
        // the next century.
        val simpleDateFormat = SimpleDateFormat("yy", Locale.US)
        simpleDateFormat.timeZone = calendar.timeZone
        // Start year of the current century, e.g. 2000
        val yearWithoutCentury =
            currentYear - Integer.parseInt(simpleDateFormat.format(calendar.time))

        val expireYear = yearWithoutCentury + cardExpireYear
        val expireMonth = cardExpireMonth

        return if (expireYear > currentYear) {
            CardDataValidState.Valid
        } else if (expireYear == currentYear && expireMonth >= currentMonth) {
            CardDataValidState.Valid
        } else {
            CardDataValidState.Invalid
        }
    }

    /**
     * True when the number is detected as the other supported brand and that brand is enabled;
     * Octopus always returns true.
     */
    fun isValidMisusedCardBrand(): Boolean {
        return when (cardType) {
            KdpInstantEarnConstants.CardType.Visa -> {
                (stripeCardParam.brand == CardBrand.MasterCard) && KdpInstantEarnConstants.mastercardEnabled()
            }
            KdpInstantEarnConstants.CardType.Mastercard -> {
                (stripeCardParam.brand == CardBrand.Visa) && KdpInstantEarnConstants.visaEnabled()
            }
            KdpInstantEarnConstants.CardType.Octopus -> {
                true
            }
        }
    }

    /**
     * Same mismatch as isValidMisusedCardBrand, but true only when the other brand is disabled;
     * Octopus always returns false.
     */
    fun isValidMisusedCardBrandIfDisabled(): Boolean {
        return when (cardType) {
            KdpInstantEarnConstants.CardType.Visa -> {
                (stripeCardParam.brand == CardBrand.MasterCard) && !KdpInstantEarnConstants.mastercardEnabled()
            }
            KdpInstantEarnConstants.CardType.Mastercard -> {
                (stripeCardParam.brand == CardBrand.Visa) && !KdpInstantEarnConstants.visaEnabled()
            }
            KdpInstantEarnConstants.CardType.Octopus -> {
                false
            }
        }
    }
}
