/*
 * Shows the residence facilities list as tabs over a ViewPager2, and both draw their pages from
 * the view model's tabItemList. The starting tab comes from the parcelable argument bundle and is
 * applied once, when the pager has finished a layout. Tab selections go to the view model's
 * onTabChange. Fragment results can switch to a tab by key or open a booking detail page, and both
 * actions also wait for a completed layout. The system back press and the action bar back button
 * both close the hosting FacilitiesActivity.
 */
package com.valmera.projectsea.facilities.al.residence.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.facilities.R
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
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesListPageAdapter
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.residence.detail.ResidenceFacilitiesMyBookingDetailBundle
import com.valmera.projectsea.facilities.al.residence.list.viewmodel.FacilitiesResidenceListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentAlResidenceFacilitiesListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacilitiesResidenceListALFragment :
    BaseFragment<FragmentAlResidenceFacilitiesListBinding>() {

    /**
     * create stores the argument under the same key that toBundle reads, so both must change
     * together.
     */
    companion object {
        const val RESULT_CHANGE_TAB = "result_change_tab"
        /**
         * The result is read with getInt, so the sender must put the booking id as an Int.
         */
        const val RESULT_OPEN_DETAIL_PAGE_BOOKING_ID = "RESULT_OPEN_DETAIL_PAGE_BUNDLE_ID"
        fun create(bundle: FacilitiesResidenceListBundle): FacilitiesResidenceListALFragment {
            val fragment = FacilitiesResidenceListALFragment()
            fragment.arguments = bundleOf(
                "bundle_al_residence_events_list" to bundle
            )
            return fragment
        }

        /**
         * Throws when arguments are null or lack the parcelable, so the fragment has to be built
         * through create.
         */
        fun toBundle(arguments: Bundle?) =
            arguments?.getParcelable<FacilitiesResidenceListBundle>("bundle_al_residence_events_list")
                ?: throw Exception("Missing argument")
    }

    override fun layout() = R.layout.fragment_al_residence_facilities_list

    /**
     * Read lazily, on first use, because arguments can only be read after the fragment has them.
     * The view model's parameters read it too.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    // The tab from the bundle is only applied on the first layout
    private var initialTabPending = true

    /**
     * Koin hands the argument bundle to the view model, so the first access here also resolves the
     * bundle.
     */
    private val viewModel by viewModel<FacilitiesResidenceListALViewModel> {
        parametersOf(bundle)
    }

    /**
     * The back icon routes through onBackClick, the same path that onFragmentBackPressed uses.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            iconButtonSize = OneAppActionBarIconSize.size40x40,
            onClickBack = ::onBackClick,
            title = getAppString("v4_al_facilities_list_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleFont = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightIcon = null,
            titleTextColor = R.color.common_white_100,
            combinedBackgroundColor = R.color.al_blue_6,
        )
    }

    private val oneAppBasicTabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            colorBg = R.color.common_white_100,
            colorTabOnSelected = R.color.al_blue_5,
            colorTabUnselected = R.color.common_black_30,
            tabTextAppAppearance = R.style.tabItemTextALSemiBold,
            colorTabIndicator = R.color.al_brown_4
        )
    }

    /**
     * The tab layout and the pager adapter share tabItemList, so a tab's position is also its page
     * index.
     */
    private fun setupTabLayout() {
        binding.tabLayout.bindWithViewPager2(
            binding.vp2NeworkEvent,
            viewModel.tabItemList
        )
        binding.tabLayout.overrideTextAlignment(View.TEXT_ALIGNMENT_CENTER)
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Delivery of the selection waits until the lifecycle reaches RESUMED, so a
                // selection made while paused reaches the view model only after resume.
                lifecycleScope.launchWhenResumed {
                    tab?.let {
                        viewModel.onTabChange(it.position)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    /**
     * The adapter is set first, then the initial page is chosen. If the pager is already laid out
     * with no layout pending, the page is set at once. Otherwise a layout listener sets it after
     * the next layout pass.
     */
    private fun setupViewPager() {
        with(binding) {
            vp2NeworkEvent.adapter = FacilitiesListPageAdapter(this@FacilitiesResidenceListALFragment, viewModel.tabItemList)
            if (vp2NeworkEvent.isLaidOut && !vp2NeworkEvent.isLayoutRequested) {
                if (initialTabPending) {
                    // getPositionByKey gives null for a key that is not in the list. The pager
                    // then falls back to the first page, index 0.
                    vp2NeworkEvent.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                    initialTabPending = false
                }
            } else {
                vp2NeworkEvent.addOnLayoutChangeListener(object :
                    View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, left: Int, top: Int, right: Int, bottom: Int,
                        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                    ) {
                        // The listener removes itself first, so it runs on one layout change only.
                        v.removeOnLayoutChangeListener(this)

                        // The flag belongs to the fragment instance, not the view. A recreated
                        // view therefore does not jump back to the bundle's tab.
                        if (initialTabPending) {
                            vp2NeworkEvent.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                            initialTabPending = false
                        }
                    }
                })
            }
        }
    }

    private fun onBackClick() {
        // The cast throws if the host is not a FacilitiesActivity. The FacilitiesRoutine scope
        // supplies close.
        with(FacilitiesRoutine) { (requireActivity() as FacilitiesActivity).close() }
    }

    override fun afterView() {
        setupViewPager()
        setupTabLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView creates the binding, so the models can only be assigned after this
        // call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = oneAppBasicTabsThemeModel
        binding.loadingModel =
            OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, AppStyle.AL)
        return view
    }

    override fun observe() {
        // Errors are resolved in the AL style with an empty follow-up block.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
    }

    /**
     * A tab key in the result wins. The booking id is read only when no RESULT_CHANGE_TAB string
     * is present, and an empty bundle is ignored.
     */
    override fun onFragmentResult(bundle: Bundle) {
        if (!bundle.isEmpty) {
            val newTabKey = bundle.getString(RESULT_CHANGE_TAB, null)
            if (newTabKey != null) {
                with(binding) {
                    if (vp2NeworkEvent.isLaidOut && !vp2NeworkEvent.isLayoutRequested) {
                        // A key that is not in tabItemList gives index 0. For example, a key
                        // matching the third item gives 2, and an unknown key shows the first
                        // page.
                        val targetItem =
                            viewModel.tabItemList.firstOrNull { it.key == newTabKey }
                        val targetIndex = if (targetItem == null)
                            0
                        else
                            viewModel.tabItemList.indexOf(targetItem)
                        vp2NeworkEvent.currentItem = targetIndex
                        // The view model is told here as well as through the tab listener, so
                        // onTabChange may run twice for one switch.
                        viewModel.onTabChange(targetIndex)
                    } else {
                        // When the pager has not been laid out, the same lookup runs once, after
                        // its next layout change.
                        vp2NeworkEvent.addOnLayoutChangeListener(object :
                            View.OnLayoutChangeListener {
                            override fun onLayoutChange(
                                v: View, left: Int, top: Int, right: Int, bottom: Int,
                                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                            ) {
                                // The listener is removed first, so it handles only one layout
                                // pass.
                                v.removeOnLayoutChangeListener(this)
                                val targetItem =
                                    viewModel.tabItemList.firstOrNull { it.key == newTabKey }
                                val targetIndex = if (targetItem == null)
                                    0
                                else
                                    viewModel.tabItemList.indexOf(targetItem)
                                vp2NeworkEvent.currentItem = targetIndex
                                viewModel.onTabChange(targetIndex)
                            }
                        })
                    }
                }
            } else {
                // A default of -1 means no id was sent, so a booking id of -1 is never opened.
                val targetBookingId = bundle.getInt(RESULT_OPEN_DETAIL_PAGE_BOOKING_ID, -1)
                if (targetBookingId != -1) {
                    // This waits on the root view's layout, not the pager's, before it navigates.
                    with(binding.root) {
                        if (isLaidOut && !isLayoutRequested) {
                            // The detail page opens with the estate id from the argument bundle
                            // and the id from the result, without an enter animation.
                            with(FacilitiesRoutine) { (requireActivity() as FacilitiesActivity).goToMyResidenceBookingDetail(
                                ResidenceFacilitiesMyBookingDetailBundle(
                                    this@FacilitiesResidenceListALFragment.bundle.estateId,
                                    targetBookingId,
                                    true),
                                NavigationEnterStyle.NoAnimation
                            ) }
                        } else {
                            // The navigation runs once, after the root's next layout change.
                            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                                override fun onLayoutChange(
                                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                                ) {
                                    v.removeOnLayoutChangeListener(this)
                                    with(FacilitiesRoutine) { (requireActivity() as FacilitiesActivity).goToMyResidenceBookingDetail(
                                        ResidenceFacilitiesMyBookingDetailBundle(
                                            this@FacilitiesResidenceListALFragment.bundle.estateId,
                                            targetBookingId,
                                            true),
                                        NavigationEnterStyle.NoAnimation
                                    ) }
                                }
                            })
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes the activity through the same path as the action bar back button, and returns true.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

}
