/*
 * Wraps the instant-earn card endpoints of KDPRepository: adding a Visa, Mastercard or Octopus
 * card, looking up card IINs, fetching offers, an RSA key, Stripe setup data and starting
 * enrollment. Each method runs one repository call inside OneAppApiSafeCall and maps the Result it
 * returns. OnError is passed on through toResult, and any other Result case becomes
 * Error.defaultError. Most methods also turn OnSuccess with a missing payload into that same
 * default error. The only state the methods share is the injected repository, so callers decide
 * the order of calls.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.usecase

import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnAddOctopusCardRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnEnrollmentStartRequest
import com.valmera.projectsea.api.api.kdp.request.instantearn.KdpInstantEarnIinRequest
import com.valmera.projectsea.api.api.oneApp.OneAppApiSafeCall
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.addcard.model.BindOctopusCard
import com.valmera.projectsea.kdpinstantearn.addcard.model.CardIin
import com.valmera.projectsea.kdpinstantearn.addcard.model.RSAPan
import com.valmera.projectsea.kdpinstantearn.addcard.model.StripeSetupData
import com.valmera.projectsea.kdpinstantearn.model.CardOffer

class KdpInstantEarnAddCardUseCaseImpl(
    val kdpRepository: KDPRepository
) : KdpInstantEarnAddCardUseCase {

    override suspend fun addCard(
        kdpMemberNumber: String,
        type: KdpInstantEarnConstants.CardType,
        encryptedInput: String,
        cardIINCode: String,
        keyId: String,
        setupIntentId: String
    ): Result<Boolean> {
        // The same request body is used for Visa and Mastercard; only the card-type path argument
        // differs.
        val request = KdpInstantEarnAddCardRequest(
            encryptedInput,
            cardIINCode,
            keyId,
            setupIntentId
        )
        return when (val result = OneAppApiSafeCall {
            // Visa is sent as "visa" and Mastercard as "master". Octopus makes the block return
            // null without any network call, because addOctopusCard handles Octopus cards.
            when (type) {
                KdpInstantEarnConstants.CardType.Visa ->
                    kdpRepository.addInstantEarnCard("visa", kdpMemberNumber, request)
                KdpInstantEarnConstants.CardType.Mastercard ->
                    kdpRepository.addInstantEarnCard("master", kdpMemberNumber, request)
                KdpInstantEarnConstants.CardType.Octopus -> null
            }
        }) {
            is Result.OnSuccess -> {
                val data = result.data
                // The response content is not read beyond a null check, so true is the only
                // success value; a response whose inner data field is null becomes the default
                // error.
                if (data?.data != null) Result.OnSuccess(true)
                else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun addOctopusCard(
        kdpMemberNumber: String,
        octopusCardNumber: String
    ): Result<BindOctopusCard> {
        val request = KdpInstantEarnAddOctopusCardRequest(octopusCardNumber)

        return when (val result = OneAppApiSafeCall {
            kdpRepository.addInstantEarnOctopusCard(kdpMemberNumber, request)
        }) {
            is Result.OnSuccess -> {
                // BindOctopusCard.from is only called once the inner data is known to be non-null.
                val data = result.data?.data
                if (data != null)
                    Result.OnSuccess(BindOctopusCard.from(data))
                else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getMatchedIin(
        cardIin: String,
        type: KdpInstantEarnConstants.CardType
    ): Result<CardIin?> {
        return when (val result = OneAppApiSafeCall {
            // The else branch covers Octopus, which has no IIN lookup here, so the block returns
            // null instead of calling the repository.
            when (type) {
                KdpInstantEarnConstants.CardType.Visa -> {
                    kdpRepository.postInstantEarnVisaCardIin(KdpInstantEarnIinRequest(cardIin))
                }
                KdpInstantEarnConstants.CardType.Mastercard -> {
                    kdpRepository.postInstantEarnMasterCardIin(KdpInstantEarnIinRequest(cardIin))
                }
                else -> null
            }
        }) {
            is Result.OnSuccess -> {
                val data = result.data?.data
                if (data != null) {
                    // Only a list with exactly one entry yields a CardIin. An empty list or one
                    // with two matches yields OnSuccess(null), so a null value means no unique
                    // match, while OnError means the list itself was missing.
                    if (data.size == 1) Result.OnSuccess(CardIin.from(data.firstOrNull()))
                    else Result.OnSuccess(null)
                } else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getOffers(
        cardIins: List<String>,
        types: List<KdpInstantEarnConstants.CardType>
    ): Result<CardOffer> {
        return when (val result = OneAppApiSafeCall {
            // Each type is mapped to the same strings addCard uses, plus "octopus". map keeps the
            // order, so cardTypes[i] comes from types[i].
            val cardTypes = types.map {
                when (it) {
                    KdpInstantEarnConstants.CardType.Visa -> {
                        "visa"
                    }
                    KdpInstantEarnConstants.CardType.Mastercard -> {
                        "master"
                    }
                    KdpInstantEarnConstants.CardType.Octopus -> {
                        "octopus"
                    }
                }
            }
            kdpRepository.getInstantEarnOffers(cardIins, cardTypes)
        }) {
            is Result.OnSuccess -> {
                val data = result.data
                if (data != null) {
                    // Only the first offer is used. If the inner data or the offers list is null
                    // or empty, offer is null and CardOffer.from(null) still produces a success,
                    // so any non-null response succeeds.
                    val offer = data.data?.offers?.firstOrNull()
                    val cardOffer = CardOffer.from(offer)
                    Result.OnSuccess(cardOffer)
                } else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getRSAEncryptionPan(
        kdpMemberNumber: String
    ): Result<RSAPan> {
        return when (val result = OneAppApiSafeCall {
            kdpRepository.getInstantEarnRSAKeyForEncryptPan(kdpMemberNumber)
        }) {
            is Result.OnSuccess -> {
                val data = result.data?.data
                // RSAPan.from returns a nullable value. A missing payload and one that from
                // rejects both end up as the default error.
                val rsaPan = RSAPan.from(data)
                if (rsaPan != null) Result.OnSuccess(rsaPan)
                else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun getStripeSetup(kdpMemberNumber: String): Result<StripeSetupData> {
        return when (val result = OneAppApiSafeCall {
            kdpRepository.getInstantEarnStripeSetup(kdpMemberNumber)
        }) {
            is Result.OnSuccess -> {
                val data = result.data?.data
                // As with the RSA key, a null from StripeSetupData.from becomes the default error,
                // whether the payload was absent or unusable.
                val stripeData = StripeSetupData.from(data)
                if (stripeData != null) Result.OnSuccess(stripeData)
                else Result.OnError(Error.defaultError)
            }
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun startEnrollment(
        kdpMemberNumber: String,
        cardIin: String,
        last4: String,
        k11MemberNumber: String
    ): Result<Unit> {
        // The member number goes as a separate argument, not in this body. The body carries the
        // IIN, the last four digits and the k11 member number.
        val request = KdpInstantEarnEnrollmentStartRequest(
            cardIin,
            last4,
            k11MemberNumber
        )

        // The response body is never inspected: every OnSuccess becomes Unit, even when the
        // payload is null.
        return when (val result = OneAppApiSafeCall {
            kdpRepository.postInstantEarnEnrollmentStart(
                kdpMemberNumber,
                request
            )
        }) {
            is Result.OnSuccess -> Result.OnSuccess(Unit)
            is Result.OnError -> result.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }
}
