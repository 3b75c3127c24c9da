/*
 * Shows a bottom sheet where the user picks a quantity of a reward and redeems it. The sheet holds
 * three panels (normal, success and fail), and only one of them is visible at a time. In
 * setupViews the fragment builds a presenter bound to itself and an interactor that holds the
 * reward. The interactor then drives the panels, and its results arrive through the
 * RewardDetailRedeemView methods overridden here. The view binding exists only between
 * onCreateView and onDestroyView, and two handlers hide the quantity reminders three seconds after
 * they appear.
 */
package com.valmera.projectsea.core.reward.detail.redeemable.redeem

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.refreshlogic.k11.RefreshKDollarK11Manager
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.RewardRedeemSuccessEvent
import com.valmera.projectsea.common.event.RewardRedeemSuccessSwitchToMyWalletEvent
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.reward.detail.redeemable.RewardDetailActivity
import com.valmera.projectsea.databinding.RewardDetailRedeemBinding
import org.greenrobot.eventbus.EventBus

class RewardDetailRedeemFragment : BottomSheetDialogFragment(), RewardDetailRedeemView {

    /**
     * Handed to the interactor in setupViews so its subscriptions are tracked here. It is disposed
     * in onDestroy, not onDestroyView.
     */
    private val disposableManager = DisposableManager()
    /**
     * Non-null only between onCreateView and onDestroyView. setupViews, setNormalState and
     * changeRedeemQuantity force-unwrap it and require a live view. The other methods use safe
     * calls and silently do nothing once it is null.
     */
    private var binding: RewardDetailRedeemBinding? = null

    private var reward: Reward? = null
    private var interactor: RewardDetailRedeemInteractor? = null
    private var activity: RewardDetailActivity? = null
    /**
     * Sheet height in pixels, filled in onCreate from BOTTOM_SHEET_HEIGHT. setupViews resizes the
     * panels only when it is positive, and onDialogShow uses it as the peek height.
     */
    private var sheetHeight = 0

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the fragment. Each
     * reminder has its own handler, so cancelling one never cancels the other's pending hide.
     */
    var notEnoughKlubPointHandler = Handler()
    var qohLimitHandler = Handler()

    /**
     * Held as a field so that the exact same instance can be passed to removeCallbacks in
     * changeRedeemQuantity and onDestroy.
     */
    private val hideNotEnoughKlubPointRunnable =
        Runnable { hideNotEnoughKlubPoint() }

    private val hideQohLimitRunnable =
        Runnable { hideQohLimit() }

    private val quantityClickListener =
        View.OnClickListener { view ->
            onQuantityClick(view)
        }

