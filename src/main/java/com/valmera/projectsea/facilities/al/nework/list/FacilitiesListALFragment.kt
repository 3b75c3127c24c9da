/*
 * Shows a tabbed facilities list: a ViewPager2 paged by the view model's tab items, a tab layout
 * bound to that pager, and a status chip group that is visible only while the "my_booking" tab is
 * current. Arguments arrive as a parcelable bundle under one key, and Koin passes that bundle to
 * the view model as well. After the pager is laid out, it moves once to the tab named by the
 * bundle's tabKey. A later fragment result carrying RESULT_CHANGE_TAB switches tabs again and
 * resets the chips to "all". A viewDestroyed flag is set in onDestroyView and cleared after the
 * next pager layout; in between, it keeps tab-selection callbacks away from the view model.
 */
package com.valmera.projectsea.facilities.al.nework.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.ui.tablayout.getPositionByKey
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.facilities.R
import com.valmera.projectsea.facilities.al.FacilitiesActivity
import com.valmera.projectsea.facilities.al.FacilitiesListPageAdapter
import com.valmera.projectsea.facilities.al.FacilitiesRoutine
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItemStatus
import com.valmera.projectsea.facilities.al.nework.list.viewmodel.FacilitiesListALViewModel
import com.valmera.projectsea.facilities.databinding.FragmentAlFacilitiesListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class FacilitiesListALFragment : BaseFragment<FragmentAlFacilitiesListBinding>() {
    companion object {
        /**
         * Result key whose string value names a tab key; a missing or unknown value sends the
         * pager to position 0.
         */
        const val RESULT_CHANGE_TAB = "result_change_tab"

        /**
         * Stores the bundle under the same key that toBundle reads, so the two strings must stay
         * identical.
         */
        fun create(bundle: FacilitiesListBundle) = FacilitiesListALFragment().apply {
            arguments = bundleOf("bundle_al_nework_events_list" to bundle)
        }

        // Reads the fragment arguments; they are required, so a missing bundle is an error
        fun Bundle?.toBundle() = this?.getParcelable<FacilitiesListBundle>("bundle_al_nework_events_list") ?: throw Exception("Missing argument")
    }

    /**
     * Lazy, so arguments are first read when the view model is created through parametersOf; a
     * missing argument throws at that moment.
     */
    private val bundle: FacilitiesListBundle by lazy { arguments.toBundle() }
    private val viewModel: FacilitiesListALViewModel by viewModel { parametersOf(bundle) }
    /**
     * Lives on the fragment, not the view, so the bundle's tabKey is applied at most once per
     * fragment instance, even if the view is recreated.
     */
    private var initialTabPending = true

    // Set while the view is torn down so tab callbacks from the old view don't reach the view model
    private var viewDestroyed = false

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            buttonSize = OneAppActionBarIconSize.size40x40,
            buttonClick = { onBackClick() },
            title = getAppString("v4_al_nework_facilities_list_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            actionBarBack = AssetFile.Image("K11oneapp_al_back"),
            actionBarIconButtonItemBackgroundColorRes = R.color.common_white_100,
            screenBackgroundColor = R.color.al_blue_6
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

    private fun onBackClick() {
        // with(FacilitiesRoutine) brings close() into scope; the cast throws if the host activity
        // is not a FacilitiesActivity.
        with(FacilitiesRoutine) { (requireActivity() as FacilitiesActivity).close() }
    }

    override fun afterView() {
        super.afterView()
        // The adapter must be set before bindTabLayout attaches the tabs to this pager.
        bindViewPager(binding)
        bindTabLayout(binding)
        bindChipListener(binding)
    }

    private fun bindChipListener(binding: FragmentAlFacilitiesListBinding) {
        // chipAll sends null instead of a status; any checked id not listed here is ignored.
        binding.cgSelectionGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.chipAll -> viewModel.updateSelectedSubTab(null)
                R.id.chipApproved -> viewModel.updateSelectedSubTab(FacilitiesMyBookingListItemStatus.APPROVED)
                R.id.chipWaiting -> viewModel.updateSelectedSubTab(FacilitiesMyBookingListItemStatus.WAITING)
                R.id.chipRejected -> viewModel.updateSelectedSubTab(FacilitiesMyBookingListItemStatus.REJECTED)
                R.id.chipOverdue -> viewModel.updateSelectedSubTab(FacilitiesMyBookingListItemStatus.OVERDUE)
                else -> Unit
            }
        }
    }

    override val screenName get() = "al-nework-facilities-list"

    override val screenCategoryPageId get() = "al-nework"
    override val screenLocation get() = AppStyle.AL.screenLocation

    private fun bindTabLayout(b: FragmentAlFacilitiesListBinding) {
        // Uses the same tabItemList as the pager adapter, so tab positions and page positions
        // refer to the same items.
        b.tabLayout.bindWithViewPager2(
            viewPager2 = b.vp2NeworkEvent,
            items = viewModel.tabItemList
        )

        b.tabLayout.overrideTextAlignment(View.TEXT_ALIGNMENT_CENTER)

        b.tabLayout.addOnTabSelectedListener(object : com.google.android.material.tabs.TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
                // Skips selections that arrive while the view is torn down, or before the
                // recreated pager's first layout has cleared the flag.
                if (!viewDestroyed) {
                    tab?.position?.let(viewModel::onTabChange)
                }
            }

            override fun onTabUnselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: com.google.android.material.tabs.TabLayout.Tab?) {
            }
        })
    }

    private fun bindViewPager(b: FragmentAlFacilitiesListBinding) {
        b.vp2NeworkEvent.adapter = FacilitiesListPageAdapter(this, viewModel.tabItemList)

        // If the pager is already sized, it applies the initial tab now; otherwise it waits for
        // the next layout pass. For example, if tabKey matches no item, getPositionByKey gives
        // null and the pager stays at 0.
        if (b.vp2NeworkEvent.isLaidOut && !b.vp2NeworkEvent.isLayoutRequested) {
            if (initialTabPending) {
                b.vp2NeworkEvent.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                initialTabPending = false
            }
            if (viewDestroyed) {
                // Clearing the flag here re-enables tab callbacks only once the new pager is in
                // place.
                viewDestroyed = false
            }
            return
        }

        b.vp2NeworkEvent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // The listener removes itself first, so it runs for one layout pass only.
                v.removeOnLayoutChangeListener(this)
                if (initialTabPending) {
                    b.vp2NeworkEvent.currentItem = viewModel.tabItemList.getPositionByKey(bundle.tabKey) ?: 0
                    initialTabPending = false
                }
                if (viewDestroyed) {
                    viewDestroyed = false
                }
            }
        })
    }

    override fun layout() = R.layout.fragment_al_facilities_list

    override fun observe() {
        super.observe()

        // Errors go through the shared resolver with AL styling and an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.AL) { })

        viewModel.currentTabKey.observe(viewLifecycleOwner) { tabKey ->
            binding.svChipGroup.visibility = if (tabKey == "my_booking") View.VISIBLE else View.GONE
        }

        viewModel.showCustomErrorLiveData.observe(viewLifecycleOwner) {
            // Only a true value shows the dialog. Dismissing it routes to the AL home nework page
            // instead of staying on this list.
            if (it) {
                dialogManager?.showSingleButtonDialog(
                    style = AppStyle.AL,
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_al_nework_facilities_list_pending_approval_popup_msg"),
                    buttonText = getAppString("v4_general_popup_default_dismiss_button")
                ) {
                    val data = AnyPageAppBundle(
                        AppStyle.AL,
                        MallCode.AL_HOME,
                        PageCode.AL_NEWORK
                    )
                    routeToPage(data)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the binding; all binding variables are set before the view is returned,
        // so data binding has its models from the first frame.
        val root = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.tabThemeModel = oneAppBasicTabsThemeModel
        // A new loading model is created on each view creation, unlike the lazily cached action
        // bar and tab models.
        binding.loadingModel = OneAppLoadingDisplayModel(
            oneAppLoadingSize = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = AppStyle.AL
        )

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This is set after super, and stays true until bindViewPager runs on a new view and its
        // pager is laid out.
        viewDestroyed = true
    }

    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        // Returning true consumes the back press, because onBackClick already closes the activity.
        return true
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // An empty result bundle leaves both the tab and the chip selection unchanged.
        if (!bundle.isEmpty) {
            // A missing key yields "", which matches no tab unless some tab key is empty.
            val key = bundle.getString(RESULT_CHANGE_TAB, "")

            if (binding.vp2NeworkEvent.isLaidOut && !binding.vp2NeworkEvent.isLayoutRequested) {
                // This finds the first item with a matching key and uses its index. For example, a
                // key at index 2 sets currentItem to 2, and no match sets it to 0.
                binding.vp2NeworkEvent.currentItem = viewModel.tabItemList.firstOrNull { it.key == key }?.let { viewModel.tabItemList.indexOf(it) } ?: 0
            } else {
                binding.vp2NeworkEvent.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        v.removeOnLayoutChangeListener(this)
                        // This is the same lookup, deferred until the pager's next layout; the
                        // listener removes itself so it runs only once.
                        binding.vp2NeworkEvent.currentItem = viewModel.tabItemList.firstOrNull { it.key == key }?.let { viewModel.tabItemList.indexOf(it) } ?: 0
                    }
                })
            }
            // Checking chipAll fires the chip listener, which sends null to updateSelectedSubTab
            // when the checked chip changes.
            binding.chipAll.isChecked = true
        }
    }
}
