package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.bundle.reconsent.ReconsentRequest
import com.valmera.projectsea.base.bundle.reconsent.isMinorInMasterProfile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Locale
import java.util.TimeZone

/**
 * The privacy-consent (PICS / PIPL) state the app keeps between screens: when the home screen last
 * asked for each consent, and whether a reconsent was completed in this run of the app.
 * Logging out of any brand clears the home times (clearHomeLastTime).
 *
 * A consent is asked again when the user gave it before the back end last changed its text: the
 * user's consent timestamp is older than the system variable `<bu>_pics_consent_updated_at`
 * (PIPL: `<bu>_pipl_general_consent_updated_at`, or the minor one for a minor). A user with no
 * consent timestamp is asked; with no published update time nothing is asked.
 */
object OneAppPrivacyConsentManager {
    private const val KEY_LAST_HOME_PICS_CONSENT_TIME = "last_home_pics_consent_time"
    private const val KEY_LAST_HOME_PIPL_CONSENT_TIME = "last_home_pipl_consent_time"

    private var isReconsentCompletedInAppCycle = false

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The app's PIPL calls (Koin factory of the app flow module). */
    val action: OneAppPIPLAction by KoinJavaComponent.inject(OneAppPIPLAction::class.java)

    /** True while updateUserProfile refreshes the logged-in users. */
    val userProfileLoading = MutableStateFlow(false)

    /** The PICS part of the last check: the reconsent screen's bundle, or null when none is needed. */
    val picsState = MutableStateFlow<Result<OneAppReconsentBundle?>>(Result.OnInit())

    /** The PIPL part of the last check: the PIPL form's bundle, or null when none is needed. */
    val piplState = MutableStateFlow<Result<OneAppPIPLBundle?>>(Result.OnInit())

    sealed class ReconsentBundle {
        /** The PICS reconsent screen is to be shown (it goes on to PIPL itself when that is due). */
        data class Pics(val bundle: OneAppReconsentBundle) : ReconsentBundle()

        /** Only the PIPL form is to be shown. */
        data class Pipl(val bundle: OneAppPIPLBundle) : ReconsentBundle()

        /** Both checks finished and neither consent is due. */
        data object NoAction : ReconsentBundle()

        /** No check is running (cleared, or a check failed): nothing to show, nothing passed. */
        data object Reset : ReconsentBundle()

        /** A check is running. */
        data object Waiting : ReconsentBundle()
    }

    /**
     * The outcome of the current check. PICS goes first: when both are due, the reconsent screen
     * opens and takes the PIPL result from piplState.
     */
    val reconsentState: Flow<ReconsentBundle> = combine(picsState, piplState) { pics, pipl ->
        val picsBundle = (pics as? Result.OnSuccess)?.data
        val piplBundle = (pipl as? Result.OnSuccess)?.data
        when {
            picsBundle != null -> ReconsentBundle.Pics(picsBundle)
            pics is Result.OnError || pipl is Result.OnError -> ReconsentBundle.Reset
            pics is Result.OnInit && pipl is Result.OnInit -> ReconsentBundle.Reset
            pics !is Result.OnSuccess -> ReconsentBundle.Waiting
            piplBundle != null -> ReconsentBundle.Pipl(piplBundle)
            pipl !is Result.OnSuccess -> ReconsentBundle.Waiting
            else -> ReconsentBundle.NoAction
        }
    }.distinctUntilChanged()

    sealed class PrivacyEvent {
        /** [time] in epoch seconds. */
        class UpdateLastHomePICSConsentTime(val time: Long) : PrivacyEvent()

        /** [time] in epoch seconds. */
        class UpdateLastHomePIPLConsentTime(val time: Long) : PrivacyEvent()

        class UpdateReconsentCompletedStatus(val isCompleted: Boolean) : PrivacyEvent()

        /** Checks which PICS / PIPL consents the users of [targetEntry] must give again. */
        class TriggerPICSConsentVerification(
            targetBu: AppStyle,
            targetEntry: OneAppReconsentEntryPoint,
        ) : PrivacyEvent() {
            val targetBU: AppStyle = targetBu
            val entryPoint: OneAppReconsentEntryPoint = targetEntry
        }
    }

