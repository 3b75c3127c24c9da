/*
 * Shows a success dialog after a document upload that can't be cancelled, filled from a parcelled
 * bundle of title and button text. create stores the bundle in the fragment arguments, and the
 * view reads it back lazily and binds it. Pressing the back button notifies the refresh manager,
 * then closes the upload activity with a left-in, left-out exit.
 */
package com.valmera.projectsea.general.al.uploaddocument.success

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.refreshlogic.al.RefreshALUserManager
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentActivity
import com.valmera.projectsea.general.al.uploaddocument.ALUploadDocumentRoutine
import com.valmera.projectsea.general.databinding.FragmentAlUploadDocumentDialogBinding

class ALUploadDocumentSuccessDialogFragment : BaseDialogFragment<FragmentAlUploadDocumentDialogBinding>() {

    override val layout: Int = R.layout.fragment_al_upload_document_dialog

    /**
     * Reading the arguments is deferred to first use; if they lack the bundle, that first use
     * throws.
     */
    private val bundleLazy: Lazy<ALUploadDocumentSuccessDialogBundle> = lazy { toBundle(arguments) }

    private val bundle: ALUploadDocumentSuccessDialogBundle
        get() = bundleLazy.value

    override fun afterView() {
        super.afterView()
        binding.btnBack.onSingleClick {
            // The refresh call runs even when the host is not an ALUploadDocumentActivity, in
            // which case nothing is closed.
            RefreshALUserManager.onSuccessUploadDocument()
            (requireActivity() as? ALUploadDocumentActivity)?.run {
                with(ALUploadDocumentRoutine) { close(
                    exitStyle = NavigationEnterStyle.LeftInLeftOut,
                ) }
            }
        }
    }

    companion object {

        private const val BUNDLE_UPLOAD_DOCUMENT_SUCCESS = "BUNDLE_UPLOAD_DOCUMENT_SUCCESS"

        fun create(bundle: ALUploadDocumentSuccessDialogBundle) = ALUploadDocumentSuccessDialogFragment().apply {
            arguments = bundleOf(BUNDLE_UPLOAD_DOCUMENT_SUCCESS to bundle)
        }

        fun toBundle(bundle: Bundle?): ALUploadDocumentSuccessDialogBundle {
            return bundle?.getParcelable(BUNDLE_UPLOAD_DOCUMENT_SUCCESS) ?: throw Exception("Missing Argument")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState).also {
            // Binds the bundle after the base view is created, and this is also the first read of
            // the lazy arguments.
            binding.setBundle(bundle)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Together with the next line, this keeps back presses and outside taps from
            // dismissing the dialog.
            isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            // Sized in onStart, once the dialog window exists: full screen width, with height
            // wrapped to the content.
            setLayout(
                getScreenWidth(requireActivity()),
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
        }
    }
}
