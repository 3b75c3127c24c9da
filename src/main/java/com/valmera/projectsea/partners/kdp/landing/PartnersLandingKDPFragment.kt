/*
 * Shows a searchable, tab-filtered two-column grid of partners and opens a detail screen when one
 * is tapped. The view model owns the data: tab selections and each search edit are pushed to it,
 * and its result, loading and error LiveData drive the adapter and loading view. onCreateView
 * binds the loading, search bar and tab theme models, then afterView builds the tabs, starts the
 * load, sets up the grid and attaches the text watcher. onDestroyView removes that watcher again.
 * The action bar's left icon closes with the bundle's navigation style, while back closes with
 * LeftInLeftOut.
 */
package com.valmera.projectsea.partners.kdp.landing

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.partners.PartnersActivity
import com.valmera.projectsea.partners.PartnersRoutine
import com.valmera.projectsea.partners.R
import com.valmera.projectsea.partners.base.BasePartnersFragment
import com.valmera.projectsea.partners.databinding.FragmentPartnersLandingKdpBinding
import com.valmera.projectsea.partners.kdp.PartnersListAdapter
import com.valmera.projectsea.partners.kdp.detail.PartnerDetailKDPBundle
import com.valmera.projectsea.partners.kdp.model.PartnerListItemKDP
import com.valmera.projectsea.partners.kdp.model.PartnerType
import com.valmera.projectsea.partners.ui.theme.PartnersTheme
import org.koin.android.viewmodel.ext.android.viewModel

class PartnersLandingKDPFragment : BasePartnersFragment<FragmentPartnersLandingKdpBinding>() {

