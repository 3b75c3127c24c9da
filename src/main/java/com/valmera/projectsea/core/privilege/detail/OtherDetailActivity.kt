/*
 * Shows the detail page for one privilege, either from a Promotion passed in the intent or by
 * fetching it by id. init builds the presenter and interactor; the interactor shows the passed
 * promotion or fetches it, and results come back through the OtherDetailView methods on this
 * activity. detailType, read from the intent, picks the Atelier or KLS look: placeholder image,
 * HTML template, button tint, back icons and error style. A scroll listener fades in the solid
 * action bar as the banner scrolls away.
 */
package com.valmera.projectsea.core.privilege.detail

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.PrivilegeAtelierOtherDetailBinding

class OtherDetailActivity : BaseAppCompatActivity(), OtherDetailView {

    private var promotion: Promotion? = null
    private var interactor: OtherDetailInteractor? = null

    /**
     * Stays -1 when the "other_privilege" extra is present. It also falls back to -1 when neither
     * extra is given, because getIntExtra returns its default.
     */
    private var otherPrivilegeId: Int? = -1

    private lateinit var binding: PrivilegeAtelierOtherDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PrivilegeAtelierOtherDetailBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // A passed promotion takes precedence over an id, so no request is made in that case.
        if (intent.hasExtra("other_privilege")) {
            promotion = intent.getSerializableExtra("other_privilege") as Promotion
        } else {
            otherPrivilegeId = intent.getIntExtra("other_privilege_id", -1)
        }

        // This must run after the extras are read, because the interactor copies promotion and
        // otherPrivilegeId when it is built; calling it earlier would give it null and -1.
        init()

