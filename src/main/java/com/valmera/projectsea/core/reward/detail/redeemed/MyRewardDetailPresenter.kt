/*
 * Turns a Reward into a MyRewardDetailViewModel of display strings and flags, and relays
 * interactor results to the view. The view is held through a WeakReference set by setView, so each
 * view call is skipped once the view is collected or before setView runs. Result, failure and
 * app-update paths hide the loading indicator before handing data on, pairing with showLoading.
 * buildViewModel accepts a null reward and fills in placeholders such as empty strings and "-"
 * instead of failing.
 */
package com.valmera.projectsea.core.reward.detail.redeemed

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class MyRewardDetailPresenter : LoadDataPresenter {

    /**
     * The weak reference keeps the presenter from holding the view alive.
     */
    private var viewRef: WeakReference<MyRewardDetailView>? = null

    fun setView(view: MyRewardDetailView) {
        viewRef = WeakReference(view)
    }

    fun buildViewModel(myReward: Reward?): MyRewardDetailViewModel {
        return MyRewardDetailViewModel().apply {
            // isWeddingCoupon is a string flag; only "1" counts as true.
            displayInfoButton = myReward?.isWeddingCoupon == "1"
            imageUrl = myReward?.imageUrl ?: ""
            // Parking coupons show a fixed localized title in place of the shop name.
            shopName =
                if (myReward?.isParkingCoupon == true) ResUtil.getString("v3_rewards_my_reward_detail_lbl_k11_parking_title")
                else myReward?.shopName
                    ?: ""
            rewardName = myReward?.name ?: ""
            isParkingCoupon = myReward?.isParkingCoupon == true
            val malls = myReward?.eligibleMalls?.toList() ?: emptyList()
            // Only one to three eligible malls get a location line, each size with its own format
            // string; zero or four or more give an empty string. For example, ["A","B"] fills the
            // two-location template with A and B.
            this.malls = when (malls.size) {
                1 -> getAppString("v3_rewards_my_reward_detail_lbl_1_location").toSafeFormat(
                    malls[0]
                )

                2 -> getAppString("v3_rewards_my_reward_detail_lbl_2_locations").toSafeFormat(
                    malls[0],
                    malls[1]
                )

                3 -> getAppString("v3_rewards_my_reward_detail_lbl_3_locations").toSafeFormat(
                    malls[0],
                    malls[1],
                    malls[2]
                )

                else -> ""
            }
            // redeemPoint is set only when klubPointUsed parses as an Int; "12.5" leaves the view
            // model default.
            myReward?.klubPointUsed?.toIntOrNull()?.let { this.redeemPoint = it }
            // Null or blank points show "-" in the label; otherwise the value is parsed as a Float
            // and currency-formatted.
            if (myReward?.klubPointUsed.isNullOrBlank()) {
                formattedRedeemPoint = ResUtil.getString("v3_rewards_my_reward_detail_lbl_klub_point").format("-")
            } else {
                formattedRedeemPoint = ResUtil.getString("v3_rewards_my_reward_detail_lbl_klub_point").format(myReward?.klubPointUsed?.toFloat()?.convertToCurrencyString())
            }
            // Both dates must be present. Each is parsed as MM/dd/yyyy, reformatted with a
            // localized pattern and upper-cased.
            if (myReward == null || myReward.effectiveDate.isNullOrBlank() || myReward.expiryDate.isNullOrBlank()) {
                redeemPeriod = "-"
            } else {
                redeemPeriod = ResUtil.getString("v3_rewards_my_reward_detail_lbl_redemption_period").format(
                    TimeUtil.getDateStr(
                        TimeUtil.getDate(myReward.effectiveDate, "MM/dd/yyyy"),
                        ResUtil.getString("v3_rewards_my_reward_detail_lbl_redemption_period_date_format")
                    ).uppercase(),
                    TimeUtil.getDateStr(
                        TimeUtil.getDate(myReward.expiryDate, "MM/dd/yyyy"),
                        ResUtil.getString("v3_rewards_my_reward_detail_lbl_redemption_period_date_format")
                    ).uppercase()
                )
            }
            description = myReward?.description ?: ""
            // Contact number and address are exposed only for wedding coupons; other rewards clear
            // them to null.
            if (myReward != null && myReward.isWeddingCoupon == "1") {
                shopContactNumber = myReward.shopTelephone
                shopAddress = myReward.shopAddress
            } else {
                shopContactNumber = null
                shopAddress = null
            }
            terms = myReward?.rule ?: ""
            // Used is checked before expired. Either state sets a dated tag and hides the action
            // button. A reward that is neither leaves tag and displayActionButton at the view
            // model defaults.
            if (myReward != null && myReward.used == "1") {
                var usedDate = TimeUtil.getDateStr(
                    TimeUtil.getDate(myReward.usedDate, "MM/dd/yyyy"),
                    ResUtil.getString("v3_rewards_my_reward_detail_lbl_tag_date_format")
                )
                // A null or blank formatted date is shown as "-" in the tag.
                if (usedDate.isNullOrBlank()) {
                    usedDate = "-"
                }
                tag = ResUtil.getString("v3_rewards_my_reward_detail_lbl_used_tag").format(usedDate.uppercase())
                displayActionButton = false
            } else if (myReward != null && myReward.expired == "1") {
                var expiryDate = TimeUtil.getDateStr(
                    TimeUtil.getDate(myReward.expiryDate, "MM/dd/yyyy"),
                    ResUtil.getString("v3_rewards_my_reward_detail_lbl_tag_date_format")
                )
                if (expiryDate.isNullOrBlank()) {
                    expiryDate = "-"
                }
                tag = ResUtil.getString("v3_rewards_my_reward_detail_lbl_expired_tag").format(expiryDate.uppercase())
                displayActionButton = false
            }
        }
    }

    /**
     * Hides loading before rendering, so the indicator started by showLoading is cleared on
     * success.
     */
    fun setMyReward(myReward: Reward?) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.setMyReward(buildViewModel(myReward))
    }

    fun showLoading() {
        viewRef?.get()?.showLoading()
    }

    /**
     * Failure also hides the indicator first, so the view never stays in a loading state.
     */
    override fun onFail(error: Error) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewRef?.get()?.hideLoading()
        viewRef?.get()?.onAppUpdate(appUpdate)
    }

    /**
     * An empty path means no image could be produced; the reference code is still passed through.
     */
    fun showQrCodeDialog(qrCodeFilePath: String, refCode: String) {
        viewRef?.get()?.showQrCodeDialog(qrCodeFilePath, refCode)
    }

    fun routeToSelectParkedCarPage(rewardCertId: String) {
        viewRef?.get()?.routeToSelectParkedCarPage(rewardCertId)
    }
}
