/*
 * Pushes the signed-in member's details to the injected AnalyticsTracker as user properties, with
 * one logWhenUpdateUser overload per membership model plus a plain member-id form. Each user
 * model's email is encrypted with the key from EncryptedNdkUtil, split into two 36-character
 * properties, and sent with a membership id and tier. K11 and AL also join their sub-tiers with
 * dashes and set the tracker's user id only when the running app matches. Each overload ends by
 * asking for the Firebase installation id, which is stored as a further property once it arrives.
 */
package com.valmera.projectsea.base.tracking

import com.google.firebase.installations.FirebaseInstallations
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.encryptDataECB
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import kotlin.Lazy
import kotlin.collections.getOrNull
import kotlin.text.chunked

object AnalyticsUserInfoTracker {
    /**
     * Resolved from Koin only on first use of analyticsTracker, so Koin must be started before any
     * method here runs.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsTracker> =
        KoinJavaComponent.inject(AnalyticsTracker::class.java)

    fun logWhenUpdateUser(user: K11User) {
        Timber.d("[DEBUG] logWhenUpdateUser K11: ${user.email}")
        val userEmailEncrypted = if (!user.email.isNullOrEmpty()) {
            val bytesKey = EncryptedNdkUtil.userInfoAesKey
                .encodeToByteArray()
            // A null result from the encryption falls back to an empty string, and both email
            // properties are then set empty.
            encryptDataECB(bytesKey, user.email ?: "") ?: ""
        } else {
            ""
        }
        // Only the first two 36-character chunks are sent: a 50-character ciphertext gives 36 and
        // 14 characters, an empty one gives two empty strings, and anything past 72 characters is
        // not stored.
        val memberEmails = userEmailEncrypted.chunked(36)
        val userEmail1 = memberEmails.getOrNull(0) ?: ""
        val userEmail2 = memberEmails.getOrNull(1) ?: ""
        val membershipId = user.accountNo ?: ""
        val mainTier = user.member?.firebaseTierName ?: ""
        val subtierAkTier =
            user.akMember?.firebaseTierName
        val subtierAtelierTier =
            user.atelierMember?.firebaseTierName
        val subtierGentryClubTier =
            user.gentryClubMember?.firebaseTierName
        // Absent tiers become empty and are skipped, so Gold, none, Silver gives Gold-Silver; if
        // all three are absent, the subtier property gets null.
        val subTier = joinNonEmpty(subtierAkTier.orEmpty(), subtierAtelierTier.orEmpty(), subtierGentryClubTier.orEmpty())

        // The user id is the full ciphertext rather than the chunks, and it is set only inside the
        // K11 app; the properties below are set in every app.
        if (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.K11) {
            updateTrackerUserId(userEmailEncrypted)
        }
        analyticsTracker.updateUserProperty("k11_membership_email_1", userEmail1)
        analyticsTracker.updateUserProperty("k11_membership_email_2", userEmail2)
        analyticsTracker.updateUserProperty("k11_membership_id", membershipId)
        analyticsTracker.updateUserProperty("k11_membership_tier", mainTier)
        analyticsTracker.updateUserProperty("k11_membership_subtier", subTier)
        logAppInstanceId()
    }

    fun logWhenUpdateUser(user: ALUser) {
        Timber.d("[DEBUG] logWhenUpdateUser AL: ${user.email}")
        val userEmailEncrypted = if (!user.email.isNullOrEmpty()) {
            val bytesKey = EncryptedNdkUtil.userInfoAesKey
                .encodeToByteArray()
            encryptDataECB(bytesKey, user.email ?: "") ?: ""
        } else {
            ""
        }
        val memberEmails = userEmailEncrypted.chunked(36)
        val userEmail1 = memberEmails.getOrNull(0) ?: ""
        val userEmail2 = memberEmails.getOrNull(1) ?: ""
        val membershipId = user.memberId?.toString() ?: ""
        val mainTier = user.nwcMember?.firebaseTierName ?: ""
        val subtierNework = user.neworkMember?.firebaseTierName ?: ""
        val subtierResident = user.residentMember?.firebaseTierName ?: ""
        val subTier = joinNonEmpty(subtierNework, subtierResident)

        // As for K11, only the AL app adopts this ciphertext as the tracker's user id.
        if (GlobalOneAppData.appApplicationDetail.appApplication == AppApplication.AL) {
            updateTrackerUserId(userEmailEncrypted)
        }
        analyticsTracker.updateUserProperty("al_membership_email_1", userEmail1)
        analyticsTracker.updateUserProperty("al_membership_email_2", userEmail2)
        analyticsTracker.updateUserProperty("al_membership_id", membershipId)
        analyticsTracker.updateUserProperty("al_membership_tier", mainTier)
        analyticsTracker.updateUserProperty("al_membership_subtier", subTier)
        logAppInstanceId()
    }

    /**
     * Joins the non-empty items with dashes in order, and returns null rather than an empty string
     * when none remain.
     */
    private fun joinNonEmpty(vararg item: String): String? {
        return buildString {
            item.forEach {
                if (it.isNotEmpty()) {
                    if (isNotEmpty()) {
                        append("-")
                    }
                    append(it)
                }
            }
        }.takeIf { it.isNotEmpty() }
    }

