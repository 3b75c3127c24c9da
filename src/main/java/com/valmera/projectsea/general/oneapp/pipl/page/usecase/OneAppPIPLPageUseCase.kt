/*
 * Declares the operations a PIPL page needs: three user fetches that return nothing, and one
 * consent update per membership that each return Single<Unit>. It also covers fetching page
 * content from a URL as a string, and one batch consent update over a membership list.
 */
package com.valmera.projectsea.general.oneapp.pipl.page.usecase

import com.valmera.projectsea.base.appflow.pipl.OneLoginPIPLMembership
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface OneAppPIPLPageUseCase {
    fun getK11User(userId: String)
    fun getALUserInfo()
    fun getKDPUser()

    /**
     * In all three per-membership updates, consentVersion is nullable.
     */
    fun updateK11PIPLConsent(result: OneAppOneLoginPIPLResult, consentVersion: OneAppOneLoginPIPLConsentVersion?): Single<Unit>
    fun updateALPIPLConsent(result: OneAppOneLoginPIPLResult, consentVersion: OneAppOneLoginPIPLConsentVersion?): Single<Unit>
    fun updateKDPPIPLConsent(result: OneAppOneLoginPIPLResult, consentVersion: OneAppOneLoginPIPLConsentVersion?): Single<Unit>

    fun getWebsiteContent(url: String): Single<String>
    /**
     * Unlike the per-membership updates, the Completable reports only completion or error, with no
     * value.
     */
    fun updateOneLoginPIPLConsents(membershipList: List<OneLoginPIPLMembership>, result: OneAppOneLoginPIPLResult): Completable
}
