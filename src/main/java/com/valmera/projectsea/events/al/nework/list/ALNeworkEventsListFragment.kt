/*
 * Shows a list of events split into tabs, with one ViewPager2 page per tab, an action bar and a
 * loading view, all set on a data-binding layout. The fragment is built through create(), which
 * stores the list bundle in its arguments. That bundle is read lazily and handed to the view model
 * through Koin. afterView sets the binding models, gives the pager its adapter, then links the tab
 * layout to the pager and passes each tab selection on to the view model. The tab named in the
 * bundle is selected once after the pager's first layout, and any fragment result later switches
 * to the "my_event" tab.
 */
package com.valmera.projectsea.events.al.nework.list

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.events.EventsActivity
import com.valmera.projectsea.events.EventsRoutine
import com.valmera.projectsea.events.R
import com.valmera.projectsea.events.al.nework.list.adapter.ALNeworkEventsContentPageAdapter
import com.valmera.projectsea.events.al.nework.list.viewmodel.ALNeworkEventsListViewModel
import com.valmera.projectsea.events.databinding.FragmentAlNeworkEventsListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALNeworkEventsListFragment : BaseFragment<FragmentAlNeworkEventsListBinding>() {

    companion object {
        private const val BUNDLE_AL_NEWORK_EVENTS_LIST = "bundle_al_nework_events_list"

        /**
         * Use this to build the fragment, since bundleLazy throws if the arguments lack an
         * ALNeworkEventsListBundle under this key.
         */
        fun create(bundle: ALNeworkEventsListBundle): ALNeworkEventsListFragment {
            return ALNeworkEventsListFragment().apply {
                arguments = bundleOf(Pair(BUNDLE_AL_NEWORK_EVENTS_LIST, bundle))
            }
        }
    }

    /**
     * Evaluated on first access, either from the view model parameters or from the initial tab
     * lookup. If the arguments are null or hold another type under the key, it throws "missing
     * bundle".
     */
    private val bundleLazy = lazy {
        arguments?.get(BUNDLE_AL_NEWORK_EVENTS_LIST) as? ALNeworkEventsListBundle
            ?: throw Exception("missing bundle")
    }

    private val bundle: ALNeworkEventsListBundle by bundleLazy

    /**
     * Built on first use in afterView. The back icon calls onBackClick, so it closes the hosting
     * activity just like a back press.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            navigationIconClick = ::onBackClick,
            title = getAppString("v4_al_nework_event_list_header")
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel by actionbarModelLazy

    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            navigationIcon = AssetFile.Image("K11oneapp_al_back"),
            menuIcon = null,
            titleTextColor = R.color.common_white_100,
            backgroundColor = R.color.al_blue_6,
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by actionbarThemeModelLazy

    private val tabsThemeModelLazy = lazy {
        OneAppBasicTabsThemeModel(
            labelAtSelectedColor = R.color.common_white_100,
            beforeUnderlineColor = R.color.al_blue_5,
            afterUnderlineColor = R.color.common_black_30,
            labelStyle = R.style.tabItemTextALSemiBold,
            separatorColor = R.color.al_brown_4,
        )
    }

    private val oneAppBasicTabsThemeModel: OneAppBasicTabsThemeModel by tabsThemeModelLazy

    /**
     * Resolving vm reads bundle as a Koin parameter, so the arguments must already be set when vm
     * is first touched.
     */
    private val viewModelLazy = viewModel<ALNeworkEventsListViewModel> { parametersOf(bundle) }

    private val vm: ALNeworkEventsListViewModel by viewModelLazy

    /**
     * Stays false once the bundled tab has been applied. Because it is a fragment field and not
     * view state, a rebuilt view keeps the pager's position instead of jumping back to the bundled
     * tab.
     */
    private var tabSelectionPending = true

    internal fun onBackClick() {
        with(EventsRoutine) { (requireActivity() as EventsActivity).close() }
    }

    override fun afterView() {
        super.afterView()

        binding.apply {
            vm = this@ALNeworkEventsListFragment.vm
            actionbarModel = this@ALNeworkEventsListFragment.actionbarModel
            actionbarThemeModel = this@ALNeworkEventsListFragment.actionbarThemeModel
            tabThemeModel = oneAppBasicTabsThemeModel
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light,
                appStyle = AppStyle.AL,
                isFullScreen = false,
            )

            // The pager gets its adapter before the tabs are bound, so the tab binding and the
            // later setCurrentItem calls work on a pager that already has pages.
            bindPager(this)
            bindTabs(this)
        }
    }

    fun bindTabs(binding: FragmentAlNeworkEventsListBinding) {
        binding.apply {
            // Tabs and adapter share vm.tabItemList, so a tab's position equals its page index.
            tabLayout.bindWithViewPager2(vp2NeworkEvent, this@ALNeworkEventsListFragment.vm.tabItemList)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // A null tab is ignored. Otherwise the position is sent to the view model,
                        // and this also happens when the code selects a page through the pager.
                        this@ALNeworkEventsListFragment.vm.onTabChange(it.position)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            })

            // Select the tab requested in the bundle only once, after the pager has been laid out
            if (tabSelectionPending) {
                // doOnLayout runs the block at once if the pager is already laid out, or else once
                // after its next layout.
                vp2NeworkEvent.doOnLayout {
                    val tabItemList = this@ALNeworkEventsListFragment.vm.tabItemList
                    // Example: if the bundle's tabKey matches the item at index 2, page 2 is
                    // shown. If no item matches, page 0 is shown. indexOf gives the first equal
                    // item.
                    val itemIndex = tabItemList.firstOrNull { item ->
                        item.key == bundle.tabKey
                    }?.let { item ->
                        tabItemList.indexOf(item)
                    } ?: 0
                    vp2NeworkEvent.setCurrentItem(itemIndex)
                    tabSelectionPending = false
                }
            }
        }
    }

    fun bindPager(binding: FragmentAlNeworkEventsListBinding) {
        binding.apply {
            vp2NeworkEvent.adapter = ALNeworkEventsContentPageAdapter(
                this@ALNeworkEventsListFragment,
                this@ALNeworkEventsListFragment.vm.tabItemList
            )
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_nework_events_list
    }

    override fun observe() {
        super.observe()
        // Errors are handed to resolve with the AL style and an empty callback.
        vm.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {
        })
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true marks the back press as handled after the activity has been closed.
        return true
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // The result bundle's contents are not read. Any result selects the "my_event" tab once
        // layout is done, or page 0 if no item has that key.
        binding.vp2NeworkEvent.doOnLayout {
            val itemIndex = vm.tabItemList.firstOrNull { item ->
                item.key == "my_event"
            }?.let { item ->
                vm.tabItemList.indexOf(item)
            } ?: 0

            binding.vp2NeworkEvent.setCurrentItem(itemIndex)
        }
    }

}
