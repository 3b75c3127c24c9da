/*
 * Shows the merchant landing screen, with a category list and a brand list that has sticky headers
 * and a fast scroller, both filled from the view model's apiFlow state. onCreate starts the first
 * API call, and observe then turns each state into adapter lists: skeleton rows while loading,
 * data on success, empty lists on error. The category, brand, see-all and filter handlers read the
 * latest Success result from apiFlow.value and pass it under "extra_destination_data" to the next
 * page. Retry, a language change and tab reselection all call callAPI again.
 */
package nwg.kdp.merchant.landing

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.appbar.AppBarLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantLanding
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.model.UIState
import nwg.kdp.base.ui.delegate.AppBarStateChangeListener
import nwg.kdp.base.ui.delegate.TabFragmentInterface
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.onGlobalLayout
import nwg.kdp.base.view.StickyHeaderItemDecoration
import nwg.kdp.merchant.MerchantFlowController
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.MerchantCategoryLandingBundle
import nwg.kdp.merchant.databinding.FragmentMerchantLandingBinding
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.merchant.landing.adapter.MerchantLandingBrandAdapter
import nwg.kdp.merchant.landing.adapter.MerchantLandingCategoryAdapter
import nwg.kdp.merchant.landing.model.MerchantLandingBrandUIModel
import nwg.kdp.merchant.landing.model.MerchantLandingCategoryUIModel
import nwg.kdp.merchant.landing.viewmodel.MerchantLandingViewModel
import nwg.kdp.merchant.search.MerchantFilterBundle
import nwg.kdp.merchant.search.MerchantSearchListBundle
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import org.koin.android.viewmodel.ext.android.viewModel

class MerchantLandingFragment : BaseFragment<FragmentMerchantLandingBinding>(), TabFragmentInterface {
    override val layout: Int
        get() = R.layout.fragment_merchant_landing
    override val viewModel: MerchantLandingViewModel by viewModel()

    /**
     * Both action bar models are built on first access, which happens in createView, rather than
     * when the fragment is constructed.
     */
    private val actionbarModel by lazy { getActionBarData() }
    private val actionbarThemeModel by lazy { getActionBarThemeModel() }

    /**
     * The lazy delegates keep one adapter of each kind per fragment instance, so a recreated view
     * is bound to the same adapters.
     */
    private val categoryAdapter by lazy { MerchantLandingCategoryAdapter() }
    private val brandAdapter by lazy { MerchantLandingBrandAdapter() }

    /**
     * Listeners and recycler views are set up before the action bar models are bound to the
     * layout.
     */
    override fun createView() {
        binding.vm = viewModel

        setupClickListeners()
        setupRecyclerViews()
        setupAppBarBehaviour()

        binding.actionbarModel = actionbarModel

        binding.actionbarThemeModel = actionbarThemeModel

    }

    private fun setupClickListeners() {
        binding.btnRetry.onClickDebounce {
            viewModel.callAPI()
        }

        binding.seeAllMerchantBtn.onClickDebounce {
            openSearch()
        }

    }

