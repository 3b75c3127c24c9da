/*
 * Shows a bottom sheet listing the ALACX entries passed in its arguments, and reports the tapped
 * one to the caller as a fragment result. The caller builds it with create; the Koin view model
 * receives that same bundle through toArgument and exposes the list as LiveData. observe wraps
 * each entry in an AccessKeyPageQRCodeItem for the adapter. A tap stores the entry in resultBundle
 * and dismisses the sheet, and onDismiss posts resultBundle, so the caller gets an empty bundle
 * when nothing was picked.
 */
package com.valmera.projectsea.key_app.accesskey.qrcode.list

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.accesskey.qrcode.dialog.AccessKeyPageQRCodeType
import com.valmera.projectsea.key_app.databinding.FragmentAccessKeyPageQrCodeBottomSheetBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class AccessKeyPageQRCodeBottomSheetFragment :
    BaseBottomFragment<FragmentAccessKeyPageQrCodeBottomSheetBinding>() {

    /**
     * Arguments are read only when the view model is first created; toArgument throws if the
     * fragment was not built through create.
     */
    private val viewModel by viewModel<AccessKeyPageQRCodeBottomSheetViewModel> {
        parametersOf(
            toArgument(
                arguments
            )
        )
    }
    /**
     * Starts empty and is replaced only by an in-range tap, so an empty result means no selection.
     */
    private var resultBundle = Bundle()

    override fun afterView() {
        super.afterView()
        binding.rvQRCodeList.adapter = AccessKeyPageQRCodeListAdapter()

        (binding.rvQRCodeList.adapter as? AccessKeyPageQRCodeListAdapter)?.setOnItemClickListener {
            val listAdapter = (binding.rvQRCodeList.adapter as? AccessKeyPageQRCodeListAdapter)
            // Guards against a click position past the current list size; such taps still dismiss
            // but leave resultBundle unchanged.
            if (it.position < (listAdapter?.itemCount ?: 0)) {
                val flat = listAdapter?.getItem(it.position)?.flat
                resultBundle = bundleOf(RESULT_ACCESS_KEY_PAGE_QR_CODE_FLAT to flat)
            }
            // Runs on every tap; the result is delivered later from onDismiss, not here.
            dismissBottomSheet()
        }
    }

    override val bottomSheetHeight: Float
        get() = context?.let {
            // Scales 64 by screen height over 812; for example, a height of 1624 gives 1624 * 64 /
            // 812 = 128. Without a context it falls back to 64.
            GlobalOneAppData.getOneAppScreenHeight(it) * 64f / 812f
        } ?: 64f

    override val layout: Int
        get() = R.layout.fragment_access_key_page_qr_code_bottom_sheet

    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        // Opens fully expanded, and skipCollapsed makes a downward drag hide the sheet instead of
        // stopping at a collapsed height.
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = true
        isDraggable = true
    }

    override fun observe() {
        super.observe()

        // Each emission replaces the adapter contents, and labels come from displayName() at
        // mapping time.
        viewModel.list.observe(viewLifecycleOwner) {
            (binding.rvQRCodeList.adapter as? AccessKeyPageQRCodeListAdapter)?.submitList(
                it.map {
                    AccessKeyPageQRCodeItem(
                        displayName = it.displayName(),
                        flat = it
                    )
                })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Sent however the sheet closes, so the listener must treat a missing entry as a cancel.
        setFragmentResult(
            RESULT_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_DISMISS,
            resultBundle
        )
    }

    companion object {
        const val RESULT_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_DISMISS = "RESULT_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_DISMISS"
        const val RESULT_ACCESS_KEY_PAGE_QR_CODE_FLAT = "RESULT_ACCESS_KEY_PAGE_QR_CODE_FLAT"

        fun create(bundle: AccessKeyPageQRCodeBottomSheetBundle): AccessKeyPageQRCodeBottomSheetFragment {
            return AccessKeyPageQRCodeBottomSheetFragment().apply {
                Bundle().apply {
                    putParcelable(BUNDLE_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_ARGUMENT, bundle)
                }.also {
                    this.arguments = it
                }
            }
        }

        /**
         * Returns null when the result holds no entry, as after a close without a selection.
         */
        fun getAccessKeyPageQRCodeFlat(bundle: Bundle): AccessKeyPageQRCodeType.ALACX? {
            return bundle.getParcelable<Parcelable>(RESULT_ACCESS_KEY_PAGE_QR_CODE_FLAT) as? AccessKeyPageQRCodeType.ALACX
        }

        private const val BUNDLE_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_ARGUMENT = "BUNDLE_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_ARGUMENT"
        /**
         * Throws when arguments are null or lack the entry stored by create.
         */
        fun toArgument(bundle: Bundle?): AccessKeyPageQRCodeBottomSheetBundle {
            return bundle?.getParcelable(BUNDLE_ACCESS_KEY_PAGE_QR_CODE_BOTTOM_ARGUMENT)
                ?: throw Exception("QRCode Argument is missing")
        }
    }
}