    /**
     * Applies [event]; returns whether it started a consent check. On home a check starts only when
     * the home interval of PICS or PIPL has passed.
     */
    fun handlesEvent(event: PrivacyEvent): Boolean {
        when (event) {
            is PrivacyEvent.UpdateLastHomePICSConsentTime ->
                MySharedPreferences.setLong(KEY_LAST_HOME_PICS_CONSENT_TIME, event.time)
            is PrivacyEvent.UpdateLastHomePIPLConsentTime ->
                MySharedPreferences.setLong(KEY_LAST_HOME_PIPL_CONSENT_TIME, event.time)
            is PrivacyEvent.UpdateReconsentCompletedStatus ->
                isReconsentCompletedInAppCycle = event.isCompleted
            is PrivacyEvent.TriggerPICSConsentVerification -> {
                if (event.entryPoint is OneAppReconsentEntryPoint.Home &&
                    !isPicsRequiredOnHome() && !isPIPLRequiredOnHome()
                ) {
                    return false
                }
                picsState.value = Result.OnLoading()
                piplState.value = Result.OnLoading()
                scope.launch {
                    try {
                        ConsentVerificationAwaiter(event).await(this)
                    } catch (e: Exception) {
                        Timber.e(e, "consent verification failed")
                        val error = Error(ErrorType.Custom(code = "SYS001"), e.message.orEmpty(), e)
                        if (picsState.value is Result.OnLoading) picsState.value = Result.OnError(error)
                        if (piplState.value is Result.OnLoading) piplState.value = Result.OnError(error)
                    }
                }
                return true
            }
        }
        return false
    }

    fun isCompletedReconsentOnceInAppCycle(): Boolean = isReconsentCompletedInAppCycle

    fun clearPICSPrivacyConsentState() {
        picsState.value = Result.OnInit()
    }

    fun clearPIPLPrivacyConsentState() {
        piplState.value = Result.OnInit()
    }

    /** Refreshes the logged-in users' profiles, so the next check reads their latest consents. */
    fun updateUserProfile() {
        userProfileLoading.value = true
        scope.launch {
            try {
                UserProfileRefresher().refresh()
            } catch (e: Exception) {
                Timber.e(e, "updateUserProfile failed")
                userProfileLoading.value = false
            }
        }
    }

    /** As updateUserProfile, when a home check is due and no refresh is running. */
    suspend fun updateUserProfileIfNeed() {
        if (userProfileLoading.value) return
        if (!isPicsRequiredOnHome() && !isPIPLRequiredOnHome()) return
        userProfileLoading.value = true
        try {
            UserProfileRefresher().refresh()
        } catch (e: Exception) {
            Timber.e(e, "updateUserProfileIfNeed failed")
            userProfileLoading.value = false
        }
    }

    /** The home screen asks for PICS again once home_check_pics_time_interval (seconds) has passed. */
    fun isPicsRequiredOnHome(): Boolean = isHomeIntervalPassed(
        KEY_LAST_HOME_PICS_CONSENT_TIME,
        GlobalOneAppData.oneAppSystemVariable?.homeCheckPICSTimeIntervalInSeconds
    )

    /** The home screen asks for PIPL again once home_check_pipl_time_interval (seconds) has passed. */
    fun isPIPLRequiredOnHome(): Boolean = isHomeIntervalPassed(
        KEY_LAST_HOME_PIPL_CONSENT_TIME,
        GlobalOneAppData.oneAppSystemVariable?.homeCheckPIPLTimeIntervalInSeconds
    )

    private fun isHomeIntervalPassed(key: String, interval: String?): Boolean {
        val last = MySharedPreferences.getLong(key, 0L)
        val seconds = interval?.trim()?.toLongOrNull() ?: 0L
        return System.currentTimeMillis() / 1000 - last >= seconds
    }

