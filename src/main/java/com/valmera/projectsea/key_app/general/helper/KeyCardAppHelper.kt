/*
 * Opens pages of two external SDKs, HandoverSystemApi and AccessApi, on behalf of a card app
 * member of an estate. The public route methods resolve a member id, a password and a cardAppCode
 * from the estate list and from the user or digital lock data. They then call
 * openHandoverAppointment, openFollowUpList or an AccessApi page, always passing the current
 * cardAppLanguageId. Each SDK call gets a lambda that hands its result code and message to a
 * private report method, which logs them and delivers a Fail to the caller's callBack. init sets
 * up both SDKs with the same production flag.
 */
package com.valmera.projectsea.key_app.general.helper

import android.app.Activity
import android.app.Application
import android.util.Base64
import com.welbelia.api.AccessApi
import com.welbelia.api.HandoverSystemApi
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUserCardAppMember
import com.valmera.projectsea.base.model.AppBuildEnvironment
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.LanguageCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import timber.log.Timber

object KeyCardAppHelper {
    /**
     * Both SDKs receive the same application and a flag that is true only when the build
     * environment is PROD; every other environment passes false.
     */
    fun init(application: Application) {
        AccessApi.init(
            application,
            GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD
        )

        HandoverSystemApi.init(
            application,
            GlobalOneAppData.appApplicationDetail.appBuildEnvironment == AppBuildEnvironment.PROD
        )
    }

    /**
     * Evaluated on every read, so each SDK call picks up the language current at that moment: en
     * gives 1, zh_hk gives 2, zh_cn gives 3. The when has no else branch, so a new LanguageCode
     * needs its own number here before this compiles.
     */
    val cardAppLanguageId: Int
        get() {
            return when (OneAppLanguageManager.currentLanguage) {
                LanguageCode.en -> 1
                LanguageCode.zh_hk -> 2
                LanguageCode.zh_cn -> 3
            }
        }

    /**
     * Fail is the only subtype, so callBack only ever receives Fail, and only from the report
     * methods below.
     */
    sealed class OpenCardAppResult {
        class Fail(): OpenCardAppResult()
    }

    fun openHandoverAppointment(
        activity: Activity,
        cardAppMemberId: String,
        cardAppMemberPwd: String,
        cardAppCode: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // Fixed route inside the handover SDK; the same value goes to the report method so the log
        // shows which page was requested.
        val path = "/cardappHandoverAppointment/appointmentHome"
        HandoverSystemApi.openAppPage(
            activity,
            cardAppMemberId,
            cardAppMemberPwd,
            cardAppCode,
            cardAppLanguageId,
            path
        ) { resultCode, msg ->
            reportHandoverAppointmentFailure(
                cardAppCode,
                cardAppMemberId,
                path,
                callBack,
                resultCode,
                msg
            )
        }
    }

    fun openFollowUpList(
        activity: Activity,
        cardAppMemberId: String,
        cardAppMemberPwd: String,
        cardAppCode: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // Same pattern as openHandoverAppointment, but with the follow-up list route, and results
        // are reported through reportFollowUpListFailure.
        val path = "/cardappFollowUpList/malfunctionList"
        HandoverSystemApi.openAppPage(
            activity,
            cardAppMemberId,
            cardAppMemberPwd,
            cardAppCode,
            cardAppLanguageId,
            path
        ) { resultCode, msg ->
            reportFollowUpListFailure(
                cardAppCode,
                cardAppMemberId,
                path,
                callBack,
                resultCode,
                msg
            )
        }
    }

    fun routeToCardAppHandOverFromHome(
        activity: Activity,
        cardAppMember: ALUserCardAppMember?,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // A null member gives an empty estate code, and also an empty id and password. The estate
        // lookup then matches only an estate whose code is empty, so cardAppCode is usually empty
        // too. The SDK is still called with these empty strings rather than the method returning
        // early.
        val propertyCode = cardAppMember?.estateCode.orEmpty()
        val cardAppCode =
            GlobalALData.estateList.firstOrNull { it.estateCode == propertyCode }?.cardAppCode
                .orEmpty()
        val cardAppMemberId = cardAppMember?.id.orEmpty()
        val cardAppMemberPwd = cardAppMember?.password.orEmpty()

        openHandoverAppointment(
            activity = activity,
            cardAppMemberId = cardAppMemberId,
            cardAppMemberPwd = cardAppMemberPwd,
            cardAppCode = cardAppCode,
            callBack = callBack
        )
    }

