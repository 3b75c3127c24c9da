/*
 * Builds the display model for a redeemable reward and pushes it to a weakly held view, hiding the
 * loading indicator before each result or failure. setView must be called first; until then, or
 * once the view has been collected, every call does nothing because viewRef is null or empty.
 * buildDataModel turns the reward, the member code and a raw balance string into formatted labels
 * and into stock, tier, point and redeemability flags.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference
import java.util.Locale

class RewardDetailPresenter : LoadDataPresenter {

    /**
     * Held weakly so the presenter never keeps a closed screen alive.
     */
    private var viewRef: WeakReference<RewardDetailView>? = null

    /**
     * Both callbacks hide loading first so the indicator never outlives an error or update prompt.
     */
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    fun setView(view: RewardDetailView) {
        viewRef = WeakReference<RewardDetailView>(view)
    }

    /**
     * The presenter has no use case of its own, so the balance fetch is handed back to the view.
     */
    fun getKdpPointBalance() {
        viewRef?.get()?.getKdpPointBalance()
    }

    /**
     * A null balance or reward is allowed; buildDataModel falls back to placeholders.
     */
    fun setReward(currentPointBalance: String?, memberCode: String, reward: Reward?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setReward(buildDataModel(currentPointBalance, memberCode, reward))
    }

    private fun buildDataModel(
        currentPointBalance: String?,
        memberCode: String,
        reward: Reward?
    ): RewardDetailDataModel {
        val dataModel = RewardDetailDataModel().also {
            it.imageUrl = reward?.imageUrl ?: ""
            it.shopName = reward?.shopName ?: ""
            it.rewardName = reward?.name ?: ""
            // Only the first redemption rule is read, both here for the label and later for the
            // eligibility check.
            if (reward?.redemptionRules != null && reward.redemptionRules!!.isNotEmpty()) {
                val rewardPointFormatter =
                    ResUtil.getString("v3_rewards_reward_detail_lbl_klub_point")
                val point = reward.redemptionRules!![0].point
                it.redeemPoint = String.format(rewardPointFormatter, convertToCurrencyString(point.toFloat()))
            } else {
                val rewardPointFormatter =
                    ResUtil.getString("v3_rewards_reward_detail_lbl_klub_point")
                // With no rules the same point template is filled with "-" instead of a number.
                it.redeemPoint = String.format(rewardPointFormatter, "-")
            }
            it.description = reward?.description ?: ""
            it.terms = reward?.rule ?: ""
            // Dates are parsed with the fixed "MM/dd/yyyy" pattern and then reformatted with the
            // localized pattern.
            val effectiveDate = TimeUtil.getDate(
                reward?.effectiveDate,
                "MM/dd/yyyy"
            )
            val expiryDate =
                TimeUtil.getDate(
                    reward?.expiryDate,
                    "MM/dd/yyyy"
                )
            val effectiveDateStr = TimeUtil.getDateStr(
                effectiveDate,
                ResUtil.getString("v3_rewards_reward_detail_lbl_redemption_period_date_format")
            ) ?: ""
            val expiryDateStr = TimeUtil.getDateStr(
                expiryDate,
                ResUtil.getString("v3_rewards_reward_detail_lbl_redemption_period_date_format")
            ) ?: ""
            // The period is shown only when both dates produce non-blank text; otherwise the whole
            // period becomes "-".
            if (effectiveDateStr.isNotBlank() && expiryDateStr.isNotBlank()) {
                val redeemPeriodFormatter =
                    ResUtil.getString("v3_rewards_reward_detail_lbl_redemption_period")
                it.redeemPeriod = String.format(
                    redeemPeriodFormatter,
                    effectiveDateStr.uppercase(Locale.getDefault()),
                    expiryDateStr.uppercase(Locale.getDefault())
                )
            } else {
                it.redeemPeriod = "-"
            }
            // Stays 0 when the balance is unparsable or the user is in the KDP-mode unbound case.
            // For example, "abc" gives null, the placeholder is shown, and any positive rule point
            // then counts as not enough points.
            var parsePointBalance = 0f
            // In KDP mode an unbound user sees a join prompt instead of a balance.
            if (GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()) {
                it.currentKlubPoint =
                    ResUtil.getString("v4_gen_kdp_non_bind_k11RedeemReward_joinKDP")
            } else {
                val pointBalance = currentPointBalance?.toFloatOrNull()
                if (pointBalance != null) {
                    parsePointBalance = pointBalance
                    val klubPointFormatter =
                        ResUtil.getString("v3_rewards_reward_detail_lbl_klub_point")
                    it.currentKlubPoint = String.format(
                        klubPointFormatter,
                        convertToCurrencyString(parsePointBalance)
                    )
                } else {
                    it.currentKlubPoint =
                        ResUtil.getString("v3_rewards_reward_detail_ph_klub_point")
                }
            }

            // A null qoh counts as 0, so the reward is treated as out of stock.
            val qoh = reward?.qoh
            val rewardQOH = qoh?.toFloat() ?: 0f
            if (rewardQOH > 0) {
                it.outOfStock = false
                // These member codes are not eligible to redeem
                if (memberCode == "register" || memberCode == "pre" || memberCode == "guest") {
                    it.notEnoughKlubPoint = false
                    it.notEnoughMemberTier = true
                    it.canRedeem = false
                } else {
                    it.notEnoughMemberTier = false
                    // In KDP mode an unbound user is marked redeemable without any point
                    // comparison.
                    if (GlobalKDPData.getIsKDPMode() && !K11UserManager.isBindedKDPUser()) {
                        it.notEnoughKlubPoint = false
                        it.canRedeem = true
                    } else {
                        if (reward?.redemptionRules != null && reward.redemptionRules!!
                                .isNotEmpty()
                        ) {
                            val point = reward.redemptionRules!![0].point
                            // For example, a balance of "1200" against a rule point of 1000 gives
                            // 1200f >= 1000f, so canRedeem is true; a balance of "800" makes it
                            // false.
                            if (parsePointBalance >= point.toFloat()) {
                                it.notEnoughKlubPoint = false
                                it.canRedeem = true
                            } else {
                                it.notEnoughKlubPoint = true
                                it.canRedeem = false
                            }
                        } else {
                            // A reward in stock with no redemption rules is never redeemable.
                            it.notEnoughKlubPoint = true
                            it.canRedeem = false
                        }
                    }
                }
            } else {
                // The tier and point flags are left untouched on this path.
                it.outOfStock = true
                it.canRedeem = false
            }
        }
        return dataModel
    }

}
