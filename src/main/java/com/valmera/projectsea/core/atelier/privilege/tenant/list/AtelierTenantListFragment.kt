/*
 * Shared list of tenant privileges for one mall code; each concrete tab fixes the code and carries
 * the EventBus subscription. onViewCreated registers on the default bus and builds an interactor
 * for the mall. The filter icon copies that interactor's tenants and its non-null category lists
 * into the shared filter holder, then asks the host's router for the filter page. When the
 * filtered event arrives for this mall, the interactor applies the holder's tenants.
 * setAtelierTenants then switches between the empty text and the list, and sets the badge to the
 * number of selected filters.
 */
package com.valmera.projectsea.core.atelier.privilege.tenant.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.AtelierTenantOnFilteredEvent
import com.valmera.projectsea.common.model.Reward
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.PrivilegeAtelierTenantListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Atelier's tenant privileges of one mall (MUSEA "HK02", Art Mall "HK01"): the two tabs of
 * PrivilegeActivity are AtelierTenantMuseaListFragment and AtelierTenantArtMallListFragment. The
 * filter page works on AtelierTenantListFilterDataHolder, which this list fills before opening it;
 * the filter stores the filtered tenants there and posts AtelierTenantOnFilteredEvent.
 */
abstract class AtelierTenantListFragment(private val mallCode: String) : Fragment(), AtelierTenantListView {

    private lateinit var binding: PrivilegeAtelierTenantListBinding

    private var interactor: AtelierTenantListInteractor? = null

    private val adapter = AtelierTenantListItemAdapter(arrayListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrivilegeAtelierTenantListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so each view lifetime registers once and no
        // event arrives once the binding is gone.
        EventBus.getDefault().register(this)
        val presenter = AtelierTenantListPresenter().apply { setView(this@AtelierTenantListFragment) }
        // The mall code goes to the interactor, so its data is for this tab's mall only.
        interactor = AtelierTenantListInteractor((activity as PrivilegeActivity).disposableManager, presenter, mallCode)
        binding.privilegeAtelierTenantListEmptyTextView.text = ResUtil.getString("v3_membership_privilege_atelier_tenants_lbl_items_empty")
        // Hidden until the first result says whether the list is empty.
        binding.privilegeAtelierTenantListEmptyTextView.visibility = View.GONE
        adapter.onItemClickListener = { interactor?.openAtelierTenantDetailPage(it.id) }
        binding.privilegeAtelierTenantListRecyclerView.adapter = adapter
        binding.privilegeAtelierTenantListFilterBadgeIconView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Takes a local copy of the field; if the interactor is not built yet, the tap
                // does nothing.
                val interactor = interactor ?: return
                // Written first, so that the event handler can tell which tab opened the filter
                // page.
                AtelierTenantListFilterDataHolder.mallCode = mallCode
                AtelierTenantListFilterDataHolder.setTenants(interactor.atelierTenants)
                val categoryMap = LinkedHashMap<String, ArrayList<com.valmera.projectsea.common.model.Category>>()
                // Copies the categories in the interactor's type order, which LinkedHashMap keeps,
                // and skips types whose list is null.
                interactor.categoryMap.forEach { (type, categories) -> categories?.let { categoryMap[type] = it } }
                // "HK01" fills the Art Mall map; any other code, "HK02" included, fills the MUSEA
                // map.
                when (mallCode) {
                    "HK01" -> AtelierTenantListFilterDataHolder.categoryMapForArtMall = categoryMap
                    else -> AtelierTenantListFilterDataHolder.categoryMapForMusea = categoryMap
                }
                (activity as PrivilegeActivity).router.openAtelierTenantFilterPage()
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Call only after the view is created; showLoading reads the lateinit binding.
     */
    fun getAtelierTenants() {
        showLoading()
        interactor?.getAtelierTenantInfo()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    override fun showLoading() {
        binding.privilegeAtelierTenantListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegeAtelierTenantListLoadingView.dismiss()
    }

    override fun setAtelierTenants(viewModels: List<AtelierTenantListViewModel>) {
        // An empty result shows the empty text and hides the list; any other result does the
        // reverse.
        binding.privilegeAtelierTenantListEmptyTextView.showOrHide(viewModels.isEmpty())
        binding.privilegeAtelierTenantListRecyclerView.showOrHide(viewModels.isNotEmpty())
        // For example, three selected filters for this mall put 3 on the icon.
        binding.privilegeAtelierTenantListFilterBadgeIconView.setBadgeCount(
            AtelierTenantListFilterDataHolder.getSizeOfAllSelectedFilterList(mallCode)
        )
        adapter.dataList = viewModels
        adapter.notifyDataSetChanged()
    }

    override fun openAtelierTenantDetailPage(tenantPrivilege: Reward) {
        (activity as PrivilegeActivity).router.openAtelierTenantDetailPage(tenantPrivilege)
    }

    /** Subscribed in each tab class below (the event index names the tab classes). */
    open fun onAtelierTenantOnFilteredEvent(event: AtelierTenantOnFilteredEvent?) {
        // Both tabs receive the event; only the mall the filter page was opened for applies it.
        if (AtelierTenantListFilterDataHolder.mallCode != mallCode) return
        // The holder's tenant list for this mall becomes the interactor's filtered list.
        interactor?.applyFilters(AtelierTenantListFilterDataHolder.getTenants(mallCode))
    }
}

class AtelierTenantMuseaListFragment : AtelierTenantListFragment("HK02") {
    /**
     * MAIN delivers the event on the main thread, where the handler can update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onAtelierTenantOnFilteredEvent(event: AtelierTenantOnFilteredEvent?) = super.onAtelierTenantOnFilteredEvent(event)
}

/**
 * This tab's "HK01" code takes the Art Mall branch of the filter click.
 */
class AtelierTenantArtMallListFragment : AtelierTenantListFragment("HK01") {
    @Subscribe(threadMode = ThreadMode.MAIN)
    override fun onAtelierTenantOnFilteredEvent(event: AtelierTenantOnFilteredEvent?) = super.onAtelierTenantOnFilteredEvent(event)
}
