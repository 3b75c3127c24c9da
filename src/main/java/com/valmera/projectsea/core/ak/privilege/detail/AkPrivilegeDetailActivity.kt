/*
 * Shows one AkContent passed in the launching intent as a detail screen. onCreate reads the
 * serialized extra, init wires a presenter and interactor, and the content then travels interactor
 * to presenter and back into setAkPrivilege here, which fills the cover image pager, both titles,
 * the HTML description and an optional bottom button. The scroll view and the button stay hidden
 * until that callback runs, so a launch without the extra leaves the screen empty. A scroll
 * listener fades a solid action bar in over the cover image, and one click listener serves both
 * the back button and the action button.
 */
package com.valmera.projectsea.core.ak.privilege.detail

import android.graphics.Color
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
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.AkPrivilegeDetailBinding

class AkPrivilegeDetailActivity : BaseAppCompatActivity(), AkPrivilegeDetailView {

    private lateinit var binding: AkPrivilegeDetailBinding
    /**
     * Stays null until init runs, so onCreate must call init before forwarding the content, or the
     * safe call below would silently drop it.
     */
    private var interactor: AkPrivilegeDetailInteractor? = null

    private var akPrivilege: AkContent? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AkPrivilegeDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("ak_privilege")) {
            // The cast is unchecked, so an extra that holds null or another type throws here
            // instead of leaving akPrivilege null.
            akPrivilege = intent.getSerializableExtra("ak_privilege") as AkContent
        }

        init()

        // Runs only when the extra was present; otherwise the content views keep the GONE state
        // set in init.
        akPrivilege?.let {
            interactor?.setAkPrivilege(it)
        }
    }

    private fun init() {
        // view
        val presenter = AkPrivilegeDetailPresenter()
        // The presenter keeps only a weak reference to this activity, so it does not keep a
        // finished screen alive.
        presenter.setView(this)

        // interactor
        interactor = AkPrivilegeDetailInteractor(
            disposableManager,
            presenter
        )

        // view initialization
        val coverImageHeight = LayoutUtil.getScreenWidth(this) * 240f.px() / 375f.px()
        // The cover height keeps the 240:375 ratio of the screen width, so a 375-wide screen gives
        // about 240. maxScrollY is how far the page scrolls before the cover's bottom meets the
        // action bar's bottom edge.
        val maxScrollY = coverImageHeight - ResUtil.getDimension(R.dimen.action_bar_height)

        // fade in the solid action bar once the cover image is mostly scrolled past
        binding.privilegeAkDetailScrollView.setScrollViewListener {
                    _: ObservableScrollView?, _, scrollY: Int, _, _ ->
            if (scrollY < maxScrollY * 0.85) {
                binding.privilegeAkDetailSolidActionBar.alpha = 0f
            } else {
                // Alpha rises linearly from 0 at 85% of maxScrollY and reaches 1 one action bar
                // height further on. For example, with maxScrollY 500 and a bar height of 100, a
                // scrollY of 425 gives 0, 475 gives 0.5 and 525 gives 1.
                val alpha = (scrollY - maxScrollY * 0.85).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
                binding.privilegeAkDetailSolidActionBar.alpha = alpha
            }
        }
        // These views stay hidden until setAkPrivilege decides what to show.
        binding.privilegeAkDetailScrollView.setVisibility(View.GONE)
        binding.privilegeAkDetailActionButtonOverlay.setVisibility(View.GONE)
        binding.privilegeAkDetailActionButton.setVisibility(View.GONE)

        // The pager's height is set before the first layout pass so that it matches the height
        // used in the fade calculation.
        binding.privilegeAkDetailImageViewPager.getLayoutParams().height = coverImageHeight
        binding.privilegeAkDetailWebView.setBackgroundColor(Color.TRANSPARENT)
        // Redirects reported by BaseWebViewClient open the website page through AppFlowController
        // instead of loading inside the description view.
        binding.privilegeAkDetailWebView.setWebViewClient(BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@AkPrivilegeDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        }))

        // listener
        binding.privilegeAkDetailSolidActionBarBackButton.setOnClickListener(singleClickListener)
        binding.privilegeAkDetailActionButton.setOnClickListener(singleClickListener)
    }

    override fun showLoading() {
        binding.privilegeAkDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.privilegeAkDetailLoadingView?.dismiss()
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    /**
     * The presenter has already replaced null fields with empty strings and dropped blank image
     * URLs, so this method needs no null checks.
     */
    override fun setAkPrivilege(viewModel: AkPrivilegeDetailViewModel) {
        binding.privilegeAkDetailScrollView.setVisibility(View.VISIBLE)

        // cover images
        val imageAdapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrls, true)
        binding.privilegeAkDetailImageIndicator.applyStyle(
            6f,
            6f,
            R.drawable.bg_black_60_dot,
            R.drawable.bg_black_05_dot
        )
        // The indicator is styled first, then bind links it to the pager together with the looping
        // adapter.
        binding.privilegeAkDetailImageViewPager.bind(imageAdapter, binding.privilegeAkDetailImageIndicator)
        binding.privilegeAkDetailImageViewPager.apply {
            adapter = imageAdapter
            setPageMargin(1f.px())
        }
        // With zero or one image, the indicator row is hidden and the title's margin is set to 32
        // through updateMargin.
        if (viewModel.imageUrls.size <= 1) {
            binding.privilegeAkDetailImageIndicatorContainer.visibility = View.GONE
            binding.privilegeAkDetailTitleView.updateMargin(32f)
        }

        // title
        binding.apply {
            privilegeAkDetailActionBarTitleView.text = viewModel.title
            privilegeAkDetailTitleView.text = viewModel.title
        }

        // description
        DataUtil.loadHtmlWithContentReplacement(binding.privilegeAkDetailWebView, "CommonWebTemplate.html",
            viewModel.content)

        // bottom button
        if (viewModel.bottomButtonText.isNotEmpty()) {
            // When there is button text, the scroll view gets a 96dp bottom margin so its end is
            // not covered by the overlay and the button. Both branches set every affected
            // property, so a second call with different content leaves no stale state.
            val layoutParams = binding.privilegeAkDetailScrollView.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = LayoutUtil.dpToPx(96f)

            binding.privilegeAkDetailActionButtonOverlay.visibility = View.VISIBLE
            binding.privilegeAkDetailActionButton.apply {
                visibility = View.VISIBLE
                text = viewModel.bottomButtonText
            }
        } else {
            val layoutParams = binding.privilegeAkDetailScrollView.layoutParams as FrameLayout.LayoutParams
            layoutParams.bottomMargin = 0

            binding.privilegeAkDetailActionButtonOverlay.visibility = View.GONE
            binding.privilegeAkDetailActionButton.visibility = View.GONE
        }
    }

    /**
     * One listener serves both buttons and routes each click by view id. As a property it is
     * initialized when the activity is constructed, so it already exists when init assigns it
     * during onCreate.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(view: View?) {
            when (view?.id) {
                binding.privilegeAkDetailSolidActionBarBackButton.id -> {
                    onBackPressed()
                }

                binding.privilegeAkDetailActionButton.id -> {
                    // The action button only shows a reminder dialog keyed by
                    // REMINDER_AK_PRIVILEGE; it does not navigate anywhere.
                    AppFlowController.openReminderDialog(
                        this@AkPrivilegeDetailActivity,
                        Constants.REMINDER_AK_PRIVILEGE,
                        ResUtil.getString("common_reminder_title"),
                        ResUtil.getString("ak_privilege_reminder_lbl_message"),
                        ResUtil.getString("common_ok"),
                        null
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // A back press is ignored unless the activity is at least STARTED. The slide-right
        // transition then replaces the default exit animation.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
