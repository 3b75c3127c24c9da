package com.valmera.projectsea.kdpinstantearn

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.utils.getAppString
import org.koin.core.module.Module

object KdpInstantEarnConstants {

    /** The card kinds a member can bind for instant earn; each has its own limit of 5. */
    enum class CardType {
        Visa,
        Mastercard,
        Octopus,
    }

    /** Which limit stopped an add: one card type, every type, or the list's single-button notice. */
    enum class CardLimitExceededType {
        Visa,
        Mastercard,
        Octopus,
        All,
        SingleButton,
    }

    /** The texts of the card limit dialog. */
    data class CardLimitExceededTypeMessage(
        val title: String,
        val message: String,
        val positiveButton: String,
        val cancelButton: String,
    ) {
        companion object {
            fun getMessage(type: CardLimitExceededType): CardLimitExceededTypeMessage {
                val key = when (type) {
                    CardLimitExceededType.Visa -> "visa"
                    CardLimitExceededType.Mastercard -> "mastercard"
                    CardLimitExceededType.Octopus -> "octopus"
                    CardLimitExceededType.All -> "all"
                    CardLimitExceededType.SingleButton -> "all"
                }
                return CardLimitExceededTypeMessage(
                    title = getAppString("v5_kdp_instantearn_card_limit_${key}_title"),
                    message = getAppString("v5_kdp_instantearn_card_limit_${key}_desc"),
                    positiveButton = getAppString("v5_kdp_instantearn_card_limit_ok_cta"),
                    cancelButton = getAppString("v5_kdp_instantearn_card_limit_cancel_cta"),
                )
            }
        }
    }

    /** Most cards of one type that a member can bind. */
    private const val CARD_LIMIT = 5

    fun visaEnabled(): Boolean = GlobalOneAppData.kdpInstantEarnVisaEnabled

    fun mastercardEnabled(): Boolean = GlobalOneAppData.kdpInstantEarnMasterEnabled

    fun octopusEnabled(): Boolean = GlobalOneAppData.kdpInstantEarnOctopusEnabled

    /**
     * True when no card type is left to add: every type is either switched off or at its limit.
     */
    fun isCardCountExceed(visaCount: Int, mastercardCount: Int, octopusCount: Int): Boolean =
        !(visaEnabled() && visaCount < CARD_LIMIT) &&
            !(mastercardEnabled() && mastercardCount < CARD_LIMIT) &&
            !(octopusEnabled() && octopusCount < CARD_LIMIT)

    /**
     * Koin modules for this feature.
     */
    val modules: List<Module> = listOf(
        kdpInstantEarnModules
    )
}
