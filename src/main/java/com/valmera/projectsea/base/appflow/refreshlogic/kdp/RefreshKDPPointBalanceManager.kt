/*
 * Decides when to reload the KDP point balance. Event hooks set a shared refresh flag in
 * GlobalKDPData, while the home and member-club hooks may fetch. A fetch clears the cached
 * balance, requests a MemberPointBalance through the injected action and hands the result to the
 * success or error consumer. updatedPointBalance records the time and clears the flag.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.kdp

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppSystemVariable
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import com.valmera.projectsea.base.utils.getCurrentDate
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import java.util.Calendar

object RefreshKDPPointBalanceManager {

    /**
     * Koin's inject returns a Lazy, so the action is resolved on first use in
     * getPointBalanceAction and must be registered before any fetch.
     */
    private val pointBalanceAction = KoinJavaComponent.inject<RefreshKDPPointBalanceManagerAction>(
        RefreshKDPPointBalanceManagerAction::class.java)

    /**
     * Requires KDP mode plus a KDP-bound user from either K11UserManager or ALUserManager. Only
     * the screen hooks check this; the flag setters do not.
     */
    private fun isKdpActive(): Boolean
    {
        return GlobalKDPData.getIsKDPMode()
            && (K11UserManager.isBindedKDPUser() || ALUserManager.isBindedKDPUser())
    }

    /**
     * No scheduler is set here, so both consumers run on whatever thread the action's Single emits
     * on.
     */
    private fun fetchPointBalance(){
        KDPUserManager.clearUserPointBalance()
        getPointBalanceAction().getPointBalance().subscribe(
            PointBalanceSuccessConsumer,
            PointBalanceErrorConsumer
        )
    }

    private fun shouldRefreshPointBalance(): Boolean
    {
        val userPointBalance: KDPUserPointBalance? = KDPUserManager.getKDPPointBalance()
        val oneAppSystemVariable: OneAppSystemVariable? = GlobalOneAppData.oneAppSystemVariable
        // The interval setting is a string of seconds, and a missing or non-numeric value falls
        // back to 900. For example, "600" gives 600000 ms.
        val gracePeriodSec: Int = oneAppSystemVariable?.update_kdp_balance_interval?.toIntOrNull() ?: 15 * 60

        val lastUpdate: Long? = GlobalKDPData.refreshKDPPointLastUpdate
        val now: Calendar = getCurrentDate()

        Timber.d("current: ${now.timeInMillis}, lastUpdate: ${lastUpdate}, gracePeriodSec: $gracePeriodSec")

        // Returns true when there was never an update, no balance is cached, the interval has
        // passed or the flag is set. For example, lastUpdate 1000000 and now 1950000 with the
        // default interval give 950000 > 900000, so true. A null flag value counts as not set.
        return lastUpdate == null ||
               userPointBalance?.currentKPoint == null ||
               (now.timeInMillis - lastUpdate) > (gracePeriodSec * 1000L)
               || GlobalKDPData.refreshKDPPointFlag.value == true
    }

    private fun getPointBalanceAction(): RefreshKDPPointBalanceManagerAction {
        return pointBalanceAction.value
    }

    fun onHomeUpdatePointBalance() {
        if (!isKdpActive()) return
        KDPUserManager.clearUserPointBalance()
        fetchPointBalance()
    }

    /**
     * This hook and the ones like it only mark the balance stale. The next onResumeFromHome or
     * onResumeFromMemberClub does the actual fetch.
     */
    fun onReceivedPushNotificationNeedRefreshInfo() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onResumeFromHome() {
        if (!isKdpActive()) return
        if (shouldRefreshPointBalance()) fetchPointBalance()
    }

    fun onResumeFromMemberClub() {
        if (!isKdpActive()) return
        if (shouldRefreshPointBalance()) {
            KDPUserManager.clearUserPointBalance()
            fetchPointBalance()
        }
    }

    fun onRouteToWebviewSpecificDomain() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessBindKPOSReceipt() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessEShopPurchase() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessFoodOrdering() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessGeneralApi() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessJoinUpgradeAKMember() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessKDollars() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessRedeemFreeParking() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    fun onSuccessRedeemReward() {
        GlobalKDPData.updateRefreshPointBalanceFlag(true)
    }

    /**
     * Without this, shouldRefreshPointBalance would keep returning true once the flag or interval
     * triggered it.
     */
    fun updatedPointBalance() {
        GlobalKDPData.updateRefreshPointBalanceLastUpdate()
        GlobalKDPData.updateRefreshPointBalanceFlag(false)
    }
}
