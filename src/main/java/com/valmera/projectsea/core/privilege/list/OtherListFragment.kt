/*
 * Lists one brand's other privileges for PrivilegeActivity, where the brand comes from the list
 * type stored in the fragment arguments. That type selects the interactor's data, the adapter's
 * rows and the kind of detail page. A row tap sends the row's id to the interactor, and the answer
 * arrives as openAtelierOtherDetailPage with the full Promotion, which is opened through the
 * host's router.
 */
package com.valmera.projectsea.core.privilege.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.model.Promotion
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.showOrHide
import com.valmera.projectsea.core.privilege.PrivilegeActivity
import com.valmera.projectsea.core.privilege.detail.OtherDetailType
import com.valmera.projectsea.databinding.PrivilegeAtelierOtherListBinding

/**
 * The "other privileges" tab of PrivilegeActivity: Atelier's (the default) or KLS83's (create(KLS)).
 * The host calls getOthers when the tab is shown and reads otherListType to log it.
 */
class OtherListFragment : Fragment(), OtherListView {

    /**
     * Set in onCreateView; every view callback below reads it.
     */
    private lateinit var binding: PrivilegeAtelierOtherListBinding

    private var interactor: OtherListInteractor? = null

    /**
     * Created in onViewCreated with the current list type, so it is null before then.
     */
    private var adapter: OtherListItemAdapter? = null

    /** Kept in the arguments, so a re-created fragment shows the same list. */
    val otherListType: OtherListType
        get() = (arguments?.getSerializable(OTHER_LIST_TYPE_KEY) as? OtherListType) ?: OtherListType.Atelier

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return PrivilegeAtelierOtherListBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val presenter = OtherListPresenter().apply { setView(this@OtherListFragment) }
        // The list type is read here for the interactor and again below for the adapter.
        interactor = OtherListInteractor((activity as PrivilegeActivity).disposableManager, presenter, otherListType)
        binding.privilegeAtelierOtherListEmptyTextView.text = ResUtil.getString("v3_membership_privilege_other_lbl_items_empty")
        // Stays hidden until setAtelierOthers chooses between the empty text and the list.
        binding.privilegeAtelierOtherListEmptyTextView.visibility = View.GONE
        adapter = OtherListItemAdapter(arrayListOf(), otherListType).also { a ->
            a.onItemClickListener = { interactor?.openAtelierOtherDetailPage(it.id) }
        }
        binding.privilegeAtelierOtherListRecyclerView.adapter = adapter
    }

    fun getOthers() {
        // Loading is shown before the request, and setAtelierOthers does not hide it itself.
        showLoading()
        interactor?.getOthers()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as PrivilegeActivity).handleAppUpdate(context, appUpdate)
    }

    override fun onFail(error: Error?) {
        (activity as PrivilegeActivity).handleBasicError(context, error)
    }

    override fun showLoading() {
        binding.privilegeAtelierOtherListLoadingView.show()
    }

    override fun hideLoading() {
        binding.privilegeAtelierOtherListLoadingView.dismiss()
    }

    override fun setAtelierOthers(others: ArrayList<OtherListViewModel>) {
        // An empty result shows the empty text and hides the list, and a non-empty one does the
        // reverse.
        binding.privilegeAtelierOtherListEmptyTextView.showOrHide(others.isEmpty())
        binding.privilegeAtelierOtherListRecyclerView.showOrHide(others.isNotEmpty())
        adapter?.dataList = others
        // Rebinds every row, because the whole list is replaced.
        adapter?.notifyDataSetChanged()
    }

    override fun openAtelierOtherDetailPage(otherPrivilege: Promotion) {
        // The when is exhaustive over OtherListType, so a new list type does not compile until it
        // is mapped here. For example, KLS maps to OtherDetailType.KLS.
        val detailType = when (otherListType) {
            OtherListType.Atelier -> OtherDetailType.Atelier
            OtherListType.KLS -> OtherDetailType.KLS
        }
        (activity as PrivilegeActivity).router.openAtelierOtherDetailPage(otherPrivilege, detailType)
    }

    companion object {
        /**
         * Key of the list type in the arguments Bundle; otherListType reads it and only create
         * writes it.
         */
        private const val OTHER_LIST_TYPE_KEY = "other_list_type"

        /**
         * Putting the type in the arguments lets the system re-create the fragment with the same
         * type.
         */
        fun create(otherListType: OtherListType): OtherListFragment = OtherListFragment().apply {
            arguments = Bundle().apply { putSerializable(OTHER_LIST_TYPE_KEY, otherListType) }
        }
    }
}
