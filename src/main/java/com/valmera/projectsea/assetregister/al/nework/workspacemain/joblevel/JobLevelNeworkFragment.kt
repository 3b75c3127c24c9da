/*
 * Shows a selectable list of job levels as one step of a multi-step workspace flow. create stores
 * the argument parcelable, and the view-model factory reads it back to build the job-level view
 * model. That view model's loading flag is mirrored into the activity-scoped main view model, and
 * its list is submitted to the adapter. A click with id 1001 stores the chosen item in the main
 * view model and asks the parent WorkSpaceMainFragment to move on.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel

import android.graphics.Canvas
import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceMainFragment
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.WorkSpaceStepRoute
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.adapter.JobLevelNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.model.JobLevelNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.viewmodel.JobLevelNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentJobLevelNeworkBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class JobLevelNeworkFragment : BaseFragment<FragmentJobLevelNeworkBinding>() {

    companion object {
        fun create(bundle: JobLevelNeworkBundle): JobLevelNeworkFragment {
            return JobLevelNeworkFragment().apply { arguments = bundleOf("EXTRA_BUNDLE" to bundle) }
        }

        /**
         * Reads the parcelable under the same key that create writes; a null Bundle or a missing
         * entry throws, so the fragment has to be built through create.
         */
        fun Bundle?.toBundle() = this?.getParcelable<JobLevelNeworkBundle>("EXTRA_BUNDLE") ?: throw Exception("Missing argument")
    }

    /**
     * Scoped to the activity, so this is the same instance that the parent flow and the other
     * steps read and write.
     */
    private val mainViewModel: WorkSpaceMainViewModel by activityViewModels()
    private val jobLevelViewModel: JobLevelNeworkViewModel by viewModel {
        // The Koin viewModel delegate evaluates this lazily on first access, so arguments are
        // already set when the fragment was built through create.
        parametersOf(arguments.toBundle())
    }
    private val adapter by lazy { JobLevelNeworkAdapter() }
    private val dividerPaint by lazy {
        Paint().apply {
            color = getResColor(requireContext(), R.color.common_black_5)
        }
    }

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenName: String
        get() = "al-nework-addnework"  + "-" + "5joblevel"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout() = R.layout.fragment_job_level_nework

    override fun afterView() {
        super.afterView()
        mainViewModel.updateProgressBar(WorkSpaceStepRoute.JOB_LEVEL)
        setupList()
    }

    override fun observe() {
        super.observe()
        // Copies this step's loading state into the shared view model, so the shared loading flag
        // follows this step.
        jobLevelViewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            mainViewModel.loadingLiveData.value = isLoading
        }
        jobLevelViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {
        })
        jobLevelViewModel.getJobLevelNeworkLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    fun setupList() {
        binding.rvJobLevel.adapter = adapter
        binding.rvJobLevel.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                (0 until parent.childCount).forEach {
                    val child = parent.getChildAt(it)
                    // Draws a line along each visible child's bottom edge, from its left to its
                    // right, over the rows as a divider.
                    c.drawLine(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom.toFloat(), dividerPaint)
                }
            }
        })
        adapter.onItemClickListener = onItemClick@{
            // Ignores clicks on a holder that is no longer bound to an adapter position.
            if (it.position == RecyclerView.NO_POSITION) return@onItemClick
            val selectedItem = adapter.getItem(it.position) as JobLevelNeworkItem
            adapter.selectedItemId = selectedItem.id
            // Rebinds every row with a payload so both the old and the new selection redraw; with
            // 5 rows, positions 0 to 4 are notified.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, 0)
            // Only id 1001 leads onward; any other id only changes which row is highlighted.
            when (it.id) {
                1001 -> {
                    mainViewModel.setSelectedJobLevel(selectedItem)
                    (parentFragment as? WorkSpaceMainFragment)?.let {
                        with(WorkSpaceRoute) { it.goToProofOfIdentity() }
                    }
                }
            }
        }
    }
}
