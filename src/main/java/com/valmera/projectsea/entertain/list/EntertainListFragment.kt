/*
 * Shows a list of entertain items with a search field, and opens a detail screen when an item is
 * clicked. The optional list bundle comes from the navigation arguments and is handed to the
 * Koin-built view model through parametersOf. onCreateView fills the binding with action bar,
 * loading and edit text models, and binds the view model. afterView wires the recycler view to the
 * adapter. observe subscribes to errors, adapter items and debounced search keys, and only then
 * requests the list.
 */
package com.valmera.projectsea.entertain.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.elevenskies.EntertainCardClick
import com.valmera.projectsea.base.tracking.elevenskies.EntertainSearchClickDetail
import com.valmera.projectsea.base.tracking.elevenskies.EntertainSearchSuccess
import com.valmera.projectsea.base.tracking.elevenskies.K1111Skiesv5EntertainListing
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.launchCollectLatest
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toStringOrEmpty
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.entertain.R
import com.valmera.projectsea.entertain.base.BaseEntertainFragment
import com.valmera.projectsea.entertain.databinding.FragmentEntertainListBinding
import com.valmera.projectsea.entertain.detail.EntertainDetailBundle
import com.valmera.projectsea.entertain.list.adapter.AdapterItemCard
import com.valmera.projectsea.entertain.list.adapter.EntertainListAdapter
import com.valmera.projectsea.entertain.list.model.EntertainListItem.Type
import com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModel
import com.valmera.projectsea.entertain.list.viewmodel.EntertainListViewModelEvent
import kotlinx.coroutines.flow.debounce
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class EntertainListFragment : BaseEntertainFragment<FragmentEntertainListBinding>() {

    override val shouldOverrideBackPress: Boolean get() = true

    private val navArgs: EntertainListFragmentArgs by navArgs()

    /**
     * Deferred with lazy so the navigation arguments are read on first use rather than during
     * construction; the bundle may be null.
     */
    private val listBundle: EntertainListBundle? by lazy { navArgs.entertainListBundle }

    /**
     * Koin passes the list bundle as the view model's parameter, so first access to this property
     * also reads listBundle and navArgs.
     */
    private val listViewModel: EntertainListViewModel by viewModel { parametersOf(listBundle) }

    /**
     * 트래킹.
     */
    override val analyticScreenViewEvent: K1111Skiesv5EntertainListing
        get() = K1111Skiesv5EntertainListing()

    /**
     * Logs click analytics and opens the detail screen of the clicked item.
     */
    private val itemListener = object : EntertainListAdapter.ItemListener {

        override fun onClickItem(item: AdapterItemCard) {
            // The search key is read at click time. When it is empty, the plain card-click event
            // is logged; otherwise the search-detail event is logged instead, carrying the current
            // key.
            if (listViewModel.searchKeyStateFlow.value.isEmpty()) {
                analyticsTracker.logEvent(
                    event = EntertainCardClick(
                        attractionName = item.item.name.orEmpty(),
                        attractionId = item.item.id.toString(),
                        screenName = analyticScreenViewEvent.screenName
                    )
                )
            } else {
                // The when has no else branch, so adding a Type value fails to compile here until
                // it is mapped. For example, a SelfSpot item gives ENTERTAIN_SELF_SPOT_DETAIL,
                // whose jsonKey becomes the destination id.
                val type = when (item.item.type) {
                    Type.Attractions -> PageCode.ENTERTAIN_ATTRACTION_DETAIL
                    Type.SelfSpot -> PageCode.ENTERTAIN_SELF_SPOT_DETAIL
                }
                analyticsTracker.logEvent(
                    event = EntertainSearchClickDetail(
                        screenName = analyticScreenViewEvent.screenName,
                        attractionId = item.item.id,
                        attractionName = item.item.name.orEmpty(),
                        destinationId = type.jsonKey,
                        dataId = item.item.id.toStringOrEmpty(),
                        entertainSearchWord = listViewModel.searchKeyStateFlow.value
                    )
                )
            }

            // Navigation runs after logging on both branches. The item id is turned into a string
            // and wrapped in the bundle subtype that matches the item type: AttractionDetail or
            // SpotDetail.
            when (item.item.type) {
                Type.Attractions -> {
                    findNavController()
                        .navigate(
                            directions = EntertainListFragmentDirections.toDetail(
                                EntertainDetailBundle.AttractionDetail(id = item.item.id.toString())
                            )
                        )
                }

                Type.SelfSpot -> {
                    findNavController()
                        .navigate(
                            directions = EntertainListFragmentDirections.toDetail(
                                EntertainDetailBundle.SpotDetail(id = item.item.id.toString())
                            )
                        )
                }
            }
        }
    }

    /**
     * Built during construction, but the listener reads listViewModel only inside onClickItem, so
     * creating the adapter does not create the view model.
     */
    private val adapter: EntertainListAdapter = EntertainListAdapter(itemListener)

    override fun layout(): Int {
        return R.layout.fragment_entertain_list
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called first because every binding assignment below needs the view that the superclass
        // creates.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            leftIcon = AssetFile.Image("K11oneapp_11skies_back"),
            themeColor = R.color.common_white_100,
            bottomViewColor = R.color.common_neutral_6
        )

        // The left icon calls handleOnBackPressed, so tapping it pops the back stack in the same
        // way as that override.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftClickListener = { handleOnBackPressed() },
            title = getAppString("v5_k11_11skies_entertain_listing_page_title"),
            leftDescription = "",
            rightDescriptionValue = ""
        )

        binding.loadingModelFullscreen = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            backgroundColor = R.color.common_white_60
        )

        val transparent = R.color.app_transparent
        val neutral80 = R.color.primary_dark80
        val textStyle = Style1.body2

        // Arguments are positional: six neutral80 colors and four body2 styles interleaved, then
        // two transparent colors and the cursor drawable. Reordering them changes which slot gets
        // which value.
        binding.editTextThemeModel = OneAppEditTextThemeModel(
            neutral80,
            textStyle,
            neutral80,
            textStyle,
            neutral80,
            neutral80,
            neutral80,
            textStyle,
            neutral80,
            textStyle,
            transparent,
            transparent,
            R.drawable.search_edit_text_cursor
        )

        // Exposes the view model to the layout's data binding, which forces its creation here if
        // no click has done so yet.
        binding.vm = listViewModel

        return view
    }

    override fun afterView() {
        super.afterView()

        // Set up in afterView so the recycler view from the binding already exists.
        with(binding.recyclerView) {
            adapter = this@EntertainListFragment.adapter
            // The adapter supplies its own spacing decoration, so spacing stays defined next to
            // the item layouts.
            addItemDecoration(this@EntertainListFragment.adapter.getItemDecoration())
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            // With a null animator, lists resubmitted through submitList are redrawn without
            // change animations.
            itemAnimator = null
        }
    }

    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        // The superclass handling runs first, and then this screen is popped.
        popBackStack()
    }

    override fun observe() {
        super.observe()

        // Errors go to resolve with the K11 style, and the given callback pops the back stack.
        listViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.K11) { popBackStack() }
        )

        // Each emitted list replaces the adapter contents through submitList, collected against
        // the view lifecycle owner.
        listViewModel.adapterItemsStateFlow.launchCollect(viewLifecycleOwner) {
            adapter.submitList(it)
        }

        // debounce(1000) emits a key only after 1000 ms pass without a newer one. For example,
        // keys arriving 400 ms apart log only the last. launchCollectLatest cancels a logging
        // block that is still running when a newer key arrives.
        listViewModel.searchKeyAnalyticsSharedFlow
            .debounce(1000)
            .launchCollectLatest(viewLifecycleOwner) { key ->
                analyticsTracker.logEvent(
                    event = EntertainSearchSuccess(
                        screenName = analyticScreenViewEvent.screenName,
                        entertainSearchWord = key
                    )
                )
            }

        // The load is requested only after all the subscriptions above are set up.
        listViewModel.handleEvent(EntertainListViewModelEvent.LoadList)
    }
}