    /**
     * The reconsent screen's bundle when a user of [entryPoint] gave a PICS consent older than the
     * current one; null when every consent is current. A login checks the users it logged in; home
     * and profile updates check every logged-in membership.
     */
    fun createReconsentBundle(
        targetBU: AppStyle,
        entryPoint: OneAppReconsentEntryPoint,
        requestCode: Int?,
    ): OneAppReconsentBundle? {
        val variable = GlobalOneAppData.oneAppSystemVariable
        val users = consentUsers(entryPoint)
        val pics = ReconsentRequest.Pics(
            oneLogin = users.oneLogin?.let { isConsentOutdated(it.pics, variable?.oneid_pics_consent_updated_at) } == true,
            k11 = users.k11?.let { isConsentOutdated(it.pics, variable?.k11_pics_consent_updated_at) } == true,
            kdp = users.kdp?.let { isConsentOutdated(it.pics, variable?.kdp_pics_consent_updated_at) } == true,
            nwc = users.nwc?.let { isConsentOutdated(it.pics, variable?.al_pics_consent_updated_at) } == true,
        )
        if (!pics.oneLogin && !pics.k11 && !pics.kdp && !pics.nwc) return null
        val minor = ReconsentRequest.Minor(
            oneLogin = pics.oneLogin && users.oneLogin?.isMinor() == true,
            k11 = pics.k11 && users.k11?.isMinor() == true,
            kdp = pics.kdp && users.kdp?.isMinor() == true,
        )
        return OneAppReconsentBundle(
            appStyle = targetBU,
            requestCode = requestCode,
            entryPoint = entryPoint,
            reconsentRequest = ReconsentRequest(pics, minor),
        )
    }

    /**
     * The PIPL form of [entryPoint] when a user gave a PIPL consent older than the current one and
     * the back end says PIPL applies to them (PRC check); null otherwise.
     */
    suspend fun loadPIPLEntryPoint(
        appStyle: AppStyle,
        entryPoint: OneAppReconsentEntryPoint,
    ): OneAppPIPLEntryPoint? {
        val variable = GlobalOneAppData.oneAppSystemVariable
        val users = consentUsers(entryPoint)
        val outdated = listOfNotNull(
            users.oneLogin?.takeIf {
                isConsentOutdated(it.pipl, if (it.isMinor()) variable?.oneid_pipl_minor_consent_updated_at else variable?.oneid_pipl_general_consent_updated_at)
            }?.let { OneLoginConsentMembershipType.ONE_ID to it },
            users.k11?.takeIf {
                isConsentOutdated(it.pipl, if (it.isMinor()) variable?.k11_pipl_minor_consent_updated_at else variable?.k11_pipl_general_consent_updated_at)
            }?.let { OneLoginConsentMembershipType.K11 to it },
            users.nwc?.takeIf {
                isConsentOutdated(it.pipl, variable?.al_pipl_general_consent_updated_at)
            }?.let { OneLoginConsentMembershipType.AL to it },
            users.kdp?.takeIf {
                isConsentOutdated(it.pipl, if (it.isMinor()) variable?.kdp_pipl_minor_consent_updated_at else variable?.kdp_pipl_general_consent_updated_at)
            }?.let { OneLoginConsentMembershipType.KDP to it },
        )
        if (outdated.isEmpty()) return null

        val ciamUser = OneLoginUserManager.getCiamUserData()
        val countryCode = ciamUser.countryCode.orEmpty()
        val email = ciamUser.email.orEmpty()
        val memberships = outdated.map { (type, user) ->
            OneLoginPIPLMembership(
                bu = type,
                mobileCountryCode = countryCode,
                email = email,
                consentVersion = if (user.isMinor()) OneAppOneLoginPIPLConsentVersion.Minor else OneAppOneLoginPIPLConsentVersion.General,
            )
        }
        val request = OneLoginPIPLRequest(
            userProfile = memberships.map {
                OneLoginPIPLRequest.UserProfile(bu = it.bu.name.lowercase(Locale.ROOT), countryCode = it.mobileCountryCode, email = it.email)
            },
        )
        val (applying, state) = action.checkOneLoginPIPLPRC(memberships, request, true).await()
        if (state != OneAppPIPLState.TRUE || applying.isEmpty()) return null

        val webContent = action.getOneLoginPIPL(
            OneLoginGetPIPLRequest(
                membership = applying.map {
                    OneLoginGetPIPLRequest.Membership(bu = it.bu.name.lowercase(Locale.ROOT), consentVersion = it.consentVersion.apiKey)
                },
                buTheme = if (appStyle == AppStyle.AL) "al" else "k11",
                displaySource = "reconsent",
            )
        ).await()
        return OneAppPIPLEntryPoint.Reconsent(
            webContent = webContent,
            membershipList = applying,
            appStyle = appStyle,
            entryPoint = entryPoint,
            fromPics = false,
        )
    }

