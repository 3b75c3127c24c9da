/*
 * Shows the mortgage process steps as the sibling tab to the plans list, reusing the same layout
 * and reading mortgageProcessFlow from the view model owned by the parent fragment. setupList
 * attaches the adapter, observe feeds each emitted list into it, and onDestroyView detaches it.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.entry.ui

import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.adapter.ALMortgageApplicationProcessAdapter
import com.valmera.projectsea.buyer.al.mortgageapplication.entry.viemwodel.ALMortgageApplicationViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationPlansOrProcessBinding
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class ALMortgageApplicationProcessFragment :
    BaseFragment<FragmentAlMortgageApplicationPlansOrProcessBinding>() {

    companion object {
        fun create(): ALMortgageApplicationProcessFragment {
            return ALMortgageApplicationProcessFragment()
        }
    }

    // Shared with the parent fragment so both tabs see the same data
    private val viewModel: ALMortgageApplicationViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) }
    )

    /**
     * Lives as long as the fragment, which can outlast its view, hence the detach in
     * onDestroyView.
     */
    private val adapter: ALMortgageApplicationProcessAdapter by lazy {
        ALMortgageApplicationProcessAdapter()
    }

    override fun layout(): Int = R.layout.fragment_al_mortgage_application_plans_or_process

    override fun afterView() {
        setupList()
    }

    override fun observe() {
        // Each emission replaces the adapter's list through submitList and is collected against
        // viewLifecycleOwner, so it follows the view.
        viewModel.mortgageProcessFlow.launchCollect(viewLifecycleOwner) { list ->
            adapter.submitList(list)
        }
    }

    override fun onDestroyView() {
        binding.rv.adapter = null
        super.onDestroyView()
    }

    private fun setupList() {
        binding.rv.adapter = adapter
        adapter.setOnItemClickListener {
        }
    }
}
