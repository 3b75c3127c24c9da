/*
 * Shows one tenant privilege's details and lets the user redeem it, call the shop, or go on to
 * their rewards after redeeming. The activity reads either a full Reward or an id with a mall code
 * from the intent, then builds the router, the presenter and the interactor, and hands those
 * extras to the interactor. The interactor drives the work, and results come back through the view
 * callbacks, such as setTenantPrivilege, onRedeemTenantPrivilege, callShop and onFail. Page
 * content stays hidden until setTenantPrivilege fills it. A successful redeem opens a reminder
 * dialog, and its result in onActivityResult decides where the user goes next.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.detail

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.k11coupon.K11CouponActivityBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegeAtelierTenantDetailBinding

class AtelierTenantDetailActivity : BaseAppCompatActivity(), AtelierTenantDetailView {

    private var router: AtelierTenantDetailRouter? = null
    private var interactor: AtelierTenantDetailInteractor? = null

    private lateinit var binding: PrivilegeAtelierTenantDetailBinding

    private var tenantPrivilege: Reward? = null
    private var tenantPrivilegeId: String? = null
    private var mallCode: String? = null

    /**
     * One single-click listener serves the back button, the phone row and the redeem button, and
     * picks the action by view id. Loading is shown before the redeem request so the user sees
     * progress while it runs.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.privilegeAtelierTenantDetailSolidActionBarBackButton.id -> onBackPressed()
                binding.privilegeAtelierTenantDetailPhoneContainer.id -> interactor?.callShop()
                binding.privilegeAtelierTenantDetailActionButton.id -> {
                    showLoading()
                    interactor?.redeemTenantPrivilege()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivilegeAtelierTenantDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A full Reward in the extras means no fetch is needed. Otherwise the id and mall code are
        // read, and either can be null if absent.
        if (intent.hasExtra("tenant_privilege")) {
            tenantPrivilege = intent.getSerializableExtra("tenant_privilege") as Reward
        } else {
            tenantPrivilegeId = intent.getStringExtra("tenant_privilege_id")
            mallCode = intent.getStringExtra("mall_code")
        }

        // Must run after the extras are read, because the interactor captures them in its
        // constructor. Before init the interactor is null, so the calls below would do nothing.
        init()

        // A Reward that was passed in is shown at once. Fetching by id shows loading first.
        if (tenantPrivilege != null) {
            interactor?.setTenantPrivilege()
        } else {
            showLoading()
            interactor?.getTenantPrivilege()
        }
    }

    private fun init() {
        router = AtelierTenantDetailRouter(this@AtelierTenantDetailActivity)
        val presenter = AtelierTenantDetailPresenter().apply { setView(this@AtelierTenantDetailActivity) }
        interactor = AtelierTenantDetailInteractor(disposableManager, presenter, tenantPrivilege, tenantPrivilegeId, mallCode)

        // The header image keeps a 240:375 height-to-width ratio against the screen width. For a
        // linear px() conversion, a 1080 px wide screen gives 1080 × 240 / 375 = 691.2.
        val imageHeight = (LayoutUtil.getScreenWidth(this@AtelierTenantDetailActivity) * 240F.px()) / 375F.px()
        // The scroll offset at which the image's bottom edge reaches the bottom of the action bar.
        val actionBarBackgroundAlphaInputRangeEnd = imageHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        binding.privilegeAtelierTenantDetailScrollView.setScrollViewListener { _, _, scrollY, _, _ ->
            // change alpha of background of action bar
            when {
                // The bar begins fading in at 85% of that offset and gains full bar-height opacity
                // per bar height scrolled. With imageHeight 691.2 and a bar of 168, the end is
                // 523.2 and the threshold is 444.72, so scrollY 528.72 gives 84 / 168 = 0.5.
                scrollY >= 0.85 * actionBarBackgroundAlphaInputRangeEnd ->
                    binding.privilegeAtelierTenantDetailSolidActionBar.alpha = (scrollY - 0.85 * actionBarBackgroundAlphaInputRangeEnd).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
                else -> binding.privilegeAtelierTenantDetailSolidActionBar.alpha = 0F
            }
        }

        // Content and the redeem button stay hidden until setTenantPrivilege supplies data, so an
        // empty page is never shown.
        binding.privilegeAtelierTenantDetailScrollView.visibility = View.GONE
        binding.privilegeAtelierTenantDetailActionButtonOverlay.visibility = View.GONE
        binding.privilegeAtelierTenantDetailActionButton.visibility = View.GONE

        // Applied during init so the first layout pass already uses the computed height.
        binding.privilegeAtelierTenantDetailImageView.layoutParams.height = imageHeight.toInt()
        binding.privilegeAtelierTenantDetailActionButton.text = ResUtil.getString("privilege_atelier_tenant_detail_btn_redeem")
        binding.privilegeAtelierTenantDetailOfferLabelTextView.text = ResUtil.getString("privilege_atelier_tenant_detail_lbl_description")
        binding.privilegeAtelierTenantDetailTNCLabelTextView.text = ResUtil.getString("privilege_atelier_tenant_detail_lbl_tnc")
        binding.privilegeAtelierTenantDetailPhoneTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privilegeAtelierTenantDetailLocationTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.privilegeAtelierTenantDetailSolidActionBarBackButton.setOnClickListener(clickListener)
        binding.privilegeAtelierTenantDetailActionButton.setOnClickListener(clickListener)
        binding.privilegeAtelierTenantDetailPhoneContainer.setOnClickListener(clickListener)
    }

    override fun showLoading() {
        binding.privilegeAtelierTenantDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.privilegeAtelierTenantDetailLoadingView?.dismiss()
    }

    /**
     * Reveals the hidden views and binds the view model to them. Description and terms are parsed
     * as HTML in legacy mode.
     */
    override fun setTenantPrivilege(viewModel: AtelierTenantDetailViewModel) {
        binding.privilegeAtelierTenantDetailScrollView.visibility = View.VISIBLE
        binding.privilegeAtelierTenantDetailActionButtonOverlay.visibility = View.VISIBLE
        binding.privilegeAtelierTenantDetailActionButton.visibility = View.VISIBLE

        binding.privilegeAtelierTenantDetailImageView.loadImage(null, null, viewModel.imageUrl, null, null, null, R.drawable.placeholder)
        binding.privilegeAtelierTenantDetailTitleTextView.goneOrText(viewModel.privilegeName)
        binding.privilegeAtelierTenantDetailShopNameTextView.goneOrText(viewModel.shopName)
        // The callback flag shows or hides the whole phone row, and the address row below,
        // together with its text.
        binding.privilegeAtelierTenantDetailPhoneTextView.goneOrText(viewModel.shopContact) { flag -> binding.privilegeAtelierTenantDetailPhoneContainer.showOrHide(flag)  }
        binding.privilegeAtelierTenantDetailLocationTextView.goneOrText(viewModel.shopAddress) { flag -> binding.privilegeAtelierTenantDetailLocationContainer.showOrHide(flag)  }
        binding.privilegeAtelierTenantDetailOfferTextView.text = HtmlCompat.fromHtml(viewModel.description, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.privilegeAtelierTenantDetailTNCTextView.text = HtmlCompat.fromHtml(viewModel.terms, HtmlCompat.FROM_HTML_MODE_LEGACY)
        binding.privilegeAtelierTenantDetailActionBarTitleView.text = viewModel.privilegeName
    }

    /**
     * The request code ties the dialog's result to the branch in onActivityResult.
     */
    override fun onRedeemTenantPrivilege() {
        AppFlowController.openReminderDialog(
            this,
            Constants.REMINDER_REDEEM_ATELIER_TENANT_PRIVILEGE_SUCCESS,
            ResUtil.getString("privilege_atelier_tenant_detail_lbl_redeem_succeed_title"),
            ResUtil.getString("privilege_atelier_tenant_detail_lbl_redeem_succeed_message"),
            ResUtil.getString("privilege_atelier_tenant_detail_lbl_redeem_succeed_action_view_wallet"),
            ResUtil.getString("privilege_atelier_tenant_detail_lbl_redeem_succeed_action_redeem_others"))
    }

    /**
     * The number is passed to the telephone page through AppFlowController.
     */
    override fun callShop(telephoneNumber: String) {
        AppFlowController.openPage(this, Constants.PAGE_CODE_TELEPHONE, telephoneNumber, null)
    }

    /**
     * Only the redeem-success dialog is handled. Any other request or result code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            Constants.REMINDER_REDEEM_ATELIER_TENANT_PRIVILEGE_SUCCESS -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // With loyaltyPlusCrmEnable set, the user lands on the K11 my-coupon page
                        // for the default K11 mall. Otherwise the router opens the reward list.
                        if (GlobalOneAppData.loyaltyPlusCrmEnable)
                            routeToPage(K11CouponActivityBundle(AppStyle.K11, AppStyle.K11.defaultMallCode, PageCode.K11_MY_COUPON))
                        else
                            router?.openMyRewardListPage()
                    }
                    // Cancelling the dialog closes this page.
                    Activity.RESULT_CANCELED -> { onBackPressed() }
                }
            }
        }
    }

    /**
     * Errors and update prompts are handed to the base activity's shared handlers.
     */
    override fun onFail(error: Error) { handleBasicError(this, error) }
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) { handleAppUpdate(this, appUpdate) }

    /**
     * Back is acted on only while the activity is at least STARTED, so a click or dialog result
     * arriving after onStop does not finish the activity. The slide-right animation runs only when
     * it does finish.
     */
    override fun onBackPressed() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