    /**
     * Whether PIPL (PRC) applies to the one-login user, as the membership screens ask before they
     * show a BU's PIPL form.
     */
    fun callAPIFromMembershipDetail(): Single<OneAppPIPLState> {
        val ciamUser = OneLoginUserManager.getCiamUserData()
        return action.checkBindMemberPIPLRPC(
            OneLoginPIPLRequest(
                userProfile = listOf(
                    OneLoginPIPLRequest.UserProfile(
                        bu = OneLoginConsentMembershipType.ONE_ID.name.lowercase(Locale.ROOT),
                        countryCode = ciamUser.countryCode.orEmpty(),
                        email = ciamUser.email.orEmpty()
                    )
                )
            )
        )
    }

    /** The PIPL form's web content for [oneLoginGetPIPLRequest]. */
    fun callGetOneLoginPIPL(oneLoginGetPIPLRequest: OneLoginGetPIPLRequest): Single<String> =
        action.getOneLoginPIPL(oneLoginGetPIPLRequest)

    /** The registration form's call form (request = ...). */
    fun callGetOneLoginPIPL(vararg noPositional: Unit, request: OneLoginGetPIPLRequest): Single<String> =
        callGetOneLoginPIPL(request)

    /**
     * Whether PIPL (PRC) applies to the registration form's [memberships]: one user profile per
     * membership (its BU key, mobile country code, email and place of residence). Gives the
     * memberships the check applies to and the state.
     */
    fun callAPIFromOneLoginMandatoryForm(
        memberships: List<OneLoginPIPLMembership>
    ): Single<Pair<List<OneLoginPIPLMembership>, OneAppPIPLState>> =
        action.checkOneLoginPIPLPRC(
            memberships,
            OneLoginPIPLRequest(
                userProfile = memberships.map {
                    OneLoginPIPLRequest.UserProfile(
                        bu = it.bu.apiKey,
                        countryCode = it.mobileCountryCode,
                        email = it.email,
                        placeOfResidence = it.placeOfResidence
                    )
                }
            ),
            false
        )

    /**
     * [memberships] in the order the PIPL form lists them: the membership of [targetBU] first, then
     * the others by [priorityList] (one_login_bu_gen_priority), any BU not in it after those in the
     * given order. ONE_ID memberships keep their places.
     */
    fun getOrderingMembershipList(
        targetBU: OneLoginPurpose,
        priorityList: List<OneLoginPurpose>,
        memberships: List<OneLoginPIPLMembership>,
    ): List<OneLoginPIPLMembership> {
        fun rank(membership: OneLoginPIPLMembership): Int {
            val purpose = when (membership.bu) {
                OneLoginConsentMembershipType.K11 -> OneLoginPurpose.K11
                OneLoginConsentMembershipType.AL -> OneLoginPurpose.NWC
                OneLoginConsentMembershipType.KDP -> OneLoginPurpose.KDP
                OneLoginConsentMembershipType.ONE_ID -> null
            }
            if (purpose == targetBU) return 0
            val index = priorityList.indexOf(purpose)
            return if (index < 0) priorityList.size + 1 else index + 1
        }
        val ordered = memberships.filter { it.bu != OneLoginConsentMembershipType.ONE_ID }.sortedBy(::rank).iterator()
        return memberships.map { if (it.bu == OneLoginConsentMembershipType.ONE_ID) it else ordered.next() }
    }

    /** One membership's consent timestamps and whether its user is a minor. */
    private class ConsentUser(val pics: String?, val pipl: String?, val isMinor: () -> Boolean)