    /**
     * One listener serves every non-quantity button in the three panels. It picks the action by
     * comparing the clicked view's id with each button's id, so those ids must differ. With no
     * binding every comparison is against null and nothing matches.
     */
    private val singleClickListener =
        object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Loading is shown before the request so the buttons are disabled and the sheet
                // cannot be cancelled while the interactor redeems.
                if (v?.id == binding?.rewardDetailRedeemNormalLayout?.redeemNormalRedeemButton?.id) {
                    showLoading()
                    interactor?.redeemReward()
                } else if (v?.id == binding?.rewardDetailRedeemNormalLayout?.redeemNormalCancelButton?.id) {
                    dismiss()
                } else if (v?.id == binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessBackToListButton?.id) {
                    // The switch-to-wallet event is posted before the sheet closes and the host
                    // activity navigates back.
                    EventBus.getDefault()
                        .post(RewardRedeemSuccessSwitchToMyWalletEvent())
                    dismiss()
                    activity?.onBackPressed()
                } else if (v?.id == binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessCloseButton?.id) {
                    dismiss()
                } else if (v?.id == binding?.rewardDetailRedeemFailLayout?.redeemFailPositiveButton?.id) {
                    // The interactor decides whether a failure is recoverable. If it is, the state
                    // is reset to NORMAL and re-rendered, so the user lands back on the quantity
                    // panel. Otherwise the sheet simply closes.
                    if (interactor?.backToNormalState == true) {
                        interactor?.currentState = RewardDetailRedeemInteractor.RedeemState.NORMAL
                        interactor?.setCurrentState()
                    } else {
                        dismiss()
                    }
                } else if (v?.id == binding?.rewardDetailRedeemFailLayout?.redeemFailCloseButton?.id) {
                    dismiss()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Stays null when the host is not a RewardDetailActivity. onFail, onAppUpdate and the back
        // navigation after success then do nothing.
        activity = getActivity() as? RewardDetailActivity
        // The caller must supply a Reward under the key "reward". A missing argument yields null,
        // and the non-null cast then throws.
        reward = arguments?.getSerializable("reward") as Reward
        sheetHeight = LayoutUtil.dpToPx(BOTTOM_SHEET_HEIGHT.toFloat())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the dialog fragment attaches the returned root view
        // itself.
        binding = RewardDetailRedeemBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        // Must follow setupViews, which creates the interactor. Without it, interactor is still
        // null and no panel is rendered.
        interactor?.setCurrentState()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The show listener is added here because the bottom sheet's container view exists only
        // once the dialog is shown.
        return super.onCreateDialog(savedInstanceState).also {
            (it as BottomSheetDialog).setOnShowListener { di -> onDialogShow(di) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no views alive after the view is destroyed. Late calls to the
        // safe-call methods then become no-ops.
        binding = null
    }

    override fun onDestroy() {
        disposableManager.dispose()
        // Cancels any pending hide so no reminder runnable fires after the fragment is destroyed.
        notEnoughKlubPointHandler.removeCallbacks(hideNotEnoughKlubPointRunnable)
        qohLimitHandler.removeCallbacks(hideQohLimitRunnable)
        super.onDestroy()
    }

    override fun onFail(error: Error) {
        activity?.onFail(error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        activity?.onAppUpdate(appUpdate)
    }

    override fun showLoading() {
        // Turning off cancelability blocks dismissal by back press or outside tap while a redeem
        // is in flight. hideLoading restores it.
        isCancelable = false
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalRedeemButton?.text = ResUtil.getString("v3_common_loading")
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityMinusButton?.isEnabled = false
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityPlusButton?.isEnabled = false
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalRedeemButton?.isEnabled = false
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalCancelButton?.isEnabled = false
    }

    override fun hideLoading() {
        isCancelable = true
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalRedeemButton?.text = ResUtil.getString("v3_rewards_reward_detail_redeem_btn_redeem")
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityMinusButton?.isEnabled = true
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityPlusButton?.isEnabled = true
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalRedeemButton?.isEnabled = true
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalCancelButton?.isEnabled = true
    }

    /**
     * Switches to the fail panel and fills it from the view model. The close button is shown only
     * when displayNegativeButton is true.
     */
    override fun setFailState(viewModel: RewardDetailRedeemFailViewModel) {
        binding?.rewardDetailRedeemNormalLayout?.root?.visibility = View.GONE
        binding?.rewardDetailRedeemSuccessLayout?.root?.visibility = View.GONE
        binding?.rewardDetailRedeemFailLayout?.root?.visibility = View.VISIBLE
        binding?.rewardDetailRedeemFailLayout?.redeemFailErrorCodeView?.text = viewModel.errorCode
        binding?.rewardDetailRedeemFailLayout?.redeemFailErrorMessageView?.text =
            viewModel.errorMessage
        binding?.rewardDetailRedeemFailLayout?.redeemFailPositiveButton?.text =
            viewModel.positiveButtonText
        binding?.rewardDetailRedeemFailLayout?.redeemFailCloseButton?.visibility = if (viewModel.displayNegativeButton) View.VISIBLE else View.GONE
    }

    override fun setSuccessState(viewModel: RewardDetailRedeemSuccessViewModel) {
        // The refresh manager and the success event are notified before any view work. This
        // happens even if the binding is already gone.
        RefreshKDollarK11Manager.onSuccessRedeemReward()
        EventBus.getDefault().post(RewardRedeemSuccessEvent())

        binding?.rewardDetailRedeemNormalLayout?.root?.visibility = View.GONE
        binding?.rewardDetailRedeemSuccessLayout?.root?.visibility = View.VISIBLE
        binding?.rewardDetailRedeemFailLayout?.root?.visibility = View.GONE
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessImageView?.let {
            it.loadImageGlide(
                data = viewModel.imageUrl,
                placeholderRes = R.drawable.placeholder
            )
        }
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessShopNameView?.text =
            viewModel.shopName
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessRewardNameView?.text =
            viewModel.rewardName
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessKlubPointView?.text =
            viewModel.rewardKlubPoint
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessQuantityView?.text =
            viewModel.quantity
        binding?.rewardDetailRedeemSuccessLayout?.redeemSuccessTotalKlubPointView?.text =
            viewModel.totalRequiredKlubPoint
    }

    /**
     * Renders the normal panel from the fixed data and hides both reminders. This resets any
     * reminder left over from an earlier pass through this state.
     */
    override fun setNormalState(viewModel: RewardDetailRedeemNormalViewModel.FixedData) {
        val binding = binding!!
        binding.rewardDetailRedeemNormalLayout.root.visibility = View.VISIBLE
        binding.rewardDetailRedeemSuccessLayout.root.visibility = View.GONE
        binding.rewardDetailRedeemFailLayout.root.visibility = View.GONE
        binding.rewardDetailRedeemNormalLayout.redeemNormalImageView.let {
            it.loadImageGlide(
                data = viewModel.imageUrl,
                placeholderRes = R.drawable.placeholder
            )
        }
        binding.rewardDetailRedeemNormalLayout.redeemNormalShopNameView.text =
            viewModel.shopName
        binding.rewardDetailRedeemNormalLayout.redeemNormalRewardNameView.text =
            viewModel.rewardName
        binding.rewardDetailRedeemNormalLayout.redeemNormalKlubPointView.text =
            viewModel.rewardKlubPoint
        binding.rewardDetailRedeemNormalLayout.redeemNormalQuantity.text = viewModel.quantity
        binding.rewardDetailRedeemNormalLayout.redeemNormalMyKlubPointView.text =
            viewModel.currentKlubPoint
        binding.rewardDetailRedeemNormalLayout.redeemNormalTotalKlubPointView.text =
            viewModel.totalRequiredKlubPoint
        binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointImageView.visibility =
            View.GONE
        binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointTextView.visibility =
            View.GONE
        binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitImageView.visibility =
            View.GONE
        binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitTextView.visibility =
            View.GONE
    }

    /**
     * Updates the quantity and total points, then shows at most one reminder.
     */
    override fun changeRedeemQuantity(viewModel: RewardDetailRedeemNormalViewModel.VariableData) {
        val binding = binding!!
        binding.rewardDetailRedeemNormalLayout.redeemNormalQuantity.text = viewModel.quantity
        binding.rewardDetailRedeemNormalLayout.redeemNormalTotalKlubPointView.text =
            viewModel.totalRequiredKlubPoint

        // When either reminder is due, both are hidden and both pending hides are cancelled, so
        // the new reminder gets a full timer. For example, a second tap 2.9 s after the first
        // cancels the old hide and posts a fresh 3000 ms one. Without this, the old runnable would
        // hide the new reminder after 0.1 s.
        if (viewModel.displayQohLimit || viewModel.displayNotEnoughKlubPoint) {
            binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointImageView.visibility =
                View.GONE
            binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointTextView.visibility =
                View.GONE
            binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitImageView.visibility =
                View.GONE
            binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitTextView.visibility =
                View.GONE
            notEnoughKlubPointHandler.removeCallbacks(hideNotEnoughKlubPointRunnable)
            qohLimitHandler.removeCallbacks(hideQohLimitRunnable)
        }

        // If both flags are set, the stock-limit reminder wins and the not-enough-points reminder
        // stays hidden.
        if (viewModel.displayQohLimit) {
            binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitImageView.visibility =
                View.VISIBLE
            binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitTextView.visibility =
                View.VISIBLE
            binding.rewardDetailRedeemNormalLayout.redeemNormalQohLimitTextView.text =
                viewModel.qohLimitReminderMessage
            // Hides the reminder 3000 ms later unless another quantity change cancels it first.
            qohLimitHandler.postDelayed(hideQohLimitRunnable, 3000)
        } else if (viewModel.displayNotEnoughKlubPoint) {
            binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointImageView.visibility =
                View.VISIBLE
            binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointTextView.visibility =
                View.VISIBLE
            notEnoughKlubPointHandler.postDelayed(hideNotEnoughKlubPointRunnable, 3000)
        }
    }

    private fun setupViews() {
        // The presenter is given this fragment as its view before the interactor receives the
        // presenter. The same disposable manager and the reward from the arguments are passed in
        // as well.
        val presenter = RewardDetailRedeemPresenter()
        presenter.setView(this)
        interactor = RewardDetailRedeemInteractor(disposableManager, presenter, reward)

        val binding = binding!!
        // Each panel is sized to the sheet height minus the top padding, so whichever panel is
        // visible fills the sheet below it. For example, 440 dp minus 36 dp leaves 404 dp per
        // panel.
        if (sheetHeight > 0) {
            binding.rewardDetailRedeemNormalLayout.root.layoutParams.height =
                sheetHeight - LayoutUtil.dpToPx(PADDING_TOP.toFloat())
            binding.rewardDetailRedeemSuccessLayout.root.layoutParams.height =
                sheetHeight - LayoutUtil.dpToPx(PADDING_TOP.toFloat())
            binding.rewardDetailRedeemFailLayout.root.layoutParams.height =
                sheetHeight - LayoutUtil.dpToPx(PADDING_TOP.toFloat())
        }

        // NORMAL
        binding.rewardDetailRedeemNormalLayout.redeemNormalMyKlubPointTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_my_klub_point_title")
        binding.rewardDetailRedeemNormalLayout.redeemNormalTotalKlubPointTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_total_required_klub_point_title")
        binding.rewardDetailRedeemNormalLayout.redeemNormalNotEnoughKlubPointTextView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_lbl_not_enough_klub_point")
        binding.rewardDetailRedeemNormalLayout.redeemNormalRedeemButton.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_btn_redeem")
        binding.rewardDetailRedeemNormalLayout.redeemNormalCancelButton.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_btn_cancel")
        // The plus and minus buttons use the plain click listener, so repeated taps each reach the
        // interactor as a count change.
        binding.rewardDetailRedeemNormalLayout.redeemNormalQuantityMinusButton.setOnClickListener(
            quantityClickListener
        )
        binding.rewardDetailRedeemNormalLayout.redeemNormalQuantityPlusButton.setOnClickListener(
            quantityClickListener
        )
        binding.rewardDetailRedeemNormalLayout.redeemNormalRedeemButton.setOnClickListener(
            singleClickListener
        )
        binding.rewardDetailRedeemNormalLayout.redeemNormalCancelButton.setOnClickListener(
            singleClickListener
        )

        // SUCCESS
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_success_lbl_title")
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessQuantityTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_success_lbl_quantity_title")
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessTotalKlubPointTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_success_lbl_total_used_klub_point_title")
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessBackToListButton.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_success_btn_go_to_my_wallet")
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessCloseButton.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_success_btn_close")
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessBackToListButton.setOnClickListener(
            singleClickListener
        )
        binding.rewardDetailRedeemSuccessLayout.redeemSuccessCloseButton.setOnClickListener(
            singleClickListener
        )

        // FAIL
        binding.rewardDetailRedeemFailLayout.redeemFailTitleView.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_fail_lbl_title")
        binding.rewardDetailRedeemFailLayout.redeemFailCloseButton.text =
            ResUtil.getString("v3_rewards_reward_detail_redeem_fail_btn_close")
        binding.rewardDetailRedeemFailLayout.redeemFailPositiveButton.setOnClickListener(
            singleClickListener
        )
        binding.rewardDetailRedeemFailLayout.redeemFailCloseButton.setOnClickListener(
            singleClickListener
        )
    }

    /**
     * Runs from the handler. The safe calls make it a no-op if the view was destroyed before the
     * delay ran out.
     */
    private fun hideNotEnoughKlubPoint() {
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalNotEnoughKlubPointImageView?.visibility = View.GONE
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalNotEnoughKlubPointTextView?.visibility = View.GONE
    }

    private fun hideQohLimit() {
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQohLimitImageView?.visibility = View.GONE
        binding?.rewardDetailRedeemNormalLayout?.redeemNormalQohLimitTextView?.visibility = View.GONE
    }

    private fun onQuantityClick(view: View?) {
        // The interactor owns the redeem count. This method only forwards which button was
        // pressed, and any other view id is ignored.
        if (view?.id == binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityMinusButton?.id) {
            interactor?.reduceRedeemCount()
        } else if (view?.id == binding?.rewardDetailRedeemNormalLayout?.redeemNormalQuantityPlusButton?.id) {
            interactor?.addRedeemCount()
        }
    }

    private fun onDialogShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // design_bottom_sheet is the id of the FrameLayout that BottomSheetDialog wraps the
        // content in. The cast assumes that view is present once the dialog is showing.
        val bottomSheet =
            dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // Setting the peek height to the full sheet height makes the collapsed sheet open showing
        // the whole panel rather than a partial strip.
        behavior.peekHeight = sheetHeight
    }

    companion object {
        /**
         * Both values are in dp and converted to pixels through LayoutUtil.dpToPx before use.
         */
        private const val BOTTOM_SHEET_HEIGHT = 440
        private const val PADDING_TOP = 36
    }
}
