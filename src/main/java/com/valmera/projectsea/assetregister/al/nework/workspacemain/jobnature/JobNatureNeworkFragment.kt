/*
 * Shows the job nature step of a multi-step workspace flow and moves on to the job level step once
 * a choice is made. The arguments bundle is handed to JobNatureNeworkViewModel, whose item list
 * fills the adapter. A click marks the row as selected and then either opens a text input dialog
 * or asks the view model for job levels. A result posted under REQUEST_INPUT_JOB_NATURE also asks
 * for job levels. When job levels arrive, the selected job nature is stored in the activity-scoped
 * WorkSpaceMainViewModel and the parent WorkSpaceMainFragment navigates to the job level step.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature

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
import com.valmera.projectsea.assetregister.al.nework.workspacemain.joblevel.JobLevelNeworkBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.adapter.JobNatureNeworkAdapter
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.InputJobNatureDialogBundle
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.model.JobNatureNeworkItem
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.viewmodel.JobNatureNeworkViewModel
import com.valmera.projectsea.assetregister.al.nework.workspacemain.viewmodel.WorkSpaceMainViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentJobNatureNeworkBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class JobNatureNeworkFragment : BaseFragment<FragmentJobNatureNeworkBinding>() {

    override val screenCategoryPageId: String
        get() = "al-nework"

    override val screenName: String
        get() = "al-nework-addnework-4jobnature"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout(): Int = R.layout.fragment_job_nature_nework

    /**
     * Scoped to the host activity, so every fragment of that activity shares this instance for
     * progress, loading and the selected values.
     */
    private val workSpaceMainViewModel by activityViewModels<WorkSpaceMainViewModel>()

    /**
     * Passes the parsed arguments to the view model through Koin parameters; toBundle throws if
     * the fragment was not built with create.
     */
    private val jobNatureViewModel by viewModel<JobNatureNeworkViewModel> {
        parametersOf(arguments.toBundle())
    }

    private val jobNatureAdapter by lazy { JobNatureNeworkAdapter() }

    /**
     * Lazy because requireContext throws before the fragment is attached; it is first read while
     * drawing dividers.
     */
    private val dividerPaint by lazy {
        Paint().apply {
            color = requireContext().getResColor(R.color.common_black_5)
        }
    }

    override fun afterView() {
        super.afterView()
        workSpaceMainViewModel.updateProgressBar(WorkSpaceStepRoute.JOB_NATURE)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        with(binding.rvJobNature) {
            adapter = jobNatureAdapter

            // Draws a line along the bottom edge of each visible child, after the children are
            // drawn; getItemOffsets is not overridden, so no space is reserved and the line
            // overlays the row.
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                    val childCount = parent.childCount
                    for (i in 0 until childCount) {
                        val child = parent.getChildAt(i)
                        c.drawLine(
                            child.left.toFloat(),
                            child.bottom.toFloat(),
                            child.right.toFloat(),
                            child.bottom.toFloat(),
                            dividerPaint
                        )
                    }
                }
            })

            jobNatureAdapter.setOnItemClickListener {
                // A click on a row with no adapter position is ignored before the adapter is read.
                if (it.position == RecyclerView.NO_POSITION) return@setOnItemClickListener
                val item = jobNatureAdapter.getItem(it.position) as JobNatureNeworkItem
                jobNatureAdapter.selectedItem = item
                // Rebinds every row with payload 0, so both the previous and the new selection
                // redraw without a full rebind.
                jobNatureAdapter.notifyItemRangeChanged(0, jobNatureAdapter.itemCount, 0)

                when (it.id) {
                    // Only click id 1001 acts further; any other id just updates the selection.
                    1001 -> {
                        if (item.showDialog) {
                            WorkSpaceRoute.goToInputJobNatureDialog(this@JobNatureNeworkFragment, InputJobNatureDialogBundle(item.name))
                        } else {
                            // Clears any text stored by an earlier dialog entry, so a plain item
                            // does not carry it forward.
                            workSpaceMainViewModel.setSelectedOtherJobNature(null)
                            jobNatureViewModel.getJobLevel()
                        }
                    }
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        with(jobNatureViewModel) {
            loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                workSpaceMainViewModel.loadingLiveData.value = isLoading
            }
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
            getJobNatureNeworkLiveData.observe(viewLifecycleOwner) { jobNatureNeworkItems ->
                jobNatureAdapter.submitList(jobNatureNeworkItems)
            }
            // Navigation waits for job levels to arrive rather than happening on click; the job
            // nature saved is the adapter's selection at that moment. If the parent is not a
            // WorkSpaceMainFragment, the selection is still saved but no navigation happens.
            getJobLevelNeworkLiveData.observe(viewLifecycleOwner) { jobLevelNeworkItems ->
                workSpaceMainViewModel.setSelectedJobNature(jobNatureAdapter.selectedItem)
                (parentFragment as? WorkSpaceMainFragment)?.let {
                    with(WorkSpaceRoute) { it.goToJobLevel(JobLevelNeworkBundle(jobLevelNeworkItems)) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(childFragmentManager) {
            // Registered in onCreate with this fragment as lifecycle owner, so results are
            // delivered only while the fragment is at least started.
            setFragmentResultListener(REQUEST_INPUT_JOB_NATURE, this@JobNatureNeworkFragment) { requestKey, bundle ->
                when (requestKey) {
                    REQUEST_INPUT_JOB_NATURE -> {
                        // The cast throws if the value is missing or is not a String.
                        val inputJobNatureText = bundle.get(RESULT_INPUT_JOB_NATURE) as String
                        jobNatureViewModel.getJobLevel()
                        Timber.d("inputText:$inputJobNatureText")
                        workSpaceMainViewModel.setSelectedOtherJobNature(inputJobNatureText)
                    }
                }
            }
        }
    }

    companion object {
        const val REQUEST_INPUT_JOB_NATURE = "REQUEST_INPUT_JOB_NATURE"
        const val RESULT_INPUT_JOB_NATURE = "RESULT_INPUT_JOB_NATURE"

        /**
         * Stores the bundle under "EXTRA_BUNDLE", the key that toBundle reads back.
         */
        fun create(bundle: JobNatureNeworkBundle) = JobNatureNeworkFragment().apply {
            arguments = bundleOf("EXTRA_BUNDLE" to bundle)
        }

        /**
         * Throws Exception("Missing argument") when the arguments are null or hold no parcelable
         * under that key.
         */
        fun Bundle?.toBundle(): JobNatureNeworkBundle {
            return this?.getParcelable<JobNatureNeworkBundle>("EXTRA_BUNDLE") ?: throw Exception("Missing argument")
        }
    }
}
