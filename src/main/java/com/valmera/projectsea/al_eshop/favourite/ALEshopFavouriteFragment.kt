/*
 * Shows the user's favourite products in a two-column grid and keeps the action-bar title in step
 * with how many there are. afterView builds the grid, its padding decoration and a header with no
 * count. observe connects the view model's product, loading and error streams to the views.
 * onResume sends InitData on every resume, so the list is requested again each time the screen
 * comes back. Tapping a card opens product detail by id, while tapping its heart icon is sent to
 * the view model as an event.
 */
package com.valmera.projectsea.al_eshop.favourite

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.common.util.LayoutUtil
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopFavouriteBinding
import com.valmera.projectsea.al_eshop.favourite.adapter.FavouriteAdapter
import com.valmera.projectsea.al_eshop.favourite.adapter.FavouriteAdapterItem
import com.valmera.projectsea.al_eshop.model.SimpleProduct
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductDetailBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.resolve

import kotlinx.coroutines.launch

import org.koin.android.viewmodel.ext.android.viewModel

class ALEshopFavouriteFragment : BaseALEshopFragment<FragmentAlEshopFavouriteBinding>() {

    override val shouldCheckFavouriteApiWhenResumed =
        BaseALEshopFragment.CheckFavouriteApiWhenResumed.EVERYTIME

    override val viewModel: ALEshopFavouriteViewModel by viewModel()
    override val shouldOverrideBackPress: Boolean = true

    /**
     * Built on first access and kept for the life of the fragment instance, so the same adapter is
     * reattached if the view is recreated.
     */
    val productAdapter: FavouriteAdapter by lazy {
        FavouriteAdapter(
            object : FavouriteAdapter.ClickListener {
                override fun onClickProduct(product: SimpleProduct) {
                    // Only the product id is passed on, through the bundle built from it.
                    findNavController().navigate(
                        ALEshopFavouriteFragmentDirections.actionAlEshopFavouriteFragmentToAlEshopProductDetailFragment(ALEshopProductDetailBundle(product.id))
                    )
                }

                override fun onClickProductFavIcon(product: SimpleProduct) {
                    // The favourite toggle is handled by the view model; any change to the list
                    // reaches the grid through productDataFlow.
                    viewModel.handleEvents(ALEshopFavouriteEvent.OnClickProductFavIcon(product))
                }
            }
        )
    }

    override val screenCategoryPageId: String
        get() = "al-eshop"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-eshop-productlist-myfav"

    override fun handleOnBackPressed() {
        // A back stack count of zero means nothing is left to pop inside the graph, so the whole
        // activity is finished with the left-in-left-out transition instead.
        if ((requireActivity() as ALEshopActivity).navGraphBackstackCount() == 0) {
            (requireActivity() as ALEshopActivity).finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }

    override fun layout(): Int = R.layout.fragment_al_eshop_favourite

    override fun afterView() {
        super.afterView()
        // Passing null shows the empty-list title until the first product list arrives.
        updateHeader(null)
        val layoutManager = GridLayoutManager(context, 2)
        // Every item takes one of the two spans, so items fill the grid strictly left, right,
        // left, right.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return 1
            }
        }

        binding.mainRecyclerView.layoutManager = layoutManager
        binding.mainRecyclerView.adapter = productAdapter
        binding.mainRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Even positions are the left column and odd positions the right: position 0 gets
                // 20dp left and 7.5dp right padding, and position 3 gets 7.5dp left and 20dp
                // right.
                val currentPosition = parent.getChildAdapterPosition(view)
                // Casts the item root to FrameLayout, so every item layout must have a FrameLayout
                // root or this throws.
                val layout = view as FrameLayout
                // Padding is set on the inner child rather than through outRect, so both cells
                // stay the same width and only their content is inset.
                val child = layout.getChildAt(0) ?: return
                // Left column gets the wide outer padding on the left, right column on the right
                when {
                    currentPosition % 2 == 0 -> {
                        child.setPadding(
                            dpToPx(20f, child.context),
                            child.paddingTop,
                            dpToPx(7.5f, child.context),
                            child.paddingBottom
                        )
                    }
                    else -> {
                        child.setPadding(
                            dpToPx(7.5f, child.context),
                            child.paddingTop,
                            dpToPx(20f, child.context),
                            child.paddingBottom
                        )
                    }
                }
                // Only the final item gets the 20dp bottom offset: with 5 items that is position
                // 4, and with 4 items it is position 3.
                if (currentPosition == productAdapter.itemCount - 1) {
                    outRect.bottom = LayoutUtil.dpToPx(layout.context, 20f)
                }
            }
        })
        // Turning off the item animator lets list updates from submitList appear at once, without
        // change animations.
        binding.mainRecyclerView.itemAnimator = null
    }

    override fun observe() {
        super.observe()
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.productDataFlow.collect {
                updateProducts(it)
            }
        }
        viewModel.loadingFlow.launchCollect(viewLifecycleOwner) {
            when (it) {
                true -> binding.vLoading.show()
                else -> binding.vLoading.hide()
            }
        }
        // Errors are passed to resolve with the AL style, and the trailing lambda does nothing
        // extra.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(appStyle = AppStyle.AL) {})
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)
        // These assignments depend on super.onCreateView having already inflated the binding.
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = viewModel
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // This request runs on every resume, including on return from product detail.
        viewModel.handleEvents(ALEshopFavouriteEvent.InitData)
    }

    private fun updateProducts(products: List<SimpleProduct>?) {
        // A null list leaves the current grid and title unchanged; an empty list clears the grid
        // and shows the empty title.
        products ?: return
        productAdapter.submitList(
            products.map { product ->
                FavouriteAdapterItem.Item(product)
            }
        )
        updateHeader(products)
    }

    fun updateHeader(simpleProducts: List<SimpleProduct>?) {
        // A null list counts as 0. For 3 products the non-empty title is formatted with 3, and for
        // 0 the empty title is used.
        val numberOfSimpleProducts = simpleProducts?.size ?: 0
        binding.actionBar.setUp(
            ALEshopActionBar.AlEShopActionBarDisplayModel(
                leftIcons = listOf(
                    ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                        id = "button_general_back",
                        icon = AssetFile.Image("K11oneapp_al_back"),
                        null,
                        onClick = {
                            handleOnBackPressed()
                        }
                    )
                ),
                title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                    text = if (numberOfSimpleProducts > 0) {
                        String.format(
                            getAppString("v5_al_eshop_fav_list_header_title_non_empty"),
                            numberOfSimpleProducts
                        )
                    } else {
                        getAppString("v5_al_eshop_fav_list_header_title_empty")
                    },
                    id = "text_aLEshopProductlistMyfav_header"
                )
            )
        )
    }
}
