/*
 * Shows PrivilegeActivity's Gentry Club privileges in a list, and builds a new presenter and
 * interactor around this fragment each time its view is created. getGentryClubPrivileges shows
 * loading and asks the interactor for data. Results come back through the
 * GentryClubPrivilegeListView callbacks, which fill the adapter or pass errors and app updates to
 * the host. The host must call getGentryClubPrivileges only after onCreateView, because
 * showLoading reads the binding.
 */
package com.valmera.projectsea.core.gentryclub.privilege.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.PrivilegeGentryClubListBinding

/**
 * The Gentry Club tab of PrivilegeActivity. The host calls getGentryClubPrivileges when the tab is
 * shown; a tap opens the privilege's detail page by its id.
 */
class GentryClubPrivilegeListFragment : Fragment(), GentryClubPrivilegeListView {

    /**
     * Set in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: PrivilegeGentryClubListBinding

    /**
     * Null until onViewCreated, so a load request made before then reaches no interactor.
     */
    private var interactor: GentryClubPrivilegeListInteractor? = null

    /**
     * Created once with the fragment and kept when the view is re-created; only its data list is
     * swapped.
     */
    private val adapter = GentryClubPrivilegeListItemAdapter(arrayListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrivilegeGentryClubListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is reached only through the interactor, so each new view gets a new pair
        // that points at it.
        val presenter = GentryClubPrivilegeListPresenter().apply { setView(this@GentryClubPrivilegeListFragment) }
        // The cast throws ClassCastException if any other activity hosts this fragment, and the
        // same holds for every host call below.
        interactor = GentryClubPrivilegeListInteractor((activity as PrivilegeActivity).disposableManager, presenter)
        binding.privilegeGentryClubListEmptyTextView.text = ResUtil.getString("v3_membership_privilege_gentry_club_lbl_items_empty")
        // Stays hidden until onComplete chooses between the empty text and the list.
        binding.privilegeGentryClubListEmptyTextView.visibility = View.GONE
        // Only the tapped row's id goes to the host's router.
        adapter.onItemClickListener = { (activity as PrivilegeActivity).router.openGentryClubPrivilegeDetailPage(it.id) }
        binding.privilegeGentryClubListRecyclerView.adapter = adapter
    }

    /**
     * Loading is shown before the request, and onComplete does not hide it itself.
     */
    fun getGentryClubPrivileges() {
        showLoading()
        interactor?.getGentryClubPrivileges()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    override fun showLoading() {
        binding.privilegeGentryClubListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegeGentryClubListLoadingView.dismiss()
    }

    override fun onComplete(viewModels: ArrayList<GentryClubPrivilegeListViewModel>) {
        // An empty result shows the empty text and hides the list, and a non-empty one does the
        // reverse, so exactly one of the two is visible after each result.
        binding.privilegeGentryClubListEmptyTextView.showOrHide(viewModels.isEmpty())
        binding.privilegeGentryClubListRecyclerView.showOrHide(viewModels.isNotEmpty())
        adapter.dataList = viewModels
        // Rebinds every row, because the whole list is replaced.
        adapter.notifyDataSetChanged()
    }
}