    private class ConsentUsers(
        val oneLogin: ConsentUser? = null,
        val k11: ConsentUser? = null,
        val kdp: ConsentUser? = null,
        val nwc: ConsentUser? = null,
    )

    private fun kdpConsentUser(user: KDPUser?): ConsentUser? = user?.apiUser?.let {
        ConsentUser(it.pics_consent_timestamp, it.pipl_consent_timestamp) { it.ageRange == "1" }
    }

    private fun k11MinorNow(): Boolean = K11UserManager.getUserData()?.ageGroup == "06"

    private fun consentUsers(entryPoint: OneAppReconsentEntryPoint): ConsentUsers = when (entryPoint) {
        is OneAppReconsentEntryPoint.Login.OneID -> ConsentUsers(
            oneLogin = entryPoint.userData?.let {
                ConsentUser(it.pics_consent_timestamp, it.pipl_consent_timestamp) { isMinorInMasterProfile() == true }
            },
            kdp = kdpConsentUser(entryPoint.kdpUser),
        )
        is OneAppReconsentEntryPoint.Login.K11 -> ConsentUsers(
            k11 = ConsentUser(entryPoint.timestamp?.picsConsent, entryPoint.timestamp?.piplConsent, ::k11MinorNow),
            kdp = kdpConsentUser(entryPoint.kdpUser),
        )
        is OneAppReconsentEntryPoint.Login.AL -> ConsentUsers(
            nwc = ConsentUser(entryPoint.timestamp?.picsConsent, entryPoint.timestamp?.piplConsent) { false },
            kdp = kdpConsentUser(entryPoint.kdpUser),
        )
        is OneAppReconsentEntryPoint.Login.KDP -> ConsentUsers(kdp = kdpConsentUser(entryPoint.userData))
        is OneAppReconsentEntryPoint.UpdateProfile, OneAppReconsentEntryPoint.Home -> ConsentUsers(
            oneLogin = if (OneLoginUserManager.isLogin()) OneLoginUserManager.getUserData()?.let {
                ConsentUser(it.pics_consent_timestamp, it.pipl_consent_timestamp) { isMinorInMasterProfile() == true }
            } else null,
            k11 = if (K11UserManager.isLogin()) K11UserManager.getUserData()?.apiUser?.let {
                ConsentUser(it.pics_consent_timestamp, it.pipl_consent_timestamp, ::k11MinorNow)
            } else null,
            kdp = if (KDPUserManager.isLogin()) kdpConsentUser(KDPUserManager.userData) else null,
            nwc = if (ALUserManager.isLogin()) ALUserManager.userData?.apiUser?.let {
                ConsentUser(it.pics_consent_timestamp, it.pipl_consent_timestamp) { false }
            } else null,
        )
    }

    /**
     * Whether a consent given at [consentTime] predates the consent text published at [updatedAt].
     * No published time: not outdated. No (readable) consent time: outdated.
     */
    fun isConsentOutdated(consentTime: String?, updatedAt: String?): Boolean {
        val published = toEpochSeconds(updatedAt) ?: return false
        val given = toEpochSeconds(consentTime) ?: return true
        return given < published
    }

    /** Epoch seconds (or milliseconds), ISO-8601 with offset, or "yyyy-MM-dd HH:mm:ss" in UTC. */
    private fun toEpochSeconds(value: String?): Long? {
        val text = value?.trim()?.takeIf { it.isNotEmpty() } ?: return null
        text.toLongOrNull()?.let { return if (it > 99_999_999_999L) it / 1000 else it }
        runCatching { return OffsetDateTime.parse(text).toEpochSecond() }
        return runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
                .apply { timeZone = TimeZone.getTimeZone("UTC") }
                .parse(text)!!.time / 1000
        }.getOrNull()
    }

    @JvmStatic
    fun clearHomeLastTime() {
        MySharedPreferences.setLong(KEY_LAST_HOME_PICS_CONSENT_TIME, 0L)
        MySharedPreferences.setLong(KEY_LAST_HOME_PIPL_CONSENT_TIME, 0L)
    }
}
