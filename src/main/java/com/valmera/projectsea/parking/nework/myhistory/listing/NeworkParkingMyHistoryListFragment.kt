/*
 * Shows a parking history screen: a horizontal row of filter subtabs above a vertical list of
 * history entries, both fed by a view model built from the fragment's parcelled argument. Each
 * onResume reloads subtabs and history and resets the selected subtab to the first. A subtab click
 * whose id is 1 asks the view model to filter by that position. Both the full list and the
 * filtered list go into the same content adapter, so whichever LiveData emits last is what shows.
 * Clicking a history entry opens its detail through the hosting activity.
 */
package com.valmera.projectsea.parking.nework.myhistory.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentNeworkParkingMyHistoryListBinding
import com.valmera.projectsea.parking.nework.NeworkParkingActivity
import com.valmera.projectsea.parking.nework.NeworkParkingRoutine
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListAdapter
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistoryContentListItem
import com.valmera.projectsea.parking.nework.adapter.NeworkParkingMyHistorySubtabListAdapter
import com.valmera.projectsea.parking.nework.base.BaseNeworkParkingFragment
import com.valmera.projectsea.parking.nework.myhistory.detail.ParkingHistoryDetailBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

internal class NeworkParkingMyHistoryListFragment :
    BaseNeworkParkingFragment<FragmentNeworkParkingMyHistoryListBinding>() {

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-nework-parking-history"

    override fun layout(): Int = R.layout.fragment_nework_parking_my_history_list

    /**
     * Read lazily on first use. It throws if the arguments hold no ParkingHistoryBundle under the
     * key set by create. Because the view model is built from it, the first viewModel access fails
     * the same way.
     */
    private val bundle: ParkingHistoryBundle by lazy {
        arguments.toBundle()
    }

    private val subtabAdapter: NeworkParkingMyHistorySubtabListAdapter by lazy {
        NeworkParkingMyHistorySubtabListAdapter()
    }

    private val contentAdapter: NeworkParkingMyHistoryContentListAdapter by lazy {
        NeworkParkingMyHistoryContentListAdapter()
    }


    /**
     * Koin receives the argument bundle as a parameter, so the arguments must already be set when
     * viewModel is first touched.
     */
    private val viewModel: NeworkParkingMyHistoryListViewModel by viewModel {
        parametersOf(bundle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The 72x72 light loading style is set on the binding once the base call has returned the
        // view, before observe starts showing and dismissing vLoading.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                setLoadingModel(
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size72x72,
                        type = OneAppLoadingType.Light,
                    )
                )
            }
        }
    }

    override fun afterView() {
        super.afterView()

        binding.rvFilter.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = subtabAdapter.apply {
                setOnItemClickListener {
                    // Only clicks carrying id 1 change the selection and the filter; clicks with
                    // any other id do nothing.
                    if (it.id == 1) {
                        subtabAdapter.selectedPosition = it.position
                        viewModel.updateFilterList(it.position)
                        // Rebinds every subtab with payload 0 so both the previously selected and
                        // the newly selected chip redraw. For example, moving from position 0 to 2
                        // refreshes all items, not just those two.
                        subtabAdapter.notifyItemRangeChanged(0, (subtabAdapter.itemCount), 0)
                    }
                }
            }
        }

        binding.rvContentList.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = contentAdapter.apply {
                setOnItemClickListener {
                    // Looks the entry up by its adapter position. Only Item entries lead to the
                    // detail screen; any other entry type is ignored.
                    val item = contentAdapter.getItem(it.position)

                    if (item is NeworkParkingMyHistoryContentListItem.Item) {
                        // If the host activity is not a NeworkParkingActivity, the click is
                        // dropped through the labelled return.
                        requireActivity().let { activity ->
                            with(NeworkParkingRoutine) { (activity as? NeworkParkingActivity ?: return@setOnItemClickListener).goToHistoryDetail(
                                bundle = ParkingHistoryDetailBundle(
                                    towerId = bundle.towerId,
                                    bookingId = item.id,
                                )
                            ) }
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )

        viewModel.contentItemsLiveData.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }

        // Filtered results replace the content list in the same adapter that holds the full
        // history.
        viewModel.filterItemsLiveData.observe(viewLifecycleOwner) {
            contentAdapter.submitList(it)
        }

        viewModel.subtabItemsLiveData.observe(viewLifecycleOwner) {
            subtabAdapter.submitList(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the detail screen. The subtab selection
        // goes back to position 0 and the full history is fetched again, so an earlier filter is
        // not kept.
        viewModel.getSubtabItems()
        subtabAdapter.selectedPosition = 0
        viewModel.getHistoryItems()
    }

    companion object {

        private const val BUNDLE_PARKING_HISTORY = "BUNDLE_PARKING_HISTORY"

        /**
         * A null bundle is stored as-is, but toBundle throws later when the fragment reads it.
         */
        fun create(bundle: ParkingHistoryBundle?): NeworkParkingMyHistoryListFragment {
            return NeworkParkingMyHistoryListFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_PARKING_HISTORY, bundle)
                }
            }
        }

        /**
         * Throws for null arguments as well as for a missing or null value under the key.
         */
        fun Bundle?.toBundle(): ParkingHistoryBundle {
            return this?.getParcelable<ParkingHistoryBundle>(BUNDLE_PARKING_HISTORY)
                ?: throw Exception("Argument is missing")
        }
    }
}
