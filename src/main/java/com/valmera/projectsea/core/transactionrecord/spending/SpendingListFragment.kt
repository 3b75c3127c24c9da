/*
 * Hosts the registered-spending list inside TransactionRecordActivity, wiring a presenter, an
 * interactor and a SpendingListAdapter together. onViewCreated calls setupViews, which creates the
 * presenter with this fragment as its view. It also creates the interactor with the activity's
 * disposableManager and the presenter. getSpendingHistories shows loading and asks the interactor
 * to fetch. Results come back through the SpendingListView callbacks, such as
 * setSpendingHistories, hideLoading and onFail. The binding exists only between onCreateView and
 * onDestroyView, so view callbacks that arrive outside that window do nothing.
 */
package com.valmera.projectsea.core.transactionrecord.spending

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity
import com.valmera.projectsea.databinding.TransactionRecordSpendingListBinding
import java.util.ArrayList

class SpendingListFragment  :
    Fragment(),
    SpendingListView {

    private var binding: TransactionRecordSpendingListBinding? = null
    /**
     * The adapter is created once with the fragment, so it outlives view recreation and keeps its
     * last list.
     */
    private var adapter: SpendingListAdapter = SpendingListAdapter(listOf())

    /**
     * This stays null until setupViews runs, so an earlier getSpendingHistories shows loading but
     * fetches nothing.
     */
    var interactor: SpendingListInteractor? = null
    lateinit var presenter: SpendingListPresenter

    private fun setupViews() {
        presenter = SpendingListPresenter().also { it.setView(this) }
        // This requires the host activity to be TransactionRecordActivity, and the same holds for
        // the router, error and app-update calls below.
        val disposableManager = (activity as TransactionRecordActivity).disposableManager
        interactor = SpendingListInteractor(disposableManager, presenter)

        binding?.transactionRecordRegisteredSpendingRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.transactionRecordRegisteredSpendingRecyclerView?.adapter = adapter
        binding?.transactionRecordRegisteredSpendingEmpty?.text =
            ResUtil.getString("v3_transactions_transactions_list_lbl_registered_spending_empty")

        // A row tap opens the detail page with the tapped item. An image tap opens the receipt
        // page with that item's image URL.
        adapter.onItemClickListener = {
            (activity as TransactionRecordActivity).router.openSpendingDetailPage(it)
        }

        adapter.onItemImageClickListener = {
            (activity as TransactionRecordActivity).router.openSpendingReceiptPage(it)
        }
    }

    fun getSpendingHistories() {
        (activity as? TransactionRecordActivity)?.hideActionButton()
        showLoading()
        interactor?.getSpendingHistories()
    }

    override fun hideLoading() {
        binding?.transactionRecordRegisteredSpendingLoadingView?.dismiss()
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as TransactionRecordActivity).handleAppUpdate(activity, appUpdate)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = TransactionRecordSpendingListBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // The presenter is cleared first so it stops calling into this view. The adapter is then
        // detached from the RecyclerView before the binding is dropped.
        presenter.clearView()
        binding?.transactionRecordRegisteredSpendingRecyclerView?.adapter = null
        super.onDestroyView()
        this.binding = null
    }

    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        (activity as TransactionRecordActivity).handleBasicError(activity, error)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun setSpendingHistories(viewModels: ArrayList<SpendingListViewModel>) {
        // The empty label shows only for an empty result, and the list is swapped in either way.
        binding?.transactionRecordRegisteredSpendingEmpty?.visibility =
            if (viewModels.isEmpty()) View.VISIBLE else View.GONE
        adapter.dataList = viewModels
        // The whole list is redrawn because there is no diff against the previous data.
        adapter.notifyDataSetChanged()
    }

    override fun showLoading() {
        binding?.transactionRecordRegisteredSpendingLoadingView?.show()
    }
}
