/*
 * Runs the member club home screen: a ViewPager2 of member tabs with a tab bar, setting and
 * notification buttons, and navigation driven by view model and activity events. setupViews runs
 * from afterView and builds the pager, while observe wires language updates, the unread badge,
 * end-point tab targeting, KDP-only user and point data, and routing events. Selecting a page
 * pushes the matching tab into the adapter and view model and refreshes the membership cache on an
 * IO coroutine; onResume also runs the banner check before that refresh. The page-change callback
 * is registered in setupViews and removed in onDestroyView, so those two steps must stay paired.
 */
package com.valmera.projectsea.home.memberclub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerAction
import com.valmera.projectsea.base.appflow.onelogin.banner.OneLoginBannerFlowManager
import com.valmera.projectsea.base.appflow.onelogin.commonflow.OneLoginAllMembershipsMobileCheckResponseCacheAction
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.home.HomeActivity
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.base.BaseHomeFragment
import com.valmera.projectsea.home.databinding.FragmentMemberClubBinding
import com.valmera.projectsea.home.memberclub.tab.MemberClubTabsDisplayModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class MemberClubFragment() : BaseHomeFragment<FragmentMemberClubBinding>() {

    companion object {

        /**
         * Takes no arguments; the fragment reads all of its configuration, such as app style and
         * mall code, from activityViewModel.bundle.
         */
        fun create(): MemberClubFragment {
            return MemberClubFragment()
        }
    }

    /**
     * Resolved on first read, which is in onCreateView, so activityViewModel must already be
     * available by then.
     */
    private val themeModel by lazy {
        MemberClubThemeModel.getThemeModel(activityViewModel.bundle.appStyle)
    }

    /**
     * Scoped to this fragment rather than the activity and built with the bundle's app style;
     * LazyThreadSafetyMode.NONE does no locking, so first access must come from a single thread.
     */
    private val viewModel: MemberClubViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = { ViewModelOwner.from(this@MemberClubFragment) }) {
            parametersOf(activityViewModel.bundle.appStyle)
        }
    }

    /**
     * Built once per fragment instance; each item's position field is what maps pager pages to
     * tabs in both directions.
     */
    private val tabItems = MemberClubTabsDisplayModel.getMemberClubTabItems()

    /**
     * Both actions are resolved lazily through Koin on first use in the IO coroutines below.
     */
    private val bannerAction: OneLoginBannerAction by KoinJavaComponent.inject<OneLoginBannerAction>(OneLoginBannerAction::class.java)
    private val cacheAction: OneLoginAllMembershipsMobileCheckResponseCacheAction by KoinJavaComponent.inject<OneLoginAllMembershipsMobileCheckResponseCacheAction>(OneLoginAllMembershipsMobileCheckResponseCacheAction::class.java)

    private fun setupViews() {

        binding.layoutSetting.onSingleClick {
            MemberClubRoutine.openSettingPage(requireActivity() as HomeActivity, activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode)
        }

        binding.layoutNotification.onSingleClick {
            MemberClubRoutine.openNotificationPage(requireActivity() as HomeActivity, activityViewModel.bundle.appStyle, activityViewModel.bundle.mallCode)
        }

        binding.layoutContentContainer.let { pager ->
            pager.adapter = MemberClubPageAdapter(childFragmentManager, tabItems, lifecycle)
            pager.registerOnPageChangeCallback(pageChangeCallback)
            // A limit of 99 on each side keeps every page of a list of up to 100 tabs alive
            // instead of recreating it when swiped away.
            pager.offscreenPageLimit = 99
        }

        binding.layoutMallTabBar.setupTabsView(binding.layoutContentContainer, MemberClubTabsDisplayModel(tabItems))
    }

    /**
     * Assigns a freshly built theme model to the binding instead of reusing the cached themeModel,
     * then asks the view model to rebuild the header.
     */
    private fun onLanguageUpdate() {
        val appStyle = viewModel.appStyle
        binding.theme = MemberClubThemeModel.getThemeModel(appStyle)
        viewModel.updateHeader()
    }

    override fun afterView() {
        super.afterView()

        setupViews()
    }

    override fun layout(): Int {
        return R.layout.fragment_member_club
    }

    override fun observe() {
        super.observe()

        // The subscription is added to compositeDisposable so it is released together with the
        // fragment's other disposables.
        OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
            onLanguageUpdate()
        }.also {
            compositeDisposable.add(it)
        }

        activityViewModel.onClickMeEvent.observe(viewLifecycleOwner) {
            // The unread-count tab switch fires only until changedToMePage becomes true; the flag
            // and onClickBottomMe are posted to the root view, so they run on a later main-thread
            // pass.
            if (!activityViewModel.changedToMePage) {
                UnreadCountManager.chgTabToMemberCenter()
            }
            binding.root.post {
                activityViewModel.changedToMePage = true
                viewModel.onClickBottomMe()
            }
        }

        GlobalOneAppData.unreadCountLiveData.observe(viewLifecycleOwner) {
            // The badge shows 1 or 0 as a flag, not the real unread count.
            binding.biNotificationView.setBadgeCount(if (it.isShow()) 1 else 0)
        }

        activityViewModel.targetMemberClubFromEndPoint.observe(viewLifecycleOwner) {
            // K11 and AL end points select the tab with that style, and any other end point uses
            // the bundle's style; a missing tab falls back to position 0. For example, an AL end
            // point with the AL tab at position 1 calls setCurrentItem(1, false), with no scroll
            // animation.
            if (it is MemberClubEndPoint.K11) {
                binding.layoutContentContainer.setCurrentItem(tabItems.find { it.appStyle == AppStyle.K11 }?.position ?: 0, false)
            } else if (it is MemberClubEndPoint.AL) {
                binding.layoutContentContainer.setCurrentItem(tabItems.find { it.appStyle == AppStyle.AL }?.position ?: 0, false)
            } else {
                binding.layoutContentContainer.setCurrentItem(tabItems.find { it.appStyle == activityViewModel.bundle.appStyle }?.position ?: 0, false)
            }
            // The end-point action is handed to the adapter only once the pager is laid out;
            // otherwise a one-shot layout listener forwards it after the next layout pass.
            if (binding.layoutContentContainer.let { it.isLaidOut && !it.isLayoutRequested }) {
                (binding.layoutContentContainer.adapter as? MemberClubPageAdapter)?.onActionFromEndPoint(it)
            } else {
                // 等待布局完成后再分发
                binding.layoutContentContainer.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // Removing the listener first stops each later layout from replaying the
                        // same end-point action.
                        view.removeOnLayoutChangeListener(this)
                        (binding.layoutContentContainer.adapter as? MemberClubPageAdapter)?.onActionFromEndPoint(it)
                    }
                })
            }
        }

        // The KDP check happens only once, when observe runs, so these observers exist only if KDP
        // mode is already on at that moment.
        if (GlobalKDPData.isKDPMode) {
            K11UserManager.userLiveData.observe(viewLifecycleOwner) { userData ->
                if (userData != null) {
                    viewModel.updateK11UserData(userData)
                }
            }

            ALUserManager.userLiveData.observe(viewLifecycleOwner) { userData ->
                if (userData != null) {
                    viewModel.updateALUserData(userData)
                }
            }

            KDPUserManager.pointBalanceLiveData.observe(viewLifecycleOwner) {
                viewModel.updateLayoutPointBalanceBarByUserData(it)
            }

            viewModel.gotoIntroductionEvent.observe(viewLifecycleOwner) {
                // Passes the currently selected tab's style, which is null if no tab has been
                // selected yet.
                val activity = activity
                (activity as? HomeActivity)?.routeToKDPIntroductionPage(viewModel.curSelectedTabItem.value?.appStyle)
            }

            viewModel.gotoKDPMemberCenterEvent.observe(viewLifecycleOwner) {
                this.routeToPage(AnyPageAppBundle(toMallCode = null, brandCode = null, destinationId = PageCode.KDP_MEMBER_CENTER.jsonKey))
            }

            viewModel.gotoUseKDPKDollarEvent.observe(viewLifecycleOwner) {
                this.routeToPage(AnyPageAppBundle(toMallCode = null, brandCode = null, destinationId = PageCode.KDP_USE_K_DOLLAR.jsonKey))
            }

            // The K dollar balance event routes to the same member center page code as
            // gotoKDPMemberCenterEvent.
            viewModel.gotoKDollarBalanceEvent.observe(viewLifecycleOwner) {
                this.routeToPage(AnyPageAppBundle(toMallCode = null, brandCode = null, destinationId = PageCode.KDP_MEMBER_CENTER.jsonKey))
            }
        }

        viewModel.routeToOneLoginOptionalFormEvent.observe(viewLifecycleOwner) {
            // The form follows the current location mall's style; any style other than AL falls
            // back to the K11 form.
            val appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
            val pageCode = when (appStyle) {
                AppStyle.K11 -> PageCode.ONE_LOGIN_K11_REG_OPTIONAL_FORM
                AppStyle.AL -> PageCode.ONE_LOGIN_AL_REG_OPTIONAL_FORM
                else -> PageCode.ONE_LOGIN_K11_REG_OPTIONAL_FORM
            }
            this.routeToPage(AnyPageAppBundle(pageCode = pageCode))
        }

        viewModel.isShowBanner.observe(viewLifecycleOwner) {
            // Only an explicit true logs the view event; false and null emissions are ignored.
            if (it == true) {
                // pv 埋点上报
                OneLoginBannerFlowManager.earnPointDisplay.value.apply {
                    analyticsTracker.logEvent("profile_banner_view") {
                        // Inside apply, this@apply is the current earnPointDisplay value, logged
                        // as a string.
                        putParamString("reward_kdp_kd", this@apply.toStringOrEmpty())
                        putParamString("screen_location", GlobalOneAppData.curLocationMallCode.appStyleByMallCode.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bindings are set after the base class inflates the view; this is also the first
        // access that creates viewModel and themeModel.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.model = viewModel
            binding.isKDPMode = GlobalKDPData.isKDPMode
            binding.theme = themeModel
        }
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)

            // A position with no matching tab item is ignored, so neither the adapter nor the view
            // model changes.
            tabItems.find { it.position == position }?.let {
                (binding.layoutContentContainer.adapter as? MemberClubPageAdapter)?.selectedTab(it)
                viewModel.updateCurSelectedTabItem(it)
                // Launched in the fragment's lifecycleScope, so the refresh is cancelled when the
                // fragment is destroyed.
                this@MemberClubFragment.lifecycleScope.launch(Dispatchers.IO) {
                    cacheAction.updateCacheFlow()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering stops the callback, which reads binding, from firing on a pager whose view
        // has already been destroyed.
        binding.layoutContentContainer.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onViewPause()
    }

    override fun onResume() {
        super.onResume()

        viewModel.onViewResume()

        // The banner check and the cache refresh run one after the other inside the same
        // coroutine.
        this.lifecycleScope.launch(Dispatchers.IO) {
            bannerAction.onResumeMemberCenter()
            cacheAction.updateCacheFlow()
        }
    }
}
