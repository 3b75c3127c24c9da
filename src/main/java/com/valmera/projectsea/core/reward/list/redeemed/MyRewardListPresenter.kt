/*
 * Turns Reward objects into MyRewardListViewModel rows and forwards results and errors to a view.
 * The view is held weakly through setView; before that call, or after the view is collected, every
 * call does nothing. setMyRewards, onFail and onAppUpdate all hide loading first, and setMyRewards
 * then picks a builder by its flag. Both builders share the title and shop-or-parking label, but
 * available rows describe time to expiry or validity dates, while unavailable rows show expired or
 * used text.
 */
package com.valmera.projectsea.core.reward.list.redeemed

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.TimeUtil
import com.valmera.projectsea.core.base.LoadDataPresenter

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.TimeZone

class MyRewardListPresenter : LoadDataPresenter {
    /**
     * A weak reference keeps the presenter from holding the view alive.
     */
    private var viewReference: WeakReference<MyRewardListView>? = null

    fun setView(view: MyRewardListView) {
        this.viewReference = WeakReference(view)
    }

    fun showLoading() {
        viewReference?.get()?.showLoading()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onAppUpdate(appUpdate)
    }

    override fun onFail(error: Error) {
        viewReference?.get()?.hideLoading()
        viewReference?.get()?.onFail(error)
    }

    fun setMyRewards(rewards: List<Reward>, available : Boolean) {
        DIYDebug.log("[DEBUG] set rewards from RewardsListPresenter")
        viewReference?.get()?.hideLoading()
        if(available){
            viewReference?.get()?.setRewards(buildAvailableModels(rewards))
        }else{
            viewReference?.get()?.setRewards(buildUnavailableModels(rewards))
        }

    }

    fun openMyRewardDetailPage(reward: Reward) {
        viewReference?.get()?.openMyRewardDetailPage(reward)
    }
    /**
     * Parking coupons get the fixed parking voucher title instead of the shop name; the
     * description and colour are filled in below.
     */
    fun buildAvailableModels(myRewards: List<Reward>): List<MyRewardListViewModel> {
        return myRewards.map { reward ->
            val model = MyRewardListViewModel(
                id = reward.certId, imageUrl = reward.imageUrl, name = reward.name,
                type = if(reward.isParkingCoupon) ResUtil.getString("v3_rewards_rewards_list_k11parking_voucher_title") else reward.shopName,
                expiryDate = null, expiryDateColor = null)

            // Days left picks the text: negative gives empty text; 1 gives the one-day text; 0 or
            // 2 to 7 give the count text, all in red; above 7 gives validity dates in the default
            // colour. For example, 5 days left formats the expiring template with 5 in red.
            val daysLeft = TimeUtil.getDaysLeft(TimeUtil.getDate(reward.expiryDate, "MM/dd/yyyy"))
            if (daysLeft >= 0) {
                if (daysLeft == 1) {
                    val template = ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_expiring_in_one_day")
                    // The one-day template still receives the count as its argument.
                    model.expiryDate = String.format(template, daysLeft)
                    model.expiryDateColor = ResUtil.getColor(R.color.utility_red)
                } else if (daysLeft <= 7) {
                    val template = ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_expiring")
                    model.expiryDate = String.format(template, daysLeft)
                    model.expiryDateColor = ResUtil.getColor(R.color.utility_red)
                } else {
                    // Builds midnight today in the Asia/Hong_Kong zone. An effective date after
                    // that midnight means the reward has not started, so a from-to range is shown.
                    // A missing, empty or earlier effective date shows only the valid-until date.
                    val cal = Calendar.getInstance()
                    cal.timeZone = TimeZone.getTimeZone("Asia/Hong_Kong")
                    cal[Calendar.HOUR_OF_DAY] = 0
                    cal[Calendar.MINUTE] = 0
                    cal[Calendar.SECOND] = 0
                    cal[Calendar.MILLISECOND] = 0
                    if (reward.effectiveDate != null && reward.effectiveDate.isNotEmpty() && TimeUtil.getDate(reward.effectiveDate, "MM/dd/yyyy").after(cal.time)) {
                        val template = ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_valid_from_to")
                        model.expiryDate = String.format(template,
                            TimeUtil.getDateStr(TimeUtil.getDate(reward.effectiveDate, "MM/dd/yyyy"),ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_date_format")),
                            TimeUtil.getDateStr(TimeUtil.getDate(reward.expiryDate, "MM/dd/yyyy"),ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_date_format")))
                    } else {
                        val template = ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_valid_until")
                        model.expiryDate = String.format(template, TimeUtil.getDateStr(TimeUtil.getDate(reward.expiryDate, "MM/dd/yyyy"),ResUtil.getString("v3_rewards_rewards_list_lbl_my_wallet_item_desc_date_format")))
                    }
                }
            } else {
                // A past expiry gives empty text and no colour, so the adapter falls back to
                // secondary grey.
                model.expiryDate = ""
            }
            model
        }
    }

    fun buildUnavailableModels(myRewards: List<Reward>): List<MyRewardListViewModel> {
        return myRewards.map { reward ->
            val model = MyRewardListViewModel(
                id = reward.certId, imageUrl = reward.imageUrl, name = reward.name,
                type = if(reward.isParkingCoupon) ResUtil.getString("v3_rewards_rewards_list_k11parking_voucher_title") else reward.shopName,
                expiryDate = null, expiryDateColor = null)
            // If both flags are "1", the used text wins because it is assigned second. If neither
            // flag is set, the description stays null.
            if(reward.expired == "1"){
                model.expiryDate = ResUtil.getString("v3_rewards_rewards_list_lbl_used_or_expired_item_desc_expired")
            }
            if(reward.used == "1"){
                val template = ResUtil.getString("v3_rewards_rewards_list_lbl_used_or_expired_item_desc_used")
                // usedDate is parsed as MM/dd/yyyy, then reformatted with the used-date format
                // string before being put into the template.
                model.expiryDate = String.format(template, TimeUtil.getDateStr(TimeUtil.getDate(reward.usedDate, "MM/dd/yyyy"),ResUtil.getString("v3_rewards_rewards_list_lbl_used_or_expired_item_desc_used_date_format")))
            }

            model
        }
    }
}
