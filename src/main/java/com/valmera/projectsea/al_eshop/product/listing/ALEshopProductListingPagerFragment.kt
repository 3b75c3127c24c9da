/*
 * Shows a tabbed product listing for one listing kind (featured, category, search, deeplinked
 * search or brand), taken from the navigation argument bundle, which is also handed to the view
 * model. observe() subscribes to data readiness, loading, errors, the action-bar inputs and the
 * tab list, and only then sends InitData to the view model. While the fragment is resumed, the
 * title, category, favourites and cart count are combined to rebuild the action bar. Each non-null
 * tab list rebuilds the ViewPager2 adapter and its TabLayoutMediator. Screen-view analytics are
 * logged when the view model reports data ready, and again from viewCreatedForFirebase only once
 * that has happened.
 */
package com.valmera.projectsea.al_eshop.product.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductListPagerBinding
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductListingViewPagerAdapter
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopProductListingPagerFragment :
    BaseALEshopFragment<FragmentAlEshopProductListPagerBinding>() {
    val args by navArgs<ALEshopProductListingPagerFragmentArgs>()
    /**
     * Read lazily because navArgs can only be resolved once the fragment has its arguments; the
     * view model factory below reads it as well.
     */
    private val bundle by lazy { args.alEshopProductListingBundle }
    /**
     * Set to true on the first isDataReady emission and never reset, so later
     * viewCreatedForFirebase calls log a screen view.
     */
    private var dataReady: Boolean = false

    override val shouldOverrideBackPress: Boolean = true
    override var shouldCheckFavouriteApiWhenResumed: BaseALEshopFragment.CheckFavouriteApiWhenResumed =
        BaseALEshopFragment.CheckFavouriteApiWhenResumed.SKIP_FIRST_TIME
    override val shouldCheckCartApiWhenResumed: BaseALEshopFragment.CheckCartApiWhenResumed =
        BaseALEshopFragment.CheckCartApiWhenResumed.EVERYTIME
    /**
     * Koin builds the view model with the listing bundle as its constructor parameter, so the view
     * model knows which listing kind to load.
     */
    override val viewModel: ALEshopProductListingPagerViewModel by viewModel { parametersOf(bundle) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class inflates the binding here, so binding must not be touched before this
        // call returns.
        val v =  super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light)
        binding.vm = viewModel
        return v
    }

    override fun afterView() {
        super.afterView()
    }

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_product_list_pager
    }

    /**
     * Derives the analytics screen name and data id from the bundle subtype, reading the view
     * model's current flow values at call time. For example, CategoryList with categoryId 12 gives
     * "al-eshop-productlist-category" and "12", while a null id gives an empty data id. A
     * property-exclusive category replaces the screen name with the prop name.
     */
    fun logScreenView() {
        val isPropertyExclusive = viewModel.categoryFlow.value?.isPropertyExclusive == true
        // The when is an expression with no else branch, so the compiler requires it to cover
        // every bundle subtype. The explicit casts are needed because a lazy-delegated property
        // cannot be smart-cast.
        val (screenName, dataId) = when (bundle) {
            is ALEshopProductListingBundle.FeaturedList -> "al-eshop-productlist-featured" to ""
            is ALEshopProductListingBundle.CategoryList -> "al-eshop-productlist-category" to ((bundle as ALEshopProductListingBundle.CategoryList).categoryId?.toString()
                ?: "")

            is ALEshopProductListingBundle.SearchList,
            -> "al-eshop-search-result" to (viewModel.searchResultFlow.value?.keyword ?: "")

            is ALEshopProductListingBundle.SearchListFromDeeplink,
            -> "al-eshop-search-result" to ((bundle as ALEshopProductListingBundle.SearchListFromDeeplink).keyword
                ?: "")

            is ALEshopProductListingBundle.BrandList -> "al-eshop-productlist-brand" to ((bundle as ALEshopProductListingBundle.BrandList).brandId?.toString()
                ?: "")
        }
        analyticsTracker.logEvent("screen_view") {
            putParamString("screen_category_pageid", screenCategoryPageId)
            putParamString("screen_location", screenLocation)
            putParamString("current_app_location", screenSubLocation)
            // data_id is omitted when empty, which always happens for FeaturedList and for missing
            // ids or keywords.
            if (dataId.isNotEmpty()) {
                putParamString("data_id", dataId)
            }
            // The value sent is the local screenName from the destructuring above, which shadows
            // the empty screenName property.
            putParamString(
                "screen_name",
                if (isPropertyExclusive) {
                    "al-eshop-productlist-prop"
                } else {
                    screenName
                },
            )
        }
    }

    override val screenCategoryPageId: String
        get() = "al-eshop"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    /**
     * Returns an empty string; logScreenView does not use this property, because its local value
     * shadows it.
     */
    override val screenName: String
        get() = ""

    override fun handleOnBackPressed() {
        val activity = requireActivity() as ALEshopActivity
        // With no entries left in the activity's nav graph back stack, the whole activity finishes
        // with a left-in-left-out transition. Otherwise only this destination is popped.
        when (activity.navGraphBackstackCount()) {
            0 -> {
                (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
            }

            else -> {
                findNavController().popBackStack()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each emission logs a screen view, so a second readiness emission logs again.
        viewModel.isDataReady.launchCollect(viewLifecycleOwner) {
            dataReady = true
            logScreenView()
        }
        viewModel.loadingFlow.launchCollect(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        }
        // Errors are resolved with the AL app style, and both callbacks are empty, so this screen
        // takes no extra action after an error.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
                errorCallback = {},
                callback = {},
            ),
        )
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on the next resume.
            // combine only emits after all four flows have produced a value, and any change to one
            // of them rebuilds the whole action bar.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                combine(
                    viewModel.titleFlow,
                    viewModel.categoryFlow,
                    viewModel.favouriteIdsLocalState,
                    viewModel.cartCountLocalState,
                ) { title, category, favouriteIds, cartCount ->
                    updateActionBar(
                        actionBarTitle = title,
                        isPropertyExclusive = category?.isPropertyExclusive == true,
                        showFavIconDot = favouriteIds.productHashSet.isNotEmpty(),
                        cartCount = cartCount.cartCount,
                    )
                }.collect()
            }
        }

        // Collected from CREATED so the pager can be built before the fragment resumes; null lists
        // are ignored by updateViewPagerAndTabLayout.
        viewModel.tabLayoutFlow.launchCollect(viewLifecycleOwner, Lifecycle.State.CREATED) {
            updateViewPagerAndTabLayout(it)
        }

        // Sent last, after every collector above has been registered.
        viewModel.handleEvents(ALEshopProductListingPagerEvent.InitData)
    }

    /**
     * Builds the action-bar model. Every kind gets a back icon. FeaturedList also gets a search
     * icon on the left and favourite and shopping-bag icons. The other kinds differ only in the
     * title's id tag.
     */
    fun updateActionBar(
        actionBarTitle: String,
        isPropertyExclusive: Boolean,
        showFavIconDot: Boolean,
        cartCount: Int,
    ) {
        val leftIcons =
            mutableListOf(
                ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                    id = "button_general_back",
                    icon = AssetFile.Image("K11oneapp_al_back"),
                    badge = null,
                    onClick = {
                        handleOnBackPressed()
                    },
                ),
            )
        val middleIcons: List<ALEshopActionBar.AlEShopActionBarDisplayModel.Icon>
        val title: ALEshopActionBar.AlEShopActionBarDisplayModel.Title
        // Reads the same navigation argument that the bundle property holds.
        when (args.alEshopProductListingBundle) {
            is ALEshopProductListingBundle.FeaturedList -> {
                leftIcons.add(
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                        id = "button_aLEshopProductlist_search",
                        icon = AssetFile.Image("K11oneapp_al_search_style2"),
                        badge = null,
                        onClick = {
                            findNavController().navigate(ALEshopProductListingPagerFragmentDirections.toSearch())
                        },
                    ),
                )
                middleIcons =
                    listOf(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_aLEshopProductlist_fav",
                            icon = AssetFile.Image("K11oneapp_al_bookmark"),
                            badge =
                                when {
                                    // A small dot appears whenever the favourite product set is
                                    // non-empty, with no count.
                                    showFavIconDot -> ALEshopActionBar.AlEShopActionBarDisplayModel.Icon.Badge.SmallDot
                                    else -> null
                                },
                            onClick = {
                                viewModel.handleEvents(
                                    event =
                                    BaseALEshopFragmentEvent.OnClickFavList(
                                        showPopUp = true,
                                    ),
                                )
                            },
                        ),
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_aLEshopProductlist_shoppingBag",
                            icon = AssetFile.Image("K11oneapp_al_bag_style3"),
                            badge =
                                when {
                                    // A count badge appears only for a positive cart count: 3
                                    // gives Count(3), while 0 gives no badge.
                                    cartCount > 0 -> ALEshopActionBar.AlEShopActionBarDisplayModel.Icon.Badge.Count(
                                        cartCount,
                                    )

                                    else -> null
                                },
                            onClick = {
                                viewModel.handleEvents(
                                    event =
                                    BaseALEshopFragmentEvent.OnClickShoppingBag(
                                        showPopUp = true,
                                    ),
                                )
                            },
                        ),
                    )
                title =
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                        text = actionBarTitle,
                        id = "text_aLEshopProductlist_featureHeader",
                    )
            }

            is ALEshopProductListingBundle.CategoryList -> {
                // Property-exclusive categories use a separate header id tag, matching the
                // separate screen name used in logScreenView.
                val titleTag =
                    if (isPropertyExclusive) {
                        "text_aLEshopProductlist_propHeader"
                    } else {
                        "text_aLEshopProductlist_catHeader"
                    }
                title =
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                        text = actionBarTitle,
                        id = titleTag,
                    )
                // Non-featured listings show no icons apart from the back button.
                middleIcons = emptyList()
            }

            is ALEshopProductListingBundle.SearchListFromDeeplink,
            is ALEshopProductListingBundle.SearchList,
            -> {
                title =
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                        text = actionBarTitle,
                        id = "text_aLEshopSearchResult_header",
                    )
                middleIcons = emptyList()
            }

            is ALEshopProductListingBundle.BrandList -> {
                title =
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                        text = actionBarTitle,
                        id = "text_aLEshopProductlist_brandHeader",
                    )
                middleIcons = emptyList()
            }
        }
        // The list built as middleIcons is passed in the rightIcons slot of the display model.
        binding.actionBar.setUp(
            displayModel =
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = leftIcons,
                rightIcons = middleIcons,
                title = title,
            ),
        )
    }

    /**
     * Each non-null list creates a new adapter, registers another tab-selected listener and
     * attaches a new mediator. A null list leaves the current pager untouched.
     */
    fun updateViewPagerAndTabLayout(productViewPagerTabs: List<ProductViewPagerTab>?) {
        if (productViewPagerTabs != null) {
            with(binding) {
                // Pages are child fragments, so they are owned by childFragmentManager and tied to
                // the fragment's own lifecycle, not the view lifecycle.
                val adapter =
                    ProductListingViewPagerAdapter(
                        fragmentManager = childFragmentManager,
                        lifecycle = lifecycle,
                        list = productViewPagerTabs,
                    )
                viewPager.adapter = adapter

                // Disable the overscroll effect of the pager's inner RecyclerView
                (viewPager.getChildAt(0) as RecyclerView).overScrollMode = View.OVER_SCROLL_NEVER

                // With the default limit, pages next to the current one are not kept built ahead
                // of time.
                viewPager.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

                // The adapter's own listener receives tab selections from the tab layout.
                tabLayout.addOnTabSelectedListener(adapter.onTabSelectedListener)

                viewPager.registerOnPageChangeCallback(
                    object : ViewPager2.OnPageChangeCallback() {
                        override fun onPageSelected(position: Int) {
                        }
                    },
                )

                // Links each tab to its page and sets the adapter's custom view as the tab view.
                // attach() fills the tab layout from the adapter's item count.
                TabLayoutMediator(
                    tabLayout,
                    viewPager,
                    TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                        tab.customView = adapter.getTabView(tab.view.context, position)
                    },
                ).attach()

                // Only show the tab bar when there are at least 2 tabs
                tabLayout.visibility = if (productViewPagerTabs.size <= 1) View.GONE else View.VISIBLE
            }
        }
    }

    override fun viewCreatedForFirebase() {
        // Logs only after the view model has reported data ready, so a screen view is never sent
        // before the listing data is available. The earlier log comes from the isDataReady
        // collector in observe().
        if(dataReady) {
            logScreenView()
        }
    }
}
