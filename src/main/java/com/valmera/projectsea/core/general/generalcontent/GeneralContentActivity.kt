/*
 * Shows one general content item, chosen by an intent extra, as a banner image, a title, an HTML
 * body in a WebView and an optional bottom action button. init builds a GeneralContentInteractor
 * around a presenter whose view is this activity. Results come back through the GeneralContentView
 * callbacks below. The bottom button posts a call for the same id and, on success, routes to the
 * destination saved from the loaded content. A "GENC002" error opens a three-action reminder whose
 * result may open login; after that login, onResume reloads the content if the account number
 * changed. Scrolling past the banner fades in a solid action bar.
 */
package com.valmera.projectsea.core.general.generalcontent

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.loadImageGlide
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.content.MySharedPreferences
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.GeneralContentBinding

class GeneralContentActivity : BaseAppCompatActivity(), GeneralContentView {
    private lateinit var binding: GeneralContentBinding
    private var interactor: GeneralContentInteractor? = null
    private var generalContentId: String? = null
    private var contentTitle: String? = null
    /**
     * True after a failed button call and false after a failed load. The back-navigation lambda
     * passed to handleBasicErrorNew reads it, so only a load failure closes the page.
     */
    private var performCallFailed: Boolean = false
    /**
     * Set only when a reminder dialog leads to the login page. It lets reloadIfAccountChanged
     * reload only after a login opened from here.
     */
    private var loginRequested = false
    /**
     * The first onResume is skipped because onGetGeneralContent logs the screen view once content
     * arrives.
     */
    private var isFirstResume = true
    /**
     * Account number taken when the load starts. reloadIfAccountChanged compares the current
     * account number against it.
     */
    private var userAccountNo: String? = null

    companion object {

        const val EXTRA_KEY_GENERAL_CONTENT_ID = "general_content_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = GeneralContentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        generalContentId = intent.getStringExtra(EXTRA_KEY_GENERAL_CONTENT_ID)
        init()
        showLoading()
        // With a missing or blank id no request is made. Loading is dismissed, and the content
        // views stay hidden as init left them.
        if (generalContentId != null && generalContentId?.isNotBlank() == true) {
            interactor?.getGeneralContent()
            // Records the account that the content is loaded for.
            userAccountNo = K11UserManager.userAccountNo
        } else {
            hideLoading()
        }
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        // This path handles a failed load, so clearing the flag lets the error handler's lambda
        // close the page.
        performCallFailed = false
        if (error.type is ErrorType.Custom && (error.type as ErrorType.Custom).code == "GENC002") {
            // The reminder's answer arrives in onActivityResult under
            // REMINDER_GENERAL_CONTENT_GUEST.
            AppFlowController.openReminderWithThreeActionsDialog(this, Constants.REMINDER_GENERAL_CONTENT_GUEST, ResUtil.getString("common_reminder_title"), error.message, ResUtil.getString("common_register"), ResUtil.getString("common_login"), ResUtil.getString("common_cancel"))
        } else {
            handleBasicErrorNew(error) { if (!performCallFailed) onBackPressed() }
        }
    }

