/*
 * Shows an offer landing screen: one RecyclerView that joins a merchant section and an offer/ad
 * list, a category TabLayout, and a custom action bar. The view model drives the screen through
 * flows. Category tabs rebuild the TabLayout, and the selected category id keeps the tab in sync
 * and scrolls to the top after a user pick. The merchant and offer lists feed their adapters, and
 * timer ticks rebind offer rows. User taps flow back as category or merchant updates, analytics
 * events and navigation, and landing data is requested again on language change, on later resumes
 * and on tab reselect.
 */
package nwg.kdp.offer.landing

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.KdpAppPageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppMultiButtonActionBar.OneAppMultiButtonActionBarDisplayModel
import com.valmera.projectsea.base.utils.style.font.Style1
import kotlinx.coroutines.launch
import nwd.kdp.shared.model.CtaAction
import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse
import nwg.kdp.base.BaseFragment
import nwg.kdp.base.navigateOnCtaAction
import nwg.kdp.base.ui.delegate.TabFragmentInterface
import nwg.kdp.base.utils.getAppString
import nwg.kdp.base.utils.notEmptyOrNull
import nwg.kdp.merchant.R
import nwg.kdp.merchant.databinding.FragmentOfferLandingBinding
import nwg.kdp.offer.landing.adapter.OfferLandingMerchantAdapter
import nwg.kdp.offer.landing.adapter.OfferLandingOfferAdapter
import nwg.kdp.offer.landing.viewmodel.OfferLandingViewModel
import nwg.kdp.offer.model.OfferLandingOfferModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class OfferLandingFragment : BaseFragment<FragmentOfferLandingBinding>(), TabFragmentInterface,
    OfferLandingMerchantAdapter.OfferLandingMerchantItemListener {

    override val viewModel: OfferLandingViewModel by viewModel()

    override val layout: Int = R.layout.fragment_offer_landing

    /**
     * Built with this fragment as its listener, so merchant taps arrive in onMerchantClick.
     */
    internal val merchantAdapter by lazy { OfferLandingMerchantAdapter(this) }

    internal val offerAdapter by lazy { OfferLandingOfferAdapter() }

    /**
     * Merchant rows come before offer rows in the single list.
     */
    private val concatAdapter by lazy { ConcatAdapter(merchantAdapter, offerAdapter) }

    /**
     * Lazy, so the title string is read once, when createView first binds the model; later
     * language changes do not rebuild it.
     */
    private val actionBarModel: OneAppMultiButtonActionBarDisplayModel by lazy {
        OneAppMultiButtonActionBarDisplayModel(
            listOf(
                OneAppMultiButtonActionBarDisplayModel.Icon(
                    "back",
                    AssetFile.Image("K11oneapp_gen_back"),
                    { popBackStack() }
                )
            ),
            listOf(
                OneAppMultiButtonActionBarDisplayModel.Icon(
                    "contactUs",
                    AssetFile.Image("K11oneapp_gen_contactus"),
                    { appNavigator.navigateTo(KdpAppPageCode.ContactUs) }),
                OneAppMultiButtonActionBarDisplayModel.Icon(
                    "search",
                    AssetFile.Image("K11oneapp_gen_search"),
                    {
                        // The event is logged before navigating to search.
                        analyticsTracker.logEvent("offer_search_click")
                        appNavigator.navigateTo(KdpAppPageCode.GlobalSearch)
                    })
            ),
            OneAppMultiButtonActionBarDisplayModel.Title(
                getAppString("v5_offer_landing_title"),
                "",
                OneAppMultiButtonActionBarDisplayModel.Title.AlignMode.Center,
                Style1.heading3,
                R.color.common_neutral_6
            )
        )
    }

    /**
     * Requests landing data again with the same flag that onTabReselected passes.
     */
    override fun appLangChanged() {
        viewModel.requestOfferLanding(true)
    }

    /**
     * The list adapter is attached before the action bar model is bound.
     */
    override fun createView() {
        setupListView()
        binding.actionBarModel = actionBarModel
    }

    // Set when the user picks a category tab
    var tabSelected = false

    /**
     * Only called after each tab rebuild. That rebuild clears all listeners first, so only one
     * listener is attached at a time, and the rebuild's own programmatic selection happens before
     * it is attached.
     */
    fun setupTabs() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                // tab.position indexes the current tab flow value, which matches the tabs only
                // because they are built from that same list in order.
                val id = viewModel.offerCategoryTabFlow.value[tab.position].id
                viewModel.updateSelectedCat(id)
                // Marks the next category emission as user-driven, so the collector further down
                // scrolls the list to the top.
                tabSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    private fun setupListView() {
        binding.rvMerchantAndOffer.adapter = concatAdapter
        offerAdapter.setOnItemClickListener {
            val offer = offerAdapter.getItem(it.position)
            // Only offer and ad items react to a click; any other item type is ignored.
            if (offer is OfferLandingOfferModel.OfferItem) {
                // Offer Item clicked
                val offerItem = offer.item
                // Log analytics event
                analyticsTracker.logEvent(
                    "offer_click", bundleOf(
                        "offer_id" to offerItem.id.toString(),
                        "category_id" to offerItem.categoryIds.joinToString(", ") { it.toString() }.notEmptyOrNull()
                    )
                )
                // The offer id is passed as a string under the destination-data key.
                appNavigator.navigateTo(
                    KdpAppPageCode.OfferDetail,
                    bundleOf("extra_destination_data" to offerItem.id.toString())
                )
            }
            else if (offer is OfferLandingOfferModel.AdsItem){
                // Ads banner clicked
                val ads = offer.item
                // destination_id and data_id are filled only for an AppPageAction. is_featured is
                // the string "true" only when the selected category id is exactly 9527L, and
                // "false" otherwise.
                analyticsTracker.logEvent(
                    "offer_ad_banner_click", bundleOf(
                        "banner_id" to ads.model.id.toString(),
                        "destination_id" to (ads.model.ctaAction as? CtaAction.AppPageAction)?.destination?.notEmptyOrNull(),
                        "data_id" to (ads.model.ctaAction as? CtaAction.AppPageAction)?.data?.notEmptyOrNull(),
                        "is_featured" to if (viewModel.selectedCategoryId.value == 9527L) "true" else "false"
                    )
                )
                // The click is logged even when there is no CTA; navigation happens only if
                // ctaAction is non-null.
                ads.model.ctaAction?.let { appNavigator.navigateOnCtaAction(it) }
            }
        }
        binding.rvMerchantAndOffer.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
    }

    override fun observe() {
        val timerFlow = viewModel.timerFlow
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts on return, so
            // ticks are not handled in the background.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                timerFlow.collect {
                    // Each tick rebinds every offer row; with 12 items this notifies positions 0
                    // through 11.
                    offerAdapter.notifyItemRangeChanged(0, offerAdapter.itemCount)
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedCategoryId.collect { id ->
                    val index = viewModel.offerCategoryTabFlow.value.indexOfFirst { it.id == id }
                    // An id missing from the tabs gives -1, so nothing is selected. Skipping the
                    // tab that is already selected avoids another selection event.
                    if (index >= 0 && binding.tabLayout.selectedTabPosition != index) {
                        binding.tabLayout.getTabAt(index)?.select()
                    }
                }
            }
        }
        owner.lifecycleScope.launch {
            // Runs from CREATED, so tabs are rebuilt even while the screen is not resumed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.offerCategoryTabFlow.collect { tabs ->
                    binding.tabLayout.clearOnTabSelectedListeners()
                    binding.tabLayout.removeAllTabs()
                    tabs.forEach { binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.name)) }
                    // Restores the stored category. If it is not among the new tabs, no explicit
                    // selection is made.
                    val index = tabs.indexOfFirst { it.id == viewModel.selectedCategoryId.value }
                    if (index >= 0) {
                        binding.tabLayout.getTabAt(index)?.select()
                    }
                    setupTabs()
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedCategoryId.collect {
                    // Scrolls only after a user tab pick, and resets the flag so later emissions
                    // from merchant changes or reloads keep the scroll position.
                    if (tabSelected) {
                        tabSelected = false
                        binding.rvMerchantAndOffer.scrollToPosition(0)
                    }
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.selectedMerchantIds.collect {
                    merchantAdapter.updateSelectedMerchant(it)
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.displayMerchantList.collect {
                    // The whole merchant list is wrapped as one item, so the merchant section
                    // shows one row, or none when the list is empty.
                    merchantAdapter.submitList(if (it.isEmpty()) listOf() else listOf(it))
                }
            }
        }
        owner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.displayOfferList.collect {
                    offerAdapter.submitList(it)
                }
            }
        }
    }

    override fun onMerchantClick(item: KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant) {
        // A merchant without an id is ignored; otherwise the id is converted to Long.
        item.id?.let {
            viewModel.updateSelectedMerchantIds(it.toLong())
        }
    }

    /**
     * Lets onResume skip the very first resume.
     */
    private var firstResume = true

    override fun onResume() {
        super.onResume()
        // Only resumes after the first request data, passing false and true.
        if (!firstResume) {
            viewModel.requestOfferLanding(false, true)
        }
        firstResume = false
    }

    /**
     * Called by the tab host on reselect: scrolls to the top, expands the app bar with animation,
     * and reloads the data.
     */
    override fun onTabReselected() {
        binding.rvMerchantAndOffer.scrollToPosition(0)
        binding.appBar.setExpanded(true, true)
        viewModel.requestOfferLanding(true)
    }
}
