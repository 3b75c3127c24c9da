/*
 * Shows one tab of products as a two-column grid, driven by a per-tab view model that receives the
 * tab read from the fragment arguments. Product lists arrive on the view model's product flow,
 * pass through ProductDataCollector into renderProducts, and are wrapped as adapter items, with a
 * keyword header first on a search tab. Whenever fetchDataFromPagerViewModel fires, the pager view
 * model's current products are also pushed back into this view model. Tapping a product opens its
 * detail screen, while tapping the favourite icon is sent to the view model as an event.
 */
package com.valmera.projectsea.al_eshop.product.listing

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragmentEvent
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopProductListBinding
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapter
import com.valmera.projectsea.al_eshop.product.listing.adapter.ProductAdapterItem
import com.valmera.projectsea.al_eshop.product.listing.model.ProductViewPagerTab
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEshopProductListingFragment : BaseALEshopFragment<FragmentAlEshopProductListBinding>() {
    override val shouldOverrideBackPress = false

    override var shouldCheckFavouriteApiWhenResumed =
        CheckFavouriteApiWhenResumed.FIRST_TIME_ONLY

    /**
     * Null when the fragment is built without getInstance; the value, null or not, is passed as
     * the view model's parameter.
     */
    private val tab: ProductViewPagerTab? by lazy {
        arguments?.getParcelable<ProductViewPagerTab>(ARG_TAB)
    }

    override val viewModel: ALEshopProductListingViewModel by viewModel {
        parametersOf(
            tab
        )
    }

    /**
     * requireParentFragment throws unless this fragment is hosted inside another fragment, so it
     * must live as a child of the pager.
     */
    private val pagerViewModel: ALEshopProductListingPagerViewModel by lazy {
        requireParentFragment().getViewModel<ALEshopProductListingPagerViewModel>()
    }

    private val productAdapter: ProductAdapter by lazy {
        ProductAdapter(
            object : ProductAdapter.ClickListener {
                override fun onClickProduct(product: SimpleProduct) {
                    // The action comes from the pager fragment's generated directions, and only
                    // the product id travels in the detail bundle.
                    findNavController().navigate(
                        ALEshopProductListingPagerFragmentDirections.actionAlEshopProductListingFragmentToAlEshopProductDetailFragment(
                            ALEshopProductDetailBundle(product.id),
                        )
                    )
                }

                override fun onClickProductFavIcon(product: SimpleProduct) {
                    // The product's current favourite flag is sent along with its id, so the view
                    // model receives the state before the tap.
                    viewModel.handleEvents(
                        BaseALEshopFragmentEvent.OnClickProductFavIcon(
                            product.id,
                            product.isFavourite,
                            true
                        )
                    )
                }
            }
        )
    }

    override fun layout(): Int = R.layout.fragment_al_eshop_product_list

    override fun observe() {
        super.observe()
        // The collection runs in the view lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productDataFlow.collect(ProductDataCollector(this@ALEshopProductListingFragment))
        }
        // Errors are resolved with the AL style, and both callbacks do nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.AL,
                errorCallback = {}
            ) {
            }
        )

        // Each boolean from loadingFlow shows or hides the loading view; launchCollect is given
        // RESUMED as its lifecycle state.
        viewModel.loadingFlow.launchCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
            if (it)
                binding.vLoading.show()
            else
                binding.vLoading.hide()
        }

        // Each signal re-reads the pager's current value, and a null value becomes an empty list,
        // so HandleData always receives a list.
        viewModel.fetchDataFromPagerViewModel.observe(viewLifecycleOwner) {
            viewModel.handleEvents(
                ALEshopProductListingEvent.HandleData(
                    pagerViewModel.productDataFlow.value ?: emptyList()
                )
            )
        }
        // InitData is sent last, after every observer above has been registered.
        viewModel.handleEvents(ALEshopProductListingEvent.InitData)
    }

    override fun afterView() {
        super.afterView()
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Other view types take one of the two spans, so two such items share a row.
            override fun getSpanSize(position: Int): Int {
                // view type 2 spans the full row
                return when (productAdapter.getItemViewType(position)) {
                    2 -> {
                        2
                    }

                    else -> {
                        1
                    }
                }
            }
        }
        binding.mainRecyclerView.layoutManager = layoutManager
        binding.mainRecyclerView.adapter = productAdapter
        binding.mainRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                var position = parent.getChildAdapterPosition(view)

                // Rows other than products get 20dp side padding on the row view itself and skip
                // the column logic.
                if (parent.adapter?.getItemViewType(position) != 1) {
                    view.setPadding(
                        20f.dpToPx(view.context),
                        view.paddingTop,
                        20f.dpToPx(view.context),
                        view.paddingBottom
                    )
                    return
                }
                // A search header at index 0 shifts positions so the first product counts as even;
                // for example, adapter position 1 becomes 0 and goes in the left column, and
                // position 2 becomes 1 and goes in the right.
                if (productAdapter.getItem(0) is ProductAdapterItem.SearchKeyword) {
                    position--
                }
                (view as FrameLayout).getChildAt(0)?.let {
                    // Left column: 20dp on the outer edge and 7.5dp on the inner edge, so the two
                    // columns sit 15dp apart.
                    if (position % 2 == 0) {
                        it.setPadding(
                            20f.dpToPx(it.context),
                            it.paddingTop,
                            7.5f.dpToPx(it.context),
                            it.paddingBottom
                        )
                    } else {
                        it.setPadding(
                            7.5f.dpToPx(it.context),
                            it.paddingTop,
                            20f.dpToPx(it.context),
                            it.paddingBottom
                        )
                    }
                }
            }
        })
        // With no animator, no item animations run when submitList changes the list.
        binding.mainRecyclerView.itemAnimator = null
        // The content description depends on the tab type: search results or a plain product list.
        if (tab is ProductViewPagerTab.Search) {
            binding.mainRecyclerView.contentDescription = "scroll_aLEshopSearchResult"
        } else {
            binding.mainRecyclerView.contentDescription = "scroll_aLEshopProductlist"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must have inflated the binding before the loading model and view
        // model are set on it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
        binding.vm = viewModel
        return view
    }

    private fun renderProducts(products: List<SimpleProduct>?) {
        // A null list leaves the list already shown unchanged.
        products ?: return
        val items: MutableList<ProductAdapterItem> = products.map {
            ProductAdapterItem.Item(it)
        }.toMutableList()
        tab.let {
            when (it) {
                is ProductViewPagerTab.Search -> {
                    // items.size is read before the insert, so the header carries the product
                    // count; for example, 5 products give SearchKeyword(5, keyword) at index 0.
                    items.add(0, ProductAdapterItem.SearchKeyword(items.size, it.keyword))
                }
                else -> Unit
            }
        }
        productAdapter.submitList(items)
    }

    companion object {
        private const val ARG_TAB = "ARG_TAB"
        /**
         * The tab is stored under ARG_TAB, where the lazy tab property reads it back.
         */
        fun getInstance(tab: ProductViewPagerTab) =
            ALEshopProductListingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_TAB, tab)
                }
            }
    }

    /**
     * Adapts each flow emission, null included, into a renderProducts call on the held fragment.
     */
    class ProductDataCollector(val fragment: ALEshopProductListingFragment) : FlowCollector<List<SimpleProduct>?> {
        private suspend fun collectProducts(products: List<SimpleProduct>?) {
            fragment.renderProducts(products)
        }

        override suspend fun emit(value: List<SimpleProduct>?) {
            collectProducts(value)
        }
    }
}
