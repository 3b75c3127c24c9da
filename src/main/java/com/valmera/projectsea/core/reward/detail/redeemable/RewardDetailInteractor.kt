/*
 * Loads a reward and the point balance that goes with it, then passes both, with the member code,
 * to the presenter. setReward picks a path from guest status, KDP mode and whether the KDP account
 * is bound. A bound KDP user's path ends in handleKdpPointBalanceReturned or
 * handleKdpPointBalanceError. Other non-guest, non-KDP members fetch the user first, while guests
 * and unbound KDP users get a null balance. Every path reuses the cached reward when present and
 * otherwise calls fetchReward, which caches its result in reward.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.core.worker.RewardWorker
import com.valmera.projectsea.core.worker.UserWorker

/**
 * A reward passed in already loaded skips the network; when it is null, rewardId and mallCode are
 * used to fetch it.
 */
class RewardDetailInteractor(private val disposableManager: DisposableManager,
                             private val presenter: RewardDetailPresenter,
                             var reward: Reward?,
                             private val rewardId: String?,
                             private val mallCode: String) {
    private val rewardWorker: RewardWorker = RewardWorker(ServerSource())
    private val userWorker: UserWorker = UserWorker(ServerSource())
    /**
     * The last KDP balance received, kept so fetchReward can still pass it on when the reward
     * arrives after the balance.
     */
    private var kdpPointBalance: String? = null

    fun setReward() {
        // The member code "guest" skips every balance lookup and shows the reward with a null
        // balance.
        if (UserController.instance.getUserMemberCode() != "guest") {
                if (GlobalKDPData.getIsKDPMode()) {
                    if (K11UserManager.isBindedKDPUser()) {
                        // Nothing more happens here; this interactor continues only when
                        // handleKdpPointBalanceReturned or handleKdpPointBalanceError is called.
                        presenter.getKdpPointBalance()
                    } else {
                        if (reward != null)
                            presenter.setReward(null, UserController.instance.getUserMemberCode(), reward)
                        else {
                            fetchReward()
                        }
                    }
                } else {
                    fetchUser()
                }
        } else {
            if (reward != null)
                presenter.setReward(null, UserController.instance.getUserMemberCode(), reward)
            else {
                fetchReward()
            }
        }
    }

    fun fetchReward() {
        rewardWorker.getReward(disposableManager, rewardId, mallCode, object : RewardWorker.RewardDetailCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            override fun onSuccess(reward: Reward?) {
                // A null reward from a successful call is cached as null too, so the next
                // setReward or handler call fetches again.
                this@RewardDetailInteractor.reward = reward

                // KDP mode uses the KDP point balance (bound users only), otherwise the user's klub points
                presenter.setReward(
                        if (GlobalKDPData.getIsKDPMode())
                            if (K11UserManager.isBindedKDPUser()) kdpPointBalance else null
                        else
                            UserController.instance.user?.currentKlubPoint,
                    UserController.instance.getUserMemberCode(),
                    reward
                )
            }
        })
    }

    fun fetchUser() {
        userWorker.getUser(disposableManager, UserController.instance.getUserId(), object : UserWorker.UserCallback {
            override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
                presenter.onAppUpdate(appUpdate)
            }

            override fun onFail(error: Error) {
                presenter.onFail(error)
            }

            // The balance comes from UserController.instance.user, not from the user argument
            // received here.
            override fun onSuccess(user: User, notificationUnreadCount: Int) {
                if (reward != null) {
                    presenter.setReward(UserController.instance.user?.currentKlubPoint, UserController.instance.getUserMemberCode(), reward)
                } else {
                    fetchReward()
                }
            }
        })
    }

    /**
     * A failed balance lookup still shows the reward, with a null balance as for guests.
     */
    fun handleKdpPointBalanceError() {
        if (reward != null) {
            presenter.setReward(null, UserController.instance.getUserMemberCode(), reward)
        } else {
            fetchReward()
        }
    }

    fun handleKdpPointBalanceReturned(kdpPointBalance: String?) {
        // Stored before the null check so that, when the reward must be fetched first,
        // fetchReward's onSuccess can pass this balance along.
        this.kdpPointBalance = kdpPointBalance
        if (reward != null) {
            presenter.setReward(kdpPointBalance, UserController.instance.getUserMemberCode(), reward)
        } else {
            fetchReward()
        }
    }
}