    private fun setupAppBarBehaviour() {
        binding.appBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout?, state: State?) {
            }
        })
    }

    private fun setupRecyclerViews() {
        // The brand list refuses vertical scrolling while viewModel.loading holds true.
        binding.rvBrands.layoutManager = object : LinearLayoutManager(binding.rvBrands.context) {
            override fun canScrollVertically() = !viewModel.loading.value
        }

        binding.rvCategory.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener {
            // Skeleton rows fail this cast and yield null, so they are ignored, as are clicks
            // whose id is not 0 and items without an id.
            val item = categoryAdapter.getItem(it.position) as? MerchantLandingCategoryUIModel.MerchantLandingCategoryItem
            if (it.id == 0 && item != null && item.id != null) {
                analyticsTracker.logEvent("merchant_category_click", bundleOf("category_id" to item.id.toString()))

                // This is null unless apiFlow currently holds Success, so the category page may
                // receive no preloaded result.
                val merchantResult = (viewModel.apiFlow.value as? UIState.Success)?.data?.apiResult
                appNavigator.navigateTo(
                    KdpAppPageCode.MerchantCategoryLanding, bundleOf(
                        "extra_destination_data" to MerchantCategoryLandingBundle(
                            merchantResult,
                            item.id, // categoryID
                            isInstantEarnCat = item.isInstantEarn,
                        )
                    )
                )
            }
        }
        binding.rvBrands.adapter = brandAdapter

        // Position -1 is RecyclerView's NO_POSITION, and it is filtered out before getItem is
        // called with it.
        val isHeader: (Int) -> (Boolean) = { position ->
            position > -1 && (brandAdapter.getItem(position) is MerchantLandingBrandUIModel.MerchantLandingBrandHeader)
        }
        // The decoration is given isHeader so it can tell which brand rows are header rows.
        binding.rvBrands.addItemDecoration(StickyHeaderItemDecoration(binding.rvBrands, false, isHeader))

        binding.rvFastScroller.attachRecyclerView(binding.rvBrands)
        // When the user drags the fast scroller while the app bar is still expanded, the bar
        // collapses at once without animation.
        binding.rvFastScroller.setOnScrollCallback {
            if (!binding.appBarLayout.isLifted) {
                binding.appBarLayout.setExpanded(false, false)
            }
        }

        brandAdapter.setOnItemClickListener {
            if (it.id == 0) {
                // Header and skeleton rows fail the cast and are ignored, so only real brand items
                // navigate.
                val item = brandAdapter.getItem(it.position) as? MerchantLandingBrandUIModel.MerchantLandingBrandItem
                if (item != null) {
                    analyticsTracker.logEvent("merchant_brand_click", bundleOf("brand_id" to item.id.toString()))

                    appNavigator.navigateTo(
                        KdpAppPageCode.MerchantDetails, bundleOf(
                            "extra_destination_data" to MerchantDetailBundle(
                                item.id.toString(),
                                item.name
                            )
                        )
                    )
                }
            }
        }
    }

    override fun afterView() {
        // The callback returns false while the app bar layout or the brand title still has zero
        // height, and true once both are measured.
        binding.rvFastScroller.onGlobalLayout {
            if (binding.appBarLayout.height != 0 && binding.tvBrandTitle.height != 0) {
                val layoutParams = binding.rvFastScroller.layoutParams
                (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                    // The fast scroller starts below both bars. For example, an action bar 56 px
                    // tall and an app bar layout 200 px tall give a top margin of 256 px.
                    val topMargin = binding.appBar.height + binding.appBarLayout.height
                    setMargins(leftMargin, topMargin, rightMargin, bottomMargin)
                }
                true
            } else {
                false
            }
        }
    }

    private fun getActionBarData(): OneAppActionBarDisplayModel {
        return OneAppActionBarDisplayModel(
            onClickIconLeft = {
                popBackStack()
            },
            onClickIconRight = {
                openBranchFilter()
            },
            title = getAppString("v5_merchant_list_title")
        )
    }

    private fun getActionBarThemeModel(): OneAppActionBarThemeModel {
        return OneAppActionBarThemeModel(
            actionBarTitleTextStyle = Style1.heading3,
            leftIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightStartIcon = AssetFile.Image("K11oneapp_gen_filter"),
            actionBarBackground = null,
            textColorId = R.color.common_white_100,
            iconColorId = R.color.common_neutral_6
        )
    }

    /**
     * Nothing happens unless apiFlow holds Success with a non-null apiResult. Null branch,
     * merchant and category lists are sent as empty lists, and each call starts from a fresh
     * MerchantFilterOptionHolder.
     */
    fun openBranchFilter() {
        (viewModel.apiFlow.value as? UIState.Success)?.data?.apiResult?.let { merchantLanding ->
            val filterData = MerchantFilterBundle(
                items = merchantLanding.branches ?: emptyList(),
                merchants = merchantLanding.merchants ?: emptyList(),
                category = merchantLanding.categories ?: emptyList(),
                displayCategories = merchantLanding.displayCategories,
                lastFilter = MerchantFilterOptionHolder()
            )
            // filterBranch is called inside MerchantFlowController's scope on this fragment's
            // NavController.
            MerchantFlowController.run { findNavController().filterBranch(bundleOf("extra_destination_data" to filterData)) }
        }
    }

    /**
     * Unlike openBranchFilter, this always navigates. If no Success result exists yet, it passes
     * an empty KDPMerchantLanding.
     */
    fun openSearch() {
        appNavigator.navigateTo(
            KdpAppPageCode.MerchantLandingSearch, bundleOf(
                "extra_destination_data" to MerchantSearchListBundle(
                    MerchantFilterOptionHolder(),
                    (viewModel.apiFlow.value as? UIState.Success)?.data?.apiResult ?: KDPMerchantLanding()
                )
            )
        )
    }

    override fun observe() {
        super.observe()

        // Collect the landing data while the view is resumed
        lifecycleScope.launch {
            // The block runs in lifecycleScope but is gated on the view's lifecycle. Collection
            // stops when the view pauses and starts again on the next resume.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // collectLatest cancels the handling of an older state as soon as a newer one
                // arrives.
                viewModel.apiFlow.collectLatest {
                    when (it) {
                        is UIState.Success -> {
                            categoryAdapter.submitList(it.data?.categoryList)
                            brandAdapter.submitList(it.data?.brandList)
                        }
                        is UIState.Loading -> {
                            // Loading shows 2 brand placeholders and 5 category placeholders, each
                            // list repeating the same skeleton object.
                            val brandSkeleton = (0 until 2).map {
                                MerchantLandingBrandUIModel.MerchantLandingBrandSkeleton
                            }
                            val categorySkeleton = (0 until 5).map {
                                MerchantLandingCategoryUIModel.MerchantLandingCategorySkeleton
                            }
                            brandAdapter.submitList(brandSkeleton)
                            categoryAdapter.submitList(categorySkeleton)
                        }
                        is UIState.Error -> {
                            // On error both lists are cleared, and the retry button calls callAPI
                            // again.
                            categoryAdapter.submitList(listOf())
                            brandAdapter.submitList(listOf())
                        }

                    }
                }
            }
        }
    }

    override fun appLangChanged() {
        // The data is fetched again so that the lists pick up the new app language.
        viewModel.callAPI()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Because the call is made in onCreate, it runs once per fragment instance and not again
        // each time the view is recreated.
        viewModel.callAPI()
    }

    override fun onResume() {
        super.onResume()
        // The screen name is set on every resume, so it is reapplied when the user returns to this
        // screen.
        analyticsTracker.setScreeName("kdp-merchant-list")
    }

    override fun onTabReselected() {
        // Both lists jump to their first row before the data is fetched again.
        binding.rvBrands.scrollToPosition(0)
        binding.rvCategory.scrollToPosition(0)
        viewModel.callAPI()
    }

    override fun scrollToTop() {
        // The call is routed explicitly to TabFragmentInterface's own implementation.
        super<TabFragmentInterface>.scrollToTop()
    }
}
