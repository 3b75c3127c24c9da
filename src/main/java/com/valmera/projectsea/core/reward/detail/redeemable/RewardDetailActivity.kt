/*
 * Shows one reward's details and lets the user start redeeming it. onCreate reads either a
 * serialized Reward or a reward id and mall code from the intent, then init builds the presenter,
 * interactor and view model around them and asks the interactor to load the reward. The activity
 * implements the RewardDetailView callbacks (setReward, showLoading, hideLoading, onFail) and is
 * given to the presenter as its view. The action button opens the redeem fragment or a bind
 * reminder dialog, whose OK result onActivityResult turns into a login/register route. Scrolling
 * fades in a solid action bar over the banner.
 */
package com.valmera.projectsea.core.reward.detail.redeemable

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.api.repository.KDPRepository
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.rx.RxSchedulerProvider
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.core.reward.detail.redeemable.redeem.RewardDetailRedeemFragment
import com.valmera.projectsea.databinding.RewardDetailBinding
import com.valmera.projectsea.oneapp.APPRoutine
import org.koin.java.KoinJavaComponent
import unnamed.ContextHolder2

class RewardDetailActivity : BaseAppCompatActivity(), RewardDetailView {
    /**
     * Koin resolves the repository lazily, on the first getRepository call.
     */
    private val repositoryLazy: Lazy<KDPRepository> = KoinJavaComponent.inject(KDPRepository::class.java)
    /**
     * Filled only when the intent has no "reward" extra; otherwise the interactor works from the
     * passed Reward.
     */
    private var rewardId: String? = null
    /**
     * Comes from the intent only in the id path; if it is null or blank, onCreate replaces it with
     * the stored current mall code.
     */
    private var mallCode: String? = null
    private var reward: Reward? = null
    private var viewModel: RewardDetailViewModel? = null
    private var interactor: RewardDetailInteractor? = null
    private var activityHelper: ContextHolder2? = null
    /**
     * Inflated in onCreate before init runs, because init and every view callback go through it.
     */
    private lateinit var binding: RewardDetailBinding

    /**
     * Fun: init variables
     */
private fun init() {
    // Needs binding and the final mallCode first; mallCode!! throws if the stored fallback also
    // gave null.
    activityHelper = ContextHolder2(this@RewardDetailActivity)
    val presenter = RewardDetailPresenter().apply {
        setView(this@RewardDetailActivity)
    }
    interactor = RewardDetailInteractor(
        disposableManager,
        presenter,
        reward,
        rewardId,
        mallCode!!
    )
    viewModel = RewardDetailViewModel(
        application,
        RxSchedulerProvider(),
        interactor,
        RewardDetailUseCaseImpl(getRepository())
    )
    // Keeps the banner at a 240:375 ratio of the screen width, multiplying before dividing, and
    // uses the result as a pixel height. For example, a 1080 px wide screen at density 3 gives
    // 1080*720/1125 = 691.
    val rewardBannerHeight =
        LayoutUtil.getScreenWidth(this@RewardDetailActivity) * LayoutUtil.dpToPx(240f) / LayoutUtil.dpToPx(
            375f
        )
    // The scroll offset at which the banner's bottom edge reaches the bottom of the action bar.
    val actionBarMinScrollY =
        rewardBannerHeight - ResUtil.getDimension(R.dimen.content_action_bar_height)
    // Only the vertical offset y is used; the alpha is recomputed on every scroll event.
    binding.rewardDetailScrollView.setScrollViewListener { _, _, y, _, _ ->
        updateActionBarAlpha(actionBarMinScrollY, this@RewardDetailActivity, y)
    }
    // Both stay hidden until setReward receives data, so an empty layout never shows under the
    // loading view.
    binding.rewardDetailScrollView.visibility = View.GONE
    binding.rewardDetailBottomPart.visibility = View.GONE
    binding.rewardDetailBanner.getLayoutParams().height = rewardBannerHeight
    // The text is set once here; setReward decides whether the tag is visible.
    binding.rewardDetailTag.text = ResUtil.getString("v3_rewards_reward_detail_lbl_out_of_stock_tag")
    binding.rewardDetailRedeemPeriodTitle.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_redemption_period_title")
    binding.rewardDetailDescriptionTitle.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_description_title")
    binding.rewardDetailTermsTitle.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_terms_title")
    binding.rewardDetailMyKlubPointTitle.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_my_klub_point_title")
    binding.rewardDetailNotEnoughKlubPointReminderTextView.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_not_enough_klub_point")
    binding.rewardDetailNotEnoughMemberTierReminderTextView.text =
        ResUtil.getString("v3_rewards_reward_detail_lbl_not_enough_member_tier")
    // Both buttons share one listener, which tells them apart by view id.
    binding.rewardDetailSolidActionBarBackButton.setOnClickListener(singleClickListener)
    binding.rewardDetailActionButton.setOnClickListener(singleClickListener)
}
    /**
     * Get KDP repo
     */
    private fun getRepository(): KDPRepository {
        return repositoryLazy.value
    }

