/*
 * Lists promotions for the member code that PrivilegeActivity is viewing, and lets the user narrow
 * them on a separate filter page. getPromotions asks the interactor for the data, and results come
 * back in setPromotions. A tap on the filter badge copies the interactor's promotions, malls and
 * categories into the shared holder and then opens the filter page. When the filter event arrives,
 * this fragment keeps the filter text for detail pages and asks the interactor to apply the
 * filters.
 */
package com.valmera.projectsea.core.privilege.promotion.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.event.PrivilegesPromotionOnFilteredEvent
import com.valmera.projectsea.common.model.KlubPromotion
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.common.view.listener.OnSingleClickListener
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.PrivilegePromotionListBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The promotions tab of PrivilegeActivity for the member code being viewed. The filter page works
 * on PromotionListFilterDataHolder, which this list fills before opening it; the filter posts
 * PrivilegesPromotionOnFilteredEvent with the chosen filters' text.
 */
class PromotionListFragment : Fragment(), PromotionListView {

    private lateinit var binding: PrivilegePromotionListBinding

    /**
     * Detached from its view in onDestroyView; the interactor holds the same instance.
     */
    private var presenter: PromotionListPresenter? = null

    private var interactor: PromotionListInteractor? = null

    /**
     * Kept for the fragment's whole life; only its data list changes.
     */
    private val adapter = PromotionListItemAdapter(emptyList())

    /**
     * Null until a filter event arrives; until then, detail pages get an empty string.
     */
    private var selectedFilterString: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrivilegePromotionListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Paired with unregister in onDestroyView, so each view registers once. EventBus throws if
        // the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        presenter = PromotionListPresenter().apply { setView(this@PromotionListFragment) }
        // The member code is read once, when the view is created.
        interactor = PromotionListInteractor(
            (activity as PrivilegeActivity).disposableManager,
            presenter!!,
            (activity as PrivilegeActivity).getViewingMemberCode()
        )
        binding.privilegePromotionListEmptyTextView.text = ResUtil.getString("v3_membership_privilege_promotions_lbl_items_empty")
        binding.privilegePromotionListEmptyTextView.visibility = View.GONE
        // Only the id leaves the adapter, and the promotion comes back through
        // openPromotionDetailPage.
        adapter.onItemClickListener = { interactor?.openPromotionDetailPage(it.id) }
        binding.privilegePromotionListRecyclerView.adapter = adapter
        binding.privilegePromotionListFilterBadgeIconView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View?) {
                // Does nothing if no interactor exists yet.
                val interactor = interactor ?: return
                // Hand the loaded data to the filter page
                PromotionListFilterDataHolder.promotions = interactor.promotions
                PromotionListFilterDataHolder.malls = interactor.malls
                PromotionListFilterDataHolder.categories = interactor.categories
                (activity as PrivilegeActivity).router.openPromotionFilterPage()
            }
        })
    }

    override fun onDestroyView() {
        // The presenter is detached first, then the view is torn down, then the fragment leaves
        // the event bus.
        presenter?.clearView()
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    fun getPromotions() {
        showLoading()
        // Loading is shown before the request, and setPromotions does not hide it itself.
        interactor?.getPromotionInfo()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    override fun showLoading() {
        binding.privilegePromotionListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegePromotionListLoadingView.dismiss()
    }

    override fun setPromotions(viewModels: List<PromotionListViewModel>) {
        binding.privilegePromotionListEmptyTextView.showOrHide(viewModels.isEmpty())
        binding.privilegePromotionListRecyclerView.showOrHide(viewModels.isNotEmpty())
        // The badge shows how many filters are selected in the shared holder, so it follows the
        // choices made on the filter page.
        binding.privilegePromotionListFilterBadgeIconView.setBadgeCount(
            PromotionListFilterDataHolder.getSizeOfAllSelectedFilterList()
        )
        adapter.dataList = viewModels
        // Rebinds every row, because the whole list is replaced.
        adapter.notifyDataSetChanged()
    }

    override fun openPromotionDetailPage(promotion: KlubPromotion) {
        (activity as PrivilegeActivity).router.openPromotionDetailPage(
            promotion,
            selectedFilterString ?: "",
            (activity as PrivilegeActivity).getCurrentTitle(),
            (activity as PrivilegeActivity).getCurrentTabTitle()
        )
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivilegesPromotionOnFilteredEvent(event: PrivilegesPromotionOnFilteredEvent?) {
        if (event == null) return
        // Kept so that later detail pages are opened with the current filter text.
        selectedFilterString = event.selectedFilterString
        interactor?.applyFilters()
    }
}
