/*
 * Shows one UKlub privilege as an image pager header, a title and HTML content in a web view, with
 * a solid action bar that fades in during scrolling. The privilege comes whole from the intent
 * extra, or else is fetched by id through the interactor, which passes it to the presenter and
 * back here via setUKlubPrivilege. onCreate must read the extra before init builds the interactor,
 * because the interactor receives the privilege at construction.
 */
package com.valmera.projectsea.core.uklub.privilege.detail

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.applyStyle
import com.valmera.projectsea.common.util.bind
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.util.updateMargin
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.viewpager.GeneralImageLoopingViewPagerAdapter
import com.valmera.projectsea.common.view.webview.CustomWebViewClient
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import kotlinx.android.synthetic.main.uklub_privilege_detail.*

class UKlubPrivilegeDetailActivity : BaseAppCompatActivity(), UKlubPrivilegeDetailView {
    private var interactor: UKlubPrivilegeDetailInteractor? = null
    private var privilege: AkContent? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uklub_privilege_detail)

        if (intent.hasExtra("uklub_privilege")) {
            privilege = intent.getSerializableExtra("uklub_privilege") as AkContent
        }

        init()

        // A privilege from the intent is shown at once with no loading indicator; otherwise the id
        // extra is fetched, defaulting to -1 when absent.
        if (privilege != null) {
            interactor?.setUKlubPrivilege()
        } else {
            showLoading()
            interactor?.getUKlubPrivilege(intent.getIntExtra("uklub_privilege_id", -1))
        }
    }

    fun init() {
        val presenter = UKlubPrivilegeDetailPresenter()
        presenter.setView(this)
        interactor = UKlubPrivilegeDetailInteractor(disposableManager, presenter, privilege)

        privilegeUKlubDetailSolidActionBarBackButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                onBackPressed()
            }
        })
        // Header height keeps a 240:375 proportion of the screen width, with the multiplication
        // done before the division.
        val height = LayoutUtil.getScreenWidth(this) * 240f.px() / 375f.px()
        // Scroll offset at which only one action-bar height of the header is still visible.
        val threshold = height - ResUtil.getDimension(R.dimen.action_bar_height)
        // Fades in the solid action bar once the header image is mostly scrolled away
        privilegeUKlubDetailScrollView.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(view: ObservableScrollView, x: Int, y: Int, oldX: Int, oldY: Int) {
                // Alpha stays 0 below 85% of the threshold and then grows by 1 per action-bar
                // height scrolled; e.g. threshold 500 and bar height 100 give 0 up to y 425, 0.5
                // at y 475 and 1 at y 525.
                if (y < 0.85 * threshold) {
                    privilegeUKlubDetailSolidActionBar.alpha = 0f
                } else {
                    privilegeUKlubDetailSolidActionBar.alpha = ((y - 0.85 * threshold).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height))
                }
            }
        })
        // Kept hidden until setUKlubPrivilege has content to show.
        privilegeUKlubDetailScrollView.visibility = View.GONE
        privilegeUKlubDetailImageViewPager.layoutParams.height = height
        // Transparent background, so what lies behind shows through the web view.
        privilegeUKlubDetailWebView.setBackgroundColor(0)
        privilegeUKlubDetailWebView.webViewClient = CustomWebViewClient(this)
    }

    override fun showLoading() {
        privilegeUKlubDetailLoadingView?.show()
    }

    override fun hideLoading() {
        privilegeUKlubDetailLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
        handleAppUpdate(this, appUpdate)
    }

    override fun onFail(error: Error) {
        handleBasicError(this, error)
    }

    override fun setUKlubPrivilege(viewModel: UKlubPrivilegeDetailViewModel) {
        privilegeUKlubDetailScrollView.visibility = View.VISIBLE

        // The indicator is styled and bound to the pager with the same adapter, and pages are
        // separated by a 1f.px() margin.
        val adapter = GeneralImageLoopingViewPagerAdapter(this, viewModel.imageUrls, true)
        privilegeUKlubDetailImageIndicator.applyStyle(
                6f,
                6f,
                R.drawable.bg_black_60_dot,
                R.drawable.bg_black_05_dot
        )
        privilegeUKlubDetailImageViewPager.bind(adapter, privilegeUKlubDetailImageIndicator)
        privilegeUKlubDetailImageViewPager.adapter = adapter
        privilegeUKlubDetailImageViewPager.pageMargin = 1f.px()

        // With one image or none there is nothing to page through, so the dots are hidden and the
        // title margin is set to 32f.
        if (viewModel.imageUrls.size <= 1) {
            privilegeUKlubDetailImageIndicatorContainer.visibility = View.GONE

            privilegeUKlubDetailTitleView.updateMargin(32f)
        }

        // The same title appears in the fading action bar and in the page body.
        privilegeUKlubDetailActionBarTitleView.text = viewModel.title
        privilegeUKlubDetailTitleView.text = viewModel.title

        // The content is inserted into the CommonWebTemplate.html template before loading into the
        // web view.
        DataUtil.loadHtmlWithContentReplacement(privilegeUKlubDetailWebView, "CommonWebTemplate.html", viewModel.content)
    }

    override fun onBackPressed() {
        // Back navigation and the slide-right transition happen only while the activity is at
        // least STARTED; otherwise the press is ignored.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }
}
