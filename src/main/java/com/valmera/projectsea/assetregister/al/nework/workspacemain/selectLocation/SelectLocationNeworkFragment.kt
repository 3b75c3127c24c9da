/*
 * Shows a list of locations from SelectLocationNeworkViewModel in a RecyclerView, filters it by
 * search-bar text, and records a clicked location in the activity-scoped WorkSpaceMainViewModel.
 * Some clicks also request the companies for that tower, and when that result arrives the parent
 * WorkSpaceMainFragment is sent to find-company. The adapter is the shared state: the click
 * handler sets its selectedItemId and the company observer reads it. onCreateView binds the search
 * bar, afterView sets up the list and progress bar, and observe wires the LiveData streams.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation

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
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceMainFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.FindCompanyBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.adapter.SelectLocationNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.model.SelectLocationNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectLocation.viewmodel.SelectLocationNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentSelectionLocationNeworkBinding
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
import timber.log.Timber

class SelectLocationNeworkFragment :
    BaseFragment<FragmentSelectionLocationNeworkBinding>() {

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenName: String
        get() = "al-nework-addnework-1location"

    override fun layout() = R.layout.fragment_selection_location_nework

    /**
     * Scoped to the activity, so the parent fragment and other steps share its loading flag,
     * progress step and selected location.
     */
    private val workSpaceMainViewModel: WorkSpaceMainViewModel by activityViewModels()

    private val viewModel: SelectLocationNeworkViewModel by viewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached; the paint is first
     * built during the first divider draw.
     */
    private val paint by lazy {
        Paint().apply { color = requireContext().getResColor(R.color.common_black_5) }
    }

    /**
     * One adapter per fragment instance. It keeps selectedItemId, which the company observer reads
     * later to build the navigation bundle.
     */
    private val adapter by lazy {
        SelectLocationNeworkAdapter()
    }

    override fun observe() {
        super.observe()
        // Loading state is not shown here; it is copied into the shared view model for the parent
        // screen to display.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) {
            workSpaceMainViewModel.loadingLiveData.value = it
        }
        // Errors go through resolve with the AL style; the callback is empty, so nothing else runs
        // after an error is handled.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner, resolve(
                appStyle = AppStyle.AL,
                callback = {
                })
        )
        viewModel.getNeworkLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
        viewModel.getNeworkCompany.observe(viewLifecycleOwner) {
            // The keyboard is hidden even when the parent is not a WorkSpaceMainFragment; in that
            // case the safe cast gives null and no navigation happens.
            binding.searchBar.hideKeyBoard(requireActivity())
            (parentFragment as? WorkSpaceMainFragment)?.let { workSpaceMainFragment ->
                with(WorkSpaceRoute) { workSpaceMainFragment.goToFindCompany(
                    FindCompanyBundle(
                        adapter.selectedItemId, it
                    )
                ) }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the binding first; initSearchBar uses binding, so it must come after this
        // call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        initSearchBar()
        return view
    }

    private fun initSearchBar() {
        val icon: Int = R.drawable.drawable_editext_cursor_al
        val background: Int = R.drawable.bg_search_edittext_al
        binding.searchBarModel =
            OneAppSearchBarDisplayModel(
                true,
                getAppString("v4_al_nework_addNework_1location_search_placeholder"),
                icon,
                background,
                {
                    // Clear action of the search bar: empties the text, which then goes through
                    // the watcher as an empty search.
                    binding.searchBar.clearText()
                })
        binding.searchBarThemeModel =
            OneAppSearchBarTheme(
                searchIcon = AssetFile.Image("K11oneapp_al_search"),
                imagePlaceholderItem = Placeholder.al_72x72,
                iconRight = AssetFile.Image("K11oneapp_al_close_style3")
            )

        binding.searchBar.addEditTextWatcher(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // Runs after every edit, including clearing, with the full current text; a null
                // Editable becomes an empty keyword.
                viewModel.searchByKeyword(s?.toString() ?: "")
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        })
    }

    override fun afterView() {
        super.afterView()
        initRecyclerView()
        workSpaceMainViewModel.updateProgressBar(WorkSpaceStepRoute.SELECT_LOCATION)
    }

    private fun initRecyclerView() {
        binding.rvLocation.adapter = adapter
        binding.rvLocation.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, recyclerView: RecyclerView, state: RecyclerView.State) {
                // Only children currently laid out are counted, so dividers are drawn for visible
                // rows alone, on top of the item content.
                val count = recyclerView.childCount
                for (i in 0 until count) {
                    val child = recyclerView.getChildAt(i)
                    // Divider Dimensions
                    val left = child.left
                    val right = child.right
                    // The line is drawn at the child's bottom edge: a row spanning y 0 to 120 gets
                    // a line at y 120 from its left to its right.
                    val top = child.bottom

                    c.drawLine(left.toFloat(), top.toFloat(), right.toFloat(), top.toFloat(), paint)
                }
            }
        })
        adapter.setOnItemClickListener {
            // Clicks on a row already detached from the adapter report NO_POSITION and are
            // ignored.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            when (val item = adapter.getItem(it.position) as SelectLocationNeworkItem) {
                is SelectLocationNeworkItem.Item -> {
                    adapter.selectedItemId = item.towerId
                    // Rebinds every row with payload 0 so rows can redraw their selected state;
                    // with 10 items, positions 0 to 9 are refreshed.
                    adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
                    Timber.d("pos:${it.position}")

                    // Every Item click stores the selection, whatever its click id; only the 1001
                    // check below decides whether companies are loaded.
                    workSpaceMainViewModel.setSelectedLocation(item)
                    // 1001: click id that also loads the companies of the tower
                    if (it.id == 1001) {
                        viewModel.getCompany(item.towerId)
                    }
                }
                else -> {}
            }
        }
    }

    companion object{
        fun create() = SelectLocationNeworkFragment()
    }
}
