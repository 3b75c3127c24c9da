/*
 * Reports the device's user activity and push subscription to backend services. postUserActivity
 * builds one SendActivityRequest from the K11, AL and KDP user managers and the OneSignal state.
 * For a K11 or AL app it first pushes the OneSignal subscription id to that app's repository, then
 * sends the activity request. Every remote call is subscribed without being awaited, and its
 * result or error goes only to the log.
 */
package com.valmera.projectsea.oneapp.aws

import com.valmera.projectsea.R
import com.valmera.projectsea.api.api.appActivity.request.SendActivityRequest
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.AppActivityRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.utils.currentTimestamp
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.common.util.ResUtil
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class AwsUserActivityPushNotificationManager(
    private val schedulerProvider: SchedulerProvider,
    private val appActivityRepository: AppActivityRepository,
    private val k11Repository: K11Repository,
    private val alRepository: ALRepository
) :
    UserActivityPushNotificationHandler {

    /**
     * Resolved from the global Koin context on first access of oneSignalHelper, not at
     * construction.
     */
    private val oneSignalHelperLazy: Lazy<OneSignalHelper> = KoinJavaComponent.inject(OneSignalHelper::class.java)

    val oneSignalHelper: OneSignalHelper
        get() = oneSignalHelperLazy.value

    /**
     * A non-null notificationSubscriptionEnable is sent as-is. Null lets buildSendActivityRequest
     * derive the flag from OneSignal.
     */
    override fun postUserActivity(notificationSubscriptionEnable: Int?) {
        val request = buildSendActivityRequest(
            oneSignalId = oneSignalHelper.oneSignalSubscriptionId,
            notificationSubscriptionEnable = notificationSubscriptionEnable
        )
        Timber.d("[SQS] API Request body: ".plus(request.toJsonString()))
        // Only K11 and AL apps sync the subscription id. Other app types go straight to the
        // activity send below.
        when (GlobalOneAppData.appApplicationDetail.appApplication) {
            AppApplication.K11 -> {
                // A logged-in K11 user is identified by account number, otherwise by guest id. A
                // null or empty id skips the K11 update, but the activity is still sent.
                val k11Uid = if (K11UserManager.isLogin()) K11UserManager.getUserAccountNo() else K11UserManager.getGuestId()
                if (k11Uid != null && k11Uid.isNotEmpty()) {
                    k11Repository.updateOneSignalSubscriptionId(
                        k11Uid,
                        oneSignalSubscriptionId = oneSignalHelper.oneSignalSubscriptionId,
                        oneSignalAppId = ResUtil.getString(R.string.ONESIGNAL_APP_ID)
                    )
                        .subscribe({ successResult ->
                            Timber.d("[K11] API Request success: ".plus(successResult))
                        }, { error ->
                            Timber.e("[K11] API Request error: ".plus(error.message))
                        })
                }
            }

            AppApplication.AL -> {
                // The AL call takes no user id, only the current subscription id as player id.
                alRepository.updateOneSignalPlayerId(
                    oneSignalPlayerId = oneSignalHelper.oneSignalSubscriptionId
                )
                    .subscribe({ successResult ->
                        Timber.d("[AL] API Request success: ".plus(successResult))
                    }, { error ->
                        Timber.e("[AL] API Request error: ".plus(error.message))
                    })
            }

            else -> {
            }
        }
        // Runs for every app type, whatever happens to the K11 or AL call, since those are not
        // awaited.
        appActivityRepository.sendActivity(request)
            .subscribe({ successResult ->
                Timber.d("[SQS] API Request success: ".plus(successResult))
            }, { error ->
                Timber.e("[SQS] API Request error: ".plus(error.message))
            })
    }

    /**
     * A logged-out K11 or KDP user gets an empty id string. The NWC member id comes from
     * ALUserManager with no login check and is empty only when null.
     */
    fun buildSendActivityRequest(
        oneSignalId: String,
        notificationSubscriptionEnable: Int?
    ): SendActivityRequest {

        // time is the current timestamp divided by 1000. allowNotifications prefers the passed
        // value, else 1 if OneSignal reports subscribed and 0 otherwise, so passing 0 sends 0 even
        // for a subscribed device.
        return SendActivityRequest(
            // K11 area
            k11 = SendActivityRequest.K11Data(
                vipAccountNo = if (K11UserManager.isLogin()) K11UserManager.getUserAccountNo() ?: "" else "",
                loggedInAt = K11UserManager.getLoginTimeStamp()
            ),

            // NWC area
            nwc = SendActivityRequest.NwcData(
                memberId = ALUserManager.getMemberId()?.toString() ?: "",
                loggedInAt = ALUserManager.getLoginTimeStamp()
            ),

            // KDP area
            kdp = SendActivityRequest.KdpData(
                kdpMemberNumber = if (KDPUserManager.isLogin()) KDPUserManager.getKDPMemberNumber() ?: "" else "",
                loggedInAt = KDPUserManager.getLoginTimeStamp()
            ),

            // Generic area
            appBundle = AppApplication.appApplication.apiKey,
            installationId = MySharedPreferences.getInstallationId(),
            subscriptionId = oneSignalId,
            platform = "android",
            time = (currentTimestamp / 1000),
            allowNotifications = notificationSubscriptionEnable
                ?: if (oneSignalHelper.isOneSignalSubscriptionIsSubscribed) 1 else 0,
            appVersion = GlobalOneAppData.appApplicationDetail.appVersionName
        )
    }
}
