/*
 * Lists the add-card form's validation outcomes, grouped by credit card number, expiry date, CVC
 * and Octopus number, and each group has a None case.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

sealed interface KdpAddCardFormCheckingError {
    // The nested errors implement the outer interface directly, not CreditCard.
    sealed class CreditCard : KdpAddCardFormCheckingError {
        data object OtherFormatIfDisabled : KdpAddCardFormCheckingError

        data object OtherFormat : KdpAddCardFormCheckingError

        data object IncorrectFormat : KdpAddCardFormCheckingError

        data object None : KdpAddCardFormCheckingError

        data object Number : KdpAddCardFormCheckingError

        data object Iin : KdpAddCardFormCheckingError

        data object IinApiError : KdpAddCardFormCheckingError
    }

    /**
     * Each case here implements ExpireDate itself, so a when over an ExpireDate value is
     * exhaustive with Invalid and None.
     */
    sealed interface ExpireDate : KdpAddCardFormCheckingError {
        data object Invalid : ExpireDate

        data object None : ExpireDate
    }

    sealed interface Cvc : KdpAddCardFormCheckingError {
        data object None : Cvc

        data object Invalid : Cvc
    }

    /**
     * A value typed as Octopus can only be one of these five objects, unlike the CreditCard cases.
     */
    sealed interface Octopus : KdpAddCardFormCheckingError {
        data object None : Octopus

        data object Empty : Octopus

        data object Invalid : Octopus

        data object WithoutCheckDigit : Octopus

        data object CheckDigit : Octopus
    }
}
