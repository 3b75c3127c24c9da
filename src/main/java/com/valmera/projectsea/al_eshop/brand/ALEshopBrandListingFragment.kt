/*
 * Shows brands in a three-column grid and opens a brand's product listing when one is tapped.
 * Every resume sends InitData to the view model. Its brand, loading and error LiveData are
 * observed here and become adapter submissions, spinner visibility and error handling. An item
 * decoration spaces each card by its column. Back either finishes the hosting activity or pops the
 * navigation stack, depending on the remaining entries.
 */
package com.valmera.projectsea.al_eshop.brand

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.brand.adapter.BrandAdapter
import com.valmera.projectsea.al_eshop.brand.adapter.BrandAdapterItem
import com.valmera.projectsea.al_eshop.common.util.LayoutUtil
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopBrandListBinding
import com.valmera.projectsea.al_eshop.model.Brand
import com.valmera.projectsea.al_eshop.ui.ALEshopActionBar
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.aleshop.ALEshopProductListingBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel

class ALEshopBrandListingFragment : BaseALEshopFragment<FragmentAlEshopBrandListBinding>() {
    override val viewModel: ALEshopBrandListingViewModel by viewModel()
    override val shouldOverrideBackPress = true
    override fun layout() = R.layout.fragment_al_eshop_brand_list
    override val screenCategoryPageId: String get() = "al-eshop"
    override val screenLocation: String get() = AppStyle.AL.screenLocation
    override val screenName: String get() = "al-eshop-brands"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light
        )
        binding.vm = viewModel
        return view
    }

    override fun afterView() {
        super.afterView()
        setUpActionBar()
        // Six spans with every item taking two gives exactly three items per row, which the
        // decoration's modulo-3 column math relies on.
        val gridLayoutManager = GridLayoutManager(context, 6)
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 2
        }
        binding.mainRecyclerView.layoutManager = gridLayoutManager
        binding.mainRecyclerView.adapter = brandAdapter
        binding.mainRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildAdapterPosition(view)
                // Column comes from the adapter position, which holds only because every row has
                // three equal items; for example, position 7 gives column 1.
                val column = itemPosition % 3
                // With margin m, the columns get left/right padding of m and m/3, 2m/3 and 2m/3,
                // then m/3 and m. For example, m=60px gives 60/20, 40/40 and 20/60, so each gap
                // between neighbours and both outer edges total 60px.
                val margin = LayoutUtil.dpToPx(view.context, 20.0f)
                // The item root must be a FrameLayout whose first child is the card. Another root
                // type makes this cast throw, and a missing child skips the padding.
                val viewGroup = view as FrameLayout
                val cardView = viewGroup.getChildAt(0) ?: return
                // Spread the horizontal spacing evenly over the three columns
                cardView.setPadding(
                    margin - column * margin / 3,
                    cardView.paddingTop,
                    (column + 1) * margin / 3,
                    cardView.paddingBottom
                )
                // Only the final adapter item gets an extra 40dp bottom offset, leaving space
                // after the end of the list.
                if (itemPosition == brandAdapter.itemCount - 1) {
                    outRect.bottom = LayoutUtil.dpToPx(viewGroup.context, 40.0f)
                }
            }
        })
        // With no item animator, list updates are applied without animated item changes.
        binding.mainRecyclerView.itemAnimator = null
    }

    override fun observe() {
        super.observe()
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are registered again for each new view.
        viewModel.brandDataLiveData.observe(viewLifecycleOwner, Observer {
            submitBrands(it)
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.hide()
            }
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(
            AppStyle.AL,
            errorCallback = {},
            callback = {}
        ))
    }

    private fun setUpActionBar() {
        // The back icon reuses handleOnBackPressed, so it follows the same finish-or-pop rule.
        binding.actionBar.setUp(ALEshopActionBar.AlEShopActionBarDisplayModel(
            leftIcons = listOf(ALEshopActionBar.AlEShopActionBarDisplayModel.Icon(
                "button_general_back",
                AssetFile.Image(
                    fileName = "K11oneapp_al_back"
                ),
                null
            ) { handleOnBackPressed() }),
            title = ALEshopActionBar.AlEShopActionBarDisplayModel.Title(
                text = getAppString("v5_al_eshop_brand_list_header_title"),
                id = "text_aLEshopBrand_header"
            )
        ))
    }

    override fun onResume() {
        super.onResume()
        // InitData is sent on every resume, not just the first, so returning from a product
        // listing sends it again.
        viewModel.handleEvents(ALEshopBrandListingEvent.InitData)
    }

    /**
     * The adapter is created lazily on first access in afterView. Tapping a brand navigates to the
     * product listing with that brand's id.
     */
    private val brandAdapter by lazy {
        BrandAdapter(object : BrandAdapter.ClickListener {
            override fun onClickBrand(brand: Brand) {
                this@ALEshopBrandListingFragment.findNavController().navigate(
                    ALEshopBrandListingFragmentDirections.toProductListing(
                        ALEshopProductListingBundle.BrandList(brand.id)
                    )
                )
            }
        })
    }

    private fun submitBrands(brands: List<Brand>?) {
        // A null list is ignored, and the adapter keeps whatever it already shows.
        brands ?: return
        brandAdapter.submitList(brands.map { BrandAdapterItem.Item(it) })
    }

    override fun handleOnBackPressed() {
        // requireActivity throws if the fragment is detached, and the cast requires the host to be
        // ALEshopActivity.
        requireActivity().let {
            val alEshopActivity = it as ALEshopActivity
            // With no back stack entries left, the activity finishes with a left-in-left-out
            // transition; otherwise only this destination is popped.
            if (alEshopActivity.navGraphBackstackCount() == 0) {
                alEshopActivity.finish(NavigationEnterStyle.LeftInLeftOut)
            } else {
                findNavController().popBackStack()
            }
        }
    }
}
