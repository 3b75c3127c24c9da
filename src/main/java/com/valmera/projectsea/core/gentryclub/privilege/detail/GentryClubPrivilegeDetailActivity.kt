/*
 * Shows the detail screen for one club privilege. onCreate builds the presenter and interactor,
 * shows the loading view and asks the interactor for the privilege whose id came in the intent.
 * The presenter reports back through the view interface, and setPrivilege then fills the image,
 * title, contact rows, two HTML web views and the optional bottom button. Every click goes through
 * one single-click listener, which either navigates back or hands the action to the interactor. A
 * scroll listener fades in a solid action bar as the header image scrolls away.
 */
package com.valmera.projectsea.core.gentryclub.privilege.detail

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.goneOrText
import com.valmera.projectsea.common.util.loadImage
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegeGentryClubDetailBinding

class GentryClubPrivilegeDetailActivity : BaseAppCompatActivity(), GentryClubPrivilegeDetailView {

    /**
     * Set in init, which onCreate runs before getPrivilege, so the request always has an
     * interactor to go through.
     */
    var interactor: GentryClubPrivilegeDetailInteractor? = null

    //region View Initialization
    private lateinit var binding: PrivilegeGentryClubDetailBinding
    //endregion

    //region Activity Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivilegeGentryClubDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        showLoading()
        // Must follow init because the interactor is created there; if the intent has no
        // "privilege_id" extra, -1 is sent instead.
        interactor?.getPrivilege(intent.getIntExtra("privilege_id", -1))
    }

    override fun onBackPressed() {
        // Back presses that arrive while the activity is below STARTED are ignored, and the
        // slide-out transition is applied only after a real back navigation.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
    //endregion

    //region Initialization
    private fun init () {

        /* Initialize Presenter */
        val presenter = GentryClubPrivilegeDetailPresenter()
        presenter.setView(this)
        // Wires the loop activity → interactor → presenter → activity, so results and errors
        // return through the GentryClubPrivilegeDetailView methods below.
        interactor = GentryClubPrivilegeDetailInteractor(disposableManager, presenter)

        /* Calculate ActionBar Transparency Alpha Start Point (Image Height - Action Bar Height) */
        val topOffsetHeight = LayoutUtil.getScreenWidth(this) * 240f.px() / 375f.px()
        // This is the scroll offset at which the image's bottom edge reaches the bottom of the
        // action bar.
        val actionBarTransparencyStartY = topOffsetHeight - ResUtil.getDimension(R.dimen.action_bar_height)

        // The third lambda argument is the vertical scroll position, and it drives the action bar
        // fade.
        binding.privilegeGentryClubDetailScrollView.setScrollViewListener { _, _, y, _, _ ->

            /* Update ActionBar Alpha on Top Scroll */
            updateActionBarAlpha(actionBarTransparencyStartY, this, y.toFloat())
        }

        /* View Initialization */
        binding.privilegeGentryClubDetailScrollView.visibility = View.GONE
        binding.privilegeGentryClubDetailActionButtonOverlay.visibility = View.GONE
        binding.privilegeGentryClubDetailActionButton.visibility = View.GONE
        // The image height is set here so the header matches the height used for the fade
        // threshold.
        binding.privilegeGentryClubDetailImageView.layoutParams.height = topOffsetHeight
        binding.privilegeGentryClubDetailOfferLabelTextView.text = ResUtil.getString("privilege_gentry_club_offer_detail_lbl_description")
        binding.privilegeGentryClubDetailTNCLabelTextView.text = ResUtil.getString("privilege_gentry_club_offer_detail_lbl_tnc")
        binding.privilegeGentryClubDetailPhoneTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privilegeGentryClubDetailLocationTextView.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.privilegeGentryClubDetailOfferWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.privilegeGentryClubDetailOfferWebView.webViewClient =
            BaseWebViewClient(object : WebViewCallBack {
                // A URL redirected from the offer HTML is handed to AppFlowController as a website
                // page, tied to this activity.
                override fun onRedirectUrl(url: String) { AppFlowController.openPage(this@GentryClubPrivilegeDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null) }
            })
        binding.privilegeGentryClubDetailTNCWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.privilegeGentryClubDetailTNCWebView.webViewClient =
            BaseWebViewClient(object : WebViewCallBack {
                override fun onRedirectUrl(url: String) { AppFlowController.openPage(this@GentryClubPrivilegeDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null) }
            })

        /* Set OnClickListeners */
        binding.privilegeGentryClubDetailSolidActionBarBackButton.setOnClickListener(clickListener)
        binding.privilegeGentryClubDetailActionButton.setOnClickListener(clickListener)
        binding.privilegeGentryClubDetailPhoneContainer.setOnClickListener(clickListener)
    }

    private fun updateActionBarAlpha(startY: Float, activity: GentryClubPrivilegeDetailActivity, y: Float) {
        // The fade starts at 85% of startY. With startY 600 and a bar height of 150, y 500 gives
        // alpha 0, y 585 gives (585-510)/150 = 0.5, and y 660 gives 1.0. Past that point the
        // computed value keeps growing above 1.
        if (y < startY * 0.85) {
            activity.binding.privilegeGentryClubDetailSolidActionBar.alpha = 0f
        } else {
            activity.binding.privilegeGentryClubDetailSolidActionBar.alpha = ((y - (startY * 0.85)).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height))
        }
    }
    //endregion

    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            // Views are matched by id, and a null view matches no branch, so nothing happens.
            when (v?.id) {
                binding.privilegeGentryClubDetailSolidActionBarBackButton.id -> onBackPressed()
                binding.privilegeGentryClubDetailPhoneContainer.id -> interactor?.callShop()
                binding.privilegeGentryClubDetailActionButton.id -> interactor?.clickNext()
            }
        }
    }

    //region GentryClubPrivilegeDetailView Implementation
    override fun setPrivilege(viewModel: GentryClubPrivilegeDetailViewModel) {

        // Reveals the content that init hid. The overlay and button are set again by the
        // displayBottomButton branch below.
        binding.privilegeGentryClubDetailScrollView.visibility = View.VISIBLE
        binding.privilegeGentryClubDetailActionButtonOverlay.visibility = View.VISIBLE
        binding.privilegeGentryClubDetailActionButton.visibility = View.VISIBLE
        binding.privilegeGentryClubDetailImageView.loadImage(viewModel.imageUrl)
        binding.privilegeGentryClubDetailActionBarTitleView.text = viewModel.title
        binding.privilegeGentryClubDetailTitleTextView.goneOrText(viewModel.title)
        // The callback's flag hides or shows the whole phone row along with its text, which also
        // removes the tappable container when there is no contact.
        binding.privilegeGentryClubDetailPhoneTextView.goneOrText(viewModel.shopContact) { visible ->
            binding.privilegeGentryClubDetailPhoneContainer.showOrHide(visible)
        }
        binding.privilegeGentryClubDetailLocationTextView.goneOrText(viewModel.shopAddress) { visible ->
            binding.privilegeGentryClubDetailLocationContainer.showOrHide(visible)
        }
        // The description is inserted into the shared inline HTML template asset rather than
        // loaded as a bare page. The terms below follow the same path.
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegeGentryClubDetailOfferWebView,
            "CommonWebInlineTemplate.html",
            viewModel.description
        )
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegeGentryClubDetailTNCWebView,
            "CommonWebInlineTemplate.html",
            viewModel.terms
        )
        if (viewModel.displayBottomButton) {
            // The cast requires the scroll view's layout params to be FrameLayout.LayoutParams.
            // The 96 dp bottom margin keeps the last content above the button overlay.
            val layoutParams: FrameLayout.LayoutParams = binding.privilegeGentryClubDetailScrollView.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = LayoutUtil.dpToPx(96f)
            binding.privilegeGentryClubDetailActionButtonOverlay.visibility = View.VISIBLE
            binding.privilegeGentryClubDetailActionButton.visibility = View.VISIBLE
            binding.privilegeGentryClubDetailActionButton.text = viewModel.bottomButtonText
        } else {
            val layoutParams: FrameLayout.LayoutParams = binding.privilegeGentryClubDetailScrollView.layoutParams as FrameLayout.LayoutParams
            // Clearing the margin lets the content reach the bottom edge once the button is gone.
            layoutParams.bottomMargin = 0
            binding.privilegeGentryClubDetailActionButtonOverlay.visibility = View.GONE
            binding.privilegeGentryClubDetailActionButton.visibility = View.GONE
        }
    }

    /**
     * The safe call follows the binding's nullable type for the loading view.
     */
    override fun showLoading() { binding.privilegeGentryClubDetailLoadingView?.show() }
    override fun hideLoading() { binding.privilegeGentryClubDetailLoadingView?.dismiss() }
    override fun openPage(destinationId: String, dataId: String) = AppFlowController.openPage(this, destinationId, dataId, null)
    /**
     * The phone number is opened as a telephone page through the same flow controller used for web
     * pages.
     */
    override fun callShop(telephoneNumber: String) = AppFlowController.openPage(this, Constants.PAGE_CODE_TELEPHONE, telephoneNumber, null)
    override fun onFail(error: Error) = handleBasicError(error)
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) = handleAppUpdate(appUpdate)
    //endregion
}
