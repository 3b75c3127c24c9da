/*
 * Shows the detail page for one promotion: a banner image, the title, an HTML description in a web
 * view and an optional bottom action button. The promotion either comes serialized in the
 * launching intent or is fetched by id through the interactor. The interactor hands it to a
 * presenter that was given this activity as its view. The content stays hidden until
 * setOtherPrivilege fills it in and makes it visible. While the page scrolls, a solid action bar
 * fades in once most of the banner has moved out of view.
 */
package com.valmera.projectsea.core.atelier.privilege.other.detail

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import com.bumptech.glide.Glide
import com.valmera.projectsea.R
import com.valmera.projectsea.common.content.AppPatchManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.common.util.DataUtil
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.px
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.scrollview.ObservableScrollView
import com.valmera.projectsea.common.view.webview.CustomWebViewClient
import com.valmera.projectsea.core.MyApplication
import com.valmera.projectsea.core.base.BaseAppCompatActivity
import kotlinx.android.synthetic.main.privilege_atelier_other_detail.*

class AtelierOtherDetailActivity: BaseAppCompatActivity(), AtelierOtherDetailView {

    private var interactor: AtelierOtherDetailInteractor? = null

    private var otherPrivilege: Promotion? = null
    // Stays -1 when the intent carries the whole promotion. It is also -1 when neither extra is
    // present, because that is the default given to getIntExtra.
    private var otherPrivilegeId: Int? = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privilege_atelier_other_detail)
        // The serialized promotion wins over the id, and the id extra is read only when the
        // promotion extra is absent.
        if (intent.hasExtra("other_privilege")) {
            otherPrivilege = intent.getSerializableExtra("other_privilege")
                    as Promotion
        } else {
            otherPrivilegeId = intent.getIntExtra("other_privilege_id",
                    -1)
        }
        // init must run before the branch below because it creates the interactor. Until then the
        // interactor is null, and the ?. calls would silently do nothing.
        init()

        // A promotion already in hand is shown at once. Otherwise the loading view is shown while
        // the promotion is fetched by id.
        if (otherPrivilege != null) {
            interactor?.setOtherPrivilege()
        } else {
            showLoading()
            interactor?.getOtherPrivilege()
        }
    }

    private fun init() {
        // The presenter gets this view before the interactor is built around it.
        val presenter = AtelierOtherDetailPresenter()
        presenter.setView(this)
        interactor = AtelierOtherDetailInteractor(disposableManager, presenter, otherPrivilege, otherPrivilegeId)

        // initialise scroll event
        val bannerHeight = LayoutUtil.getScreenWidth(this)* px(240f)/ px(375f)
        // bannerHeight is the screen width scaled by px(240f)/px(375f). showHeight is the part of
        // the banner below the action bar, and it sets where the bar starts to fade in.
        val showHeight = bannerHeight - ResUtil.getDimension(R.dimen.action_bar_height)
        privilegeAtelierOtherDetailScrollView.setScrollViewListener(object : ObservableScrollView.ScrollViewListener {
            override fun onScrollChanged(
                scrollView: ObservableScrollView?,
                x: Int,
                y: Int,
                oldx: Int,
                oldy: Int
            ) {
                // The bar stays transparent until y passes 85% of showHeight. Then its alpha grows
                // with the extra scroll, divided by the action bar height. For example, with
                // showHeight 500 the threshold is 425, and alpha reaches 1 at y = 425 + action bar
                // height.
                if (y < 0.85 * showHeight)
                    privilegeAtelierOtherDetailSolidActionBar.alpha = 0F
                else
                    privilegeAtelierOtherDetailSolidActionBar.alpha = (y - 0.85 * showHeight).toFloat() / ResUtil.getDimension(R.dimen.action_bar_height)
            }
        })

        // Hidden until setOtherPrivilege has data. It then shows the scroll view and decides
        // whether the button appears.
        privilegeAtelierOtherDetailScrollView.visibility = View.GONE
        privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.GONE
        privilegeAtelierOtherDetailActionButton.visibility = View.GONE

        // The banner is given the same height that the fade threshold above is based on.
        privilegeAtelierOtherDetailBannerView.layoutParams.height = bannerHeight

        // A transparent background lets the layout behind the HTML show through.
        privilegeAtelierOtherDetailWebView.setBackgroundColor(Color.TRANSPARENT)
        privilegeAtelierOtherDetailWebView.webViewClient = CustomWebViewClient(this)

        // Both buttons share one listener, which tells them apart by view id.
        privilegeAtelierOtherDetailSolidActionBarBackButton.setOnClickListener(singleClickListener)
        privilegeAtelierOtherDetailActionButton.setOnClickListener(singleClickListener)
    }

    // Listener
    private val singleClickListener = object: OnSingleClickListener() {
        // Property initializers run during construction, so this listener already exists when init
        // attaches it in onCreate. Taps on any view other than the two buttons are ignored.
        override fun onSingleClick(v: View?) {
            val viewId = v?.id
            when(viewId) {
                privilegeAtelierOtherDetailSolidActionBarBackButton.id -> {
                    onBackPressed()
                }
                privilegeAtelierOtherDetailActionButton.id -> {
                    interactor?.clickNext()
                }
            }
        }
    }

    // Override
    override fun onBackPressed() {
        // Back is handled only when the activity is at least STARTED, so a tap that arrives after
        // it has stopped is ignored. The slide-right transition is applied after the default back
        // handling.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            super.onBackPressed()
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
        }
    }

    // View
    override fun openPage(destinationId: String, dataId: String) {
        AppFlowController.openPage(this, destinationId, dataId, null)
    }

    override fun setOtherPrivilege(viewModel: AtelierOtherDetailViewModel) {
        privilegeAtelierOtherDetailScrollView.visibility = View.VISIBLE

        // The image is loaded only if the context check passes. The request is made with the
        // application context, not the activity.
        if(ResUtil.isValidContextForGlide(this)){
            Glide.with(MyApplication.context).
                load(AppPatchManager.getInstance().getImagePath(viewModel.imageUrl)).
                placeholder(R.drawable.placeholder).
                into(privilegeAtelierOtherDetailBannerView)
        }

        privilegeAtelierOtherDetailActionBarTitleView.text = viewModel.title
        privilegeAtelierOtherDetailTitleView.text = viewModel.title

        // The description is loaded into the web view through the CommonWebTemplate.html template.
        DataUtil.loadHtmlWithContentReplacement(privilegeAtelierOtherDetailWebView, "CommonWebTemplate.html", viewModel.description)

        // Both branches set the margin and the visibility explicitly, so the layout is consistent
        // whichever case applies. The 96dp bottom margin keeps the scroll content clear of the
        // button overlay.
        if (viewModel.displayBottomButton) {
            (privilegeAtelierOtherDetailScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = LayoutUtil.dpToPx(96f)
            privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.VISIBLE
            privilegeAtelierOtherDetailActionButton.visibility = View.VISIBLE
            privilegeAtelierOtherDetailActionButton.text = viewModel.bottomButtonText
        } else {
            (privilegeAtelierOtherDetailScrollView.layoutParams as FrameLayout.LayoutParams).bottomMargin = 0
            privilegeAtelierOtherDetailActionButtonOverlay.visibility = View.GONE
            privilegeAtelierOtherDetailActionButton.visibility = View.GONE
        }
    }

    override fun showLoading() {
        // The ?. call skips the step when the loading view is null.
        privilegeAtelierOtherDetailLoadingView?.show()
    }

    override fun hideLoading() {
        privilegeAtelierOtherDetailLoadingView?.dismiss()
    }

    // App-update and error handling are passed to the base activity's shared handlers.
    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) = handleAppUpdate(this, appUpdate)
    override fun onFail(error: Error) = handleBasicError(this, error)
}
