/*
 * Shows merchant branch search results in a list, backed by a view model that holds the query,
 * filter and result state. createView wires the search bar, retry button and list taps either to
 * view model calls or to navigation. observe collects the selected filter and the filtered results
 * while the view is resumed, and switches between the list, empty and alert panels. The filter
 * screen receives the current keywords and filter choices; its answer returns through the fragment
 * result listener set in onCreate and is handed to updateFilter.
 */
package nwg.kdp.merchant.search

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlin.math.max
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.model.UIState
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.safeNavigate
import nwg.kdp.base.utils.show
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.merchant.R
import nwg.kdp.merchant.adapter.MerchantBranchAdapter
import nwg.kdp.merchant.databinding.FragmentMerchantSearchListBinding
import nwg.kdp.merchant.search.model.MerchantFilterOptionHolder
import nwg.kdp.merchant.search.viewmodel.MerchantSearchViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MerchantSearchListFragment : BaseFragment<FragmentMerchantSearchListBinding>() {
    override val layout: Int = R.layout.fragment_merchant_search_list

    override val pageName: String = "kdp-merchant-search"

    private val args: MerchantSearchListFragmentArgs by navArgs()

    /**
     * The view model is built with args.extraDestinationData as its Koin parameter, so the
     * navigation arguments must be present before viewModel is first read.
     */
    override val viewModel: MerchantSearchViewModel by viewModel {
        parametersOf(args.extraDestinationData)
    }
    private val adapter: MerchantBranchAdapter by lazy { MerchantBranchAdapter(false) }

    override fun createView() {
        super.createView()
        setupWindowInsets()
        binding.vm = viewModel
        binding.rvMerchant.adapter = adapter
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel


        // Keywords fall back to an empty list whenever the keyword state is not a success. The
        // current selectedFilter value travels as lastFilter together with the merchants and
        // categories the view model exposes.
        binding.searchBar.onFilterClick = {
            val keywordList =
                viewModel.keywordItemList.value.asSuccess?.data ?: listOf()
            findNavController().safeNavigate(
                MerchantSearchListFragmentDirections.actionMerchantFilter(
                    MerchantFilterBundle(
                        items = keywordList,
                        merchants = viewModel.availableFilterMerchants,
                        category = viewModel.availableFilterCats,
                        displayCategories = viewModel.displayCats,
                        lastFilter = viewModel.selectedFilter.value
                    )
                )
            )
        }

        // The search bar only forwards the query; filtering and result updates happen in the view
        // model and come back through filteredItemList.
        binding.searchBar.onSearch = { query ->
            viewModel.submitQuery(query)
        }

        binding.btnRetry.onClickDebounce {
            viewModel.getMerchantSearchItems()
        }

        // The cast assumes every item in the adapter is a KDPMerchantBranchBaseListItem.
        adapter.setOnItemClickListener {
            val item = adapter.getItem(it.position) as KDPMerchantBranchBaseListItem
            openBranchDetail(item)
        }
    }

    override fun handleOnBackPressed() {
        // If the keyboard is visible, back only hides it; otherwise the press goes to the activity
        // dispatcher. Null root insets count as keyboard hidden. super.handleOnBackPressed runs
        // afterwards in both cases.
        with(ViewCompat.getRootWindowInsets(binding.searchBar.rootView)) {
            if (this?.isVisible(WindowInsetsCompat.Type.ime()) == true) {
                binding.searchBar.hideKeyboard()
            } else {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
        super.handleOnBackPressed()
    }

    private fun setupWindowInsets() {
        // Apply the navigation bar inset once, then stop listening
        ViewCompat.setOnApplyWindowInsetsListener(binding.rvMerchant) { v, windowInsets ->
            val navBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())
            v.updatePadding(bottom = navBarInsets.bottom)
            ViewCompat.setOnApplyWindowInsetsListener(binding.rvMerchant, null)
            windowInsets
        }
        ViewCompat.setWindowInsetsAnimationCallback(
            binding.root,
            object : WindowInsetsAnimationCompat.Callback(WindowInsetsAnimationCompat.Callback.DISPATCH_MODE_STOP) {
                override fun onProgress(
                    insets: WindowInsetsCompat,
                    runningAnimations: MutableList<WindowInsetsAnimationCompat>,
                ): WindowInsetsCompat {
                    val windowInsetsIme = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val windowInsetsNav =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // During keyboard animations the list is padded by the larger inset, so it
                    // stays above whichever is taller. For example, keyboard 300 and navigation
                    // bar 48 gives 300, and a closed keyboard gives 48. The empty panel follows
                    // only the keyboard inset.
                    val maxInset = max(
                        windowInsetsIme.bottom,
                        windowInsetsNav.bottom
                    )
                    binding.rvMerchant.updatePadding(bottom = maxInset)
                    binding.llEmpty.updatePadding(bottom = windowInsetsIme.bottom)
                    return insets
                }
            },
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v5_merchant_list_title"),
            leftButtonClickAction = {
                this.handleOnBackPressed()
            }
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleFont = Style1.heading3,
            backgroundColor = R.color.common_neutral_6,
            titleColor = R.color.common_white_100,
            assetOnTitle = AssetFile.Image("K11oneapp_gen_back"),
        )
    }

    private fun openBranchDetail(item: KDPMerchantBranchBaseListItem) {
        // Items without an id are ignored. The id goes through toLong() and then toString(), so
        // the analytics event and the detail bundle carry the same whole-number text, for example
        // "42".
        val id = item.id ?: return
        analyticsTracker.logEvent(
            "merchant_search_result_click",
            bundleOf("shop_id" to id.toLong().toString())
        )
        appNavigator.navigateTo(
            KdpAppPageCode.BranchDetail,
            bundleOf("extra_destination_data" to BranchDetailBundle(id.toLong().toString(), item.name))
        )
    }

    override fun observe() {
        // Each collector runs only while the view lifecycle is at least RESUMED and restarts on
        // resume. collectLatest cancels a handler that is still running when a newer value
        // arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedFilter.collectLatest {
                    // The filter indicator tracks atLeastOne on the latest selected filter.
                    binding.searchBar.showIndicator(it.atLeastOne)
                }
            }
        }

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.filteredItemList.collectLatest {
                    // Null and empty success data are treated the same and show the empty panel.
                    // Error shows the alert with the retry button. Loading hides all three panels.
                    // Every non-success state clears the adapter and disables the search bar, so
                    // queries can only be entered after a success.
                    when (it) {
                        is UIState.Success -> {
                            binding.llAlert.gone()
                            if (it.data.isNullOrEmpty()) {
                                adapter.submitList(listOf())
                                binding.rvMerchant.gone()
                                binding.llEmpty.show()
                            } else {
                                adapter.submitList(it.data)
                                binding.rvMerchant.show()
                                binding.llEmpty.gone()
                            }
                            binding.searchBar.isEnabled = true
                        }

                        is UIState.Error -> {
                            adapter.submitList(listOf())
                            binding.llAlert.show()
                            binding.llEmpty.gone()
                            binding.rvMerchant.gone()
                            binding.searchBar.isEnabled = false
                        }

                        is UIState.Loading -> {
                            binding.llAlert.gone()
                            binding.llEmpty.gone()
                            binding.rvMerchant.gone()
                            adapter.submitList(listOf())
                            binding.searchBar.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered in onCreate, so it is already in place when the filter screen
        // returns its result; the request key must match the one the sender uses. A bundle without
        // the parcelable is ignored and leaves the filter unchanged.
        setFragmentResultListener("SELECT_MERCHANT_FILTER_RESULT_CODE") { _, bundle ->
            val filterOption =
                bundle.getParcelable<MerchantFilterOptionHolder>("extra_merchant_filter")
            filterOption?.let {
                viewModel.updateFilter(it)
            }
        }
    }
}