    override fun onPerformGeneralContentCallSuccess(destinationId: String?, dataId: String?, mallCode: String?) {
        // The mall code from the content is passed as apiMallCode, and the bundle's mallCode is
        // set to the last K11 mall code.
        routeToPage(AnyPageAppBundle(apiMallCode = mallCode,
                destinationKey = destinationId,
                dataID = dataId).apply {
                this.mallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11) })
    }

    override fun onPerformGeneralContentCallFail(error: Error?) {
        // Keeps the page open after a failed button call, because the content is still valid to
        // show.
        performCallFailed = true
        // A null error takes no further action.
        if (error != null) {
            if (error.type is ErrorType.Custom && (error.type as ErrorType.Custom).code == "GENC002") {
                AppFlowController.openReminderWithThreeActionsDialog(this, Constants.REMINDER_PERFORM_GENERAL_CONTENT_CALL_GUEST, ResUtil.getString("common_reminder_title"), error.message, ResUtil.getString("common_register"), ResUtil.getString("common_login"), ResUtil.getString("common_cancel"))
            } else {
                handleBasicErrorNew(error) { if (!performCallFailed) onBackPressed() }
            }
        }
    }

    override fun onGetGeneralContent(viewModel: GeneralContentViewModel) {
        // The title is stored before logScreenView so the event carries it.
        contentTitle = viewModel.title
        logScreenView()
        binding.generalContentScrollView.visibility = View.VISIBLE

        binding.generalContentBannerView.loadImageGlide(viewModel.imageUrl, placeholderRes = R.drawable.placeholder)
        binding.generalContentActionBarTitleView.text = viewModel.title
        binding.generalContentTitleView.text = viewModel.title

        // The description is inserted into the shared HTML template before the WebView loads it.
        DataUtil.loadHtmlWithContentReplacement(binding.generalContentWebView, "CommonWebTemplate.html", viewModel.description)

        // A 96dp bottom margin keeps the end of the scroll content clear of the button overlay.
        // Without the button the margin goes back to 0.
        if (viewModel.displayBottomButton) {
            (binding.generalContentScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(96f)
            binding.generalContentActionButtonOverlay.visibility = View.VISIBLE
            binding.generalContentActionButton.visibility = View.VISIBLE
            binding.generalContentActionButton.text = viewModel.bottomButtonText
        } else {
            (binding.generalContentScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            binding.generalContentActionButtonOverlay.visibility = View.GONE
            binding.generalContentActionButton.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes, such as a return from login, log the view again and may reload.
        if (!isFirstResume) {
            logScreenView()
            reloadIfAccountChanged()
        }

        isFirstResume = false
    }

    private fun logScreenView() {
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-generalcontent")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
            putString("screen_name", "k11-generalcontent")
            putString("content_id", generalContentId ?: "")
            putString("content_title", contentTitle ?: "")
        }
    }

    override fun showLoading() {
        binding.generalContentLoadingView?.show()
    }

    override fun hideLoading() {
        binding.generalContentLoadingView?.dismiss()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back navigation and its slide transition run only when the lifecycle state is at least
        // STARTED; otherwise the call does nothing.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REMINDER_GENERAL_CONTENT_GUEST || requestCode == Constants.REMINDER_PERFORM_GENERAL_CONTENT_CALL_GUEST) {
            // An OK result with data opens login and sets loginRequested. Any other result closes
            // the page only for the load reminder, since a load failure leaves nothing to show.
            if (resultCode == Activity.RESULT_OK && data != null) {
                loginRequested = true
                AppFlowController.openPage(this, Constants.PAGE_CODE_LOGIN, null, MySharedPreferences.getCurrentMallCode())
            } else {
                if (requestCode == Constants.REMINDER_GENERAL_CONTENT_GUEST) {
                    onBackPressed()
                }
            }
        }
    }

    private fun init() {
        // An empty id is passed when the extra is missing, but onCreate then makes no request.
        interactor = GeneralContentInteractor(disposableManager, GeneralContentPresenter().also { it.setView(this) }, generalContentId ?: "")
        // Keeps a 375:240 width-to-height ratio, and the multiplication comes before the division.
        // For example, a 1080px screen at density 3 gives 1080 * 720 / 1125 = 691px.
        val bannerHeightPx = LayoutUtil.getScreenWidth(this) * LayoutUtil.dpToPx(240f) / LayoutUtil.dpToPx(375f)
        // Scroll offset at which the banner's lower edge reaches the bottom of the action bar.
        val actionBarHeight = bannerHeightPx - ResUtil.getDimension(R.dimen.action_bar_height)
        binding.generalContentScrollView.setScrollViewListener { _, _, y, _, _ ->
            updateActionBarAlpha(actionBarHeight, y)
        }

        // These stay hidden until onGetGeneralContent shows them.
        binding.generalContentScrollView.visibility = View.GONE
        binding.generalContentActionButtonOverlay.visibility = View.GONE
        binding.generalContentActionButton.visibility = View.GONE

        binding.generalContentBannerView.layoutParams.height = bannerHeightPx

        binding.generalContentWebView.setBackgroundColor(Color.TRANSPARENT)
        // Redirected links from the HTML body open in the website page.
        binding.generalContentWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@GeneralContentActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })

        binding.generalContentSolidActionBarBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                onBackPressed()
            }
        })

        binding.generalContentActionButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View?) {
                analyticsTracker.logEvent("general_content_click") {
                    putString("screen_location", AppStyle.K11.screenLocation)
                    putString("current_app_location", GlobalOneAppData.getCurLocationMallCode().subLocation)
                    putString("content_id", generalContentId ?: "")
                    putString("content_title", contentTitle ?: "")
                }
                showLoading()
                // The result comes back as onPerformGeneralContentCallSuccess or
                // onPerformGeneralContentCallFail.
                interactor?.performGeneralContentCall()
            }
        })
    }

    /**
     * Alpha stays 0 until y reaches 0.85 of actionBarHeight, then grows by one per action-bar
     * height scrolled. For example, with actionBarHeight 535 and a 156px bar, the threshold is
     * 454.75, and y = 532.75 gives 78 / 156 = 0.5.
     */
    private fun updateActionBarAlpha(actionBarHeight: Float, y: Int) {
        // 0.85 * actionBarHeight is the threshold
        if (y < 0.85 * actionBarHeight) {
            binding.generalContentSolidActionBar.alpha = 0f
        } else {
            binding.generalContentSolidActionBar.alpha = (y - 0.85 * actionBarHeight).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
        }
    }

    private fun reloadIfAccountChanged() {
        K11UserManager.userData

        val userAccountNoTemp = K11UserManager.userAccountNo
        // Reloads only if login was opened from this page, the user is now logged in, and the
        // account differs from the last load. The baseline is updated first, so later resumes with
        // the same account do nothing.
        if (loginRequested && K11UserManager.isLogin && userAccountNo != userAccountNoTemp) {
            userAccountNo = userAccountNoTemp
            showLoading()
            interactor?.getGeneralContent()
        }
    }
}
