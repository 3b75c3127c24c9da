/*
 * Maps Reward models into RewardListViewModel rows and relays results, errors and navigation to a
 * RewardListView. The view is held through a WeakReference set by setView. Most calls dereference
 * it with !!, so setView must run before the interactor delivers anything, and the view must still
 * be reachable then.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString
import com.valmera.projectsea.core.base.LoadDataPresenter
import java.lang.ref.WeakReference

class RewardListPresenter: LoadDataPresenter {
    private var view: WeakReference<RewardListView?>? = null

    /**
     * Missing id, image, name or shop become "". The point label puts the first redemption rule's
     * point, formatted by convertToCurrencyString, into the string resource; a reward with no
     * rules gets "-" instead.
     */
    private fun toViewModels(rewards: ArrayList<Reward>): List<RewardListViewModel> {
        return rewards.map {
            RewardListViewModel(
                it.id ?: "",
                it.imageUrl ?: "",
                it.name ?: "",
                it.shopName ?: "",
                if(it.redemptionRules != null && it.redemptionRules.size > 0) {
                    String.format(ResUtil.getString("rewards_lbl_current_klub_points_highlight"), convertToCurrencyString(it.redemptionRules[0].point.toFloat()))
                } else {
                    String.format(ResUtil.getString("rewards_lbl_current_klub_points_highlight"), "-")
                }
            )
        }
    }

    fun openRedeemableRewardDetailPage(reward: Reward) {
        // Uses safe calls, so it does nothing when no view is set or it has been collected.
        view?.get()?.openRedeemableRewardDetailPage(reward)
    }

    /**
     * Hides the loader before handing the rows and the filterApplied flag to the view.
     */
    fun setRedeemableRewards(rewards: ArrayList<Reward>, filterApplied: Boolean) {
        if(filterApplied) {
            var categories = ""
            rewards.forEach {
                categories += (it.ga?.category ?: "") + ","
            }
            if(categories.isNotEmpty()) {
                categories = categories.substring(0, categories.length - 1)
            }
        }
        view!!.get()!!.hideLoading()
        view!!.get()!!.setRewards(toViewModels(rewards), filterApplied)
    }

    fun setView(view: RewardListView) {
        this.view = WeakReference(view)
    }

    /**
     * Failures and app-update signals also hide the loader first, so the spinner never stays up
     * after an outcome.
     */
    override fun onFail(error: Error) {
        view!!.get()!!.hideLoading()
        view!!.get()!!.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        view!!.get()!!.hideLoading()
        view!!.get()!!.onAppUpdate(appUpdate)
    }

    fun showLoading() {
        view!!.get()!!.showLoading()
    }
}
