/*
 * Loads the signed-in user's profile from the AL, K11 and KDP backends after reconsent and stores
 * it in the matching user manager, fetches web asset text, and sends PIPL consent choices either
 * to one backend at a time or to OneLogin in a single combined request. The three profile loaders
 * subscribe inside the method and return nothing, so callers cannot observe when the manager
 * update finishes or whether it fails. The update methods all read from one
 * OneAppOneLoginPIPLResult, each taking its own section (al, k11, kdp, oneId), and return a Single
 * or Completable that the caller must subscribe to. RestfulApiUseCase supplies
 * resolveRestfulApiResponse, which unwraps every K11, KDP and per-backend update response.
 */
package com.valmera.projectsea.general.oneapp.pipl.page.usecase

import com.valmera.projectsea.api.api.al.request.ALUpdateUserPIPLRequest
import com.valmera.projectsea.api.api.k11.request.K11UpdateUserPIPLRequest
import com.valmera.projectsea.api.api.kdp.request.KDPMemberProfileRequest
import com.valmera.projectsea.api.api.kdp.request.KDPUpdatePiplConsentRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.api.onelogin.request.OneLoginUpdatePiplConsentRequest
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.api.repository.OneAppRepository
import com.valmera.projectsea.api.repository.OneLoginRepository
import com.valmera.projectsea.base.appflow.pipl.OneLoginConsentMembershipType
import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.al.UpdateUserScope as ALUserUpdateScope
import com.valmera.projectsea.base.content.user.k11.UpdateUserScope as K11UserUpdateScope
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope as KDPUserUpdateScope
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUser
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The five repositories are the only state; they are constructor-injected and never reassigned, so
 * each method is independent and can be called in any order.
 */
