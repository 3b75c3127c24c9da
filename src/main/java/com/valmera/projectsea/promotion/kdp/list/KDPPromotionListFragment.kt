/*
 * Shows a searchable, filterable list of KDP promotions and opens a promotion's detail when it is
 * tapped. The fragment's argument bundle is passed into the Koin-built view model. The view
 * model's promotion and selected-filter LiveData are pushed into two list adapters, and a third
 * LiveData drives the error block. User input flows back the other way: typed text goes to
 * searchByKeyword, tapping a filter tag removes that option, and the filter icon opens a bottom
 * sheet. The adapters are stored in lazy fields that outlive the view, so onDestroyView detaches
 * them from their RecyclerViews.
 */
package com.valmera.projectsea.promotion.kdp.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.ui.filter.FilterBundle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.promotion.PromotionActivity
import com.valmera.projectsea.promotion.PromotionRoutine
import com.valmera.projectsea.promotion.R
import com.valmera.projectsea.promotion.base.BasePromotionFragment
import com.valmera.projectsea.promotion.databinding.FragmentKdpPromotionListBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.list.adapter.KDPPromotionListAdapter
import com.valmera.projectsea.promotion.kdp.list.adapter.KDPPromotionListSelectedFilterOptionAdapter
import com.valmera.projectsea.promotion.kdp.list.viewModel.KDPPromotionListViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPPromotionListFragment : BasePromotionFragment<FragmentKdpPromotionListBinding>() {

    override val screenCategoryPageId: String get() = "kdp-member-promo"
    override val screenName: String get() = "kdp-member-promo-listing"
    override val screenLocation: String get() = AppStyle.KDP.getScreenLocation()

    /**
     * Reads the argument stored under the key that create uses. If the argument is missing or has
     * another type, the first access throws, so the fragment must be built through create.
     */
    private val bundle by lazy {
        (arguments?.get("bundle_kdp_promotion_list") as? KDPPromotionListBundle)
            ?: throw Exception("missing bundle")
    }

    /**
     * Koin builds the view model with the bundle as its parameter, so the first read of viewModel
     * also forces the bundle read above.
     */
    private val viewModel: KDPPromotionListViewModel by viewModel {
        parametersOf(bundle)
    }

    private val adapter by lazy { KDPPromotionListAdapter(true) }

    private val selectedFilterAdapter by lazy { KDPPromotionListSelectedFilterOptionAdapter() }

    /**
     * Lazy because requireContext only works once the fragment is attached. The paint is built on
     * the first divider draw and then reused for every line.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
            strokeWidth = 1f.dpToPxFloat(requireContext())
        }
    }

    override fun layout(): Int = R.layout.fragment_kdp_promotion_list

    /**
     * A new model is built on every read. The second callback reopens the promotion list through
     * the routine, and both lambdas cast the host to PromotionActivity, which throws a
     * ClassCastException under any other activity.
     */
    override val actionbarModel: OneAppActionBarDisplayModel get() {
        return OneAppActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            { onBackClick() },
            {
                with(KDPPromotionRoutine) {
                    (requireActivity() as PromotionActivity).goToKDPPromotionList()
                }
            },
            getAppString("v4_kdp_member_promo_listing_header")
        )
    }

    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light,
            AppStyle.KDP
        )
        // Each setup call is an extension on the binding, so inside this block they configure the
        // bound views and models directly.
        binding.apply {
            setupPromotionList()
            setupSelectedFilterTags()
            bindBadgeIcons()
            setupSearchBar()
        }
    }

    private fun FragmentKdpPromotionListBinding.bindBadgeIcons() {
        badgeThemeModel = BadgeIconThemeModel(
            iconImage = AssetFile.Image("K11oneapp_kdp_filter"),
            colorDot = R.color.kdp_gold_3,
            colorDotText = R.color.common_white_100,
            fontDotText = Style1.iconText
        )
        // The badge type is Filter. The count on it is set later from the selected-option list in
        // observe.
        badgeModel = BadgeIconDisplayModel(type = BadgeIconDisplayType.Filter)

        // Each tap builds a fresh bottom sheet and shows it in this fragment's child fragment
        // manager, tagged with the sheet's simple class name.
        badgeIconViewPromotionSearch.onSingleClick {
            with(
                KDPPromotionListFilterBottomSheetFragment.create(FilterBundle(AppStyle.KDP))
            ) {
                show(
                    this@KDPPromotionListFragment.childFragmentManager,
                    KDPPromotionListFilterBottomSheetFragment::class.java.simpleName
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.promotionList.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        // The tags are sorted by the ordinal of their filter type, so their order does not depend
        // on the order the options were picked in. The badge uses the unsorted size, so three
        // selected options show a count of 3.
        viewModel.selectedFilterOptionList.observe(viewLifecycleOwner) { optionList ->
            selectedFilterAdapter.submitList(
                optionList.sortedBy { it.key.filterType.ordinal }
            )
            binding.badgeIconViewPromotionSearch.setBadgeCount(optionList.size)
        }
        // On error only the error block is revealed. The success callback does nothing.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = AppStyle.KDP,
                errorCallback = { binding.viewErrorBlock.show() },
                callback = { }
            )
        )
    }

    private fun FragmentKdpPromotionListBinding.setupPromotionList() {
        rvPromotionList.adapter = adapter
        rvPromotionList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                // onDrawOver runs after the children are drawn, so each line sits on top of the
                // item content. Every visible child gets a line along its bottom edge, from its
                // left edge to its right edge, including the last child.
                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

                    for (i in 0 until parent.childCount) {
                        val view = parent.getChildAt(i)
                        c.drawLine(
                            view.left.toFloat(),
                            view.bottom.toFloat(),
                            view.right.toFloat(),
                            view.bottom.toFloat(),
                            dividerPaint,
                        )
                    }
                }
            }
        )
        adapter.setOnItemClickListener {
            // The clicked position indexes the adapter's current list, and only the promotion id
            // is passed on to the detail screen.
            val promotion = adapter.getItem(it.position)
            with(KDPPromotionRoutine) {
                (requireActivity() as PromotionActivity).goToKDPPromotionDetail(
                    KDPPromotionDetailBundle(promotion.id)
                )
            }
        }
    }

    private fun FragmentKdpPromotionListBinding.setupSearchBar() {
        searchBarThemeModel = OneAppSearchBarTheme(
            searchIcon = AssetFile.Image("K11oneapp_kdp_search"),
            colorBg = R.color.common_neutral_1,
            colorSearchHintText = R.color.common_neutral_6,
            colorIconBg = R.color.common_neutral_3,
            fontMain = Style1.body1
        )
        searchBarModel = OneAppSearchBarDisplayModel(
            displayIcon = true,
            hintTextKey = "v4_kdp_member_promo_listing_search_placeholder",
            editTextCursorTint = R.drawable.drawable_editext_cursor_kdp,
            background = R.drawable.bg_search_kdp_edit_text
        )
        promotionListSearchBar.addEditTextWatcher(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                // Runs after every edit. A null editable becomes an empty string, so clearing the
                // field searches with "".
                override fun afterTextChanged(s: Editable?) {
                    viewModel.searchByKeyword(s?.toString() ?: "")
                }
            }
        )
    }

    private fun FragmentKdpPromotionListBinding.setupSelectedFilterTags() {
        rvSelectedFilterTagList.adapter = selectedFilterAdapter
        rvSelectedFilterTagList.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // Only the right offset is set, so every tag, including the last one, gets 8dp
                    // of space after it and no other margin.
                    outRect.right = 8f.dpToPx(requireContext())
                }
            }
        )
        // Tapping a tag removes that option in the view model. The observer above then resubmits
        // the tags and updates the badge count.
        selectedFilterAdapter.setOnItemClickListener {
            // The tag adapter holds the sorted list that is shown, so the tapped position indexes it.
            viewModel.removeSelectedFilterOption(selectedFilterAdapter.getItem(it.position))
        }
    }

    override fun onDestroyView() {
        // The adapters live in lazy fields on the fragment and survive the view, so clearing them
        // here stops the destroyed RecyclerViews from staying linked to adapters that are still
        // referenced.
        binding.rvPromotionList.adapter = null
        binding.rvSelectedFilterTagList.adapter = null
        super.onDestroyView()
    }

    /**
     * Returning true marks the back press as handled after running the same navigation as the
     * action bar back button.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onBackClick() {
        // If this is the last fragment of this activity, exit the screen, return to the previous screen
        if ((requireActivity() as PromotionActivity).supportFragmentManager.backStackEntryCount <= 1) {
            // This closes the whole activity when the back stack holds zero or one entries, for
            // example a count of 1. It uses the enter style from the activity view model's bundle.
            // With a count of 2, only the top fragment is popped.
            with(PromotionRoutine) { (requireActivity() as PromotionActivity).close(activityViewModel.bundle.navigationEnterStyle) }
        } else
            (requireActivity() as PromotionActivity).popFragment()
    }

    companion object {

        /**
         * Stores the bundle under the same key the lazy bundle field reads, which is the only way
         * that field resolves without throwing.
         */
        fun create(bundle: KDPPromotionListBundle): KDPPromotionListFragment {
            return KDPPromotionListFragment().apply {
                arguments = bundleOf(
                    "bundle_kdp_promotion_list" to bundle
                )
            }
        }
    }
}
