/*
 * Turns reward, user and error data into display strings for a reward redemption screen and pushes
 * them to a view. setView must be called first, because the view is held only through a
 * WeakReference: before that call, or once the view has been garbage collected, every method
 * quietly does nothing. Each method builds one view model and hands it to the matching view
 * method. The per-unit point cost is read from the reward's first redemption rule, and the texts
 * are formatted through ResUtil string keys. The success, fail, load-error and app-update paths
 * hide the loading indicator before showing their result.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.model.User
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class RewardDetailRedeemPresenter : LoadDataPresenter {
    /**
     * Weak so the presenter does not keep a destroyed screen alive; stays null until setView is
     * called.
     */
    private var viewReference: WeakReference<RewardDetailRedeemView>? = null

    /**
     * Recomputes only the texts that depend on quantity. When overQohLimit and notEnoughKlubPoint
     * are both true, overQohLimit wins.
     */
    fun changeRedeemQuantity(
        reward: Reward?,
        redeemCount: Int,
        notEnoughKlubPoint: Boolean,
        overQohLimit: Boolean,
    ) {
        val viewModel =
            RewardDetailRedeemNormalViewModel.VariableData().also {
                // The per-unit cost comes only from the first redemption rule; a missing reward,
                // rule list, rule or point all give null.
                val rewardKlubPoint = reward?.redemptionRules?.getOrNull(0)?.point?.toFloat()
                it.quantity = redeemCount.toString()
                // For example, point 150 and redeemCount 3 give 450f before currency formatting,
                // while a null cost shows "-".
                val totalRequiredKlubPoint = rewardKlubPoint?.times(redeemCount)?.convertToCurrencyString() ?: "-"
                it.totalRequiredKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_total_required_klub_point").format(
                        totalRequiredKlubPoint,
                    )
                // The over-limit case hides the not-enough warning so that only one reminder
                // shows. When neither flag is set, both display flags keep VariableData's
                // defaults.
                if (overQohLimit) {
                    it.displayNotEnoughKlubPoint = false
                    it.displayQohLimit = true
                    // redeemCount itself fills the maximum-quantity message.
                    it.qohLimitReminderMessage =
                        ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_max_quantity").format(
                            redeemCount.toString(),
                        )
                } else if (notEnoughKlubPoint) {
                    it.displayNotEnoughKlubPoint = true
                    it.displayQohLimit = false
                }
            }

        viewReference?.get()?.changeRedeemQuantity(viewModel)
    }

    /**
     * Builds the texts that do not change with quantity, plus the starting quantity and total.
     * Missing reward or user fields become empty strings or "-".
     */
    fun setNormalState(
        user: User?,
        reward: Reward?,
        redeemCount: Int,
    ) {
        val viewModel =
            RewardDetailRedeemNormalViewModel.FixedData().also {
                val rewardKlubPoint = reward?.redemptionRules?.getOrNull(0)?.point?.toFloat()
                it.imageUrl = reward?.imageUrl.orEmpty()
                it.shopName = reward?.shopName.orEmpty()
                it.rewardName = reward?.name.orEmpty()
                it.rewardKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_reward_klub_point").format(
                        rewardKlubPoint?.convertToCurrencyString() ?: "-",
                    )
                it.quantity = redeemCount.toString()
                // The user's balance is formatted the same way as reward points, and shows "-"
                // when the user or balance is null.
                it.currentKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_my_klub_point").format(
                        user?.currentKlubPoint?.toFloat()?.convertToCurrencyString() ?: "-",
                    )
                it.totalRequiredKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_total_required_klub_point").format(
                        rewardKlubPoint?.times(redeemCount)?.convertToCurrencyString() ?: "-",
                    )
            }

        viewReference?.get()?.setNormalState(viewModel)
    }

    /**
     * Mirrors setNormalState but uses the success string keys and leaves out the user's balance.
     */
    fun setSuccessState(
        user: User?,
        reward: Reward?,
        redeemCount: Int,
    ) {
        val viewModel =
            RewardDetailRedeemSuccessViewModel().also {
                val rewardKlubPoint = reward?.redemptionRules?.getOrNull(0)?.point?.toFloat()
                it.imageUrl = reward?.imageUrl.orEmpty()
                it.shopName = reward?.shopName.orEmpty()
                it.rewardName = reward?.name.orEmpty()
                it.rewardKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_success_lbl_reward_klub_point").format(
                        rewardKlubPoint?.convertToCurrencyString() ?: "-",
                    )
                it.quantity = redeemCount.toString()
                it.totalRequiredKlubPoint =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_success_lbl_total_used_klub_point").format(
                        rewardKlubPoint?.times(redeemCount)?.convertToCurrencyString() ?: "-",
                    )
            }

        // Each get() is a separate lookup, so the view may be collected between these two calls.
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.setSuccessState(viewModel)
    }

    /**
     * backToNormalState picks either a back button together with a negative button, or a lone
     * close button.
     */
    fun setFailState(
        error: Error?,
        backToNormalState: Boolean,
    ) {
        val viewModel =
            RewardDetailRedeemFailViewModel().also {
                // Only ErrorType.Custom supplies a code; any other type and a null error both show
                // "-".
                val errorCode =
                    error
                        ?.let {
                            if (error.type is ErrorType.Custom) {
                                (error.type as ErrorType.Custom).code
                            } else {
                                null
                            }
                        } ?: "-"

                it.errorCode =
                    ResUtil.getString("v3_rewards_reward_detail_redeem_fail_lbl_error_code").format(
                        errorCode,
                    )
                // A null error or null message gives an empty message.
                it.errorMessage = error?.message.orEmpty()
                if (backToNormalState) {
                    it.positiveButtonText = ResUtil.getString("v3_rewards_reward_detail_redeem_fail_btn_back")
                    it.displayNegativeButton = true
                } else {
                    it.positiveButtonText = ResUtil.getString("v3_rewards_reward_detail_redeem_fail_btn_close")
                    it.displayNegativeButton = false
                }
            }

        viewReference?.get()?.hideLoading()
        viewReference?.get()?.setFailState(viewModel)
    }

    /**
     * Load failures and app-update prompts are passed through unchanged once loading is hidden.
     */
    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    /**
     * Replaces any earlier view; the other methods reach only the view set here.
     */
    fun setView(view: RewardDetailRedeemView) {
        viewReference = WeakReference(view)
    }
}
