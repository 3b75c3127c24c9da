/*
 * Shows the AL home "what's new" story feed as a tab inside a parent fragment. Both view models
 * come from the parent fragment's scope, not this fragment's. afterView attaches the list adapter,
 * and observe wires the view model's list flow, scroll-to-top, last-refresh and error events, plus
 * a language-change subscription that forces a refetch. Story taps log analytics and then route to
 * the story's destination. The join-now tap either opens the membership overview or sets a
 * register flag on the parent-scoped HomeALViewModel.
 */
package com.valmera.projectsea.home.al.home.whatsnew

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.HomeALViewModel
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.whatsnew.viewmodel.HomeWhatsNewALViewModel
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomeWhatsnewAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class HomeWhatsNewALFragment : BaseHomeALFeedFragment<FragmentHomeWhatsnewAlBinding>(), IHomeFeedContentAL {

    override val keyTab: String = "TAB_WHATS_NEW_AL"

    /**
     * requireParentFragment throws if this fragment has no parent fragment, so this tab must be
     * hosted inside one before the delegate is first read.
     */
    private val homeViewModel: HomeALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    private val itemListener = object : HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {
            analyticsTracker.logEvent("home_content_click") {
                putParamString("screen_location", AppStyle.AL.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("section_tab", "v4_al_home_tab_happenings".getAppString())
                putParamString("content_type", "al_home_story")
                // toIntOrNull yields null for a null or non-numeric dataId, for example "abc", and
                // that null is what putParamInt receives.
                putParamInt("content_id", item.dataId?.toIntOrNull())
                putParamString("content_title", item.title)
                putParamString("content_category", item.category)
                putParamString("destination_id", item.destinationId)
                putParamString("data_id", item.dataId)
            }

            // The target page is built from the AL_HOME API mall code, the story's destination and
            // data id, and the activity view model's home bundle.
            routeToPage(
                AnyPageAppBundle(
                    apiMallCode = MallCode.AL_HOME.keyApi,
                    destinationKey = item.destinationId,
                    dataID = item.dataId,
                    homeBundle = activityViewModel.bundle,
                ),
            )
        }
    }

    private val joinNowListener = object : HomeContentItemAdapter.HomeJoinNowItemListener {
        override fun onClickJoinNow() {

            // Logged-in users go to the membership overview; guests trigger the register flow
            if (OneLoginUserManager.isLogin()) {
                val applyMembershipByText = if (OneLoginUserManager.isLogin()) {
                    "AL-Member-NWC-One-Login"
                } else {
                    "AL-Member-NWC"
                }

                // Signed-in users are sent to the memberships overview for the NWC purpose, with
                // NWC qualification checking turned on.
                val oneLoginEndPoint = OneLoginEndPoint.MembershipsOverview(
                    targetBU = OneLoginPurpose.NWC,
                    needsNWCQualifyChecking = true,
                    screenName = applyMembershipByText,
                )

                routeToPage(
                    OneLoginBundle(
                        appStyle = AppStyle.AL,
                        mallCode = MallCode.getMallCodeByAppApplication(),
                        pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = oneLoginEndPoint,
                    ),
                )
            } else {
                // Guests only get this flag set on the parent-scoped view model. This fragment
                // writes it but never observes it, so whatever observes HomeALViewModel has to
                // start the register flow.
                homeViewModel.onClickRegisterEvent.value = true
            }

            // This runs after either branch, so signed-in users and guests log the same event. It
            // carries no content id.
            analyticsTracker.logEvent("home_content_click") {
                putParamString("screen_location", AppStyle.AL.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                putParamString("section_tab", "v4_al_home_tab_membership".getAppString())
                putParamString("content_type", "al_guest_landing")
            }
        }
    }

    /**
     * The adapter is a fragment property, so one instance outlives view recreation and is
     * reattached to each new RecyclerView in afterView.
     */
    private val adapter: HomeContentItemAdapter by lazy {
        HomeContentItemAdapter(
            itemListener,
            joinNowListener,
        )
    }

    private val whatsNewViewModel: HomeWhatsNewALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    companion object {
        fun create(
        ) = HomeWhatsNewALFragment()
    }

    override fun layout() = R.layout.fragment_home_whatsnew_al

    override fun afterView() {
        super.afterView()

        binding.rvHomeWhatsNewList.adapter = adapter
    }

    override fun observe() {
        super.observe()

        // Errors go to resolve with the AL style and an empty callback, so this fragment adds
        // nothing beyond what resolve does.
        whatsNewViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.AL,
                callback = {
                },
            ),
        )
        // feedlistener is nullable; when it is null, the scroll-to-top event is dropped.
        whatsNewViewModel.scrollToTopEvent.observe(viewLifecycleOwner) { feedlistener?.scrollToTopByRefreshLogic() }
        whatsNewViewModel.updateLastDateRefreshLogic.observe(viewLifecycleOwner) { updateLastDateRefreshLogic() }

        // Collection is tied to the view lifecycle, and each emitted list replaces the adapter's
        // contents through submitList.
        whatsNewViewModel.happeningFullList.launchCollect(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        val disposable: Disposable = OneAppLanguageManager.onLanguageUpdateSubject.subscribe(
            Consumer {
                onLanguageUpdate()
            },
        )
        // Adding the subscription to the inherited compositeDisposable lets it be disposed along
        // with the fragment's other Rx subscriptions.
        compositeDisposable.add(disposable)
    }

    /**
     * isForceRefresh = true makes a language change refetch the content.
     */
    fun onLanguageUpdate() {
        whatsNewViewModel.getWhatsNew(isForceRefresh = true)
    }

    override fun scrollToTop() {
        // scrollToPosition jumps straight to the first item without animating.
        binding.rvHomeWhatsNewList.scrollToPosition(0)
    }

    /**
     * The default refresh path calls getWhatsNew without the force flag, so getWhatsNew's default
     * decides whether a fetch happens.
     */
    override fun callApiByRefreshLogic() {
        whatsNewViewModel.getWhatsNew()
    }
}
