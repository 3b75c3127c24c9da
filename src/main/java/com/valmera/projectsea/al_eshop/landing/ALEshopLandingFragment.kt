/*
 * Builds the shop landing screen as one vertical grid whose sections are separate child adapters
 * inside a single ConcatAdapter. Each time the fragment resumes it asks the view model to load
 * data. Each landing snapshot it receives then goes through bindLanding, which adds, removes or
 * refreshes sections in a fixed order: banners, categories, featured products, one row per product
 * category, brands and about entries. Horizontal scroll offsets and the banner index are sent to
 * the view model as the user scrolls, and are put back on each bind. Favourite and cart state
 * drive the action bar badges, and landing load errors can close the hosting activity.
 */
package com.valmera.projectsea.al_eshop.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.about.ALEshopAboutBundle
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopLandingBinding
import com.valmera.projectsea.al_eshop.landing.ALEshopLandingFragmentDirections.toProductListing
import com.valmera.projectsea.al_eshop.landing.adapter.AboutEshopAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.AboutEshopAdapterItem
import com.valmera.projectsea.al_eshop.landing.adapter.BrandAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.BrandAdapterItem
import com.valmera.projectsea.al_eshop.landing.adapter.CarouselBannerAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.CarouselBannerHorizontalWrapperAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.CategoryProductHorizontalWrapperAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.CategoryProductItemAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.FeaturedProductAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.FeaturedProductAdapterItem
import com.valmera.projectsea.al_eshop.landing.adapter.MainAdapterItemDecoration
import com.valmera.projectsea.al_eshop.landing.adapter.ProductCategoryAdapter
import com.valmera.projectsea.al_eshop.landing.adapter.ProductCategoryHorizontalWrapperAdapter
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.CarouselBanner
import com.valmera.projectsea.al_eshop.model.CategoryProduct
import com.valmera.projectsea.al_eshop.model.Landing
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import kotlinx.coroutines.flow.combine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopLandingFragment : BaseALEshopFragment<FragmentAlEshopLandingBinding>() {

    companion object {
        /**
         * Six is divisible by both 2 and 3, so a featured item can take 3 spans (two per row) and
         * a brand item 2 spans (three per row).
         */
        private const val MAIN_ADAPTER_SPAN_COUNT = 6
    }

    override val screenCategoryPageId: String
        get() = "al-eshop"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-eshop-home"

    override fun layout() = R.layout.fragment_al_eshop_landing

    /**
     * Koin builds the view model with the navigation bundle as its parameter. navArgs is declared
     * below but is itself lazy, so it is read only when the view model is first created.
     */
    override val viewModel: ALEshopLandingViewModel by viewModel {
        parametersOf(navArgs.alEshopLandingBundle)
    }
    private val navArgs by navArgs<ALEshopLandingFragmentArgs>()

    override val shouldCheckFavouriteApiWhenResumed = CheckFavouriteApiWhenResumed.EVERYTIME
    override val shouldCheckCartApiWhenResumed = CheckCartApiWhenResumed.EVERYTIME
    override val shouldOverrideBackPress = true

    /**
     * Section adapters are lazy and belong to the fragment, so the same instances are reused on
     * every bind. This lets ConcatAdapter recognise them when they are added or removed again.
     */
    private val carouselBannerAdapter by lazy {
        CarouselBannerAdapter(object : CarouselBannerAdapter.ClickListener {
            override fun onClickItem(item: CarouselBanner) {
                handleBannerClick(item)
            }
        })
    }
    private val carouselBannerHorizontalWrapperAdapter by lazy {
        CarouselBannerHorizontalWrapperAdapter(
            listener = object : CarouselBannerHorizontalWrapperAdapter.EventListener {
                override fun onClickButton(item: CarouselBanner) {
                    handleBannerClick(item)
                }

                override fun onScrolled(lastScrollX: Int, key: String) {
                    // Saves the row's horizontal offset under its key in the view model.
                    // bindLanding reads these back through scrollXBundle.
                    viewModel.handleEvents(BaseALEshopFragmentEvent.OnSaveScrollX(lastScrollX, key))
                }

                override fun onScrolledIndex(index: Int) {
                    // Stores the visible banner index so that bindLanding can put it back on
                    // carouselBannerPosition after data is reloaded.
                    viewModel.handleEvents(ALEshopLandingEvent.OnChangeCarouselBannerPosition(index))
                }
            },
            carouselBannerAdapter = carouselBannerAdapter
        )
    }
    private val productCategoryAdapter by lazy {
        ProductCategoryAdapter(object : ProductCategoryAdapter.ItemListener {
            override fun onClick(item: ProductCategory) {
                // Opens the product listing filtered to the tapped category's id.
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.CategoryList(item.id)))
            }
        })
    }
    private val productCategoryHorizontalWrapperAdapter by lazy {
        ProductCategoryHorizontalWrapperAdapter(object : ProductCategoryHorizontalWrapperAdapter.EventListener {
            override fun onScrolled(lastScrollX: Int, key: String) {
                viewModel.handleEvents(BaseALEshopFragmentEvent.OnSaveScrollX(lastScrollX, key))
            }
        }, productCategoryAdapter)
    }
    private val featuredProductAdapter by lazy {
        FeaturedProductAdapter(object : FeaturedProductAdapter.ClickListener {
            override fun onClickProduct(product: SimpleProduct) {
                findNavController().navigate(
                    ALEshopLandingFragmentDirections.actionAlEshopLandingFragmentToAlEshopProductDetailFragment(
                        ALEshopProductDetailBundle(product.id)
                    )
                )
            }

            override fun onClickProductFavIcon(product: SimpleProduct) {
                // Sends the product's current favourite flag with its id, so the view model can
                // toggle it.
                viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickProductFavIcon(product.id, product.isFavourite, true))
            }

            override fun onClickSeeAll() {
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.FeaturedList))
            }
        })
    }
    private val brandAdapter by lazy {
        BrandAdapter(object : BrandAdapter.ClickListener {
            override fun onClickBrand(brand: Brand) {
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.BrandList(brand.id)))
            }

            override fun onClickSeeAll() {
                findNavController().navigate(ALEshopLandingFragmentDirections.actionAlEshopLandingFragmentToAlEshopBrandListingFragment())
            }
        })
    }
    private val aboutEshopAdapter by lazy {
        AboutEshopAdapter(object : AboutEshopAdapter.ItemListener {
            override fun onClick(item: AboutEshopAdapterItem.Item) {
                // Opens the about page for the tapped entry, using the id in its details.
                findNavController().navigate(ALEshopLandingFragmentDirections.actionLandingToAboutPage(ALEshopAboutBundle(item.aboutEshop.details.id)))
            }
        })
    }
    /**
     * Holds one wrapper adapter per category id. mutableMapOf keeps insertion order, and
     * bindLanding compares that order with the new data to find rows that moved.
     */
    private val categoryProductAdapters = mutableMapOf<Int, CategoryProductHorizontalWrapperAdapter>()

    /**
     * Uses the default config, so each child adapter keeps its own view types. The span lookup
     * relies on this to resolve a global position back to one child adapter.
     */
    private val concatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().build()
        ConcatAdapter(config)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super.onCreateView has run, so the loading model and view
        // model are set on the returned view afterwards.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light
            )
            binding.vm = viewModel
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not just the first, so the landing data is requested again each
        // time the user comes back to this screen.
        viewModel.handleEvents(ALEshopLandingEvent.InitData)
    }

    override fun afterView() {
        super.afterView()
        binding.mainRecyclerView.layoutManager = GridLayoutManager(
            context,
            MAIN_ADAPTER_SPAN_COUNT
        ).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // Featured product items take half a row and brand items a third; everything else spans the full row
                override fun getSpanSize(position: Int): Int {
                    // Maps a global position to its child adapter and that adapter's local
                    // position. The non-null assertions assume that the grid asks only about
                    // positions the ConcatAdapter holds.
                    val local = concatAdapter.getWrappedAdapterAndPosition(position)!!
                    val wrappedAdapter = local.first
                    val localPosition = local.second
                    return when (wrappedAdapter) {
                        is FeaturedProductAdapter -> {
                            // View type 1 marks a product item here. The title row added first in
                            // bindLanding falls to the full-width branch.
                            if (wrappedAdapter.getItemViewType(localPosition!!) == 1) 3
                            else MAIN_ADAPTER_SPAN_COUNT
                        }
                        is BrandAdapter -> {
                            if (wrappedAdapter.getItemViewType(localPosition!!) == 1) 2
                            else MAIN_ADAPTER_SPAN_COUNT
                        }
                        else -> MAIN_ADAPTER_SPAN_COUNT
                    }
                }
            }
        }
        // The layout manager and its span lookup must be set before the adapter, because the
        // lookup reads concatAdapter directly.
        binding.mainRecyclerView.adapter = concatAdapter
        binding.mainRecyclerView.addItemDecoration(MainAdapterItemDecoration())
        // With no item animator, section insertions and the notifyItemChanged call in bindLanding
        // redraw without change animations.
        binding.mainRecyclerView.itemAnimator = null
        binding.noticeCloseIcon.onSingleClick { viewModel.handleEvents(ALEshopLandingEvent.OnCloseNoticeMessage) }
        // Draws the action bar once with no badges. The combined state flow in observe redraws it
        // when favourite and cart data arrive.
        updateActionBar(false, 0)
    }

    override fun observe() {
        super.observe()
        // Collects only while the view is resumed, so bindLanding never runs for a stopped screen.
        viewModel.landingDataFlow.launchCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            bindLanding(it)
        }
        // combine emits only after both flows have produced a value, and then again on each change
        // to either one.
        combine(viewModel.favouriteIdsLocalState, viewModel.cartCountLocalState, ::Pair)
            .launchCollect(viewLifecycleOwner) { (favouriteItems, cartCount) ->
            updateActionBar(favouriteItems.productHashSet.isNotEmpty(), cartCount.cartCount)
        }
        viewModel.loadingFlow.launchCollect(viewLifecycleOwner) {
            if (it) binding.vLoading.show() else binding.vLoading.hide()
        }
        // Other errors are shown in AL style, and their dialog callbacks do nothing.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL, dialogActionCallback = {}) {})
        viewModel.landingAPIErrorLiveData.observe(viewLifecycleOwner) {
            // A timeout on the landing call gets the basic error handling, then the screen closes.
            // The generic resolver below is skipped.
            if (it is Result.OnError && it.error.type is ErrorType.Timeout) {
                handleBasicError(AppStyle.AL, it.error) { handleOnBackPressed() }
                return@observe
            }
            // Any other landing error shows the resolved dialog. Its action closes the screen
            // unless the error's exception is a MaintenanceException.
            resolve<Unit>(AppStyle.AL, dialogActionCallback = {
                if (it.error?.exception !is MaintenanceException) {
                    handleOnBackPressed()
                }
            }) {}.onChanged(it)
        }
    }

    /**
     * The landing is treated as the root of the shop flow: back finishes the whole ALEshopActivity
     * with the left-in-left-out transition. If the activity is of another type, nothing happens.
     */
    override fun handleOnBackPressed() {
        (activity as? ALEshopActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
    }

    /**
     * Called again for every landing snapshot, so each section is either kept or refreshed in
     * place, or removed when its list is empty. A null snapshot is ignored and the list stays as
     * it is.
     */
    private fun bindLanding(landing: Landing?) {
        landing ?: return
        // Saved offsets and the banner index are applied before the new lists are submitted, so
        // rebuilt rows open where the user left them.
        carouselBannerHorizontalWrapperAdapter.onRestoreState(viewModel.scrollXBundle)
        carouselBannerHorizontalWrapperAdapter.carouselBannerPosition = viewModel.carouselBannerPosition.value

        productCategoryHorizontalWrapperAdapter.onRestoreState(viewModel.scrollXBundle)

        // Counts the index the next present section should take among the ConcatAdapter's
        // children. ConcatAdapter ignores adding an adapter it already holds, so on later binds
        // existing sections stay where they are and only their lists change.
        var insertPosition = 0
        if (landing.eshopCarouselBanners.isNotEmpty()) {
            concatAdapter.addAdapter(insertPosition++, carouselBannerHorizontalWrapperAdapter)
            carouselBannerAdapter.submitList(landing.eshopCarouselBanners)
        } else {
            concatAdapter.removeAdapter(carouselBannerHorizontalWrapperAdapter)
        }

        if (landing.productCategories.isNotEmpty()) {
            concatAdapter.addAdapter(insertPosition++, productCategoryHorizontalWrapperAdapter)
            productCategoryAdapter.submitList(landing.productCategories)
        } else {
            concatAdapter.removeAdapter(productCategoryHorizontalWrapperAdapter)
        }

        if (landing.featuredProducts.isNotEmpty()) {
            concatAdapter.addAdapter(insertPosition++, featuredProductAdapter)
            featuredProductAdapter.submitList(
                mutableListOf<FeaturedProductAdapterItem>().apply {
                    // The title comes first and carries whether "see all" may be shown. That is
                    // why local position 0 is full width in the span lookup.
                    add(FeaturedProductAdapterItem.Title(landing.canSeeAllFeatured))
                    landing.featuredProducts.forEach {
                        add(FeaturedProductAdapterItem.Item(it))
                    }
                }
            )
        } else {
            concatAdapter.removeAdapter(featuredProductAdapter)
        }

        // Category Products
        val currentCategoryProductIds = categoryProductAdapters.keys.toList()
        val validCategoryProducts = landing.categoryProducts.filter { it.products.isNotEmpty() }
        val newCategoryProductIds = validCategoryProducts.map { it.id }.toSet()

        // Marks a new id as modified when the current row at the same index holds a different id.
        // For example, with current keys [3, 4, 7, 9] and new ids {3, 7, 9}, index 0 matches,
        // while at index 1 (4 vs 7) and index 2 (7 vs 9) they differ, so 7 and 9 are marked
        // modified.
        val modifiedCategoryProductIds = newCategoryProductIds.filterIndexed { index, value ->
            currentCategoryProductIds.getOrNull(index) != value
        }

        // Rows whose category id no longer appears, or whose index changed, are detached and
        // forgotten. With the example above, 4, 7 and 9 are removed, and 7 and 9 are added again below.
        val removedCategoryProductIds = currentCategoryProductIds.subtract(newCategoryProductIds - modifiedCategoryProductIds)
        removedCategoryProductIds.forEach { id ->
            categoryProductAdapters[id]?.let {
                concatAdapter.removeAdapter(it)
                categoryProductAdapters.remove(id)
            }
        }
        // Uses the same empty-product filter as validCategoryProducts, so the rows built here
        // match the ids compared above.
        landing.categoryProducts.forEach {
            if (it.products.isEmpty()) {
                return@forEach
            }
            // A row kept from the last bind is reused. A removed or new id gets a fresh wrapper,
            // inserted at the current index.
            val categoryProductHorizontalWrapperAdapter = categoryProductAdapters[it.id] ?: createCategoryProductHorizontalWrapperAdapter(it).also { adapter ->
                concatAdapter.addAdapter(insertPosition, adapter)
            }
            categoryProductHorizontalWrapperAdapter.onRestoreState(viewModel.scrollXBundle)
            categoryProductHorizontalWrapperAdapter.categoryProductItemAdapter.submitList(it.products.toMutableList())
            // The position is the sum of the item counts of the adapters before index
            // insertPosition, which is the first global row of that adapter. For example, if the
            // preceding adapters hold 1, 1 and 5 items, position 7 is redrawn.
            concatAdapter.notifyItemChanged(concatAdapter.adapters.take(insertPosition).sumOf { adapter -> adapter.itemCount })

            // Writing back an existing key keeps its place in the map's order. A new key goes to
            // the end, which matches its place in the list.
            categoryProductAdapters[it.id] = categoryProductHorizontalWrapperAdapter
            insertPosition++
        }

        // Brands
        if (landing.brands.isNotEmpty()) {
            concatAdapter.addAdapter(insertPosition++, brandAdapter)
            brandAdapter.submitList(
                mutableListOf<BrandAdapterItem>().apply {
                    add(BrandAdapterItem.Title)
                    landing.brands.forEach {
                        add(BrandAdapterItem.Item(it))
                    }
                }
            )
        } else {
            concatAdapter.removeAdapter(brandAdapter)
        }

        if (landing.aboutEshop.isNotEmpty()) {
            // About is the last section, so insertPosition is not advanced after it.
            concatAdapter.addAdapter(insertPosition, aboutEshopAdapter)
            aboutEshopAdapter.submitList(
                mutableListOf<AboutEshopAdapterItem>().apply {
                    add(AboutEshopAdapterItem.Header)
                    landing.aboutEshop.forEach {
                        add(AboutEshopAdapterItem.Item(it))
                    }
                    // Header and footer wrap the entries, so the adapter always holds two rows
                    // more than the number of entries.
                    add(AboutEshopAdapterItem.Footer)
                }
            )
        } else {
            concatAdapter.removeAdapter(aboutEshopAdapter)
        }
    }

    /**
     * Each category row gets its own item adapter, so rows do not share lists. Every product tap
     * opens that product's detail page.
     */
    private fun createCategoryProductItemAdapter() = CategoryProductItemAdapter(object : CategoryProductItemAdapter.ItemListener {
        override fun onClickProduct(item: SimpleProduct) {
            findNavController().navigate(
                ALEshopLandingFragmentDirections.actionAlEshopLandingFragmentToAlEshopProductDetailFragment(
                    ALEshopProductDetailBundle(item.id)
                )
            )
        }
    })

    /**
     * The listener captures the category it was created for. A reused row always has the same id,
     * because rows are keyed by category id.
     */
    private fun createCategoryProductHorizontalWrapperAdapter(item: CategoryProduct) = CategoryProductHorizontalWrapperAdapter(
        listener = object : CategoryProductHorizontalWrapperAdapter.EventListener {
            override fun onCLickSeeAll() {
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.CategoryList(item.id)))
            }

            override fun onScrolled(lastScrollX: Int, key: String) {
                viewModel.handleEvents(BaseALEshopFragmentEvent.OnSaveScrollX(lastScrollX, key))
            }
        },
        categoryProduct = item,
        categoryProductItemAdapter = createCategoryProductItemAdapter()
    )

    /**
     * The whole action bar model is rebuilt on every call. Back goes through the activity's back
     * dispatcher, while search, favourites and bag send navigation or view model events.
     */
    private fun updateActionBar(showFavIconDot: Boolean, cartCount: Int) {
        binding.actionBar.setUp(
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = mutableListOf<ALEshopActionBar.AlEShopActionBarDisplayModel.Icon>().apply {
                    add(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_general_back",
                            icon = AssetFile.Image("K11oneapp_al_back"),
                            badge = null,
                            onClick = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            }
                        )
                    )
                    add(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_aLEshopHome_search",
                            icon = AssetFile.Image("K11oneapp_al_search_style2"),
                            badge = null,
                            onClick = {
                                findNavController().navigate(ALEshopLandingFragmentDirections.toSearch())
                            }
                        )
                    )
                },
                title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                    text = getAppString("v5_al_eshop_landing_title"),
                    id = "text_aLEshopHome_header"
                ),
                rightIcons = mutableListOf<ALEshopActionBar.AlEShopActionBarDisplayModel.Icon>().apply {
                    add(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_aLEshopHome_fav",
                            icon = AssetFile.Image("K11oneapp_al_bookmark"),
                            badge = if (showFavIconDot) ALEshopActionBar.AlEShopActionBarDisplayModel.Icon.Badge.SmallDot else null,
                            onClick = {
                                viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickFavList(true))
                            }
                        )
                    )
                    add(
                        ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                            id = "button_aLEshopHome_shoppingBag",
                            icon = AssetFile.Image("K11oneapp_al_bag_style3"),
                            badge = if (cartCount > 0) ALEshopActionBar.AlEShopActionBarDisplayModel.Icon.Badge.Count(cartCount) else null,
                            onClick = {
                                viewModel.handleEvents(BaseALEshopFragmentEvent.OnClickShoppingBag(true))
                            }
                        )
                    )
                }
            )
        )
    }

    /**
     * Matches the banner's destination against page codes. Destinations that match none of these
     * three do nothing on tap.
     */
    private fun handleBannerClick(item: CarouselBanner) {
        when (item.destinationId) {
            PageCode.AL_ESHOP_PRODUCT_DETAIL.jsonKey -> {
                findNavController().navigate(
                    ALEshopLandingFragmentDirections.actionAlEshopLandingFragmentToAlEshopProductDetailFragment(
                        ALEshopProductDetailBundle(item.dataId.toIntOrNull() ?: 0)
                    )
                )
            }
            PageCode.AL_ESHOP_CATEGORY_PRODUCT_LIST.jsonKey -> {
                // Here a dataId that is not numeric is passed on as null instead of a default id,
                // and the brand branch below does the same.
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.CategoryList(item.dataId.toIntOrNull())))
            }
            PageCode.AL_ESHOP_BRAND_PRODUCT_LIST.jsonKey -> {
                findNavController().navigate(toProductListing(ALEshopProductListingBundle.BrandList(item.dataId.toIntOrNull())))
            }
        }
    }
}
