/*
 * Carries an Octopus card number and its optional check digit as Parcelable form data, with both
 * validations delegated to OctopusUtil.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.model

import android.os.Parcelable
import com.valmera.projectsea.kdpinstantearn.utils.OctopusUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class InstantEarnOctopusCardFormData(
    val octopusCardNumber: String,
    val octopusCardCheckDigit: String
) : Parcelable {

    /**
     * Validate octopus card number with checksum number
     */
    fun isValidCardNumber(): Boolean {
        // An empty check digit skips the checksum, so only isValidLength can then reject the
        // number.
        if (octopusCardCheckDigit.isEmpty()) {
            return true
        }
        return OctopusUtil.isOctopusCardNumberWithCheckDigitValid(
            octopusCardNumber,
            octopusCardCheckDigit
        )
    }

    /**
     * Validate octopus card number length
     */
    fun isValidLength(): Boolean {
        return OctopusUtil.isCardNumberLengthValid(octopusCardNumber)
    }
}
