/*
 * Shows a searchable list of companies and lets the user pick one, then on one click type loads
 * floors and moves on to floor selection. Arguments carry a FindCompanyBundle under
 * "EXTRA_KEY_BUNDLE", which toBundle reads both to build the view model and to get the tower id.
 * Search text goes to the view model, its company list fills the adapter, and loading state and
 * the chosen company go to the activity-scoped main view model. Build the fragment with create,
 * because toBundle throws when the arguments lack the bundle.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceMainFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.adapter.FindCompanyNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.model.CompanyNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.findcompany.viewmodel.FindCompanyNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.selectfloor.SelectFloorBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentFindCompanyNeworkBinding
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
import org.koin.core.parameter.parametersOf

class FindCompanyNeworkFragment : BaseFragment<FragmentFindCompanyNeworkBinding>() {

    override val screenName: String
        get() = "al-nework-addnework-2company"
    override val screenCategoryPageId: String
        get() = "al-nework"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Scoped to the activity, so this instance is shared with the parent workspace screen:
     * progress step, loading flag and selected company all go through it.
     */
    private val mainViewModel: WorkSpaceMainViewModel by activityViewModels()

    /**
     * Built on first access with the bundle read from arguments, so a fragment made without create
     * fails here with "Missing argument".
     */
    private val findCompanyViewModel: FindCompanyNeworkViewModel by viewModel {
        parametersOf(toBundle(arguments))
    }

    private val adapter: FindCompanyNeworkAdapter by lazy {
        FindCompanyNeworkAdapter()
    }

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read while
     * rows are drawn.
     */
    private val dividerPaint: Paint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    override fun afterView() {
        super.afterView()
        // Marks the find-company step in the shared progress bar before the list is wired up.
        mainViewModel.updateProgressBar(WorkSpaceStepRoute.FIND_COMPANY)
        setupCompanyList()
    }

    private fun setupCompanyList() {
        binding.rvCompany.adapter = adapter
        // Draws a divider line along the bottom of each row
        binding.rvCompany.addItemDecoration(object : RecyclerView.ItemDecoration() {
            // onDrawOver runs after the rows are drawn, so each line sits on top of the bottom
            // edge of every visible row, the last one included.
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                val childCount = parent.childCount
                for (i in 0 until childCount) {
                    val child = parent.getChildAt(i)
                    c.drawLine(
                        child.left.toFloat(),
                        child.bottom.toFloat(),
                        child.right.toFloat(),
                        child.bottom.toFloat(),
                        dividerPaint
                    )
                }
            }
        })
        adapter.setOnItemClickListener {
            // Clicks with no adapter position are dropped, since getItem could not index them.
            if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
            val item = adapter.getItem(it.position) as CompanyNeworkItem
            // Only the Item case can be selected; clicks on any other CompanyNeworkItem row do
            // nothing.
            if (item is CompanyNeworkItem.Item) {
                adapter.selectedItemId = item.towerCompanyId
                // Every row is rebound with a payload so the old and new selected rows both
                // redraw; with 5 rows, positions 0 to 4 are notified.
                adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
                mainViewModel.setSelectedCompany(item)
                // Only clicks carrying id 1001 load floors; other ids just record the selection.
                if (it.id == 1001) {
                    val bundle = toBundle(arguments)
                    // The result comes back through getFloorNeworkLiveData, which observe turns
                    // into navigation.
                    findCompanyViewModel.getFloor(bundle.towerId, item.towerCompanyId)
                }
            }
        }
    }

    private fun setupSearchBar() {
        val displayModel = OneAppSearchBarDisplayModel(
            showDeleteIcon = true,
            textSearchHint = getAppString("v4_al_nework_addNework_2company_search_placeholder"),
            cursorTintIcon = R.drawable.drawable_editext_cursor_al,
            bgEdittext = R.drawable.bg_search_edittext_al,
            leftClickListener = { binding.searchBar.clearText() }
        )
        val themeModel = OneAppSearchBarTheme(
            searchIcon = AssetFile.Image("K11oneapp_al_search"),
            imagePlaceholderItem = Placeholder.al_72x72,
            iconRight = AssetFile.Image("K11oneapp_al_close_style3")
        )
        binding.searchBarModel = displayModel
        binding.searchBarThemeModel = themeModel
        binding.searchBar.addEditTextWatcher(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so clearing the field also runs a
                // search.
                findCompanyViewModel.searchByKeyword(s?.toString() ?: "")
            }
        })
    }

    override fun layout(): Int {
        return R.layout.fragment_find_company_nework
    }

    override fun observe() {
        super.observe()
        // Forwards loading to the main view model so the shared screen shows the loading state.
        findCompanyViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            mainViewModel.loadingLiveData.value = it
        }
        findCompanyViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        findCompanyViewModel.getNeworkCompany.observe(viewLifecycleOwner) {
            // The callback runs once the new list is applied, so each result set starts at the
            // first row.
            adapter.submitList(it) {
                binding.rvCompany.scrollToPosition(0)
            }
        }
        findCompanyViewModel.getFloorNeworkLiveData.observe(viewLifecycleOwner) {
            // Navigation happens only when the parent is a WorkSpaceMainFragment; otherwise only
            // the keyboard is hidden.
            binding.searchBar.hideKeyBoard(requireActivity())
            (parentFragment as? WorkSpaceMainFragment)?.let { fragment ->
                with(WorkSpaceRoute) { fragment.goToSelectFloor(SelectFloorBundle(it)) }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView so the binding used by the search bar exists.
        setupSearchBar()
        return view
    }

    companion object {
        fun create(bundle: FindCompanyBundle): FindCompanyNeworkFragment {
            val fragment = FindCompanyNeworkFragment()
            // Stores the bundle under the same key that toBundle reads.
            fragment.arguments = bundleOf(
                "EXTRA_KEY_BUNDLE" to bundle
            )
            return fragment
        }

        fun toBundle(bundle: Bundle?): FindCompanyBundle {
            // Throws when the Bundle is null or has no FindCompanyBundle under the key.
            return bundle?.getParcelable<FindCompanyBundle>("EXTRA_KEY_BUNDLE") ?: throw Exception("Missing argument")
        }
    }
}