    override fun getKdpPointBalance() {
        // Delegates to the view model; the result is not handled here.
        viewModel?.getKdpPointBalance()
    }

    override fun hideLoading() {
        binding.rewardDetailLoadingView?.dismiss()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REMINDER_KDP_NOT_BIND is the request code of the bind reminder dialog opened from the
        // action button. A positive answer routes to KDP login/register with the migration
        // endpoint for the current mall.
        if (requestCode == Constants.REMINDER_KDP_NOT_BIND && resultCode == Activity.RESULT_OK) {
            APPRoutine().routeToPage(
                this@RewardDetailActivity,
                LoginRegisterBundle(AppStyle.KDP, MallCode.getMallCodeByKey(mallCode), LoginRegisterEndPoint.KDPMigration(AppStyle.K11), NavigationEnterStyle.LeftInLeftOut)
            )
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this@RewardDetailActivity, appUpdate)
    }

    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least STARTED. Otherwise it finishes
        // with the slide-right transition.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // set contentview
        binding = RewardDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A passed Reward takes priority; in that case mallCode is always taken from preferences
        // below.
        if (intent.hasExtra("reward")) {
            reward =
                intent.getSerializableExtra("reward") as Reward
        } else {
            rewardId =
                intent.getStringExtra("reward_id")
            mallCode =
                intent.getStringExtra("mall_code")
        }
        if (mallCode.isNullOrBlank()) {
            mallCode = MySharedPreferences.getCurrentMallCode()
        }
        // The order matters: binding exists, mallCode is resolved, init wires the objects, and
        // only then is loading shown and the reward requested.
        init()
        showLoading()
        interactor?.setReward()
    }

    override fun onFail(error: Error) {
        handleBasicError(this@RewardDetailActivity, error)
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view on every resume, including returns from the redeem fragment or the
        // login flow.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-membership")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            putString("screen_name", "k11-membership-reward-details")
        }
    }

    override fun setReward(dataModel: RewardDetailDataModel) {
        // Reveals the sections that init hid.
        binding.rewardDetailScrollView.visibility = View.VISIBLE
        binding.rewardDetailBottomPart.visibility = View.VISIBLE
        binding.rewardDetailBanner.loadImageGlide(
            dataModel.imageUrl,
            null,
            R.drawable.placeholder
        )
        binding.rewardDetailShopName.text = dataModel.shopName
        binding.rewardDetailSolidActionBarRewardName.text = dataModel.rewardName
        binding.rewardDetailRewardName.text = dataModel.rewardName
        binding.rewardDetailRedeemPoint.text = dataModel.redeemPoint
        binding.rewardDetailRedeemPeriod.text = dataModel.redeemPeriod
        binding.rewardDetailDescription.text = dataModel.description
        // The terms title is hidden when terms are null or empty, so no header appears above blank
        // text.
        binding.rewardDetailTermsTitle.visibility = if (!dataModel.terms.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.rewardDetailTerms.text = dataModel.terms
        binding.rewardDetailMyKlubPoint.text = dataModel.currentKlubPoint
        // All four reminders are reset first, so a repeated call never leaves an earlier warning
        // visible.
        binding.rewardDetailNotEnoughMemberTierReminderImageView.visibility = View.GONE
        binding.rewardDetailNotEnoughMemberTierReminderTextView.visibility = View.GONE
        binding.rewardDetailNotEnoughKlubPointReminderImageView.visibility = View.GONE
        binding.rewardDetailNotEnoughKlubPointReminderTextView.visibility = View.GONE
        // Out of stock overrides the reminders. Otherwise a low member tier takes precedence over
        // low points, so at most one reminder pair shows.
        if (dataModel.outOfStock) {
            binding.rewardDetailTag.visibility = View.VISIBLE
            binding.rewardDetailActionButton.text = ResUtil.getString("v3_rewards_reward_detail_btn_out_of_stock")
        } else {
            binding.rewardDetailTag.visibility = View.GONE
            binding.rewardDetailActionButton.text = ResUtil.getString("v3_rewards_reward_detail_btn_redeem")
            if (dataModel.notEnoughMemberTier) {
                binding.rewardDetailNotEnoughMemberTierReminderImageView.visibility = View.VISIBLE
                binding.rewardDetailNotEnoughMemberTierReminderTextView.visibility = View.VISIBLE
                binding.rewardDetailNotEnoughKlubPointReminderImageView.visibility = View.GONE
                binding.rewardDetailNotEnoughKlubPointReminderTextView.visibility = View.GONE
            } else if (dataModel.notEnoughKlubPoint) {
                binding.rewardDetailNotEnoughMemberTierReminderImageView.visibility = View.GONE
                binding.rewardDetailNotEnoughMemberTierReminderTextView.visibility = View.GONE
                binding.rewardDetailNotEnoughKlubPointReminderImageView.visibility = View.VISIBLE
                binding.rewardDetailNotEnoughKlubPointReminderTextView.visibility = View.VISIBLE
            }
        }
        // Enabling depends only on canRedeem, whichever label or reminder was chosen above.
        binding.rewardDetailActionButton.setEnabled(dataModel.canRedeem)
    }

    override fun showLoading() {
        binding.rewardDetailLoadingView?.show()
    }

    private fun showRedeemFragment() {
        val redeemFragment = RewardDetailRedeemFragment()
        val args = Bundle()
        // The reward may be null here; the fragment is given the key either way.
        args.putSerializable("reward", interactor?.reward)
        val reward = interactor?.reward
        // The attempt event is logged only when a reward object exists, but the fragment is shown
        // regardless.
        if(reward != null) {
            analyticsTracker.logEvent("reward_redemption_attempt") {
                putString("reward_name", reward.name)
                putString("reward_id", reward.id)
                putString("screen_location", AppStyle.K11.screenLocation)
                putString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
        }
        redeemFragment.arguments = args
        redeemFragment.show(supportFragmentManager, "reward_detail_redeem")
    }

    private val singleClickListener: OnSingleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                R.id.rewardDetailSolidActionBarBackButton -> onBackPressed()
                // Outside KDP mode, and for bound KDP users, the redeem sheet opens directly.
                // Unbound KDP users may redeem only rewards whose first redemption rule costs
                // exactly zero points.
                R.id.rewardDetailActionButton -> if (GlobalKDPData.getIsKDPMode()) {
                    if(K11UserManager.isBindedKDPUser()) {
                        showRedeemFragment()
                    } else {
                        val klubPointNeeded: Float =
                            interactor?.reward?.redemptionRules?.firstOrNull()?.point?.toFloatOrNull() ?: -1f
                        if(klubPointNeeded == 0f) {
                            showRedeemFragment()
                        } else {
                            // The dialog's result comes back through onActivityResult under this
                            // request code.
                            AppFlowController.openReminderDialog(this@RewardDetailActivity, Constants.REMINDER_KDP_NOT_BIND, ResUtil.getString("v4_general_popup_default_title"), ResUtil.getString("v4_gen_kdp_non_bind_popup_k11RedeemReward_msg"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_bind"), ResUtil.getString("v4_gen_kdp_non_bind_popup_opt_dismiss"))
                        }
                    }

                } else {
                    showRedeemFragment()
                }
            }
        }
    }

    // Fades the solid action bar in once the banner is mostly scrolled out of view
    private fun updateActionBarAlpha(actionBarMinScrollY: Float, activity: RewardDetailActivity, y: Int) {
        // The fade starts at 85% of actionBarMinScrollY and grows by one action bar height. For
        // example, with a minimum of 500 and a bar height of 150, y = 425 gives 0 and y = 475
        // gives 50/150 ≈ 0.33.
        if (y.toDouble() < actionBarMinScrollY * 0.85) {
            activity.binding.rewardDetailSolidActionBar.setAlpha(0f)
        } else {
            activity.binding.rewardDetailSolidActionBar.setAlpha((y.toDouble() - actionBarMinScrollY * 0.85).toFloat() / ResUtil.getDimension(R.dimen.content_action_bar_height))
        }
    }
}
