/*
 * Shows a full-height bottom sheet that lists the main merchant categories and hands the tapped
 * one back to its host. The list comes from a flow on the parent fragment's view model and is
 * pushed into the adapter while the view is resumed. A tap logs an analytics event, posts the
 * category as a fragment result and closes the sheet.
 */
package nwg.kdp.merchant.category

import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwg.kdp.base.BaseBottomFragment
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.merchant.R
import nwg.kdp.merchant.category.adapter.MerchantAllCategoriesAdapter
import nwg.kdp.merchant.category.model.MerchantMainCategory
import nwg.kdp.merchant.category.viewmodel.MerchantCategoryLandingViewModel
import nwg.kdp.merchant.databinding.FragmentAllCategoriesBottomBinding
import org.koin.android.viewmodel.ext.android.getViewModel

class MerchantAllCategoriesBottomFragment : BaseBottomFragment<FragmentAllCategoriesBottomBinding>() {
    override val layout = R.layout.fragment_all_categories_bottom
    override val forceFullHeight = true

    // Shared with the parent fragment that hosts this bottom sheet
    private val viewModel by lazy { requireParentFragment().getViewModel<MerchantCategoryLandingViewModel>() }
    private val adapter by lazy { MerchantAllCategoriesAdapter() }

    private fun setupViews() {
        with(binding) {
            imgCloseDialog.onClickDebounce { dismissBottomSheet() }

            rv.adapter = adapter
            adapter.setOnItemClickListener { itemClick ->
                when (itemClick.id) {
                    // Only click id 0 is acted on; any other id is ignored.
                    0 -> {
                        // The safe cast gives null for items that are not MerchantMainCategory, so
                        // the block below is skipped and the sheet stays open.
                        val item = adapter.getItem(itemClick.position) as? MerchantMainCategory
                        item?.let {
                            analyticsTracker.logEvent(
                                "merchant_select_category", bundleOf(
                                    "category_id" to item.id.toString(),
                                )
                            )
                            // A listener must register for this request key and read the category
                            // under RESULT_SELECTED_MAIN_CAT; bundleOf throws if the value is not
                            // a type a Bundle can hold.
                            setFragmentResult(
                                "REQUEST_SELECTED_MAIN_CAT",
                                bundleOf(RESULT_SELECTED_MAIN_CAT to it)
                            )
                            dismissBottomSheet()
                        }
                    }
                }
            }
        }
    }

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Combined with skipCollapsed, the sheet opens expanded and a downward drag hides it
        // instead of stopping at a collapsed height.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun afterView() {
        super.afterView()
        setupViews()
    }

    override fun observe() {
        val fullMainCatList = viewModel.fullMainCatList
        lifecycleScope.launch {
            // Collection stops when the view leaves RESUMED and restarts on return, and
            // collectLatest drops an unfinished submit when a newer list arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                fullMainCatList.collectLatest { adapter.submitList(it) }
            }
        }
    }

    companion object {
        const val RESULT_SELECTED_MAIN_CAT = "RESULT_SELECTED_MAIN_CAT"
    }
}
