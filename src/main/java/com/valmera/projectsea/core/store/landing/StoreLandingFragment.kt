/*
 * Shows the store landing page: a swipe-to-refresh scroll view holding a pager of header
 * fragments, an alert banner, a strip of recommended products and a list of additional-info links.
 * In initViews the fragment hands itself, as StoreLandingView, to a StoreLandingPresenter, and
 * passes that presenter into a StoreLandingInteractor. The fragment's set* methods and
 * showLoading/hideLoading render what a load produces. A load starts from the refresh gesture, a
 * language update, or a store click event from HomeActivity's view model. hideLoading also ends
 * the refresh spinner, so a gesture-started refresh and a reload both stop their indicators in one
 * place.
 */
package com.valmera.projectsea.core.store.landing

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.button.MaterialButton
import com.valmera.projectsea.R
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalK11Data
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.event.EShopCheckoutSuccessEvent
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.LayoutUtil
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.toHighlightedSpannableString
import com.valmera.projectsea.common.view.layout.AlertMessageView
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.common.view.viewpager.ViewPagerAdapter
import com.valmera.projectsea.core.base.BaseFragment
import com.valmera.projectsea.core.store.StoreProductItemView
import com.valmera.projectsea.core.store.StoreProductItemViewModel
import com.valmera.projectsea.core.store.landing.mainheader.StoreLandingMainHeaderFragment
import com.valmera.projectsea.core.store.landing.mainheader.StoreLandingMainHeaderViewModel
import com.valmera.projectsea.databinding.StoreLandingBinding
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.oneapp.APPRoutine
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.java.KoinJavaComponent
import java.util.ArrayList

class StoreLandingFragment : BaseFragment(), StoreLandingView {

    /**
     * Set in initViews, so it is null before onViewCreated; every call uses ?. and does nothing
     * until then.
     */
    private var interactor: StoreLandingInteractor? = null
    /**
     * Wraps the same `fragments` list, so setMainHeaders changes that list in place and then
     * notifies this adapter.
     */
    private var viewPagerAdapter: ViewPagerAdapter? = null
    private var router: StoreLandingRouter? = null

