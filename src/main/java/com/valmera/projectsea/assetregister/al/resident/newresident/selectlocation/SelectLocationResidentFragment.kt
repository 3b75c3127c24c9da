/*
 * Displays a searchable list of locations for the new-resident flow and records the one the user
 * picks. Text typed in the search bar goes to the location view model's searchByKeyword, and each
 * list it publishes through getResidentLocation is submitted to the adapter. Loading state is
 * forwarded to the activity-scoped main view model, which also receives the chosen item and the
 * current progress step. A tap with click id 1001 also hides the keyboard and asks the parent
 * NewResidentMainFragment to open the block step for that item's id.
 */
package com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentMainFragment
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.NewResidentStepRoute
import com.valmera.projectsea.assetregister.al.resident.newresident.selectblock.SelectBlockResidentBundle
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.adapter.SelectLocationResidentAdapter
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.model.SelectLocationResidentItem
import com.valmera.projectsea.assetregister.al.resident.newresident.selectlocation.viewmodel.SelectLocationResidentViewModel
import com.valmera.projectsea.assetregister.al.resident.newresident.viewmodel.NewResidentMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionLocationResidentBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarDisplayModel
import com.valmera.projectsea.base.ui.searchbar.OneAppSearchBarTheme
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder
import org.koin.android.viewmodel.ext.android.viewModel

class SelectLocationResidentFragment : BaseFragment<FragmentSelectionLocationResidentBinding>() {

    companion object {
        fun create() = SelectLocationResidentFragment()
    }

    /**
     * Scoped to the activity, so the selected location and loading flag are shared with the parent
     * and the other step fragments.
     */
    private val mainViewModel by activityViewModels<NewResidentMainViewModel>()
    /**
     * Scoped to this fragment and provided by Koin; it owns the search and location list state.
     */
    private val locationViewModel by viewModel<SelectLocationResidentViewModel>()

    /**
     * Lazy because requireContext only works once the fragment is attached; the paint is first
     * read in onDrawOver.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    private val adapter by lazy {
        SelectLocationResidentAdapter()
    }

    override fun layout(): Int = R.layout.fragment_selection_location_resident

    override fun observe() {
        super.observe()
        // Relays this screen's loading flag to the shared view model, so loading is shown at the
        // flow level.
        locationViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }
        locationViewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) {}
        )

        locationViewModel.getResidentLocation.observe(viewLifecycleOwner) {
            // The callback runs after the new list is committed, so the scroll to the top applies
            // to the filtered results and not the old list.
            adapter.submitList(it) {
                binding.rvLocation.scrollToPosition(0)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        setupRecyclerView()
        mainViewModel.updateProgressBar(NewResidentStepRoute.SELECT_LOCATION)
    }

    private fun setupRecyclerView() {
        binding.rvLocation.adapter = adapter

        // Draws a line along the bottom edge of every visible row, on top of the row content; the
        // paint's default stroke width gives a hairline.
        binding.rvLocation.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(
                canvas: Canvas,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val childCnt = parent.childCount
                for (i in 0 until childCnt) {
                    val child = parent.getChildAt(i)
                    canvas.drawLine(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })

        // Compared with the click event's id: any other id only updates the selection, and only
        // this one also navigates.
        val idClick = 1001
        adapter.setOnItemClickListener {
            // Clicks that reach a row no longer bound to an adapter position are dropped.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val item = adapter.getItem(it.position) as SelectLocationResidentItem
            // Only the Item variant can be selected; other kinds of SelectLocationResidentItem are
            // ignored.
            if (item is SelectLocationResidentItem.Item) {
                adapter.selectedItemId = item.id
                // The whole range is refreshed because the previously selected row's position is
                // not kept, so both old and new rows must be rebound.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
                mainViewModel.setSelectedLocation(item)

                // The keyboard is hidden before navigating so it does not stay open over the block
                // step.
                if (it.id == idClick) {
                    binding.searchBar.hideKeyBoard(requireActivity())
                    (parentFragment as? NewResidentMainFragment)?.let { main ->
                        with(NewResidentRoute) { main.goToSelectBlock(
                            SelectBlockResidentBundle(
                                estatesId = item.id
                            )
                        ) }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // setupSearchBar uses binding, so it must run only after super.onCreateView has inflated
        // the layout.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setupSearchBar()
        return view
    }

    private fun setupSearchBar() {
        binding.searchBarModel = OneAppSearchBarDisplayModel(
            isHintColorBlack = true,
            hint = getAppString("v4_al_resi_addResi_1location_search_placeholder"),
            cursorDrawableId = R.drawable.drawable_editext_cursor_al,
            bgSearchId = R.drawable.bg_search_edittext_al,
            onCancelClick = {
                binding.searchBar.clearText()
            }
        )

        binding.searchBarThemeModel = OneAppSearchBarTheme(
            searchIcon = AssetFile.Image("K11oneapp_al_search"),
            imagePlaceholderItem = Placeholder.al_72x72,
            iconRight = AssetFile.Image("K11oneapp_al_close_style3")
        )

        binding.searchBar.addEditTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty keyword, so the view model gets "" rather than
                // null on every text change.
                val keySearch = s?.toString() ?: ""
                locationViewModel.searchByKeyword(keySearch)
            }
        })
    }

    /**
     * These fixed values are the screen's identifiers exposed to BaseFragment.
     */
    override val screenLocation: String get() {
        return AppStyle.AL.getScreenLocation()
    }

    override val screenName: String get() {
        return "al-resi-addresi-1location"
    }

    override val screenCategoryPageId: String get() {
        return "al-resi"
    }
}
