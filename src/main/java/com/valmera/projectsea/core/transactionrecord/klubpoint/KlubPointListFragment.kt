/*
 * Shows a paged point history list inside TransactionRecordActivity, acting as the presenter's
 * view and driving an interactor that fetches the pages. setUpViews runs from onViewCreated. It
 * creates the presenter, registers this fragment with it, builds the interactor from the
 * activity's disposable manager, and connects the adapter to the viewModels list. Results come
 * back through setKlubPointHistories, and scrolling to the end asks for the next page. The host
 * must be a TransactionRecordActivity, because it is cast to handle errors and app updates.
 */
package com.valmera.projectsea.core.transactionrecord.klubpoint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity
import com.valmera.projectsea.databinding.TransactionRecordKlubPointListBinding

@Deprecated("")
class KlubPointListFragment : Fragment(), KlubPointListView {
    
    /**
     * Assigned in setUpViews, so onDestroyView depends on onViewCreated having run first.
     */
    private lateinit var presenter: KlubPointListPresenter
    
    private var interactor: KlubPointListInteractor? = null
    private var binding: TransactionRecordKlubPointListBinding? = null
    /**
     * The adapter holds this same list instance, so changes made here show on screen only after
     * notifyDataSetChanged.
     */
    private val viewModels = ArrayList<KlubPointListViewModel>()
    private lateinit var klubPointListItemAdapter: KlubPointListAdapter
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = TransactionRecordKlubPointListBinding.inflate(inflater, container, false)
        return binding?.root
    }
    
    override fun onDestroyView() {
        presenter.clearView()
        super.onDestroyView()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }
    
    /**
     * Shows the loading view before making the request. If the interactor skips the request, it
     * asks the presenter to hide the loading view again.
     */
    fun getKlubPointHistories() {
        showLoading()
        interactor?.getKlubPointHistories()
    }

    private fun setUpViews() {
        presenter = KlubPointListPresenter()
        presenter.setView(this)
        interactor = KlubPointListInteractor((activity as TransactionRecordActivity).disposableManager, presenter)
        
        binding?.transactionRecordKlubPointHistoryEmpty?.text = ResUtil.getString("v3_transactions_transactions_list_lbl_klub_points_history_empty")
        klubPointListItemAdapter = KlubPointListAdapter(viewModels)
        val layoutManager = LinearLayoutManager(context)
        binding?.transactionRecordKlubPointHistoryList?.layoutManager = layoutManager
        binding?.transactionRecordKlubPointHistoryList?.adapter = klubPointListItemAdapter
        binding?.transactionRecordKlubPointHistoryList?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls count. For example, 8 visible children starting at
                    // position 12 in a list of 20 items gives 20 >= 20, so the next page is
                    // requested. The interactor ignores repeat requests while a load is in
                    // progress or after the last page.
                    if(dy > 0) {
                        if(layoutManager.childCount + layoutManager.findFirstVisibleItemPosition() >= layoutManager.itemCount) {
                            DIYDebug.log("Load more...")
                            interactor?.getKlubPointHistories()
                        }
                    }
                }
            })
    }

    override fun hideLoading() {
        binding?.transactionRecordKlubPointHistoryLoadingView?.dismiss()
    }
    
    override fun onAppUpdate(updateType: Constants.APP_UPDATE?) {
        (activity as TransactionRecordActivity).handleAppUpdate(context, updateType)
    }

    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        (activity as TransactionRecordActivity).handleBasicError(context, error)
    }

    override fun setKlubPointHistories(histories: ArrayList<KlubPointListViewModel>) {
        // An empty result keeps the current rows, so the empty label appears only when nothing has
        // loaded so far.
        if(histories.isNotEmpty()) {
            viewModels.clear()
            viewModels.addAll(histories)
            klubPointListItemAdapter.notifyDataSetChanged()
        }
        if(viewModels.isEmpty()) {
            binding?.transactionRecordKlubPointHistoryEmpty?.visibility = View.VISIBLE
        } else {
            binding?.transactionRecordKlubPointHistoryEmpty?.visibility = View.GONE
        }
    }
    
    override fun showLoading() {
        binding?.transactionRecordKlubPointHistoryLoadingView?.show()
    }
}
