/*
 * Shows the home feed's list of happening stories and reacts to taps on them. A view model shared
 * with the parent fragment loads the stories and publishes them as LiveData, which `observe` feeds
 * into a list adapter. The same observers handle errors, scroll-to-top events and refresh
 * timestamps. When the language changes, the list is fetched again with a forced update. A tap on
 * a story logs an analytics event and then opens the story's destination page.
 */
package com.valmera.projectsea.home.al.home.happening

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.home.R
import com.valmera.projectsea.home.al.home.IHomeFeedContentAL
import com.valmera.projectsea.home.al.home.happening.viewmodel.HomeHappeningALViewModel
import com.valmera.projectsea.home.base.BaseHomeALFeedFragment
import com.valmera.projectsea.home.databinding.FragmentHomeHappeningAlBinding
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem
import com.valmera.projectsea.home.ui.home.feed.content.HomeContentItemAdapter
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class HomeHappeningALFragment : BaseHomeALFeedFragment<FragmentHomeHappeningAlBinding>(),
    IHomeFeedContentAL {

    // Shared with the parent fragment through its ViewModelStore
    val viewModel: HomeHappeningALViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )


    /**
     * Must stay lazy: `listener` is declared further down, so it is still null while earlier
     * property initializers run. An eager adapter would capture a null listener.
     */
    private val adapter: HomeContentItemAdapter by lazy {
        HomeContentItemAdapter(listener)
    }

    override val keyTab: String = "TAB_HAPPENINGS_REVAMPED_AL"

    override fun layout(): Int {
        return R.layout.fragment_home_happening_al
    }

    override fun afterView() {
        super.afterView()
        // The adapter is attached here, so lists submitted by the `happeningListLiveData` observer
        // have a view to render into.
        binding.rvHomeHappeningList.adapter = adapter
    }

    /**
     * Runs a normal fetch without `forceUpdate`, unlike the language-change path.
     */
    override fun callApiByRefreshLogic() {
        viewModel.getHappening()
    }

    override fun observe() {
        super.observe()
        // Errors are resolved with the AL style, and the trailing callback does nothing extra.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        viewModel.scrollToTopEvent.observe(viewLifecycleOwner) {
            feedlistener?.scrollToTopByRefreshLogic()
        }
        viewModel.updateLastDateRefreshLogic.observe(viewLifecycleOwner) {
            this.updateLastDateRefreshLogic()
        }
        viewModel.happeningListLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // Adding the subscription to `compositeDisposable` ties its disposal to the base class's
        // other subscriptions.
        compositeDisposable.add(
            OneAppLanguageManager.onLanguageUpdateSubject.subscribe {
                onLanguageUpdate()
            }
        )
    }

    fun onLanguageUpdate() {
        // `forceUpdate = true` makes the view model fetch again, so the text comes back in the
        // newly selected language.
        viewModel.getHappening(forceUpdate = true)
    }

    private val listener = object : HomeContentItemAdapter.HomeContentItemListener {
        override fun onClick(item: HomeContentItem.Story) {
            analyticsTracker.logEvent("home_content_click") {
                putParamString("screen_location", AppStyle.AL.screenLocation)
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )

                putParamString("section_tab", getAppString("v4_al_home_tab_happenings"))
                putParamString("content_type", "al_home_story")
                putParamString("content_id", item.id)
                putParamString("content_title", item.title)
                putParamString("content_category", item.category)
                putParamString("destination_id", item.destinationId)
                putParamString("data_id", item.dataId)
            }
            // The page is resolved with the AL_HOME API key and the story's destination and data
            // IDs, and it carries the activity's home bundle.
            routeToPage(
                AnyPageAppBundle(
                    apiMallCode = MallCode.AL_HOME.keyApi,
                    destinationKey = item.destinationId,
                    dataID = item.dataId,
                    homeBundle = activityViewModel.bundle
                )
            )
        }
    }

    override fun scrollToTop() {
        // Jumps straight to the first item without a smooth-scroll animation.
        binding.rvHomeHappeningList.scrollToPosition(0)
    }

    companion object {
        fun create(): HomeHappeningALFragment {
            return HomeHappeningALFragment()
        }
    }
}
