/*
 * Shows a resident's properties as a list and sends the tapped one on to the upload confirmation
 * step. The fragment is meant to be built through create, which stores the parcelled bundle under
 * BUNDLE_KEY. The lazy bundle property reads it back and passes it to the Koin view model as a
 * parameter. observe feeds each list the view model emits into the adapter, and a row click turns
 * the tapped DocumentItem into a confirm bundle. Forward and back navigation both go through
 * ALUploadDocumentRoutine, and only when the host activity is ALUploadDocumentActivity.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.list

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentActivity
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentRoutine
import com.valmera.projectsea.general.al.uploaddocument.resident.list.adapter.ALUploadDocumentResidentListAdapter
import com.valmera.projectsea.general.al.uploaddocument.resident.list.model.DocumentItem
import com.valmera.projectsea.general.al.uploaddocument.resident.list.viewmodel.ALUploadDocumentResidentListViewModel
import com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.ALUploadDocumentResidentConfirmBundle
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentResidentListBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALUploadDocumentResidentListFragment : BaseFragment<FragmentAlUploadDocumentResidentListBinding>() {
    companion object {
        fun create(bundle: ALUploadDocumentResidentListBundle): ALUploadDocumentResidentListFragment {
            return ALUploadDocumentResidentListFragment().apply {
                arguments = bundleOf(BUNDLE_KEY to bundle)
            }
        }

        /**
         * Throws when arguments are null or hold no parcel under BUNDLE_KEY, so a fragment made
         * without create fails the first time bundle is read.
         */
        fun toBundle(bundle: Bundle?): ALUploadDocumentResidentListBundle {
            return bundle?.getParcelable(BUNDLE_KEY) ?: throw Exception("Missing Argument")
        }

        const val BUNDLE_KEY = "bundle_upload_document_list"
    }

    /**
     * Lazy, so arguments are only read on first use; the view model parameter block below is where
     * that first use happens.
     */
    private val bundle: ALUploadDocumentResidentListBundle by lazy {
        ALUploadDocumentResidentListFragment.toBundle(arguments)
    }
    private val adapter by lazy {
        ALUploadDocumentResidentListAdapter()
    }

    /**
     * The bundle goes in as a Koin parameter, so the view model gets the property list when it is
     * created.
     */
    private val viewModel by viewModel<ALUploadDocumentResidentListViewModel> {
        parametersOf(bundle)
    }

    override fun afterView() {
        super.afterView()

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            titleBackgroundColor = R.color.common_white_100,
            iconTintColor = R.color.common_neutral_6
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            leftIconClick = {
                onFragmentBackPressed()
            },
            title = "v4_al_member_resi_uploadDoc_selectProperty_header".getAppString()
        )
        setupRecyclerView(binding)

    }

    private fun setupRecyclerView(binding: FragmentAlUploadDocumentResidentListBinding) {
        binding.rvUploadDocument.adapter = adapter
        // First row (position 0) gets 24dp above and 16dp below, every other row only 16dp below,
        // so the list starts 24dp down and rows sit 16dp apart.
        binding.rvUploadDocument.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.apply {
                        top = dpToPx(24f, requireContext())
                        bottom = dpToPx(16f, requireContext())
                    }
                } else {
                    outRect.bottom = dpToPx(16f, requireContext())
                }
            }
        })
        adapter.setOnItemClickListener {
            // The cast expects every item at the clicked position to be a DocumentItem; the
            // position comes from the click event.
            val item = adapter.getItem(it.position) as DocumentItem
            Timber.d("item:${item.address}")
            (requireActivity() as? ALUploadDocumentActivity)?.let {
                with(ALUploadDocumentRoutine) { it.goToResidentUpLoadDocumentConfirm(
                    ALUploadDocumentResidentConfirmBundle(
                        addressId = item.addressId,
                        displayLocation = item.name,
                        address = item.address,
                        propertyType = item.propertyType
                    )
                ) }
            }
        }
    }

    override fun layout(): Int = R.layout.fragment_al_upload_document_resident_list
    override fun observe() {
        super.observe()
        // Bound to viewLifecycleOwner, so updates stop once the view is destroyed; each emitted
        // list replaces the adapter contents through submitList.
        viewModel.getDocumentListLiveData.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }
    }

    /**
     * Fixed screen identifiers required by BaseFragment; only screenLocation is taken from the AL
     * app style.
     */
    override val screenCategoryPageId: String
        get() = "al-member"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-member-resi-uploaddoc-selectproperty"

    /**
     * Closes through the routine with a left-in-left-out exit, and returns true even when the host
     * is not ALUploadDocumentActivity and nothing is closed.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? ALUploadDocumentActivity)?.let {
            with(ALUploadDocumentRoutine) { it.close(
                exitStyle = NavigationEnterStyle.LeftInLeftOut
            ) }
        }
        return true
    }
}
