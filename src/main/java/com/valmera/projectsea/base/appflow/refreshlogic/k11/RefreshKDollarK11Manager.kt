/*
 * Decides when to refetch the K11 user, whose data carries the K-dollar balance. A refetch happens
 * when no last-update time exists, when the configured interval (default 900 seconds) has passed,
 * or when a global dirty flag is set. Each onSuccess event sets that flag and forwards the same
 * event to RefreshKDPPointBalanceManager. So does a push notification, or navigation to a webview
 * host listed in system variables. The fetch subscription goes into the caller's
 * CompositeDisposable, and results go to K11UserManager.updateUserData. updatedKDollar records the
 * time and clears the flag; nothing here calls it.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.k11

import android.net.Uri
import com.google.gson.Gson
import com.valmera.projectsea.base.appflow.model.oneapp.UpdateKDollarBalance
import com.valmera.projectsea.base.appflow.refreshlogic.kdp.RefreshKDPPointBalanceManager
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.utils.getCurrentDate
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object RefreshKDollarK11Manager {

    private val actionProvider: Lazy<RefreshKDollarK11ManagerAction> =
        KoinJavaComponent.inject(RefreshKDollarK11ManagerAction::class.java)

    private fun getAction() = actionProvider.value

    /**
     * For example, with the default 900 the limit is 900,000 ms. A last update 1,000,000 ms ago is
     * past it, so a refresh is due. Any one of the three conditions is enough.
     */
    private fun shouldRefresh(): Boolean {
        val gracePeriodSec =
            GlobalOneAppData.getOneAppSystemVariable()?.update_k_dollar_balance_interval?.toIntOrNull()
                ?: 900

        val currentDate = getCurrentDate()
        val millisCurrent = currentDate.timeInMillis

        val lastUpdate = GlobalK11Data.refreshKDollarLastUpdate
        val millisLastUpdate: Long = lastUpdate ?: 0

        Timber.d("current: $millisCurrent, lastUpdate: $lastUpdate, gracePeriodSec: $gracePeriodSec")

        // A null timestamp forces a refresh even though millisLastUpdate already falls back to 0.
        return lastUpdate == null
                || millisCurrent - millisLastUpdate > gracePeriodSec * 1000L
                || GlobalK11Data.refreshKDollarFlag.value == true
    }

    /**
     * Called when the user returns from the K11 member club.
     */
    fun onResumeFromK11MemberClub(compositeDisposable: CompositeDisposable) {
        if (shouldRefresh()) {
            // Points are cleared even if callUserApi then returns early because the user is logged
            // out or has no account number.
            K11UserManager.clearPoint()
            callUserApi(compositeDisposable)
        }
    }

    /**
     * Called when the user returns to the K11 [Home] tab.
     */
    fun onResumeFromK11Home(compositeDisposable: CompositeDisposable) {
        if (shouldRefresh()) {
            callUserApi(compositeDisposable)
        }
    }

    /**
     * Each event handler below does the same two things: it sets the K-dollar flag so the next
     * resume refetches, and it lets the KDP manager react to the same event.
     */
    fun onSuccessGeneralApi() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessGeneralApi()
    }

    fun onSuccessRedeemFreeParking() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessRedeemFreeParking()
    }

    fun onSuccessBindKPOSReceipt() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessBindKPOSReceipt()
    }

    fun onSuccessJoinUpgradeAKMember() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessJoinUpgradeAKMember()
    }

    fun onSuccessEShopPurchase() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessEShopPurchase()
    }

    fun onSuccessFoodOrdering() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessFoodOrdering()
    }

    fun onSuccessRedeemReward() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessRedeemReward()
    }

    fun onSuccessKDollars() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onSuccessKDollars()
    }

    fun onReceivedPushNotificationNeedRefreshInfo() {
        GlobalK11Data.updateRefreshDollarFlag(true)
        RefreshKDPPointBalanceManager.onReceivedPushNotificationNeedRefreshInfo()
    }

    /**
     * Flags a refresh when the host of [targetUrl] is among the domains
     * declared in system variable field "domains_need_to_update_k_dollar_balance"
     */
    fun onRouteToWebviewSpecificDomain(targetUrl: String) {
        var targetDomain: String? = null

        val json = GlobalOneAppData.getOneAppSystemVariable()?.domains_need_to_update_k_dollar_balance
        // Malformed JSON is caught and logged and leaves domains null. In that case no flag is
        // set. A null json string also yields null from Gson.
        val domains: UpdateKDollarBalance? = try {
            Gson().fromJson(json, UpdateKDollarBalance::class.java)
        } catch (e: Exception) {
            Timber.e(e.toString())
            null
        }

        domains?.domains?.let { hosts ->
            run {
                // The loop stops at the first matching entry and returns out of the run block, not
                // out of the function.
                hosts.forEach { host ->
                    if (host.isNullOrEmpty()) return@forEach
                    val request = Uri.parse(targetUrl) ?: return@forEach
                    val targetHost = request.host
                    // The check is a substring test: the configured entry must contain the URL's
                    // host. So an entry "a.b.c" matches a target host "b.c", and the reverse does
                    // not match.
                    if (!targetHost.isNullOrEmpty() && host.contains(request.host.toString())) {
                        targetDomain = host
                        return@run
                    }
                }
            }
        }

        // The flag is set and the KDP manager is notified only when some configured entry matched.
        if (!targetDomain.isNullOrEmpty()) {
            GlobalK11Data.updateRefreshDollarFlag(true)
            RefreshKDPPointBalanceManager.onRouteToWebviewSpecificDomain()
        }
    }

    /**
     * ## ***** ALL: Call API ****** ##
     */
    private fun callUserApi(compositeDisposable: CompositeDisposable) {
        // Nothing is fetched when the user is logged out or has an empty account number. The flag
        // is left as it was.
        if (K11UserManager.isLogin()) {
            val accountNo = K11UserManager.getUserAccountNo()
            if (accountNo.isNullOrEmpty()) return
            Timber.d("Success to callUserApi")
            K11UserManager.clearPoint()

            // Adding the subscription to the caller's CompositeDisposable ties its lifetime to
            // that container.
            compositeDisposable.add(
                getAction().getK11User.invoke(accountNo)
                    .subscribe(
                        RefreshKDollarK11UserUpdateConsumer,
                        RefreshKDollarK11ErrorConsumer
                    )
            )
        }
    }


    object RefreshKDollarK11UserUpdateConsumer : Consumer<K11User> {
        override fun accept(it: K11User) {
            updateUser(it)
        }

        private fun updateUser(it: K11User) {
            // The fetched user replaces the stored data through K11UserManager. Marking it updated
            // is left to updatedKDollar.
            K11UserManager.updateUserData(it, true)
        }
    }

    object RefreshKDollarK11ErrorConsumer : Consumer<Throwable> {
        override fun accept(it: Throwable) {
            logError(it)
        }

        private fun logError(it: Throwable) {
            Timber.e(it)
        }
    }

    /**
     * ## ***** ALL: After update ****** ##
     */
    fun updatedKDollar() {
        // Recording the time before clearing the flag restarts the interval, so shouldRefresh
        // returns false until the interval passes or an event sets the flag again.
        GlobalK11Data.updateRefreshDollarLastUpdate()
        GlobalK11Data.updateRefreshDollarFlag(false)
    }
}
