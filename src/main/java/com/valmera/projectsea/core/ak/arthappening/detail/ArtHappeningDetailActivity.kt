/*
 * Shows one art happening passed in the launching intent. onCreate reads the item, builds the
 * presenter and interactor, and hands the item to the interactor, which passes it through the
 * presenter back to setArtHappening here. The content stays hidden until that callback fills the
 * image pager, titles and HTML body. While the user scrolls, a solid action bar fades in as the
 * header image leaves the screen.
 */
package com.valmera.projectsea.core.ak.arthappening.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View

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
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import com.valmera.projectsea.databinding.AkArtHappeningDetailBinding

class ArtHappeningDetailActivity : BaseAppCompatActivity(), ArtHappeningDetailView {

    private lateinit var binding: AkArtHappeningDetailBinding

    private var interactor: ArtHappeningDetailInteractor? = null

    /**
     * Stays null when the intent has no "art_happening" extra; then nothing is passed on and the
     * screen stays empty.
     */
    private var artHappening: AkContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AkArtHappeningDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (intent.hasExtra("art_happening")) {
            artHappening = intent.getSerializableExtra("art_happening") as AkContent
        }

        // init must run first because it creates the interactor; before that, interactor is null
        // and the safe call would drop the item.
        init()

        if (artHappening != null) {
            interactor?.setArtHappening(artHappening!!)
        }
    }

    private fun init() {
        val presenter = ArtHappeningDetailPresenter()
        presenter.setView(this)
        interactor = ArtHappeningDetailInteractor(disposableManager, presenter)

        binding.akArtHappeningDetailSolidActionBarBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })

        // Keeps the header at the 240:375 ratio of the two px values, scaled to screen width, and
        // multiplies before dividing so integer division loses little; for example 720 * 1080 /
        // 1125 gives 691.
        val imageViewHeight = px(240f) * LayoutUtil.getScreenWidth(this) / px(375f)
        // Scroll offset at which the bottom of the header reaches the bottom of the action bar.
        val maxScroll = imageViewHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        // The bar stays transparent until 85% of maxScroll, then gains one full unit of alpha per
        // action-bar height scrolled; with maxScroll 500 and bar height 150, currentY 500 gives
        // (500 - 425) / 150 = 0.5.
        binding.akArtHappeningDetailScrollView.setScrollViewListener { _, _, currentY, _, _ ->
            // update alpha
            if (currentY < 0.85 * maxScroll) {
                binding.akArtHappeningDetailSolidActionBar.alpha = 0f
            } else {
                binding.akArtHappeningDetailSolidActionBar.alpha =
                    ((currentY - 0.85 * maxScroll).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height))
            }
        }

        // Hidden until setArtHappening makes it visible, so no empty layout shows before data
        // arrives.
        binding.akArtHappeningDetailScrollView.visibility = View.GONE

        // update image height
        binding.akArtHappeningDetailImageViewPager.layoutParams.height = imageViewHeight

        // Transparent so the layout background shows behind the loaded HTML.
        binding.akArtHappeningDetailWebView.setBackgroundColor(Color.TRANSPARENT)
        // URLs that the client passes to onRedirectUrl open as a separate website page through
        // AppFlowController rather than inside this WebView.
        binding.akArtHappeningDetailWebView.webViewClient = BaseWebViewClient(object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                AppFlowController.openPage(this@ArtHappeningDetailActivity, Constants.PAGE_CODE_WEBSITE, url, null)
            }
        })
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun showLoading() {
        binding.akArtHappeningDetailLoadingView?.show()
    }

    override fun hideLoading() {
        binding.akArtHappeningDetailLoadingView?.dismiss()
    }

    /**
     * Called by the presenter with prepared values, and it is the only place that makes the
     * content visible.
     */
    override fun setArtHappening(viewModel: ArtHappeningDetailViewModel) {
        binding.akArtHappeningDetailScrollView.visibility = View.VISIBLE

        // set ViewPager
        val adapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrls, true)
        binding.akArtHappeningDetailImageIndicator.applyStyle(6f, 6f, R.drawable.bg_black_60_dot, R.drawable.bg_black_05_dot)
        binding.akArtHappeningDetailImageViewPager.bind(adapter, binding.akArtHappeningDetailImageIndicator)
        binding.akArtHappeningDetailImageViewPager.adapter = adapter
        binding.akArtHappeningDetailImageViewPager.setPageMargin(px(1f))

        // With zero or one image there is nothing to page through, so the indicator row is hidden
        // and the title margin is set to 32f instead.
        if (viewModel.imageUrls.size <= 1) {
            binding.akArtHappeningDetailImageIndicatorContainer.visibility = View.GONE
            binding.akArtHappeningDetailTitleView.updateMargin(32f)
        }

        // action bar title
        binding.akArtHappeningDetailActionBarTitleView.text = viewModel.title

        // title
        binding.akArtHappeningDetailTitleView.text = viewModel.title

        // web view
        DataUtil.loadHtmlWithContentReplacement(binding.akArtHappeningDetailWebView, "CommonWebTemplate.html", viewModel.content)
    }

    override fun onBackPressed() {
        // Back presses are ignored unless the activity is at least STARTED, so no finish or slide
        // transition runs while it is stopped.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
