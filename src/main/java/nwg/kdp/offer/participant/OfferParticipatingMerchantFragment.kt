/*
 * Shows an offer's participating merchants and branches as a searchable list and opens a detail
 * page when a row is tapped. createView hands the navigation argument to the view model and
 * attaches the adapter. afterView wires the search field to viewModel.submitQuery and row clicks
 * to navigateToItem. observe collects viewModel.keywordItemList and swaps between the list and the
 * empty view. An insets listener keeps the bottom of both views clear of the keyboard or the
 * navigation bar.
 */
package nwg.kdp.offer.participant

import android.os.Build
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.model.KdpAppPageCode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.merchant.KDPMerchantBranchBaseListItem
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.utils.dpToPx
import nwg.kdp.base.utils.gone
import nwg.kdp.base.utils.onClickDebounce
import nwg.kdp.base.utils.show
import nwg.kdp.branch.details.BranchDetailBundle
import nwg.kdp.merchant.R
import nwg.kdp.merchant.adapter.MerchantBranchAdapter
import nwg.kdp.merchant.databinding.FragmentOfferParticipatingMerchantBinding
import nwg.kdp.merchant.details.MerchantDetailBundle
import nwg.kdp.offer.participant.viewmodel.OfferParticipatingMerchantViewModel
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Lists the merchants and branches participating in an offer, with a search bar.
 */
class OfferParticipatingMerchantFragment :
    BaseFragment<FragmentOfferParticipatingMerchantBinding>() {

    override val layout: Int
        get() = R.layout.fragment_offer_participating_merchant
    /**
     * Obtained through Koin's viewModel() delegate rather than constructed here.
     */
    override val viewModel: OfferParticipatingMerchantViewModel by viewModel()
    val args: OfferParticipatingMerchantFragmentArgs by navArgs()
    /**
     * Built lazily on first access; the strings are content-description identifiers applied to
     * each row's views.
     */
    val adapter: MerchantBranchAdapter by lazy {
        MerchantBranchAdapter(
            false,
            MerchantBranchAdapter.ItemContentDescriptionConfig(
                "button_offerMerchantList_resultItem",
                "view_offerMerchantList_resultImg",
                "text_offerMerchantList_resultCat",
                "text_offerMerchantList_resultTitle",
                "text_offerMerchantList_resultDesc",
            )
        )
    }

    override val pageName: String
        get() = "kdp-offer-merchant-list"

    override fun createView() {
        super.createView()
        setupInsets()
        // Passes args.participant to the view model, which owns the list that observe later
        // collects.
        viewModel.setArgs(args.participant)
        binding.rvMerchant.adapter = adapter
    }

    private fun setupInsets() {
        // Runs on every insets dispatch and returns the insets unconsumed, so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                binding.etSearch.onInsetsChange(insets)
            }

            val systemBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            val imeBottom = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom

            // The larger of the two bottoms is used, not their sum: a 48px nav bar with the
            // keyboard closed gives 48, and a 300px keyboard gives 300.
            val paddingBottom = imeBottom.coerceAtLeast(systemBottom)

            // Bottom padding is set outright, not added to, so repeated dispatches do not
            // accumulate; the list gets an extra 40dp beyond the inset.
            binding.rvMerchant.setPadding(
                binding.rvMerchant.paddingLeft,
                binding.rvMerchant.paddingTop,
                binding.rvMerchant.paddingRight,
                paddingBottom + 40.dpToPx()
            )

            binding.llEmpty.setPadding(
                binding.llEmpty.paddingLeft,
                binding.llEmpty.paddingTop,
                binding.llEmpty.paddingRight,
                paddingBottom
            )

            insets
        }
    }

    override fun afterView() {
        super.afterView()
        setupSearchBar()


        binding.rvMerchant.adapter = adapter

        // The click callback exposes only a position, so the item is read back from the adapter's
        // current list.
        adapter.setOnItemClickListener {
            navigateToItem(adapter.getItem(it.position))
        }
    }

    override fun observe() {
        val keywordItemList = viewModel.keywordItemList
        lifecycleScope.launch {
            // Collection starts on each resume and is cancelled when the view drops below RESUMED;
            // collectLatest also abandons an unfinished update when a newer list arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                keywordItemList.collectLatest {
                    if (it.isNotEmpty()) {
                        adapter.submitList(it)
                        binding.rvMerchant.show()
                        binding.llEmpty.gone()
                    } else {
                        // An empty list is still submitted so rows from an earlier result are not
                        // left in the hidden adapter.
                        adapter.submitList(emptyList())
                        binding.rvMerchant.gone()
                        binding.llEmpty.show()
                    }
                }
            }
        }
    }

    private fun setupSearchBar() = with(binding) {
        ivClearSearch.onClickDebounce {
            // Clearing the text fires onTextChanged, which hides this icon and submits the
            // now-empty query.
            etSearch.setText("")
        }

        etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ivClearSearch.isVisible = !s.isNullOrEmpty()
                // Every text change is submitted; a null CharSequence is passed on as null.
                viewModel.submitQuery(s?.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
    }

    private fun navigateToItem(item: KDPMerchantBranchBaseListItem) {
        // Any other item type returns without navigating.
        val merchantItem = item as? KDPMerchantBranchBaseListItem.KDPBranchSimpleListItem
            ?: return

        // isBranch alone picks the destination; both bundles carry the id as a string under the
        // same "extra_destination_data" key.
        if (merchantItem.isBranch) {
            appNavigator.navigateTo(
                KdpAppPageCode.BranchDetail,
                bundleOf(
                    "extra_destination_data" to BranchDetailBundle(
                        merchantItem.id.toString(),
                        merchantItem.name
                    )
                )
            )
        } else {
            appNavigator.navigateTo(
                KdpAppPageCode.MerchantDetails,
                bundleOf(
                    "extra_destination_data" to MerchantDetailBundle(
                        merchantItem.id.toString(),
                        merchantItem.name
                    )
                )
            )
        }
    }
}
