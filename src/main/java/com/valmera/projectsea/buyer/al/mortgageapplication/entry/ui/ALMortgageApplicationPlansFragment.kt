/*
 * Shows one property's mortgage plans as a tab inside a parent fragment and opens a plan's detail
 * screen when a row is tapped. The list comes from mortgagePlansFlow on a view model owned by the
 * parent, so this tab and its sibling read the same state. setupList attaches the adapter and
 * click handling, observe pushes each emitted list into it, and onDestroyView detaches it.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui

import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgageapplication.MortgageApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailBundle
import com.valmera.projectsea.buyer.al.mortgageapplication.detail.ui.ALMortgageApplicationDetailEntryPoint
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter.ALMortgageApplicationPlansAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationPlansOrProcessBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALMortgageApplicationPlansFragment :
    BaseFragment<FragmentAlMortgageApplicationPlansOrProcessBinding>() {

    companion object {
        fun create(): ALMortgageApplicationPlansFragment {
            return ALMortgageApplicationPlansFragment()
        }
    }

    // Shared with the parent fragment so both tabs see the same data
    private val viewModel: ALMortgageApplicationViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Created on first use and kept for the fragment's lifetime, which can outlast its view; see
     * onDestroyView.
     */
    private val adapter: ALMortgageApplicationPlansAdapter by lazy {
        ALMortgageApplicationPlansAdapter()
    }

    override fun layout(): Int = R.layout.fragment_al_mortgage_application_plans_or_process

    override fun afterView() {
        setupList()
    }

    override fun observe() {
        // Each emitted list replaces the adapter's contents through submitList; collection is tied
        // to viewLifecycleOwner, so it follows the view rather than the fragment.
        viewModel.mortgagePlansFlow.launchCollect(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so the RecyclerView's reference to it is dropped before
        // the view goes.
        binding.rv.adapter = null
        super.onDestroyView()
    }

    private fun setupList() {
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener {
            // The row's position indexes the list last submitted from mortgagePlansFlow.
            val item = adapter.getItem(it.position)
            // with brings MortgageApplicationRoutine's goToMortgageApplicationDetail into scope
            // for BuyerActivity, and the cast throws if the host is another activity. The bundle
            // pairs the plan's id with the property fields from the shared bundle and marks the
            // plan list as the entry point.
            with(MortgageApplicationRoutine) { (requireActivity() as BuyerActivity).goToMortgageApplicationDetail(
                ALMortgageApplicationDetailBundle(
                    item.id,
                    viewModel.bundle.serialNo,
                    viewModel.bundle.propertyCode,
                    viewModel.bundle.propertyName,
                    ALMortgageApplicationDetailEntryPoint.APPLICATION_PLAN_LIST
                )
            ) }
        }
    }
}
