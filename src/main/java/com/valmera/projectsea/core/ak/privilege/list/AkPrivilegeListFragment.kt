/*
 * Lists an Artist Klub member's privileges inside PrivilegeActivity, borrowing that activity's
 * disposable manager, error handlers and router. onViewCreated pairs a new presenter, which has
 * this fragment as its view, with an interactor, and binds the adapter. Nothing is requested on
 * creation; the request starts only with getAkPrivileges. Results come back through onComplete,
 * and a tapped row's id goes to the interactor.
 */
package com.valmera.projectsea.core.ak.privilege.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.AkContent
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.databinding.AkPrivilegeListBinding

/**
 * The Artist Klub tab of PrivilegeActivity (PrivilegePresenter adds it for "ak" members). The host
 * calls getAkPrivileges when the tab is shown; a tap opens the privilege's detail page.
 */
class AkPrivilegeListFragment : Fragment(), AkPrivilegeListView {

    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: AkPrivilegeListBinding

    private var interactor: AkPrivilegeListInteractor? = null

    private val adapter = AkPrivilegeListItemAdapter(arrayListOf())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The container is not attached here; the fragment manager adds the returned root itself.
        return AkPrivilegeListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = AkPrivilegeListPresenter().apply { setView(this@AkPrivilegeListFragment) }
        // The host must be a PrivilegeActivity.
        interactor = AkPrivilegeListInteractor((activity as PrivilegeActivity).disposableManager, presenter)
        adapter.onItemClickListener = { interactor?.openAkPrivilegeDetailPage(it.id) }
        binding.privilegeAkListRecyclerView.adapter = adapter
    }

    /**
     * Call only after the view is created: showLoading needs the binding, and without an
     * interactor no request is sent.
     */
    fun getAkPrivileges() {
        showLoading()
        interactor?.getAkPrivileges()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    override fun showLoading() {
        binding.privilegeAkListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegeAkListLoadingView.dismiss()
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    override fun onComplete(viewModels: ArrayList<AkPrivilegeListViewModel>) {
        adapter.dataList = viewModels
        adapter.notifyDataSetChanged()
    }

    override fun openAkPrivilegeDetailPage(akPrivilege: AkContent) {
        (activity as PrivilegeActivity).router.openAkPrivilegeDetailPage(akPrivilege)
    }
}
