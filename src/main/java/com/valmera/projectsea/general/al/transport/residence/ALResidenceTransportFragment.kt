/*
 * Hosts the transport screen for one estate, with a tab layout bound to a ViewPager2. The estate
 * id arrives through create() as an argument and is passed to Koin as a parameter when the list
 * view model is built. That view model belongs to this fragment, so child fragments can resolve
 * the same instance. Each emission of tabItemList rebuilds the pager adapter from the list and
 * links the tabs to it. afterView also hands the view model and a loading display model to the
 * layout binding. Back presses are routed to the hosting activity.
 */
package com.valmera.projectsea.general.al.transport.residence

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabItem
import com.valmera.projectsea.base.ui.tablayout.OneAppBasicTabsThemeModel
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.transport.residence.adapter.ALResidenceTransportPageAdapter
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportListViewModel
import com.valmera.projectsea.general.al.transport.residence.viewmodel.ALResidenceTransportViewModel
import com.valmera.projectsea.general.databinding.FragmentAlResidenceTransportBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

  class ALResidenceTransportFragment : BaseFragment<FragmentAlResidenceTransportBinding>() {
  
  private val estateId by lazy {
    // Falls back to an empty string when the argument is missing or not a String; the result is
    // what Koin receives for the view model.
    arguments?.get(ESTATE_ID_KEY) as? String ?: ""
  }
  
  private val activityViewModel by activityViewModels<ALResidenceTransportViewModel>()
  /**
   * Scoped to this fragment rather than the activity, so every fragment that uses this fragment as
   * owner shares the instance and its estate id.
   */
  private val listViewModel: ALResidenceTransportListViewModel by viewModel { parametersOf(estateId) }
  
  private val tabsThemeModel by lazy {
    OneAppBasicTabsThemeModel.getTheme(style = AppStyle.AL)
  }
  
  override val screenName: String
    get() = "al-resi-transport"
  override val screenCategoryPageId: String
    get() = "al-resi"
  override val screenLocation: String
    get() = AppStyle.AL.screenLocation
  
  override fun layout(): Int = R.layout.fragment_al_residence_transport
  
  override fun observe() {
    super.observe()
    
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so binding is
    // never touched after that.
    listViewModel.tabItemList.observe(viewLifecycleOwner) { tabItemList ->
      bindTabLayout(binding, tabItemList)
    }
  
    listViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
  }
  
  override fun onFragmentBackPressed(): Boolean {
    (requireActivity() as ALResidenceTransportActivity).onBackClick()
    // Returning true reports the back press as handled here.
    return true
  }
  
  override fun afterView() {
    super.afterView()
    binding.vm = listViewModel
    binding.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light, style = AppStyle.AL)
  }
  
  private fun bindTabLayout(
    binding: FragmentAlResidenceTransportBinding,
    tabItemList: List<OneAppBasicTabItem<String>>
  ) {
    binding.tabThemeModel = tabsThemeModel
    // A new page adapter is installed on every emission, replacing the previous pages with ones
    // built from the latest tab list.
    binding.vp2TransportContent.adapter = ALResidenceTransportPageAdapter(fragment = this, tabList = tabItemList)
    // Runs after the pager has its adapter, so the tabs are bound to the pages for this same list.
    binding.tabLayout.bindWithViewPager2(
      viewPager2 = binding.vp2TransportContent,
      items = tabItemList
    )
  }
  
  companion object {
    fun create(estateId: String): ALResidenceTransportFragment {
      return ALResidenceTransportFragment().apply {
        arguments = bundleOf(
          ESTATE_ID_KEY to estateId,
        )
      }
    }
    
    private const val ESTATE_ID_KEY = "estate_id"
  }
}