    private val analyticsTracker: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    fun updateTrackerUserId(userId: String) {
        analyticsTracker.updateUserId(userId)
    }

    fun logAppInstanceId() {
        // The id arrives asynchronously, so the property may be set after the caller has returned;
        // only a success listener is attached, so a failed fetch sets nothing.
        FirebaseInstallations.getInstance().id.addOnSuccessListener(AppInstanceIdLogger)
    }

    private object AppInstanceIdLogger : (String?) -> Unit {
        override fun invoke(instanceId: String?) {
            // Null or empty ids are dropped, so no empty app_instance_id is sent.
            if (instanceId.isNullOrEmpty()) return
            Timber.d("[DEBUG] logAppInstanceId : $instanceId")
            analyticsTracker.updateUserProperty("app_instance_id", instanceId)
        }
    }

    fun logWhenUpdateUser(kdpUser: KDPUser) {
        // Without an apiUser nothing is logged, not even the installation id.
        val user = kdpUser.apiUser ?: return
        Timber.d("[DEBUG] logWhenUpdateUser KDP: ${user.email}")
        val userEmailEncrypted = if (!user.email.isNullOrEmpty()) {
            val bytesKey = EncryptedNdkUtil.userInfoAesKey
                .encodeToByteArray()
            encryptDataECB(bytesKey, user.email ?: "") ?: ""
        } else {
            ""
        }
        val memberEmails = userEmailEncrypted.chunked(36)
        val userEmail1 = memberEmails.getOrNull(0) ?: ""
        val userEmail2 = memberEmails.getOrNull(1) ?: ""
        // Holds the KDP member number, which is sent as kdp_member_id; this overload never sets
        // the tracker's user id.
        val mainTier = user.kdpMemberNumber ?: ""

        analyticsTracker.updateUserProperty("kdp_membership_email_1", userEmail1)
        analyticsTracker.updateUserProperty("kdp_membership_email_2", userEmail2)
        analyticsTracker.updateUserProperty("kdp_member_id", mainTier)
        logAppInstanceId()
    }
    fun updateUserPropertyKDPNumberByFlow(kdpUserNumber : String?){
        // Unlike the overload above, a null number leaves kdp_member_id unset, while an empty
        // string is still sent.
        if(kdpUserNumber == null) return
        analyticsTracker.updateUserProperty("kdp_member_id", kdpUserNumber)
    }

    fun logWhenUpdateUser(oneIdMemberID: String?) {
        // A null id is sent as an empty string rather than skipped.
        val mainTier = oneIdMemberID ?: ""
        Timber.d("[DEBUG] logWhenUpdateUser memberId: $mainTier")
        analyticsTracker.updateUserProperty("oneid_member_id", mainTier)
        logAppInstanceId()
    }
}
