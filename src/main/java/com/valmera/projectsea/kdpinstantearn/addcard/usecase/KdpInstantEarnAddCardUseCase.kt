/*
 * Declares the suspend operations behind adding an instant-earn card: fetching Stripe setup data
 * and an RSA PAN value, matching a card IIN, binding a card or an Octopus card, loading offers,
 * and starting enrollment. Each operation returns a Result, so callers handle success and failure
 * through that wrapper rather than through exceptions from this interface.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.usecase

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.model.BindOctopusCard
import com.valmera.projectsea.kdpinstantearn.addcard.model.CardIin
import com.valmera.projectsea.kdpinstantearn.addcard.model.RSAPan
import com.valmera.projectsea.kdpinstantearn.addcard.model.StripeSetupData
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

interface KdpInstantEarnAddCardUseCase {

    /**
     * setupIntentId shares its name with the StripeSetupData field that getStripeSetup returns,
     * which puts both values in the same form.
     */
    suspend fun addCard(
        kdpMemberNumber: String,
        type: KdpInstantEarnConstants.CardType,
        encryptedInput: String,
        cardIINCode: String,
        keyId: String,
        setupIntentId: String
    ): Result<Boolean>

    suspend fun addOctopusCard(
        kdpMemberNumber: String,
        octopusCardNumber: String
    ): Result<BindOctopusCard>

    suspend fun getOffers(
        banks: List<String>,
        cardTypes: List<KdpInstantEarnConstants.CardType>
    ): Result<CardOffer>

    suspend fun getStripeSetup(
        kdpMemberNumber: String
    ): Result<StripeSetupData>

    suspend fun getRSAEncryptionPan(
        kdpMemberNumber: String
    ): Result<RSAPan>

    /**
     * The nullable CardIin lets a completed lookup report that no IIN matched.
     */
    suspend fun getMatchedIin(
        cardIin: String,
        type: KdpInstantEarnConstants.CardType
    ): Result<CardIin?>

    /**
     * Result<Unit> carries no value, so callers only learn whether enrollment started.
     */
    suspend fun startEnrollment(
        kdpMemberNumber: String,
        cardIin: String,
        last4: String,
        k11MemberNumber: String
    ): Result<Unit>
}
