/*
 * Shows the KDP member merchant list screen: a search bar, a filter button with a badge, a strip
 * of selected filter chips, and the merchant list. Its data comes from a KDPMerchantListViewModel
 * that Koin builds from the KDPMerchantListBundle passed through create. Typing in the search bar,
 * removing a chip or using the filter sheet goes to that view model. The view model's LiveData
 * then feeds the two adapters and the badge count back. Back navigation uses the entry point from
 * this fragment's bundle and the end point from the activity-scoped MerchantViewModel.
 */
package com.valmera.projectsea.participatemerchants.kdp.list

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.participatemerchants.MerchantEntryPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayModel
import com.valmera.projectsea.base.ui.badge.BadgeIconDisplayType
import com.valmera.projectsea.base.ui.badge.BadgeIconThemeModel
import com.valmera.projectsea.base.ui.filter.FilterBundle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.gotoCallPhone
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.show
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import com.valmera.projectsea.participatemerchants.MerchantActivity
import com.valmera.projectsea.participatemerchants.MerchantRoutine
import com.valmera.projectsea.participatemerchants.MerchantViewModel
import com.valmera.projectsea.participatemerchants.R
import com.valmera.projectsea.participatemerchants.databinding.FragmentKdpMerchantListBinding
import com.valmera.projectsea.participatemerchants.kdp.KDPMerchantRoutine
import com.valmera.projectsea.participatemerchants.kdp.list.adapter.KDPMerchantListAdapter
import com.valmera.projectsea.participatemerchants.kdp.list.adapter.KDPMerchantListSelectedFilterOptionAdapter
import com.valmera.projectsea.participatemerchants.kdp.list.viewmodel.KDPMerchantListViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPMerchantListFragment: BaseFragment<FragmentKdpMerchantListBinding>() {

    companion object {
        /**
         * Stores the bundle under the same key that the lazy bundle property reads, so a fragment
         * built any other way fails on first access to that property.
         */
        fun create(bundle: KDPMerchantListBundle): KDPMerchantListFragment {
            return KDPMerchantListFragment()
                .apply {
                    arguments = bundleOf(
                        "bundle_kdp_promotion_list" to bundle
                    )
                }
        }
    }

    // toolbar
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_kdp_member_merchant_listing_header"),
            onClickIconRight = {
                onBackClick()
            }
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            iconRight = AssetFile.Image("K11oneapp_gen_back"),
            fontTitle = Style1.heading3,
            colorText = com.valmera.projectsea.participatemerchants.R.color.common_neutral_6,
            colorBg = com.valmera.projectsea.participatemerchants.R.color.common_white_100
        )
    }

    // bundle
    private val bundle: KDPMerchantListBundle by lazy {
        // Read lazily, so the first use of bundle, including building listViewModel, throws if the
        // argument is absent or of another type.
        val data = arguments?.get("bundle_kdp_promotion_list")
        if (data is KDPMerchantListBundle) data else throw Exception("missing bundle")
    }

    /**
     * Koin gets the bundle as its constructor parameter, so the view model is created for this
     * specific list request.
     */
    private val listViewModel: KDPMerchantListViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * Shared with the hosting activity, whose bundle supplies the end point used when navigating
     * back.
     */
    private val merchantViewModel: MerchantViewModel by activityViewModels()

    // adapter
    internal val adapter: KDPMerchantListAdapter by lazy {
        KDPMerchantListAdapter()
    }
    internal val selectedFilterAdapter: KDPMerchantListSelectedFilterOptionAdapter by lazy {
        KDPMerchantListSelectedFilterOptionAdapter()
    }
    /**
     * Lazy because requireContext only works once the fragment is attached; the first draw of a
     * divider builds it.
     */
    val dividerPaint: Paint by lazy {
        Paint().apply {
            color = requireContext().getResColor(com.valmera.projectsea.participatemerchants.R.color.common_black_5)
        }
    }

    override val screenName: String
        get() = "kdp-member-merchant-listing"

    override val screenCategoryPageId: String
        get() = "kdp-member-merchant"

    override val screenLocation: String
        get() = AppStyle.KDP.screenLocation

    override fun layout(): Int {
        return com.valmera.projectsea.participatemerchants.R.layout.fragment_kdp_merchant_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The display models are assigned before the setup helpers run, and those helpers also
        // write into binding, so they must run after super.onCreateView has created it.
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        setupSearchBar()
        setupFilterBar()

        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        binding.vm = listViewModel
        return view
    }

    override fun afterView() {
        super.afterView()
        bindMerchantList(binding)
        bindFilterList(binding)
    }

    override fun observe() {
        super.observe()
        // Only the error branch acts, revealing the error block; the success callback is left
        // empty because the list arrives through its own LiveData.
        listViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                AppStyle.KDP,
                errorCallback = {
                    binding.viewErrorBlock.show()
                },
                callback = {}
            )
        )
        listViewModel.getMerchantListLiveData.observe(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
        // Chips are ordered by the declaration order of their filter type, not by selection order.
        // The badge shows the raw number of selected options.
        listViewModel.selectedFilterOptionList.observe(viewLifecycleOwner) { list ->
            selectedFilterAdapter.submitList(list.sortedBy { it.key.filterType.ordinal })
            binding.btnFilter.setBadgeCount(list.size)
        }
    }


    /**
     * Runs the same routine as the toolbar's right icon and returns true.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    private fun onBackClick() {
        // Uses a hard cast, so this fragment must be hosted by MerchantActivity; the card click
        // below uses a safe cast instead.
        MerchantRoutine.onBackPressMerchant(requireActivity() as MerchantActivity, bundle.entryPoint, merchantViewModel.bundle.endPoint, NavigationEnterStyle.LeftInLeftOut)
    }

    private fun bindMerchantList(binding: FragmentKdpMerchantListBinding) {
        binding.rvMerchant.adapter = adapter
        binding.rvMerchant.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // Drawn over the children, so a one-line divider sits at each visible row's bottom
            // edge, spanning that row's own left to right bounds.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                (0 until parent.childCount).forEach {
                    parent.getChildAt(it)
                        .also { child ->
                            c.drawLine(
                                child.left.toFloat(),
                                child.bottom.toFloat(),
                                child.right.toFloat(),
                                child.bottom.toFloat(),
                                dividerPaint
                            )
                        }
                }
            }
        })
        adapter.setOnItemClickListener { holder ->
            val item = adapter.getItem(holder.position)
            // The adapter reports which view was tapped through the holder id. 2001 opens the
            // merchant detail with a Listing entry point, and 2002 dials the merchant's phone.
            when (holder.id) {
                // card click
                2001 -> {
                    (requireActivity() as? MerchantActivity)?.let {
                        KDPMerchantRoutine.goDetail(it, MerchantEntryPoint.Listing(), item.id)
                    }
                }
                // phone click
                2002 -> requireActivity().gotoCallPhone(item.phone ?: "")
            }
        }
    }

    private fun bindFilterList(binding: FragmentKdpMerchantListBinding) {
        binding.rvFilter.adapter = selectedFilterAdapter
        binding.rvFilter.addItemDecoration(object: RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gives the chip strip 16dp outer margins and 8dp gaps. With three chips,
                // positions 0, 1 and 2 get left/right offsets of 16/8, 0/8 and 0/16. A single chip
                // matches position 0 first, so it gets 16 left and only 8 right.
                when(parent.getChildAdapterPosition(view)) {
                    0 -> {
                        outRect.left = dpToPx(16f, requireContext())
                        outRect.right = dpToPx(8f, requireContext())
                    }
                    state.itemCount - 1 -> {
                        outRect.right = dpToPx(16f, requireContext())
                    }
                    else -> {
                        outRect.right = dpToPx(8f, requireContext())
                    }
                }
            }
        })
        selectedFilterAdapter.setOnItemClickListener {
            // Id 15 is the chip's remove action. The view model removes the option, and the
            // selectedFilterOptionList observer then refreshes the chips and badge.
            when(it.id) {
                // remove selected option
                15 -> listViewModel.removeSelectedFilterOption(selectedFilterAdapter.getItem(it.position))
            }
        }
    }

    /**
     * The filter sheet is shown on childFragmentManager, tagged with its class name. It carries
     * only the KDP app style; selected options reach the view model rather than this fragment.
     */
    private fun setupFilterBar() {
        binding.searchBarThemeModel = OneAppSearchBarTheme()
        binding.badgeThemeModel = BadgeIconThemeModel(
            AssetFile.Image("K11oneapp_kdp_filter"),
            Placeholder.k11_72x72,
            R.color.kdp_gold_3,
            R.color.common_white_100,
            Style1.iconText
        )
        binding.badgeModel = BadgeIconDisplayModel(BadgeIconDisplayType.Filter)
        binding.btnFilter.onSingleClick {
            KDPMerchantListFilterBottomSheetFragment.create(FilterBundle(
                appStyle = AppStyle.KDP
            )).show(childFragmentManager, KDPMerchantListFilterBottomSheetFragment::class.java.simpleName)
        }
    }

    private fun setupSearchBar() {
        binding.searchBarModel = OneAppSearchBarDisplayModel(
            hint = getAppString("v4_kdp_member_merchant_listing_search_placeholder"),
            allowFocusEditText = true
        )
        binding.searchBar.addEditTextWatcher(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit with the full current text, so each keystroke triggers a
                // search. Null text is sent as an empty keyword.
                listViewModel.searchByKeyword(s?.toString()?:"")
            }
        })
    }
}
