/*
 * Runs the shop's search screen. The keyword field feeds events to the view model, and the view
 * model's flows decide what the one grid list shows: either default brands and categories, or a
 * short product result. Three section adapters are joined into one ConcatAdapter. A span lookup
 * sizes each row by the section it belongs to. Clicks in any section navigate to product,
 * category, brand or full search listings. The list, text flow and click listeners are all set up
 * in afterView before InitData is sent.
 */
package com.valmera.projectsea.al_eshop.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.util.component1
import androidx.core.util.component2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopSearchBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.model.ProductCategory
import com.valmera.projectsea.al_eshop.model.SearchBarInfo
import com.valmera.projectsea.al_eshop.model.SearchResult
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.search.adapter.SearchAdapterItemDecoration
import com.valmera.projectsea.al_eshop.search.adapter.SearchBrandAdapter
import com.valmera.projectsea.al_eshop.search.adapter.SearchBrandAdapterItem
import com.valmera.projectsea.al_eshop.search.adapter.SearchCategoryAdapter
import com.valmera.projectsea.al_eshop.search.adapter.SearchCategoryAdapterItem
import com.valmera.projectsea.al_eshop.search.adapter.SearchProductAdapter
import com.valmera.projectsea.al_eshop.search.adapter.SearchProductAdapterItem
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.afterTextChanged
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Search fragment whose list content is driven only by view model flows; the fragment never builds
 * search results itself.
 */