    fun routeToCardAppHandOverFromBuyer(
        activity: Activity,
        propertyCode: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        val cardAppCode =
            GlobalALData.estateList.firstOrNull { it.estateCode == propertyCode }?.cardAppCode
                .orEmpty()
        // The members come from the user live data, not from the member passed by the caller.
        // Elements may be null, hence it?. find runs twice; both the id and the password come from
        // the first member whose estateCode equals propertyCode. With no match, both are empty
        // strings.
        val cardAppMembers = ALUserManager.userLiveData.value?.cardAppMembers
        val cardAppMemberId = cardAppMembers?.find { it?.estateCode == propertyCode }?.id
            .orEmpty()
        val cardAppMemberPwd =
            cardAppMembers?.find { it?.estateCode == propertyCode }?.password.orEmpty()

        openHandoverAppointment(
            activity = activity,
            cardAppMemberId = cardAppMemberId,
            cardAppMemberPwd = cardAppMemberPwd,
            cardAppCode = cardAppCode,
            callBack = callBack
        )
    }

    fun routeToCardAppTakeDefectFromHome(
        activity: Activity,
        cardAppMember: ALUserCardAppMember?,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // The lookup is the same as in routeToCardAppHandOverFromHome, but it opens the follow-up
        // list instead of the appointment page.
        val propertyCode = cardAppMember?.estateCode.orEmpty()
        val cardAppCode =
            GlobalALData.estateList.firstOrNull { it.estateCode == propertyCode }?.cardAppCode
                .orEmpty()
        val cardAppMemberId = cardAppMember?.id.orEmpty()
        val cardAppMemberPwd = cardAppMember?.password.orEmpty()
        openFollowUpList(
            activity = activity,
            cardAppMemberId = cardAppMemberId,
            cardAppMemberPwd = cardAppMemberPwd,
            cardAppCode = cardAppCode,
            callBack = callBack
        )
    }

    fun routeToCardAppPage(
        activity: Activity,
        estateId: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        val digitalLock = ALKeyAppDataManager.digitalLock.value
        // The member comes from the digital lock data, and estateId is compared with estateCode.
        // If there is no lock value or no matching member, the method returns without invoking
        // callBack, so the caller gets no Fail.
        val cardAppMember = digitalLock?.cardAppMembers?.firstOrNull { member ->
            member.estateCode == estateId
        } ?: return

        val estate = GlobalALData.estateList.firstOrNull { estate ->
            estate.estateCode == estateId
        }

        // A missing estate does not stop the call; the page is opened with an empty cardAppCode.
        val cardAppCode = estate?.cardAppCode.orEmpty()
        // id and password are used as stored; reportAccessHomeFailure accepts a nullable member
        // id.
        val cardAppMemberId = cardAppMember.id
        val cardAppMemberPwd = cardAppMember.password

        Timber.d("[DEBUG]: $cardAppMemberId $estateId $cardAppCode")
        AccessApi.openAccessHomePage(
            activity,
            cardAppMemberId,
            cardAppMemberPwd,
            cardAppCode,
            cardAppLanguageId
        ) { resultCode, msg ->
            reportAccessHomeFailure(
                cardAppMemberId,
                estateId,
                cardAppCode,
                callBack,
                resultCode,
                msg
            )
        }
    }