    /**
     * Assigned in onCreateView and read with ?. elsewhere; only initViews asserts it is non-null.
     */
    private var binding: StoreLandingBinding? = null
    /**
     * Passed to the interactor; its disposables are cleared in onDestroyView.
     */
    private val disposableManager = DisposableManager()
    /**
     * Shared by reference with the pager adapter; replacing this list would detach it from the
     * adapter.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Holds the language-update subscription, which lives from onViewCreated to onDestroyView.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only starts a fetch; the spinner the gesture shows is turned off by hideLoading through
     * onRefreshEnd.
     */
    private val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        DIYDebug.log("[DEBUG] on refresh")
        interactor?.getStoreLanding()
    }
    /**
     * Set back to true in onDestroyView, so each new view gets exactly one error observer on its
     * first resume.
     */
    private var firstResume = true

    companion object {
        fun create(): StoreLandingFragment {
            return StoreLandingFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = StoreLandingBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()

        (requireActivity() as? HomeActivity)?.viewModel?.onClickStoreEvent?.observe(viewLifecycleOwner) {
            // Events that arrive while another home page is showing are ignored.
            val curPage = (requireActivity() as? HomeActivity)?.viewModel?.curHomePageType?.value
            if (curPage != HomePageType.EShop) return@observe

            // Once the flag is true, a repeat click scrolls up or refreshes. Otherwise a failed
            // earlier load is retried and the bind prompt may show. The flag is set to true after
            // either branch.
            if ((requireActivity() as? HomeActivity)?.viewModel?.changedToEShopPage == true) {
                pullToRefresh()
            } else {
                // Only an explicit false triggers a reload; with a null interactor the comparison
                // is null, so nothing happens.
                if (interactor?.loadedSuccess == false) {
                    reload()
                }

                // Logged-in users without a bound KDP account are asked to bind it
                if (GlobalKDPData.getIsKDPMode()) {
                    if (K11UserManager.isLogin && !K11UserManager.isBindedKDPUser()) {
                        dialogManager()?.showDoubleButtonDialog(
                            appStyle = appStyle,
                            title = getAppString("v4_general_popup_default_title"),
                            message = getAppString("v4_gen_kdp_non_bind_popup_k11EShop_landing_msg"),
                            primaryButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_bind"),
                            negativeButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_continue"),
                            primaryButtonAction = {
                                val routine = APPRoutine()
                                routine.routeToPage(
                                    requireActivity(), LoginRegisterBundle(
                                        appStyle = AppStyle.KDP,
                                        mallCode = GlobalOneAppData.getLastMallCode(AppStyle.K11),
                                        endPoint = LoginRegisterEndPoint.KDPMigration(targetBu = AppStyle.K11),
                                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                                    )
                                )
                            },
                            negativeButtonAction = { }
                        )
                    }
                }
            }
            (requireActivity() as? HomeActivity)?.viewModel?.changedToEShopPage = true
        }

        // A language change re-fetches localized strings and data; the subscription is disposed
        // through disposables.clear in onDestroyView.
        disposables.add(OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
            reload()
        })

        GlobalK11Data.eshopShoppingCartBadgeLiveData.observe(viewLifecycleOwner) {
            // `it!!` throws if the badge LiveData ever holds null.
            binding?.storeLandingShoppingBagButton?.setBadgeCount(it!!)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE) {
    }

    override fun onDestroyView() {
        disposableManager.disposables.clear()
        // clear() disposes the current items but leaves the composite usable, so the same fragment
        // instance can subscribe again when its view is recreated.
        disposables.clear()
        firstResume = true
        super.onDestroyView()
    }

    override fun onFail(error: Error) {
    }

    override fun onResume() {
        super.onResume()
        // The error observer is added only on the first resume of each view, so later resumes do
        // not stack more observers on the same LiveData.
        if (firstResume) {
            // Bound to viewLifecycleOwner, so it is removed when the view is destroyed; `it!!`
            // throws on a null error value.
            interactor?.errorLiveData?.observe(viewLifecycleOwner) {
                handleBasicErrorNew(it!!, appStyle)
            }
        }
        firstResume = false

        // Logged on every resume, not only the first.
        analyticsTracker.logEvent("screen_view") {
            putString("screen_category_pageid", "k11-eshop")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
            putString("screen_name", "k11-eshop-home")
        }
    }

    override fun onStart() {
        super.onStart()
        // Registering in onStart delivers any pending sticky checkout event, including one posted
        // while the fragment was stopped.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEShopCheckoutSuccess(event: EShopCheckoutSuccessEvent?) {
        // Removing the sticky event stops it from being delivered again at the next onStart. The
        // removed instance is what gets checked, so if none was stored nothing opens.
        val sticky = EventBus.getDefault().removeStickyEvent(EShopCheckoutSuccessEvent::class.java)
        if (sticky?.routeToMyOrder == true) {
            AppFlowController.openPage(requireActivity(), Constants.PAGE_CODE_MY_ORDER, null, null)
        }
    }

    override fun setAboutK11Store(viewModels: ArrayList<StoreLandingAdditionalInfoViewModel>) {
        // Non-empty input shows the section on a dark bottom background; empty input hides it and
        // makes the bottom white.
        if (viewModels.count() > 0) {
            binding?.storeLandingAdditionalInfoLayout?.visibility = View.VISIBLE
            binding?.storeLandingBottomView?.setBackgroundColor(Color.parseColor("#2D2D36"))

            // Rebuilt from scratch so repeated calls do not stack duplicate buttons.
            binding?.storeLandingAdditionalInfoLayout?.removeAllViews()
            for (viewModel in viewModels) {
                val view = LayoutInflater.from(activity).inflate(
                    R.layout.store_landing_additional_info,
                    binding?.storeLandingAdditionalInfoLayout,
                    false
                )
                val button =
                    view.findViewById<MaterialButton>(R.id.storeLandingAdditionalInfoButton)
                // The highlighted text equals the whole title, so the entire label is underlined.
                button.setText(
                    viewModel.title.toHighlightedSpannableString(
                        spanStyles = arrayOf(UnderlineSpan()),
                        viewModel.title
                    )
                )
                // Each listener captures its own viewModel, so each button opens the about page
                // with its own mappingName.
                button.setOnClickListener(object : OnSingleClickListener() {
                    override fun onSingleClick(v: View?) {
                        AppFlowController.openPage(
                            activity,
                            Constants.PAGE_CODE_ABOUT_K11_STORE,
                            viewModel.mappingName,
                            null
                        )
                    }
                })
                binding?.storeLandingAdditionalInfoLayout?.addView(view)
            }
        } else {
            binding?.storeLandingAdditionalInfoLayout?.visibility = View.GONE
            binding?.storeLandingBottomView?.setBackgroundColor(Color.WHITE)
        }
    }

    override fun setAlertMessage(show: Boolean, message: Spanned) {
        if (!show) {
            binding?.storeLandingAlertMessageView?.visibility = View.GONE
        } else {
            binding?.storeLandingAlertMessageView?.visibility = View.VISIBLE
            binding?.storeLandingAlertMessageView?.set(R.drawable.ic_warning_circle, message)
            binding?.storeLandingAlertMessageView?.setContentPadding(16.0f, 8.0f)
            // Closing only hides the view; a later call with show true makes it visible again.
            binding?.storeLandingAlertMessageView?.showCloseButton(object :
                AlertMessageView.AlertMessageCallback {
                override fun onClose() {
                    binding?.storeLandingAlertMessageView?.visibility = View.GONE
                }
            })
        }
    }

    override fun setMainHeaders(viewModels: ArrayList<StoreLandingMainHeaderViewModel>) {
        // Reveals the scroll view that initViews hid, so the page stays blank until headers
        // arrive.
        binding?.storeLandingScrollView?.visibility = View.VISIBLE
        fragments.clear()
        for (model in viewModels) {
            val fragment = StoreLandingMainHeaderFragment()
            val bundle = Bundle()
            // Each header fragment reads its model from the "main_header" argument.
            bundle.putParcelable("main_header", model)
            fragment.arguments = bundle
            fragments.add(fragment)
        }
        viewPagerAdapter?.notifyDataSetChanged()
    }

    override fun setRecommendedProducts(viewModels: ArrayList<StoreProductItemViewModel>) {
        // Two cards share the width minus 55dp. Example: a 1080px screen at density 3 gives (1080
        // - 165) / 2 = 457px with integer division, and a scroll step of 36 + 457 = 493px.
        val itemWidth = (LayoutUtil.getScreenWidth(activity) - LayoutUtil.dpToPx(55f)) / 2
        binding?.storeLandingRecommendedItemScrollView?.init(
            requireActivity(),
            viewModels.count(),
            LayoutUtil.dpToPx(12f) + itemWidth
        )

        binding?.storeLandingRecommendedItemLayout?.removeAllViews()
        for (index in 0 until viewModels.count()) {
            val viewModel = viewModels[index]
            val view = StoreProductItemView(requireActivity(), null)
            view.set(viewModel, itemWidth)

            val params = LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.WRAP_CONTENT)
            // The first card gets 20dp on the left, the last gets 12dp left and 20dp right, and
            // middle cards get 12dp left. A single card takes only the first branch, so it has no
            // right margin.
            if (index == 0) {
                params.setMargins(LayoutUtil.dpToPx(20f), 0, 0, 0)
            } else if (index == viewModels.count() - 1) {
                params.setMargins(LayoutUtil.dpToPx(12f), 0, LayoutUtil.dpToPx(20f), 0)
            } else {
                params.setMargins(LayoutUtil.dpToPx(12f), 0, 0, 0)
            }
            view.layoutParams = params
            binding?.storeLandingRecommendedItemLayout?.addView(view)
        }
    }

    override fun showLoading() {
        // Paired with hideLoading, which also clears the pull-to-refresh state.
        binding?.storeLandingLoadingView?.show()
    }

    override fun hideLoading() {
        binding?.storeLandingLoadingView?.dismiss()
        onRefreshEnd()
    }

    private fun initViews() {
        // Must run before any reload or refresh. The presenter gets this fragment as its view
        // before the interactor is built. The router is created only when a context exists.
        interactor = StoreLandingInteractor(disposableManager, StoreLandingPresenter()
            .also { it.setView(this) })
        context?.let {
            router = StoreLandingRouter(it)
        }

        val binding = this.binding!!
        // Hidden until setMainHeaders supplies content.
        binding.storeLandingScrollView.visibility = View.GONE

        val mainContentBannerHeight =
            LayoutUtil.getScreenWidth(activity) * LayoutUtil.dpToPx(467f) / LayoutUtil.dpToPx(375f)
        val recommendedViewHeight =
            (LayoutUtil.getScreenWidth(activity) - LayoutUtil.dpToPx(52f)) / 2 * LayoutUtil.dpToPx(
                200f
            ) / LayoutUtil.dpToPx(160f)
        binding.storeLandingViewPager.layoutParams.height =
            mainContentBannerHeight + recommendedViewHeight * 2 + LayoutUtil.dpToPx(448f)

        (binding.storeLandingViewPagerIndicatorView.layoutParams as? FrameLayout.LayoutParams)
            ?.let {
                // At 1080px and density 3: 1080 * 1449 / 1125 = 1391px, about 16dp below the
                // 1344px banner.
                it.topMargin =
                    LayoutUtil.getScreenWidth(activity) * LayoutUtil.dpToPx(483f) / LayoutUtil.dpToPx(
                        375f
                    )
            }

        // Uses childFragmentManager, so the header fragments are owned by this fragment.
        val adapter = ViewPagerAdapter(childFragmentManager, activity, fragments)
        viewPagerAdapter = adapter
        binding.storeLandingViewPager.adapter = adapter
        binding.storeLandingViewPagerIndicatorView.setRadius(3)
        binding.storeLandingViewPagerIndicatorView.setPadding(8)

        binding.storeLandingSwipeRefreshLayout.setColorSchemeResources(R.color.primary_gold100)
        binding.storeLandingSwipeRefreshLayout.setOnRefreshListener(refreshListener)
        binding.storeLandingSearchButton.setOnClickListener(singleClickListener)
        binding.storeLandingShoppingBagButton.setOnClickListener(singleClickListener)
        binding.storeLandingLikeButton.setOnClickListener(singleClickListener)

        updateLocalizedRes()
    }

    /**
     * This is a property initializer, so it runs at construction, before initViews attaches it
     * despite appearing later. Clicks are dispatched by comparing view ids with the binding's
     * buttons.
     */
    private val singleClickListener = object : OnSingleClickListener() {
        override fun onSingleClick(v: View?) {
            if (v?.id == binding?.storeLandingShoppingBagButton?.id) {
                AppFlowController.openPage(activity, Constants.PAGE_CODE_STORE_SHOPPING_BAG, null, null)
            } else if (v?.id == binding?.storeLandingSearchButton?.id) {
                router?.openGlobalSearchPage()
            } else if (v?.id == binding?.storeLandingLikeButton?.id) {
                router?.openFavouriteItemListPage()
            }
        }
    }

    fun updateLocalizedRes() {
        // Sets the title with its highlighted part in Roboto semibold; reload calls this again so
        // text follows the current language.
        binding?.storeLandingTitleView?.let {
            it.text = ResUtil.getString("v3_k11_store_landing_lbl_title").toHighlightedSpannableString(
                spanStyles = arrayOf(
                    CustomTypefaceSpan(ResUtil.getTypefaceFromRes(R.font.roboto_semibold))
                ), ResUtil.getString("v3_k11_store_landing_lbl_title_highlighted")
            )
        }
        binding?.storeLandingRecommendationTitleView?.text =
            ResUtil.getString("v3_k11_store_landing_lbl_recommendation")
    }

    fun reload() {
        // Text is refreshed first, then the loader is shown, then the fetch starts; hideLoading
        // ends the loader.
        updateLocalizedRes()
        showLoading()
        interactor?.getStoreLanding()
    }

    private val appStyle: AppStyle
        get() {
            return GlobalOneAppData.curLocationMallCode.appStyleByMallCode
        }

    fun isScrolledToTop(): Boolean {
        val scrollView = binding?.storeLandingScrollView
        // False when the binding is gone, so pullToRefresh then scrolls nothing and does not
        // refresh.
        if (scrollView != null && scrollView.scrollY <= 0) {
            return true
        }

        return false
    }

    fun pullToRefresh() {
        if (isScrolledToTop()) {
            // Setting isRefreshing from code does not call the listener in SwipeRefreshLayout, so
            // onRefresh is invoked directly. When not at the top, the view only scrolls up without
            // refreshing.
            binding?.storeLandingSwipeRefreshLayout?.isRefreshing = true
            refreshListener.onRefresh()
        } else {
            binding?.storeLandingScrollView?.smoothScrollTo(0, 0)
        }
    }

    fun onRefreshEnd() {
        binding?.storeLandingSwipeRefreshLayout?.isRefreshing = false
    }

    /**
     * Resolved lazily through Koin on first use, which is the first onResume.
     */
    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
}
