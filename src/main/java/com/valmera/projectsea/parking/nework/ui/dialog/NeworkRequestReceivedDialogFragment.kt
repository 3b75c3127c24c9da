/*
 * Shows a parking-request-received dialog that the user can close only with its close button, and
 * reports that close back to the caller. The caller builds it with create, which stores a
 * ParkingRequestReceivedBundle in the fragment arguments. That bundle is parsed lazily, bound to
 * the layout in onCreateView, and later supplies the request key for the result. On close, the
 * fragment posts a true flag under that key, and the receiver reads it with getIsRequestReceived.
 */
package com.valmera.projectsea.parking.nework.ui.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentDialogNeworkRequestReceivedBinding

class NeworkRequestReceivedDialogFragment : BaseDialogFragment<FragmentDialogNeworkRequestReceivedBinding>() {

    /**
     * Parsed on first access, which is the binding in onCreateView, so arguments missing at that
     * point throw there.
     */
    private val bundleArgument by lazy {
        toArgument(arguments)
    }

    override val layout: Int get() {
        return R.layout.fragment_dialog_nework_request_received
    }

    override fun afterView() {
        super.afterView()
        binding.btnClose.onSingleClick {
            dismissWithResult()
        }
    }

    /**
     * The result is sent under the caller-supplied key, so only the listener registered for that
     * key receives it.
     */
    private fun dismissWithResult() {
        dismiss()
        setFragmentResult(
            requestKey = bundleArgument.REQUEST_KEY,
            result = bundleOf(
                RESULT_PARKING_REQUEST_RECEIVED to true
            )
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps cannot close the dialog, so every close goes through
        // dismissWithResult.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.bundle = bundleArgument
        return view
    }

    override fun onStart() {
        super.onStart()
        // Sets the window to full screen width once it exists in onStart; the height follows the
        // content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        const val RESULT_PARKING_REQUEST_RECEIVED = "RESULT_PARKING_REQUEST_RECEIVED"
        fun create(
            bundle: ParkingRequestReceivedBundle
        ): NeworkRequestReceivedDialogFragment =
            NeworkRequestReceivedDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "BUNDLE_PARKING_REQUEST_RECEIVED",
                        bundle
                    )
                }
            }

        /**
         * Yields false when the flag is absent from the result bundle.
         */
        fun getIsRequestReceived(bundle: Bundle): Boolean {
            return bundle.getBoolean(RESULT_PARKING_REQUEST_RECEIVED)
        }

        /**
         * Reads under the same literal key that create writes.
         */
        fun toArgument(bundle: Bundle?): ParkingRequestReceivedBundle {
            return bundle?.getParcelable<ParkingRequestReceivedBundle>(
                "BUNDLE_PARKING_REQUEST_RECEIVED"
            ) ?: throw Exception("MemberQRCode Argument is missing")
        }
    }
}
