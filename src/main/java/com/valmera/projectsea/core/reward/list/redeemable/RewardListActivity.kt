/*
 * Shows the redeemable rewards and their filter. onCreate binds the layout, builds the presenter,
 * interactor and router, and registers with EventBus. It then shows the loading view and starts
 * the load; the presenter answers with setRewards or onFail. Opening the filter copies the
 * interactor's loaded rewards, groups, point ranges and malls into RewardsListFilterDataHolder. An
 * applied filter has the interactor filter again, and setRewards redraws the list and badge. A
 * redemption-success event replaces this screen with the wallet list.
 */
package com.valmera.projectsea.core.reward.list.redeemable

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.RedeemableRewardsOnFilteredEvent
import com.valmera.projectsea.common.event.RewardRedeemSuccessSwitchToMyWalletEvent
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.RewardListActivityBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The redeemable rewards list (AppFlowController's PAGE_CODE_REWARD_LIST, logged-in members only).
 * The filter page works on RewardsListFilterDataHolder, which this screen fills from the loaded
 * data before opening it; the filter posts RedeemableRewardsOnFilteredEvent when applied.
 */
class RewardListActivity : BaseAppCompatActivity(), RewardListView {

    private lateinit var binding: RewardListActivityBinding

    /**
     * Set in init() during onCreate; reading it before then throws, which is why event
     * registration waits for init().
     */
    private lateinit var interactor: RewardListInteractor

    private lateinit var router: RewardListRouter

    /**
     * Built with an empty list when the activity is constructed; setRewards swaps in each new
     * list.
     */
    private val adapter = RewardListAdapter(listOf())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RewardListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Registered after init(), because the handlers use the interactor and the router.
        EventBus.getDefault().register(this)

        showLoading()
        interactor.getRedeemableRewardList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistered when destroyed, so the bus no longer keeps this activity or delivers events
        // to it.
        EventBus.getDefault().unregister(this)
    }

    private fun init() {
        val presenter = RewardListPresenter()
        presenter.setView(this)
        interactor = RewardListInteractor(disposableManager, presenter)
        router = RewardListRouter(this)

        binding.rewardListToolBar.rewardActionBarTitleTextView.text = ResUtil.getString("v3_membership_common_lbl_rewards")
        binding.rewardListToolBar.rewardActionBarArrowBackImageButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        binding.rewardListFilterBadgeIconView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Copied at every tap, so the filter page always works on the data of the latest
                // load.
                RewardsListFilterDataHolder.rewards = interactor.redeemableRewards
                RewardsListFilterDataHolder.rewardGroups = interactor.rewardGroups
                RewardsListFilterDataHolder.rewardPointRanges = interactor.rewardPointRanges
                RewardsListFilterDataHolder.malls = interactor.malls
                router.openFilterPage()
            }
        })

        // Only the row's id goes to the interactor; the page itself is opened through
        // openRedeemableRewardDetailPage, which takes a full Reward.
        adapter.onItemClickListener = { interactor.openRewardDetailPage(it.id) }
        binding.rewardListRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.rewardListRecyclerView.adapter = adapter
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        binding.rewardListLoadingView.show()
    }

    override fun hideLoading() {
        binding.rewardListLoadingView.dismiss()
    }

    override fun openRedeemableRewardDetailPage(reward: Reward) {
        router.openRewardDetailPage(reward)
    }

    override fun setRewards(viewModels: List<RewardListViewModel>, filterApplied: Boolean) {
        // The badge shows how many filter selections RewardsListFilterDataHolder holds at the
        // moment the list is set.
        binding.rewardListFilterBadgeIconView.setBadgeCount(RewardsListFilterDataHolder.sizeOfAllSelectedFilterList)
        // The empty text shows in place of the list when nothing is left (after loading or filtering).
        binding.rewardListEmptyTextView.text = ResUtil.getString("v3_membership_rewards_lbl_no_reward")
        binding.rewardListEmptyTextView.visibility = if (viewModels.isEmpty()) View.VISIBLE else View.GONE
        binding.rewardListGroup.visibility = if (viewModels.isEmpty()) View.GONE else View.VISIBLE
        adapter.dataList = viewModels
        // Assigning dataList alone is followed by a full refresh, so every row is redrawn for the
        // new list.
        adapter.notifyDataSetChanged()
    }

    /**
     * MAIN thread mode runs the handler on the main thread, whatever thread posted the event, so
     * the redraw that follows can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedeemableRewardsOnFilteredEvent(event: RedeemableRewardsOnFilteredEvent) {
        interactor.applyFilters()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRewardRedeemSuccessSwitchToMyWalletEvent(event: RewardRedeemSuccessSwitchToMyWalletEvent) {
        // A redeemed reward is shown in the wallet, which replaces this list.
        router.openMyRewardListPage()
        // Finishing after opening the wallet means back from the wallet does not return to this
        // list.
        finish()
    }
}
