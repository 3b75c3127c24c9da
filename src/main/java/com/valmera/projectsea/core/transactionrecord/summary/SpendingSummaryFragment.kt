/*
 * Shows the spending summary list inside TransactionRecordActivity, which it casts its host to and
 * relies on for disposables, routing, error handling and action buttons. Once the view is
 * inflated, setUp builds the presenter, the interactor and the list adapter. getSpendingBreakdown
 * then starts loading, and results come back through the presenter to setSpendingSummary, which
 * fills the adapter. A header click either opens the about page or shows an upgrade note dialog,
 * whose form depends on the tier revamp flag.
 */
package com.valmera.projectsea.core.transactionrecord.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.controller.AppFlowController
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.core.transactionrecord.TransactionRecordActivity
import com.valmera.projectsea.databinding.TransactionRecordSpendingSummaryBinding
import org.koin.android.ext.android.inject

class SpendingSummaryFragment : Fragment(), SpendingSummaryView {

    private val serverTimeUseCase by inject<ServerTimeUseCase>()

    private lateinit var presenter: SpendingSummaryPresenter

    /**
     * Set in onCreateView; the safe calls below do nothing to the views while it is still null.
     */
    private var binding: TransactionRecordSpendingSummaryBinding? = null
    private lateinit var adapter: SpendingSummaryListAdapter
    /**
     * Stays null until setUp runs from onViewCreated, so a getSpendingBreakdown call before then
     * only shows loading and fetches nothing.
     */
    private var interactor: SpendingSummaryInteractor? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TransactionRecordSpendingSummaryBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // presenter is lateinit and only assigned in setUp, so this relies on onViewCreated having
        // run.
        presenter.clearView()
        super.onDestroyView()
    }

    private fun setUp() {
        presenter = SpendingSummaryPresenter()
        presenter.setView(this)

        // Unchecked cast: hosting this fragment in any other activity throws ClassCastException
        // here and in the callbacks below.
        val disposableManager = (activity as TransactionRecordActivity).disposableManager
        // The view lifecycle scope is cancelled when the view is destroyed, so coroutines the
        // interactor launches in it do not outlive the view.
        interactor = SpendingSummaryInteractor(
            disposableManager,
            presenter,
            viewLifecycleOwner.lifecycleScope,
            serverTimeUseCase
        )

        adapter = SpendingSummaryListAdapter()
        binding?.transactionRecordSpendingSummaryRecyclerView?.adapter = adapter

        adapter.onHeaderClickListener =
            object : SpendingSummaryListAdapter.SpendingSummaryListHeaderViewHolder.OnHeaderClickListener {

                override fun onCardViewClick() {
                    (activity as TransactionRecordActivity).router.openAboutKlub11Page()
                }

                override fun onUpgradeInfoButtonClick(item: SpendingSummaryViewModel.SpendingSummaryHeaderViewModel) {
                    val upgradeTitle = item.upgradeNoteDialogTitle
                    val note = item.upgradeNoteDialogContent

                    val variable = GlobalOneAppData.getOneAppSystemVariable()
                    // With the revamp flag the dialog gets the whole title and content lists;
                    // otherwise it gets only their first entries, falling back to an empty string
                    // when a list is empty.
                    if (variable?.tierRevampEnabled() == true) {
                        AppFlowController.openDualTitleReminderDialog(
                            activity,
                            1,
                            upgradeTitle,
                            note,
                            ResUtil.getString("v3_transactions_transactions_list_btn_upgrade_note_dismiss"),
                            ""
                        )
                    } else {
                        AppFlowController.openReminderDialog(
                            activity,
                            1,
                            upgradeTitle.getOrElse(0, { "" }),
                            note.getOrElse(0, { "" }),
                            ResUtil.getString("v3_transactions_transactions_list_btn_upgrade_note_dismiss"),
                            ""
                        )
                    }

                }

            }
    }

    /**
     * Always shows loading first; the interactor then either fetches or, when it already holds the
     * data, just hides loading again.
     */
    fun getSpendingBreakdown() {
        showLoading()
        interactor?.getSpendingBreakdown()
    }

    override fun setSpendingSummary(viewModels: List<SpendingSummaryViewModel>) {
        adapter.dataList = viewModels
    }

    override fun onFail(error: com.valmera.projectsea.base.model.Error?) {
        (activity as TransactionRecordActivity).handleBasicError(context, error)
    }

    override fun onAppUpdate(appUpdate: Constants.APP_UPDATE?) {
        (activity as TransactionRecordActivity).handleAppUpdate(context, appUpdate)
    }

    override fun showLoading() {
        // isAdded guards against a detached fragment, where activity is null; the binding is still
        // updated below either way.
        if (isAdded) {
            (activity as? TransactionRecordActivity)?.hideActionButton()
        }
        binding?.transactionRecordSpendingSummaryLoadingView?.show()
    }

    override fun hideLoading() {
        if (isAdded) {
            (activity as? TransactionRecordActivity)?.showActionButtons()
        }
        binding?.transactionRecordSpendingSummaryLoadingView?.dismiss()
    }
}