class ALEshopSearchFragment :
    BaseALEshopFragment<FragmentAlEshopSearchBinding>() {

    override fun layout(): Int = R.layout.fragment_al_eshop_search

    override val screenName: String
        get() = "al-eshop-search"

    override val screenCategoryPageId: String
        get() = "al-eshop"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val shouldOverrideBackPress: Boolean = true

    override val viewModel by viewModel<ALEshopSearchViewModel> { parametersOf() }

    /**
     * Lazy, so the adapter outlives view recreation within the same fragment instance. "See all"
     * sends SaveSearchResult before navigating, because the SearchList bundle carries no keyword
     * or ids of its own.
     */
    private val productAdapter by lazy {
        SearchProductAdapter(object : SearchProductAdapter.ClickListener {
            override fun onClickSeeAll() {
                // Finishes any pending IME composition in the search field before the screen is
                // left.
                binding.etSearch.clearComposingText()
                viewModel.handleEvents(ALEshopSearchEvent.SaveSearchResult)
                findNavController().navigate(
                    ALEshopSearchFragmentDirections.toProductListing(
                        ALEshopProductListingBundle.SearchList
                    )
                )
            }

            override fun onClickProduct(product: SimpleProduct) {
                findNavController().navigate(
                    ALEshopSearchFragmentDirections.toProductDetail(
                        ALEshopProductDetailBundle(product.id)
                    )
                )
            }
        })
    }

    /**
     * A category tap opens the product listing filtered by that category's id.
     */
    private val categoryAdapter by lazy {
        SearchCategoryAdapter(object : SearchCategoryAdapter.ClickListener {
            override fun onClickCategory(category: ProductCategory) {
                findNavController().navigate(
                    ALEshopSearchFragmentDirections.toProductListing(
                        ALEshopProductListingBundle.CategoryList(
                            category.id
                        )
                    )
                )
            }
        })
    }

    /**
     * Brand "see all" opens the brand listing; a single brand opens the product listing filtered
     * by its id.
     */
    private val brandAdapter by lazy {
        SearchBrandAdapter(object : SearchBrandAdapter.ClickListener {
            override fun onClickSeeAll() {
                findNavController().navigate(
                    ALEshopSearchFragmentDirections.toBrandListing()
                )
            }

            override fun onClickBrand(brand: Brand) {
                findNavController().navigate(
                    ALEshopSearchFragmentDirections.toProductListing(
                        ALEshopProductListingBundle.BrandList(
                            brand.id
                        )
                    )
                )
            }
        })
    }

    /**
     * Adapter order sets the vertical order: products, then categories, then brands. With the
     * default config, view types are kept separate per adapter, so the span lookup asks the
     * wrapped adapter for its own item type.
     */
    private val concatAdapter by lazy {
        val config = ConcatAdapter.Config.Builder().build()
        ConcatAdapter(config, productAdapter, categoryAdapter, brandAdapter)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super.onCreateView returns, which is why setVm runs inside
        // also.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.setVm(viewModel)
        }
    }

    override fun afterView() {
        super.afterView()
        prepareView()

        val layoutManager = GridLayoutManager(context, 12)
        // 12-column grid: category items take 3 columns, brand items 4, everything else the full row
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Maps a global position to its section. For example, with 4 product rows, global
                // position 5 becomes categoryAdapter position 1. View type 1 gets the narrow span:
                // 12 / 3 = 4 categories per row, or 12 / 4 = 3 brands per row. Any other type
                // fills the row.
                val (adapter, localPosition) = concatAdapter.getWrappedAdapterAndPosition(position)
                return when (adapter) {
                    is SearchCategoryAdapter -> when (adapter.getItemViewType(localPosition)) {
                        1 -> 3
                        else -> 12
                    }

                    is SearchBrandAdapter -> when (adapter.getItemViewType(localPosition)) {
                        1 -> 4
                        else -> 12
                    }

                    else -> 12
                }
            }
        }
        binding.searchRecyclerView.layoutManager = layoutManager
        binding.searchRecyclerView.adapter = concatAdapter
        binding.searchRecyclerView.addItemDecoration(SearchAdapterItemDecoration())
        // With no animator, list swaps between default content and results on each keystroke
        // appear at once.
        binding.searchRecyclerView.itemAnimator = null

        // Every change is reported as OnKeywordTextChanged. A blank keyword sends the blank search
        // request right away, before debounce and distinct filtering, so clearing twice sends it
        // twice. Non-blank text must stay unchanged for 250 ms, so typing "sho" quickly emits only
        // "sho". distinctUntilChanged then drops a debounced keyword equal to the last one, such
        // as "shoe" after typing "shoes" and deleting back within 250 ms. Collection stops when
        // the view is destroyed.
        binding.etSearch.afterTextChanged()
            .onEach { keyword ->
                viewModel.handleEvents(ALEshopSearchEvent.OnKeywordTextChanged(keyword))
                if (keyword.isBlank()) {
                    viewModel.handleEvents(ALEshopSearchEvent.RequestSearchAPI(""))
                }
            }.debounce { if (it.isBlank()) 0L else 250L }
            .distinctUntilChanged()
            .onEach { keyword ->
                if (keyword.isNotBlank()) {
                    viewModel.handleEvents(ALEshopSearchEvent.RequestSearchAPI(keyword))
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        binding.clearBtn.setOnClickListener { onClearClick(it) }
        binding.cancelBtn.setOnClickListener { onCancelClick(it) }

        // Sent last, so the list and listeners are ready before the view model starts producing
        // data.
        viewModel.handleEvents(ALEshopSearchEvent.InitData)
    }

    override fun observe() {
        super.observe()
        // A null value is ignored; any non-null result replaces all three sections.
        viewModel.searchDataFlow
            .launchCollect(viewLifecycleOwner) {
                when (it) {
                    null -> {
                    }

                    else -> showSearchResults(it)
                }
            }
        // Collected only while RESUMED. When the first value is true, default content is shown
        // from the second value; when it is false, the list is left as is.
        viewModel.showDefaultScreenFlow
            .launchCollect(viewLifecycleOwner, Lifecycle.State.RESUMED) {
                when (it.first) {
                    true -> showDefaultContent(it.second)
                    false -> {
                    }
                }
            }
        // Both callbacks passed to resolve are empty, so this fragment adds no error handling of
        // its own.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL, errorCallback = {}, callback = {})
        )
    }

    /**
     * With no entries on the nav graph back stack, the whole activity finishes with the
     * LeftInLeftOut style; otherwise only this destination is popped.
     */
    override fun handleOnBackPressed() {
        if ((requireActivity() as ALEshopActivity).navGraphBackstackCount() == 0)
            (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
        else
            findNavController().popBackStack()
    }

    private fun prepareView() {
    }

    /**
     * When this empty text reaches the text flow in afterView, it is blank, so the blank request
     * goes out without debounce.
     */
    private fun onClearClick(view: View?) {
        binding.etSearch.setText("", TextView.BufferType.EDITABLE)
    }

    /**
     * Cancel behaves exactly like the back press.
     */
    private fun onCancelClick(view: View?) {
        handleOnBackPressed()
    }

    /**
     * Each of brands and categories gets a title plus one row per entry, but only when its list is
     * non-empty. Null data or empty lists leave those sections empty. Product rows are always
     * cleared here.
     */
    private fun showDefaultContent(data: SearchBarInfo?) {
        this.brandAdapter.submitList(buildList {
            val brands = data?.brands
            if (!brands.isNullOrEmpty()) {
                add(SearchBrandAdapterItem.Title)
                addAll(brands.map { SearchBrandAdapterItem.Item(it) })
            }
        })

        this.categoryAdapter.submitList(buildList {
            val categories = data?.categories
            if (!categories.isNullOrEmpty()) {
                add(SearchCategoryAdapterItem.Title)
                addAll(categories.map { SearchCategoryAdapterItem.Item(it) })
            }
        })
        this.productAdapter.submitList(emptyList())
    }

    /**
     * Default sections are cleared first. An empty result shows a single Empty row carrying the
     * keyword. Otherwise, for example with 10 matches, the list becomes Title(10) followed by only
     * the first 3 products; add at index 0 puts the title above them.
     */
    private fun showSearchResults(result: SearchResult) {
        this.brandAdapter.submitList(emptyList())
        this.categoryAdapter.submitList(emptyList())
        if (result.list.isEmpty()) {
            val x: MutableList<SearchProductAdapterItem> = arrayListOf()
            x += SearchProductAdapterItem.Empty(result.keyword)
            productAdapter.submitList(x)
        } else {
            this.productAdapter.submitList(buildList {
                addAll(result.list.take(3).map { SearchProductAdapterItem.Item(it) })
                add(0, SearchProductAdapterItem.Title(result.list.size))
            })
        }
        // Each new result starts at the top of the list instead of keeping the old scroll offset.
        binding.searchRecyclerView.scrollToPosition(0)
    }
}
