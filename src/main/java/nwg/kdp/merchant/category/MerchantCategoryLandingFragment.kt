/*
 * Runs a merchant category landing screen with a collapsing header for the main category, a row of
 * subcategory tabs and a shop list. The Koin view model, built from the navigation argument's
 * extraDestinationData, holds the state, and observe() collects its flows to rebuild tabs, select
 * a tab, bind the header and submit shop lists. User input goes back into the view model: tab
 * changes, main-category picks from the bottom sheet, retry taps and app bar scrolling. Insets,
 * app bar collapse state and the status bar style are handled in the view, while listLoaded and
 * shopListShown control when shop lists are submitted and scrolled.
 */
package nwg.kdp.merchant.category

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.utils.setFontBase
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.updateMargin
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.common.loadImage
import nwg.kdp.base.ui.delegate.AppBarStateChangeListener
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.doOnApplyWindowInsets
import nwg.kdp.base.utils.getResColor
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.setAppString
import nwg.kdp.base.utils.setLightStatusBarOff
import nwg.kdp.base.utils.setLightStatusBarOn
import nwg.kdp.base.utils.setOnAllClickListener
import nwg.kdp.base.utils.show
import nwg.kdp.base.utils.tint
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.adapter.MerchantCategoryLandingShopAdapter
import nwg.kdp.merchant.category.model.MerchantCategoryLandingCategoryItem
import nwg.kdp.merchant.category.model.MerchantCategoryLandingShopUIModel
import nwg.kdp.merchant.category.model.MerchantMainCategory
import nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel
import nwg.kdp.merchant.databinding.FragmentMerchantCategoryLandingBinding
import nwg.kdp.merchant.search.MerchantSearchListBundle
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MerchantCategoryLandingFragment : BaseFragment<FragmentMerchantCategoryLandingBinding>() {

    /**
     * The view model factory reads this lazily, so the arguments are first resolved when viewModel
     * is first accessed.
     */
    val navArgs by navArgs<MerchantCategoryLandingFragmentArgs>()
    override val viewModel by viewModel<MerchantCategoryLandingViewModel> {
        parametersOf(navArgs.extraDestinationData)
    }

    override val layout: Int = R.layout.fragment_merchant_category_landing

    /**
     * Set to true on the first successful apiFlow state, so the current shop list is submitted
     * once from that collector.
     */
    internal var listLoaded = false
    /**
     * Stays false until the first submitted list is committed and is reset in setupShopList, so a
     * recreated view does not scroll on its first list.
     */
    private var shopListShown = false
    /**
     * Created lazily and held by the fragment rather than the view, so the same adapter is
     * attached again when the view is recreated.
     */
    val shopAdapter: MerchantCategoryLandingShopAdapter by lazy {
        MerchantCategoryLandingShopAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupFragmentResultListener()
    }

    fun setupFragmentResultListener() {
        // The listener is bound to this fragment's lifecycle on the child manager, which is also
        // where MerchantAllCategoriesBottomFragment is shown.
        childFragmentManager.setFragmentResultListener(REQUEST_SELECTED_MAIN_CAT, this) { requestKey, bundle ->
            if (requestKey == REQUEST_SELECTED_MAIN_CAT) {
                val selected = when {
                    // API 33 and above uses the typed getParcelable, while older versions set the
                    // class loader first so the bundle can unparcel MerchantMainCategory.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                        bundle.getParcelable(
                            "RESULT_SELECTED_MAIN_CAT",
                            MerchantMainCategory::class.java
                        )

                    else -> {
                        bundle.classLoader = MerchantMainCategory::class.java.classLoader
                        @Suppress("DEPRECATION")
                        bundle.getParcelable<MerchantMainCategory>("RESULT_SELECTED_MAIN_CAT")
                    }
                } ?: throw IllegalStateException()
                // A result without the parcel has already thrown by this point, so both the id and
                // the instant-earn flag come from a real category.
                viewModel.selectCategory(selected.id, selected.isShowInstantEarnCategory)
            }
        }
    }

    /**
     * Binds the view model for data binding and installs the inset handling before afterView runs.
     */
    override fun createView() {
        binding.vm = viewModel
        setupInsets()
    }

    /*Handle Insets*/
    private fun setupInsets() {
        // With a 48px bottom inset and 8dp equal to 16px at density 2, the list gets 64px of
        // bottom padding and keeps its other sides.
        binding.appBar.doOnApplyWindowInsets { _, insets, _ ->
            binding.rvShopList.setPadding(
                binding.rvShopList.paddingLeft,
                binding.rvShopList.paddingTop,
                binding.rvShopList.paddingRight,
                insets.bottom + 8.dpToPx()
            )
            // The header and toolbar both take the top inset as padding, so their content sits
            // below the status bar while the other padding is kept.
            binding.clHeader.setPadding(
                binding.clHeader.paddingLeft,
                insets.top,
                binding.clHeader.paddingRight,
                binding.clHeader.paddingBottom
            )

            binding.toolbar.setPadding(
                binding.toolbar.paddingLeft,
                insets.top,
                binding.toolbar.paddingRight,
                binding.toolbar.paddingBottom
            )
            // The height is read only after layout because it is 0 before measuring. A 200px
            // toolbar gives a trigger of 201px, so the scrim appears as soon as the visible height
            // drops to that value.
            binding.toolbar.doOnLayout {
                binding.collapsingToolbar.scrimVisibleHeightTrigger = it.height + 1
            }
        }
    }

    /**
     * setupAppBarListener also restores the stored app bar offset, so it runs once the view is
     * fully bound.
     */
    override fun afterView() {
        super.afterView()
        setupClickListeners()
        setupRetryView()
        setupAppBarListener()
        setupTabListener()
        setupShopList()
    }

    private fun setupRetryView() {
        with(binding.viewRetry) {
            tvErrorTitle.setAppString("v5_merchant_main_cat_error_title")
            tvErrorDesc.setAppString("v5_merchant_main_cat_error_msg")
            btnRetry.setAppString("v5_merchant_main_cat_error_retry_button")
            // A retry asks the view model to repeat its request, and the debounce drops rapid
            // repeat taps.
            btnRetry.onClickDebounce {
                viewModel.callAPI()
            }
        }
    }

    fun setupShopList() {

        shopListShown = false
        binding.rvShopList.adapter = shopAdapter
        shopAdapter.setOnItemClickListener {
            // Only clicks with an id of 0 are handled. Rows that are not
            // MerchantCategoryLandingShopItem are skipped by the safe cast below.
            if (it.id != 0) {
                return@setOnItemClickListener
            }
            (shopAdapter.getItem(it.position) as? MerchantCategoryLandingShopUIModel.MerchantCategoryLandingShopItem)?.let { shop ->
                if (shop.shownAsHeader) {
                    // Only shops shown as the featured header log this event. The category id is
                    // sent as a string, or null when there is no main category.
                    analyticsTracker.logEvent(
                        "category_featured_shop_click",
                        bundleOf(
                            "category_id" to viewModel.getMainCatId()?.toString(),
                            "shop_id" to shop.id,
                        )
                    )
                }
                appNavigator.navigateTo(
                    KdpAppPageCode.BranchDetail,
                    bundleOf(
                        "extra_destination_data" to BranchDetailBundle(
                            shop.id,
                            shop.branchesTitle,
                        ),
                    ),
                )
            }
        }
    }

    fun setupTabListener() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            var tabReselected = false

            // Skips the selection fired when the first tab is added
            var initialSelection = true
            // Text is always recoloured, but an icon is tinted only for instant-earn lists or the
            // first tab, so the other icons keep their own colours.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                updateTabTint(
                    tab,
                    true,
                    shouldTintImage = viewModel.isInstantEarn() || tab?.position == 0
                )
                // Once any tab has been reselected, each later selection also stops any scroll in
                // progress on the shop list.
                if (tabReselected) {
                    binding.rvShopList.stopScroll()
                }
                if (!initialSelection) {
                    // A null tab reports position 0.
                    viewModel.updateTabSelected(tab?.position ?: 0)
                }
                initialSelection = false
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                updateTabTint(
                    tab,
                    false,
                    shouldTintImage = viewModel.isInstantEarn() || tab?.position == 0
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                tabReselected = true
            }
        })
    }

    /**
     * Selected tabs use common_neutral_6 and unselected tabs use common_neutral_4. A null tab or a
     * missing child view skips just that view.
     */
    fun updateTabTint(
        tab: TabLayout.Tab?,
        isSelected: Boolean,
        shouldTintImage: Boolean,
    ) {
        val iconView =
            tab?.customView?.findViewById<ImageView>(R.id.ivIcon)
        val textView = tab?.customView?.findViewById<TextView>(R.id.tvTabText)

        val colorRes = if (isSelected) {
            nwg.kdp.base.R.color.common_neutral_6
        } else {
            nwg.kdp.base.R.color.common_neutral_4
        }

        if (shouldTintImage) {
            iconView?.tint(colorRes)
        }
        textView?.setTextColor(getResColor(colorRes))
    }

    fun setupClickListeners() {

        // The header group and the collapsed toolbar group both open the category sheet, but only
        // after fullMainCatList holds a value. Before that, a tap does nothing.
        binding.groupCategoryExpend.setOnAllClickListener {
            if (viewModel.fullMainCatList.value != null) {
                MerchantAllCategoriesBottomFragment().show(childFragmentManager, null)
            }
        }
        binding.groupToolBarExpand.setOnAllClickListener {
            if (viewModel.fullMainCatList.value != null) {
                MerchantAllCategoriesBottomFragment().show(childFragmentManager, null)
            }
        }

        binding.ivToolBarBack.onClickDebounce {
            // Pops the navigation graph first and falls back to the base fragment's popBackStack
            // only when the graph has nothing to pop.
            if (!findNavController().popBackStack()) {
                popBackStack()
            }
        }

        // Falls back to an empty landing when the landing data has not loaded
        binding.viewEmpty.btnViewAll.onClickDebounce {
            appNavigator.navigateTo(
                KdpAppPageCode.MerchantLandingSearch,
                bundleOf(
                    "extra_destination_data" to MerchantSearchListBundle(
                        MerchantFilterOptionHolder(),
                        viewModel.getLandingData().asSuccess?.data ?: KDPMerchantLanding(),
                    )
                )
            )
        }

    }

    override fun observe() {
        // Screen-view events are logged only while the fragment is resumed, and collectLatest
        // drops an event whose handling is overtaken by a newer id.
        lifecycleScope.launch {
            viewModel.currentCatIdForGA
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collectLatest { catId ->
                    analyticsTracker.logEvent(
                        "category_screen_view",
                        bundleOf(
                            "category_id" to catId.catId.toString(),
                        ),
                    )
                }
        }

        lifecycleScope.launch {
            // The whole tab row is rebuilt on each emission while the fragment is at least
            // CREATED.
            viewModel.tabListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                setupTabs(it)
            }
        }

        lifecycleScope.launch {
            viewModel.apiFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collectLatest {
                // Each successful state shows its main category in the header (nothing else binds it).
                it.asSuccess?.let { success -> bindCategoryHeader(success.data?.mainCategory) }
                // Later successes leave listLoaded set and do not submit again, so further list
                // changes arrive only through updateShopListFlow.
                if (it.isSuccess() && !listLoaded) {
                    listLoaded = true
                    submitShopList(viewModel.updateShopListFlow.value)
                }
            }
        }

        lifecycleScope.launch {
            viewModel.tabSelectedPos.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                // Selecting a tab here calls onTabSelected, which reports the position back
                // through updateTabSelected unless it is the initial selection. A position with no
                // tab does nothing.
                binding.tabLayout.getTabAt(it)?.select()
            }
        }


        lifecycleScope.launch {
            viewModel.updateShopListFlow.flowWithLifecycle(lifecycle, Lifecycle.State.CREATED).collectLatest {
                submitShopList(it)
            }
        }
    }

    fun submitShopList(shopList: List<MerchantCategoryLandingShopUIModel>) {
        // The callback runs after the diff is committed. The first list stays where it lands, and
        // each later list, such as one from a tab switch, scrolls back to row 0.
        shopAdapter.submitList(shopList) {
            if (shopListShown) {
                binding.rvShopList.scrollToPosition(0)
            }
            shopListShown = true
        }
    }

    fun setupTabs(subcategoryList: List<MerchantCategoryLandingCategoryItem>?) {
        with(binding) {
            // Existing tabs are cleared first, so a null list leaves the row empty.
            tabLayout.removeAllTabs()

            subcategoryList?.forEachIndexed { index, item ->
                tabLayout.newTab().apply {

                    customView = createTabView(
                        parent = tabLayout,
                        title = item.categoryName,
                        icon = item.categoryIconImage,
                        shouldTintImage = viewModel.isInstantEarn() || index == 0
                    )
                    tabLayout.addTab(this)
                }
            }

            // The TabLayout's first child is the strip that holds the tab views. With three tabs,
            // tab 0 gets 6dp top and 0 bottom, tab 1 gets 6dp on both, and tab 2 gets 0 top and
            // 6dp bottom.
            for (i in 0 until tabLayout.tabCount) {
                val tabView = tabLayout.getChildAt(0) as ViewGroup
                val child = tabView.getChildAt(i)
                child.updateMargin(
                    top = if (i != binding.tabLayout.tabCount - 1) 6f.dpToPx() else 0,
                    bottom = if (i != 0) 6f.dpToPx() else 0,
                )
                child.requestLayout()
            }
            // Re-selects the stored position after a rebuild, and a position beyond the new tab
            // count selects nothing.
            tabLayout.getTabAt(viewModel.tabSelectedPos.value)?.select()
        }
    }

    fun setupAppBarListener() {
        binding.appBar.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            // When collapsed, the back icon turns dark, the expand group shows only after a
            // successful load and the light status bar is turned on. Every other state reverses
            // all three.
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
                if (state == State.COLLAPSED) {
                    binding.ivToolBarBack.loadImage("K11oneapp_gen_back.png")
                    if (viewModel.apiFlow.value.isSuccess()) {
                        binding.groupToolBarExpand.show()
                    }
                    requireActivity().setLightStatusBarOn()
                } else {
                    binding.ivToolBarBack.loadImage("K11oneapp_gen_back_white.png")
                    binding.groupToolBarExpand.gone()
                    requireActivity().setLightStatusBarOff()
                }
            }
        })

        // Restores the stored offset before the scroll listener starts recording new values.
        applyAppBarOffset(viewModel.scrollPositionX.value)
        binding.appBar.setOnScrollChangeListener { _: View?, scrollX: Int, _: Int, _: Int, _: Int ->
            viewModel.scrollPositionX.value = scrollX
        }
    }

    fun applyAppBarOffset(offsetPx: Int) {
        val appBarLayout = binding.appBar
        val coordinatorLayout = binding.coordinatorLayout

        val params = appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // Without a behaviour, nothing is moved.
        val behavior = params.behavior as AppBarLayout.Behavior? ?: return

        // Feeds the offset as a vertical touch pre-scroll, so a stored value of 120 moves the app
        // bar as a 120px upward drag would. The consumed array is discarded.
        behavior.onNestedPreScroll(
            coordinatorLayout,
            appBarLayout,
            binding.root,
            0,
            offsetPx,
            intArrayOf(0, 0),
            ViewCompat.TYPE_TOUCH
        )
    }

    /**
     * Null here, while the app bar listener switches the status bar style as the bar collapses and
     * expands.
     */
    override val isLightStatusBar: Boolean? = null

    fun createTabView(
        parent: ViewGroup,
        title: String?,
        icon: String?,
        shouldTintImage: Boolean,
    ): View {
        // Inflated without attaching, because the TabLayout adopts it as the tab's custom view.
        val view = LayoutInflater.from(requireContext())
            .inflate(
                R.layout.view_merchant_category_landing_tab_item,
                parent,
                false
            )

        view.findViewById<ImageView>(R.id.ivIcon).apply {

            loadImage(icon)
            // Starts with the unselected colour so that it matches updateTabTint before any
            // selection happens.
            if (shouldTintImage) {
                tint(nwg.kdp.base.R.color.common_neutral_4)
            }
        }
        view.findViewById<TextView>(R.id.tvTabText).apply {
            text = title
            setFontBase(Style2.body2Emphasis)
        }
        return view
    }

    fun bindCategoryHeader(
        mainCategory: MerchantCategoryLandingCategoryItem?,
    ) {
        with(binding) {
            val params = containerCategoryTitle.layoutParams
            // Starts the title container at 55% of the header width, so a 1000px header gives
            // 550px until the posted step below replaces it.
            params.width = (clHeader.width * 0.55).toInt()
            containerCategoryTitle.layoutParams = params

            val catName = mainCategory?.categoryName
            tvCategoryTitle.text = catName
            tvToolbarTitle.text = catName

            ivImageBanner.apply {
                // A null or empty banner URL hides the image, while any other value shows it and
                // loads it.
                if (mainCategory?.categoryBannerImage.isNullOrEmpty()) {
                    gone()
                } else {
                    show()
                    loadImage(mainCategory?.categoryBannerImage ?: "")
                }
            }

            // Matches the title container to the measured title width
            tvCategoryTitle.post {
                val titleParams = containerCategoryTitle.layoutParams
                titleParams.width = tvCategoryTitle.width
                containerCategoryTitle.layoutParams = titleParams
            }
        }

    }

    companion object {
        /**
         * Request key for the category-sheet result, while the chosen category itself is read from
         * the bundle under RESULT_SELECTED_MAIN_CAT.
         */
        const val REQUEST_SELECTED_MAIN_CAT = "REQUEST_SELECTED_MAIN_CAT"
    }
}
