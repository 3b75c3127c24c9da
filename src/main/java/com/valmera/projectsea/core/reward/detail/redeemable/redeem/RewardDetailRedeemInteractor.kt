/*
 * Holds the quantity and outcome state for redeeming one reward, and drives the presenter through
 * them. The constructor derives the allowed quantity range from the reward's stock and limit.
 * addRedeemCount and reduceRedeemCount move redeemCount within that range and report each change.
 * redeemReward submits the chosen count against the first redemption rule and, on success, reloads
 * the user before showing success. currentState is the shared state that setCurrentState renders,
 * so it must be set before that call.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.api.Json
import com.valmera.projectsea.common.api.ServerSource
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.UserController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.core.base.Worker
import com.valmera.projectsea.core.worker.RewardWorker
import com.valmera.projectsea.core.worker.UserWorker

class RewardDetailRedeemInteractor(
  private val disposableManager: DisposableManager,
  private val presenter: RewardDetailRedeemPresenter,
  private val reward: Reward?) {

  private val rewardWorker = RewardWorker(ServerSource())
  private val userWorker = UserWorker(ServerSource())

  enum class RedeemState {NORMAL, SUCCESS, FAIL}

  var currentState = RedeemState.NORMAL
  var redeemCount = 1
  var minRedeemCount = 1
  var maxRedeemCount = 1
  var backToNormalState = false

  init{
    if(reward != null) {
      DIYDebug.log(Json.encode(reward))
      // The lowest quantity is 1, or 0 when stock (qoh) is 0. The value is cut to Int, so a qoh of
      // 0.5 also gives 0.
      minRedeemCount = 1f.coerceAtMost(reward.qoh.toFloat()).toInt()

      // The upper bound can exceed the lower one only when allowMultipleQuantity is "1": for
      // example, qoh 5 and redeemQuantityLimit 3 give 3. Otherwise min and max are equal, so the
      // count cannot change.
      maxRedeemCount = if(reward.allowMultipleQuantity == "1") {
        reward.qoh.toFloat().coerceAtMost(reward.redeemQuantityLimit.toFloat()).toInt()
      } else {
        minRedeemCount
      }

      redeemCount = minRedeemCount
    }
  }

  /**
   * Called only after a successful redemption. Whether the user reload succeeds, fails or signals
   * an app update, the success state is shown, rendered with whatever UserController.instance.user
   * then holds.
   */
  private fun refreshUser() {
    userWorker.getUser(disposableManager, UserController.instance.getUserId(),
      object: UserWorker.UserCallback {
        override fun onSuccess(user: User, notificationUnreadCount: Int) {
          currentState = RedeemState.SUCCESS
          setCurrentState()
        }

        override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
          currentState = RedeemState.SUCCESS
          setCurrentState()
        }

        override fun onFail(error: Error) {
          currentState = RedeemState.SUCCESS
          setCurrentState()
        }

      })
  }

  fun redeemReward() {
    // Does nothing, and fires no callback, when reward is null or has no redemption rules. Only
    // the first rule is used.
    if(reward != null && !reward.redemptionRules.isNullOrEmpty()) {
      rewardWorker.redeemReward(disposableManager, reward.id, reward.mallCode, reward.redemptionRules[0].id,
        redeemCount.toString(), object: Worker.GeneralCallback {
          override fun onSuccess() {
            refreshUser()
          }

          override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
            presenter.onAppUpdate(appUpdate)
          }

          override fun onFail(error: Error) {
            // These three codes go to the presenter's general failure handling instead of the fail
            // state.
            if(error.code == "SYS001" || error.code == "401" || error.code == "MAI001") {
              presenter.onFail(error)
            } else {
              currentState = RedeemState.FAIL
              setCurrentState(error)
            }
          }

        })
    }
  }

  fun addRedeemCount() {
    var needPoint = false
    var needLimit = false

    // Points per unit come from the first rule. The value is null when there are no rules or point
    // is null, and then the point check below always passes.
    val rewardPoint = reward?.redemptionRules?.let{
      if(it.isNotEmpty()) it[0].point?.toFloat() else null
    }
    // Example: with point 200, redeemCount 2 and a user holding 500 points, 3 units need 600 >
    // 500, so needPoint is set and the count stays 2. At maxRedeemCount only needLimit is set.
    if(redeemCount + 1 <= maxRedeemCount) {
      val requiredPoints = (rewardPoint?.times(redeemCount + 1)) ?: 0f
      val userCurrentKlubPoint = UserController.instance.user?.currentKlubPoint?.toFloat() ?: 0f
      if(requiredPoints > userCurrentKlubPoint) {
        needPoint = true
      } else {
        redeemCount++
      }
    } else {
      needLimit = true
    }

    // Reports on every call, even when the count did not change.
    presenter.changeRedeemQuantity(reward, redeemCount, needPoint, needLimit)
  }

  fun reduceRedeemCount() {
    // Never goes below minRedeemCount; the presenter is still told the current count.
    if(redeemCount > minRedeemCount) {
      redeemCount--
    }

    presenter.changeRedeemQuantity(reward, redeemCount, false, false)
  }

  fun setCurrentState(error: Error? = null) {
    when(currentState) {
      RedeemState.NORMAL -> presenter.setNormalState(UserController.instance.user, reward, redeemCount)
      RedeemState.SUCCESS -> presenter.setSuccessState(UserController.instance.user, reward, redeemCount)
      RedeemState.FAIL -> {
        // For these codes the fail state is shown without a way back to normal. Any other code, or
        // a null error, allows it.
        backToNormalState = when(error?.code) {
          "ARM002", "RED003", "ARM003" -> false
          else -> true
        }

        presenter.setFailState(error, backToNormalState)
      }
    }
  }

}
