/*
 * Shows the transport items of one category while attached as a child of another fragment. The
 * category code arrives through create() as a fragment argument. The list view model is looked up
 * in the parent fragment's scope, so this fragment observes the parent's transportItemList rather
 * than a copy of its own. Each emission is narrowed to the items whose code equals this fragment's
 * category and then passed to the adapter.
 */
package com.valmera.projectsea.general.al.transport.residence

import androidx.core.os.bundleOf
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.transport.residence.adapter.ALResidenceTransportContentListAdapter
import com.valmera.projectsea.general.al.transport.residence.model.ALResidenceTransportItem
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel
import com.valmera.projectsea.general.databinding.FragmentAlResidenceTransportContentBinding
import kotlin.LazyThreadSafetyMode
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

class ALResidenceTransportContentFragment : BaseFragment<FragmentAlResidenceTransportContentBinding>() {

  // Shared with the parent fragment, which owns the list view model
  private val viewModel: ALResidenceTransportListViewModel by lazy(LazyThreadSafetyMode.NONE) {
    // requireParentFragment throws when there is no parent fragment, so the first access, in
    // observe, must come after attachment as a child.
    getViewModel(owner = { ViewModelOwner.from(requireParentFragment()) }, clazz = ALResidenceTransportListViewModel::class)
  }

  private val categoryCode by lazy {
    // Falls back to an empty string when the argument is missing or is not a String.
    arguments?.get(CATEGORY_CODE_KEY) as? String ?: ""
  }

  private val adapter by lazy {
    ALResidenceTransportContentListAdapter()
  }
  
  override fun layout(): Int = R.layout.fragment_al_residence_transport_content
  
  override fun afterView() {
    super.afterView()
    binding.rvTransportContentList.adapter = adapter
  }
  
  override fun observe() {
    super.observe()
    
    viewModel.transportItemList.observe(viewLifecycleOwner) { transportItemList: List<ALResidenceTransportItem> ->
      val filteredResults = transportItemList.filter { it.code == categoryCode }
      adapter.submitList(filteredResults)
    }
  }

  companion object {
    fun create(code: String): ALResidenceTransportContentFragment {
      return ALResidenceTransportContentFragment().apply {
        // Arguments survive fragment recreation, unlike constructor parameters, so the category
        // code is kept here.
        arguments = bundleOf(
          CATEGORY_CODE_KEY to code,
        )
      }
    }
    
    private const val CATEGORY_CODE_KEY = "category_code"
  }
}
