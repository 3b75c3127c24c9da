/*
 * Loads the current user's rewards for one of two tabs, available or used/expired, and passes each
 * outcome to the presenter. getRewardsList shows loading, then runs one of two loaders chosen by
 * rewardsType. Each loader calls RewardWorker.getMyRewards with the user id, a status string and a
 * callback whose success, failure and app-update branches all end in a presenter call. Fetched
 * lists stay in fields, so openRewardDetailPage can find a reward by certId without another
 * request.
 */
package com.valmera.projectsea.core.reward.list.redeemed

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.one_parking.MyWalletOfferClick
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MyRewardsListType
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.worker.RewardWorker

class MyRewardListInteractor(
    private val disposableManager: DisposableManager,
    private val presenter: MyRewardListPresenter,
    private val analyticsTracker: AnalyticsTracker
) {
    private val rewardWorker = RewardWorker(ServerSource())

    /**
     * Maps tab position to title and list type; linkedMapOf keeps insertion order, so iteration
     * runs tab 0 then tab 1.
     */
    val rewardsTabLayoutTitleList: MutableMap<Int, Pair<String, MyRewardsListType>> =
        linkedMapOf()

    /**
     * Chooses which list getRewardsList loads. It starts as available, matching tab 0, and must be
     * set before that call.
     */
    var rewardsType = MyRewardsListType.MY_REWARD_AVAILABLE

    /**
     * Holds the results of the last successful load, which openRewardDetailPage searches; an id
     * from a list never loaded is not found.
     */
    var myRewardsAvailable: MutableList<Reward> = arrayListOf()
    var myRewardsUnAvailable: MutableList<Reward> = arrayListOf()

    init {
        rewardsTabLayoutTitleList[0] = Pair(
            ResUtil.getString("v3_rewards_rewards_list_tab_options_title_available"),
            rewardsType
        )
        rewardsTabLayoutTitleList[1] = Pair(
            ResUtil.getString("v3_rewards_rewards_list_tab_options_title_used_or_expired"),
            MyRewardsListType.MY_REWARD_UNAVAILABLE
        )
    }

    fun getRewardsList() {
        presenter.showLoading()
        when (rewardsType) {
            MyRewardsListType.MY_REWARD_AVAILABLE -> {
                loadAvailableRewards()
            }
            MyRewardsListType.MY_REWARD_UNAVAILABLE -> {
                loadUnavailableRewards()
            }
        }
    }

    fun loadAvailableRewards() {
        val myRewardListCallback = object : RewardWorker.MyRewardListCallback {
            override fun onSuccess(myRewards: ArrayList<Reward>?) {
                // A null result keeps the previously loaded list
                if (myRewards != null) {
                    // Null entries are dropped and a new list is built, so this field does not
                    // share the worker's list.
                    myRewardsAvailable = myRewards.filterNotNull().toMutableList()
                }
                // Runs even on a null result, so loading is hidden and the previously loaded list
                // is shown again.
                presenter.setMyRewards(myRewardsAvailable, true)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        }

        DIYDebug.log("[DEBUG] getMyRewardsAvailable")
        rewardWorker.getMyRewards(disposableManager,
            UserController.instance.getUserId(),
            "available",
            myRewardListCallback
        )
    }

    fun loadUnavailableRewards() {
        val myRewardListCallback = object : RewardWorker.MyRewardListCallback {
            override fun onSuccess(myRewards: ArrayList<Reward>) {
                // An empty result keeps the previous list. The presenter is still called so
                // loading is hidden.
                if (myRewards.isNotEmpty()) {
                    myRewardsUnAvailable = myRewards
                }
                presenter.setMyRewards(myRewardsUnAvailable, false)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }
        }

        DIYDebug.log("[DEBUG] getMyRewardsUnAvailable")
        rewardWorker.getMyRewards(disposableManager,
            UserController.instance.getUserId(),
            "expired",
            myRewardListCallback
        )
    }

    /**
     * Searches available rewards first, and only a match there logs MyWalletOfferClick. The return
     * skips the second search, and an id in neither list does nothing.
     */
    fun openRewardDetailPage(id: String) {
        myRewardsAvailable.find { it.certId == id }?.let {
            analyticsTracker.logEvent(MyWalletOfferClick(it.name))
            presenter.openMyRewardDetailPage(it)
            return
        }
        myRewardsUnAvailable.find { it.certId == id }?.let {
            presenter.openMyRewardDetailPage(it)
        }
    }
}