class OneAppPIPLPageUseCaseImpl(
    private val oneAppRepository: OneAppRepository,
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository,
    private val oneLoginRepository: OneLoginRepository,
    private val kdpRepository: KDPRepository
) : OneAppPIPLPageUseCase, RestfulApiUseCase {

    /**
     * Unlike the K11 and KDP loaders, the AL response is converted directly without
     * resolveRestfulApiResponse, so each emission from getMemberInfo is treated as a usable member
     * record.
     */
    override fun getALUserInfo() {
        alRepository.getMemberInfo()
            .map {
                return@map ALUser.toModel(
                    scope = ALUserUpdateScope.AfterReconsent,
                    it.toUserResponseModel()
                )
            }
            .map {
                // The manager update runs as a side effect inside map, and its return value is
                // dropped by the bare subscribe() below.
                ALUserManager.updateUserData(it, true)
            }
            .subscribe()
    }

    override fun getK11User(userId: String) {
        // The scope is held in a local so the repository request and the built K11User carry the
        // same AfterReconsent value.
        val scope = K11UserUpdateScope.AfterReconsent
        k11Repository.getK11User(userId, scope)
            .map { resolveRestfulApiResponse(it) { userResponse ->
                return@resolveRestfulApiResponse K11User.toModel(scope,userResponse.toUserResponseModel())
            } }
            .map {
                K11UserManager.updateUserData(it, true)
            }
            .subscribe()
    }

    override fun getKDPUser() {
        // The profile request is default-constructed with no user id, in contrast to getK11User,
        // which needs one.
        kdpRepository.getMemberProfile(KDPMemberProfileRequest())
            .map { resolveRestfulApiResponse(it) { userResponse ->
                return@resolveRestfulApiResponse KDPUser.toModel(
                    scope = KDPUserUpdateScope.AfterReconsent,
                    userResponse.toUserResponseModel()
                )
            } }
            .map { 
                KDPUserManager.updateUserData(it, true)
            }
            .subscribe()
    }

    override fun getWebsiteContent(url: String): Single<String> {
        // The asset body is read to text with string(); nothing happens until the caller
        // subscribes to the returned Single.
        return oneAppRepository.getAsset(url).map { it.string() }
    }

    override fun updateALPIPLConsent(
        result: OneAppOneLoginPIPLResult,
        consentVersion: OneAppOneLoginPIPLConsentVersion?
    ): Single<Unit> {
        // CNPIPL_2_CONSENT is always sent as null. If result.al is null, every consent field is
        // null, and only PIPL_CONSENT_VERSION may carry a value, and only when consentVersion is
        // non-null.
        val request = ALUpdateUserPIPLRequest(
            CNPIPL_1_AGREE = result.al?.apiKeyCNPIPL1Agree,
            CNPIPL_2_CONSENT = null,
            CNPIPL_3_SENSITIVE = result.al?.apiKeyCNPIPL3Sensitive,
            CNPIPL_4_TRANSFER = result.al?.apiKeyCNPIPL4Transfer,
            CNPIPL_5_3RD = result.al?.apiKeyCNPIPL53Rd,
            CNPIPL_6_OPTIN = result.al?.apiKeyCNPIPL6Optin,
            CNPIPL_7_DIRECT_OPTIN = result.al?.apiKeyCNPIPL7DirectOptin,
            PIPL_CONSENT_VERSION = consentVersion?.apiKey
        )
        // Passing an empty lambda to resolveRestfulApiResponse yields Unit, which is what turns
        // the response into Single<Unit>.
        return alRepository.updateUserPIPL(request).map { resolveRestfulApiResponse(it) {} }
    }

    override fun updateK11PIPLConsent(
        result: OneAppOneLoginPIPLResult,
        consentVersion: OneAppOneLoginPIPLConsentVersion?
    ): Single<Unit> {
        // K11 takes the same fields as AL and KDP, but nested in a User object that is wrapped by
        // K11UpdateUserPIPLRequest below.
        val user = K11UpdateUserPIPLRequest.User(
            CNPIPL_1_AGREE = result.k11?.apiKeyCNPIPL1Agree,
            CNPIPL_2_CONSENT = null,
            CNPIPL_3_SENSITIVE = result.k11?.apiKeyCNPIPL3Sensitive,
            CNPIPL_4_TRANSFER = result.k11?.apiKeyCNPIPL4Transfer,
            CNPIPL_5_3RD = result.k11?.apiKeyCNPIPL53Rd,
            CNPIPL_6_OPTIN = result.k11?.apiKeyCNPIPL6Optin,
            CNPIPL_7_DIRECT_OPTIN = result.k11?.apiKeyCNPIPL7DirectOptin,
            PIPL_CONSENT_VERSION = consentVersion?.apiKey
        )
        return k11Repository.updateUserPIPL(K11UpdateUserPIPLRequest(user)).map { resolveRestfulApiResponse(it) {} }
    }

    override fun updateKDPPIPLConsent(
        result: OneAppOneLoginPIPLResult,
        consentVersion: OneAppOneLoginPIPLConsentVersion?
    ): Single<Unit> {
        // This request has the same flat shape as the AL request, filled from result.kdp, and also
        // sends CNPIPL_2_CONSENT as null.
        val request = KDPUpdatePiplConsentRequest(
            CNPIPL_1_AGREE = result.kdp?.apiKeyCNPIPL1Agree,
            CNPIPL_2_CONSENT = null,
            CNPIPL_3_SENSITIVE = result.kdp?.apiKeyCNPIPL3Sensitive,
            CNPIPL_4_TRANSFER = result.kdp?.apiKeyCNPIPL4Transfer,
            CNPIPL_5_3RD = result.kdp?.apiKeyCNPIPL53Rd,
            CNPIPL_6_OPTIN = result.kdp?.apiKeyCNPIPL6Optin,
            CNPIPL_7_DIRECT_OPTIN = result.kdp?.apiKeyCNPIPL7DirectOptin,
            PIPL_CONSENT_VERSION = consentVersion?.apiKey
        )
        return kdpRepository.updateUserPIPL(request).map { resolveRestfulApiResponse(it) {} }
    }

    /**
     * The consent version for each section comes from that section's membership entry, not from a
     * parameter as in the per-backend updates.
     */
    override fun updateOneLoginPIPLConsents(membershipList: List<OneLoginPIPLMembership>, result: OneAppOneLoginPIPLResult): Completable {
        val piplK11Content = result.k11
        val piplAlContent = result.al
        val piplKdpContent = result.kdp
        val piplOneIdContent = result.oneId

        // firstOrNull keeps only the first membership of each type, so later duplicates are
        // ignored, and a type that is absent gives null.
        val k11Membership = membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.K11 }
        val alMembership = membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.AL }
        val kdpMembership = membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.KDP }
        val oneIdMembership = membershipList.firstOrNull { it.bu == OneLoginConsentMembershipType.ONE_ID }

        // A section is sent only when both its membership and its result content exist. For
        // example, with memberships for K11 and AL and result.al null, only k11 is filled, and al,
        // kdp and oneid are null. None of these sections has a CNPIPL_2 field, and kdp uses the
        // separate PIPLKDPContent type.
        val pipl = OneLoginUpdatePiplConsentRequest.Data.PIPL(
            k11 = if (k11Membership == null || piplK11Content == null) null else
                OneLoginUpdatePiplConsentRequest.Data.PIPL.PIPLContent(
                    cnpipl_1_agree = piplK11Content.apiKeyCNPIPL1Agree,
                    cnpipl_3_sensitive = piplK11Content.apiKeyCNPIPL3Sensitive,
                    cnpipl_4_transfer = piplK11Content.apiKeyCNPIPL4Transfer,
                    cnpipl_5_3rd = piplK11Content.apiKeyCNPIPL53Rd,
                    cnpipl_6_optin = piplK11Content.apiKeyCNPIPL6Optin,
                    cnpipl_7_direct_optin = piplK11Content.apiKeyCNPIPL7DirectOptin,
                    pipl_consent_version = k11Membership.consentVersion.apiKey
                ),
            al = if (alMembership == null || piplAlContent == null) null else
                OneLoginUpdatePiplConsentRequest.Data.PIPL.PIPLContent(
                    cnpipl_1_agree = piplAlContent.apiKeyCNPIPL1Agree,
                    cnpipl_3_sensitive = piplAlContent.apiKeyCNPIPL3Sensitive,
                    cnpipl_4_transfer = piplAlContent.apiKeyCNPIPL4Transfer,
                    cnpipl_5_3rd = piplAlContent.apiKeyCNPIPL53Rd,
                    cnpipl_6_optin = piplAlContent.apiKeyCNPIPL6Optin,
                    cnpipl_7_direct_optin = piplAlContent.apiKeyCNPIPL7DirectOptin,
                    pipl_consent_version = alMembership.consentVersion.apiKey
                ),
            kdp = if (kdpMembership == null || piplKdpContent == null) null else
                OneLoginUpdatePiplConsentRequest.Data.PIPL.PIPLKDPContent(
                    cnpipl_1_agree = piplKdpContent.apiKeyCNPIPL1Agree,
                    cnpipl_3_sensitive = piplKdpContent.apiKeyCNPIPL3Sensitive,
                    cnpipl_4_transfer = piplKdpContent.apiKeyCNPIPL4Transfer,
                    cnpipl_5_3rd = piplKdpContent.apiKeyCNPIPL53Rd,
                    cnpipl_6_optin = piplKdpContent.apiKeyCNPIPL6Optin,
                    cnpipl_7_direct_optin = piplKdpContent.apiKeyCNPIPL7DirectOptin,
                    pipl_consent_version = kdpMembership.consentVersion.apiKey
                ),
            oneid = if (oneIdMembership == null || piplOneIdContent == null) null else
                OneLoginUpdatePiplConsentRequest.Data.PIPL.PIPLContent(
                    cnpipl_1_agree = piplOneIdContent.apiKeyCNPIPL1Agree,
                    cnpipl_3_sensitive = piplOneIdContent.apiKeyCNPIPL3Sensitive,
                    cnpipl_4_transfer = piplOneIdContent.apiKeyCNPIPL4Transfer,
                    cnpipl_5_3rd = piplOneIdContent.apiKeyCNPIPL53Rd,
                    cnpipl_6_optin = piplOneIdContent.apiKeyCNPIPL6Optin,
                    cnpipl_7_direct_optin = piplOneIdContent.apiKeyCNPIPL7DirectOptin,
                    pipl_consent_version = oneIdMembership.consentVersion.apiKey
                )
        )
        // The repository's Completable is returned as-is, without resolveRestfulApiResponse, so
        // how the response is checked depends only on updatePiplConsents.
        return oneLoginRepository.updatePiplConsents(OneLoginUpdatePiplConsentRequest(
            data = OneLoginUpdatePiplConsentRequest.Data(pipl = pipl)
        ))
    }
}