    fun routeToECardPage(
        analyticsTracker: AnalyticsTracker,
        activity: Activity,
        estateId: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // This follows the same lookup and silent early return as routeToCardAppPage, so an
        // unknown estate logs no analytics event and gives no callback.
        val digitalLock = ALKeyAppDataManager.digitalLock.value
        val cardAppMember = digitalLock?.cardAppMembers?.firstOrNull { member ->
            member.estateCode == estateId
        } ?: return

        val estate = GlobalALData.estateList.firstOrNull { estate ->
            estate.estateCode == estateId
        }

        val cardAppCode = estate?.cardAppCode.orEmpty()
        val cardAppMemberId = cardAppMember.id
        val cardAppMemberPwd = cardAppMember.password

        Timber.d("[DEBUG]: $cardAppCode $cardAppMemberId $estateId")
        // The event is logged before the e-card page is requested, so it is recorded even when the
        // SDK later reports a failure.
        analyticsTracker.logEvent("key_qr_access") {
            putString("location_qrcode", cardAppMember.estateName)
            putString("screen_location", AppStyle.AL.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }

        AccessApi.openECardPage(
            activity,
            cardAppMemberId,
            cardAppMemberPwd,
            cardAppCode,
            cardAppLanguageId
        ) { resultCode, msg ->
            reportECardPageFailure(
                cardAppCode,
                cardAppMemberId,
                estateId,
                callBack,
                resultCode,
                msg
            )
        }
    }

    fun routeToCardAppGeneric(
        activity: Activity,
        cardAppValue: String,
        callBack: (OpenCardAppResult) -> Unit
    ) {
        // There are three silent exits that skip callBack: no primary property, no user members
        // list, or no member for the primary property's estate code. Both the member and the
        // cardAppCode are tied to the primary property, not to cardAppValue.
        val primaryProperty = ALUserManager.getIsPrimaryProperty() ?: return
        val cardAppCode =
            GlobalALData.estateList.firstOrNull { it.estateCode == primaryProperty.estateCode }?.cardAppCode.orEmpty()
        val cardAppMembers = ALUserManager.userLiveData.value?.cardAppMembers ?: return

        val cardAppMember = cardAppMembers.firstOrNull { cardApp ->
            cardApp?.estateCode == primaryProperty.estateCode
        } ?: return

        val cardAppMemberId = cardAppMember.id.orEmpty()
        val cardAppMemberPwd = cardAppMember.password.orEmpty()
        // cardAppValue is Base64 text. NO_WRAP decoding turns it into the UTF-8 path passed to
        // openAppPage; for example, "L2E=" gives "/a". Input that is not valid Base64 makes
        // Base64.decode throw IllegalArgumentException, which is not caught here.
        val queryString = Base64.decode(cardAppValue.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)
            .toString(Charsets.UTF_8)

        Timber.d("[DEBUG]: $cardAppMemberId $cardAppCode $queryString")

        HandoverSystemApi.openAppPage(
            activity,
            cardAppMemberId,
            cardAppMemberPwd,
            cardAppCode,
            cardAppLanguageId,
            queryString
        ) { resultCode, msg ->
            reportGenericCardAppFailure(
                cardAppCode,
                cardAppMemberId,
                queryString,
                callBack,
                resultCode,
                msg
            )
        }
    }

    // region Handover - Appointment
    private fun reportHandoverAppointmentFailure(
        cardAppCode: String,
        cardAppMemberId: String,
        path: String,
        callBack: (OpenCardAppResult) -> Unit,
        resultCode: Int,
        msg: String
    ) {
        // resultCode and msg are only logged; the callback gets a Fail with no detail. Each report
        // method below has this same two-step shape and differs only in the fields it logs.
        Timber.d("[DEBUG]: $cardAppCode $cardAppMemberId $path $resultCode $msg")
        callBack.invoke(OpenCardAppResult.Fail())
    }
    // endregion

    // region Follow Up List
    private fun reportFollowUpListFailure(
        cardAppCode: String,
        cardAppMemberId: String,
        path: String,
        callBack: (OpenCardAppResult) -> Unit,
        resultCode: Int,
        msg: String
    ) {
        // The path logged here is the follow-up list route set in openFollowUpList.
        Timber.d("[DEBUG]: $cardAppCode $cardAppMemberId $path $resultCode $msg")
        callBack.invoke(OpenCardAppResult.Fail())
    }
    // endregion

    // region Access Home
    private fun reportAccessHomeFailure(
        cardAppMemberId: String?,
        estateId: String,
        cardAppCode: String,
        callBack: (OpenCardAppResult) -> Unit,
        resultCode: Int,
        msg: String
    ) {
        // estateId is logged alongside cardAppCode because the access routes look up members by
        // estate, not by path.
        Timber.d("[DEBUG]: $cardAppMemberId $estateId $cardAppCode $resultCode $msg")
        callBack.invoke(OpenCardAppResult.Fail())
    }
    // endregion

    // region E-Card Page
    private fun reportECardPageFailure(
        cardAppCode: String,
        cardAppMemberId: String?,
        estateId: String,
        callBack: (OpenCardAppResult) -> Unit,
        resultCode: Int,
        msg: String
    ) {
        // This mirrors reportAccessHomeFailure for the e-card page, with cardAppCode logged first.
        Timber.d("[DEBUG]: $cardAppCode $cardAppMemberId $estateId $resultCode $msg")
        callBack.invoke(OpenCardAppResult.Fail())
    }
    // endregion

    // region Generic CardApp
    private fun reportGenericCardAppFailure(
        cardAppCode: String,
        cardAppMemberId: String,
        path: String,
        callBack: (OpenCardAppResult) -> Unit,
        resultCode: Int,
        msg: String
    ) {
        // path here is the decoded queryString, so the log shows the route produced by the Base64
        // input.
        Timber.d("[DEBUG]: $cardAppCode $cardAppMemberId $path $resultCode $msg")
        callBack.invoke(OpenCardAppResult.Fail())
    }
    // endregion
}
