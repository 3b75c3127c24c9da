package com.valmera.projectsea.base.bundle.kdpinstantearn

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The page of the instant earn flow that a [KdpInstantEarnBundle] opens.
 */
sealed class KdpInstantEarnEndPoint : Parcelable {
    @Parcelize
    object Preloading : KdpInstantEarnEndPoint()

    @Parcelize
    object List : KdpInstantEarnEndPoint()

    @Parcelize
    object InformationPage : KdpInstantEarnEndPoint()

    @Parcelize
    object AddCardType : KdpInstantEarnEndPoint()

    @Parcelize
    object AddCardTypeAfterRegistration : KdpInstantEarnEndPoint()

    /**
     * Opens the add-card form of one card type; the routine sets it as type, the flow reads it as
     * cardType.
     */
    @Parcelize
    data class AddCard(val type: Type) : KdpInstantEarnEndPoint() {
        val cardType: Type get() = type

        enum class Type {
            Visa,
            Master,
            Octopus,
        }
    }
}