    companion object {
        fun create(): PartnersLandingKDPFragment {
            return PartnersLandingKDPFragment()
        }
    }
    /**
     * The close runs only when the host activity is a PartnersActivity; otherwise the tap does
     * nothing. Unlike onBackClick, it takes the enter style from the shared partnersViewModel
     * bundle.
     */
    override val actionbarModel: OneAppTextBtnActionBarDisplayModel = OneAppTextBtnActionBarDisplayModel(
        onClickIconLeft = {
            (requireActivity() as? PartnersActivity)?.let {
                with(PartnersRoutine) { it.gotoClose(partnersViewModel.bundle.navigationEnterStyle) }
            }
        },
        title = getAppString("v4_kdp_member_partner_home_header")
    )

    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Every change sends the whole current text, so clearing the field sends an empty string.
        // A null sequence is skipped, and there is no delay between edits and filter updates.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                landingViewModel.updateSearchFilter(it.toString())
            }
        }
    }

    val landingViewModel: PartnersLandingKDPViewModel by viewModel()

    /**
     * Lazy, so the theme is built once on first use in onCreateView and reused afterwards.
     */
    private val tabsThemeModel by lazy {
        OneAppBasicTabsThemeModel(
            indicatorColor = R.color.common_white_100,
            tabBackgroundColor = R.color.common_neutral_6,
            indicatorTabColor = R.color.common_neutral_4,
            indicatorTextStyleId = R.style.tabItemTextKDP,
            outlineStrokeColor = R.color.kdp_gold_3
        )
    }

    override fun layout() = R.layout.fragment_partners_landing_kdp

    private fun setupTabs() {
        binding.typeLayout.addTab(landingViewModel.tabTypeList)
        binding.typeLayout.overrideTextAlignment(4)

        // The position indexes tabTypeList. An out-of-range position gives a null key, which still
        // reaches updateTypeTab as a null PartnerType, because plain let is used rather than
        // ?.let.
        binding.typeLayout.onTabSelected = { position, _ ->
            landingViewModel.tabTypeList.getOrNull(position)?.key.let {
                landingViewModel.updateTypeTab(it as PartnerType?)
            }
        }
    }

    /**
     * Both parameters default to null, so calling with no arguments clears both binding variables.
     * The theme is set before the model.
     */
    fun updateActionBar(
        actionbarModel: OneAppTextBtnActionBarDisplayModel? = null,
        actionbarThemeModel: OneAppTextBtnActionBarThemeModel? = null
    ) {
        binding.setActionbarThemeModel(actionbarThemeModel)
        binding.setActionbarModel(actionbarModel)
    }

    /**
     * Tabs are added before init and getPartnerList run, so the tab list exists before any data
     * arrives.
     */
    override fun afterView() {
        super.afterView()
        setupTabs()
        landingViewModel.init()
        landingViewModel.getPartnerList()

        setupPartnerList()

        binding.searchBar.addEditTextWatcher(searchTextWatcher)
    }

    private fun setupPartnerList() {
        // Two spans per row; the span lookup below lets some items take both.
        binding.rvPartners.layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvPartners.adapter =
            PartnersListAdapter(
                PartnersTheme.getThemeModel(),
                object : PartnersListAdapter.ItemOnClickListener {
                    override fun onClick(item: PartnerListItemKDP.Item) {
                        // The keyboard is hidden before navigating so it does not stay open over
                        // the detail screen.
                        binding.searchBar.hideKeyBoard(activity)
                        with(PartnersRoutine) { (requireActivity() as PartnersActivity).gotoPartnersDetail(
                            PartnerDetailKDPBundle(
                                item.partnerId
                            )
                        ) }
                    }
                }
            )

        // Items of view type 2 span the full row
        (binding.rvPartners.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // For example, a position whose view type is 2 returns 2 and fills the whole row. Any
            // other type, or a null adapter, returns 1 for a half-width cell.
            override fun getSpanSize(position: Int): Int {
                val adapter = binding.rvPartners.adapter
                val viewType = adapter?.getItemViewType(position)
                return if (viewType == 2) {
                    2
                } else {
                    1
                }
            }
        }

        binding.rvPartners.addItemDecoration(
            object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // The branch depends on whether the position is even or odd, but both branches
                    // give 8dp on each side. Neighbouring cells therefore sit 16dp apart.
                    if (parent.getChildLayoutPosition(view) % 2 == 0) {
                        outRect.left = dpToPx(8f, requireContext())
                        outRect.right = dpToPx(8f, requireContext())
                    } else {
                        outRect.left = dpToPx(8f, requireContext())
                        outRect.right = dpToPx(8f, requireContext())
                    }

                    // Every item, full-width rows included, gets 24dp of space below it.
                    outRect.bottom = dpToPx(24f, requireContext())
                }
            }
        )
    }

    /**
     * Fixed identifiers that this fragment supplies to its base class.
     */
    override val screenName get() = "kdp-member-partner-home"

    override val screenLocation get() = AppStyle.KDP.screenLocation

    override val screenCategoryPageId get() = "kdp-member-partner"

    override fun observe() {
        super.observe()

        // The scroll runs in the commit callback, after the diffed list is applied. A new filter
        // result therefore starts at its first item.
        landingViewModel.resultListLiveData.observe(viewLifecycleOwner) { resultList ->
            (binding.rvPartners.adapter as? PartnersListAdapter)?.submitList(resultList) {
                binding.rvPartners.scrollToPosition(0)
            }
        }

        // True shows the loading view; false dismisses it.
        landingViewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Errors are handled by resolve with the KDP style. The trailing block is empty, so this
        // screen adds no action of its own.
        landingViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) {
        })
    }

    /**
     * Returning true marks the back press as consumed after the close is started.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    override fun onBackClick() {
        (requireActivity() as? PartnersActivity)?.let {
            with(PartnersRoutine) { it.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is used only after super.onCreateView returns. The loading model, view model
        // and both theme models are set here, before afterView runs.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setLoadingModel(OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light))
        binding.setVm(landingViewModel)

        binding.setThemeModel(OneAppSearchBarTheme())
        binding.setTabThemeModel(tabsThemeModel)

        return view
    }

    override fun onDestroyView() {
        // Both steps run before super.onDestroyView while the binding is still in use. The watcher
        // is removed so it no longer calls the view model.
        binding.searchBar.hideKeyBoard(activity)
        binding.searchBar.removeEditTextWatcher(searchTextWatcher)
        super.onDestroyView()
    }

    override fun onResume() {
        // Reapplies the action bar model and theme each time the fragment resumes.
        updateActionBar(actionbarModel, actionbarThemeModel)
        super.onResume()
    }
}