        // A passed promotion is shown at once. Otherwise the loading view is shown while the
        // interactor fetches by id.
        if (promotion != null) {
            interactor?.setOtherPrivilege()
        } else {
            showLoading()
            interactor?.getOtherPrivilege()
        }
    }

    private fun init() {
        val presenter = OtherDetailPresenter()
        presenter.setView(this)
        interactor = OtherDetailInteractor(
            disposableManager,
            presenter,
            promotion,
            otherPrivilegeId,
            detailType
        )

        // Banner keeps a 375:240 aspect ratio relative to the screen width
        val imageHeight = LayoutUtil.getScreenWidth(this) * px(240f) / px(375f)
        val actionBarHeight = ResUtil.getDimension(R.dimen.action_bar_height)
        // This is the scroll offset at which the banner's bottom edge reaches the action bar's
        // bottom edge. For example, a 1080 px screen gives a 691 px banner, and with a 168 px
        // action bar the boundary is 523.
        val alphaBoundary = imageHeight - actionBarHeight

        // The listener captures alphaBoundary as computed here; it is not recomputed later.
        binding.privilegeAtelierOtherDetailScrollView.setScrollViewListener { scrollView, x, y, oldX, oldY ->
            updateActionBarAlpha(alphaBoundary, this, scrollView, x, y, oldX, oldY)
        }
        // The content stays hidden until setOtherPrivilege makes the scroll view visible. The
        // button and its overlay appear only when the view model asks for them.
        binding.privilegeAtelierOtherDetailScrollView.visibility = View.GONE
        binding.privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.GONE
        binding.privilegeAtelierOtherDetailActionButton.visibility = View.GONE
        binding.privilegeAtelierOtherDetailBannerView.layoutParams.height = imageHeight
        // A transparent WebView background lets the layout behind show through the HTML.
        binding.privilegeAtelierOtherDetailWebView.setBackgroundColor(0)

        // Redirects are handed to AppFlowController and opened as a website page.
        binding.privilegeAtelierOtherDetailWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@OtherDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
        // Both views share clickListener, which tells them apart by view id.
        binding.privilegeAtelierOtherDetailSolidActionBarBackButton.setOnClickListener(clickListener)
        binding.privilegeAtelierOtherDetailActionButton.setOnClickListener(clickListener)

        // For KLS, the tinted back arrows are replaced by a loaded image. The tint is cleared so
        // the image keeps its own colours, and 8 dp of padding is added on every side.
        if (detailType == OtherDetailType.KLS) {
            binding.privilegeAtelierOtherDetailActionButton.backgroundTintList = getColorStateList(R.color.contained_button_bg_color_83_kls)
            for (iv in listOf(binding.privilegeAtelierOtherDetailSolidActionBarBackButton, binding.backButton)) {
                iv.imageTintList = null
                iv.loadImage(fileName = "K11oneapp_83KLS_back.png")
                val padding = LayoutUtil.dpToPx(8f)
                iv.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun setOtherPrivilege(viewModel: OtherDetailViewModel) {
        binding.privilegeAtelierOtherDetailScrollView.visibility = View.VISIBLE
        binding.privilegeAtelierOtherDetailBannerView.loadImage(
            url = viewModel.imageUrl,
            defaultImage = when (detailType) {
                OtherDetailType.Atelier -> Placeholder.k11_375x290
                OtherDetailType.KLS -> Placeholder.kls83_landscape_large
            }
        )
        binding.privilegeAtelierOtherDetailActionBarTitleView.text = viewModel.title
        binding.privilegeAtelierOtherDetailTitleView.text = viewModel.title
        // The description is inserted into the HTML template chosen for the detail type.
        DataUtil.loadHtmlWithContentReplacement(
            binding.privilegeAtelierOtherDetailWebView,
            when (detailType) {
                OtherDetailType.Atelier -> "CommonWebTemplate.html"
                OtherDetailType.KLS -> "83KlsCommonWebTemplate.html"
            },
            viewModel.description
        )
        // The 96 dp bottom margin keeps the scrolled content from being covered by the overlay and
        // button. The else branch resets the margin to 0 and hides both views, so a later call
        // without a button undoes an earlier one.
        if (viewModel.displayBottomButton) {
            (binding.privilegeAtelierOtherDetailScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(96f)
            binding.privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.VISIBLE
            binding.privilegeAtelierOtherDetailActionButton.visibility = View.VISIBLE
            binding.privilegeAtelierOtherDetailActionButton.text = viewModel.bottomButtonText
        } else {
            (binding.privilegeAtelierOtherDetailScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            binding.privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.GONE
            binding.privilegeAtelierOtherDetailActionButton.visibility = View.GONE
        }
    }

    override fun openPage(destinationId: String, dataId: String) {
        AppFlowController.openPage(this, destinationId, dataId, null)
    }

    override fun showLoading() {
        // Does nothing if the binding has no loading view.
        binding.privilegeAtelierOtherDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.privilegeAtelierOtherDetailLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * KLS errors are shown with the KLS83 style; Atelier passes null.
     */
    override fun onFail(error: Error) {
        handleBasicError(
            this,
            error,
            when (detailType) {
                OtherDetailType.Atelier -> null
                OtherDetailType.KLS -> AppStyle.KLS83
            }
        )
    }

    override fun onBackPressed() {
        // Back presses are ignored unless the activity is at least STARTED. When one is handled,
        // the activity closes and plays the slide-right transition.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    /**
     * Only the back button and the action button are handled; clicks from other views are ignored.
     */
    private val clickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            when (v?.id) {
                binding.privilegeAtelierOtherDetailSolidActionBarBackButton.id -> {
                    onBackPressed()
                }
                binding.privilegeAtelierOtherDetailActionButton.id -> {
                    interactor?.clickNext()
                }
            }
        }
    }

    /**
     * The getter re-reads the intent on every access. A missing or wrong-typed extra falls back to
     * Atelier. The interactor receives this value only once, in init.
     */
    private val detailType: OtherDetailType
        get() = (intent.getSerializableExtra(OTHER_DETAIL_TYPE_KEY) as? OtherDetailType) ?: defaultDetailType


    companion object {

        const val OTHER_DETAIL_TYPE_KEY = "OTHER_DETAIL_TYPE_KEY"

        private val defaultDetailType = OtherDetailType.Atelier

        // Fades in the solid action bar once the banner has mostly scrolled out of view
        private fun updateActionBarAlpha(
            alphaBoundary: Float,
            activity: OtherDetailActivity,
            scrollView: ObservableScrollView?,
            x: Int,
            y: Int,
            oldx: Int,
            oldy: Int
        ) {
            // Example with alphaBoundary 523: the fade starts at 0.85 × 523 = 444.55. At y = 400
            // the alpha is 0; at y = 528 it is (528 − 444.55) / 168 ≈ 0.5; at about y = 613 it
            // reaches 1.
            when {
                y < alphaBoundary * 0.85 -> activity.binding.privilegeAtelierOtherDetailSolidActionBar.alpha = 0F
                else -> activity.binding.privilegeAtelierOtherDetailSolidActionBar.alpha = (y - alphaBoundary * 0.85).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
            }
        }

    }

}
