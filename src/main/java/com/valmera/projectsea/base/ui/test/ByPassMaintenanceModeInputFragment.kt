/*
 * A non-cancellable dialog that collects a typed bypass PIN and posts it as a fragment result
 * under request key BYPASS_PIN. The keyboard's Go action and the OK button both hide the keyboard,
 * dismiss the dialog and send the text. Cancel only hides the keyboard and dismisses, so no result
 * is posted.
 */
package com.valmera.projectsea.base.ui.test

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.FragmentByPassMaintenanceDialogBinding
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.utils.hideKeyboard

class ByPassMaintenanceModeInputFragment : BaseDialogFragment<FragmentByPassMaintenanceDialogBinding>() {

    /**
     * The layout resource this fragment reports to BaseDialogFragment through the overridden
     * layout property.
     */
    @get:LayoutRes
    override val layout: Int = R.layout.fragment_by_pass_maintenance_dialog


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background replaces the default dialog backdrop, so only the
        // layout's own drawing shows.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Setting this blocks the back button, and the next line blocks outside taps, so the
        // dialog closes only through Go, OK or Cancel.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog

    }

    override fun afterView() {
        binding.etByPassInput.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            when (actionId) {
                // Any editor action other than Go returns false and leaves default handling in
                // place.
                EditorInfo.IME_ACTION_GO -> {
                    binding.etByPassInput.clearFocus()
                    hideKeyboard(requireContext(), binding.etByPassInput)
                    dismiss()
                    val bundle = Bundle()
                    // The text is sent as a String, so an empty field yields an empty string
                    // rather than null.
                    bundle.putString(BYPASS_BUNDLE_RESULT, binding.etByPassInput.text.toString())
                    // The fragment result API keeps only the latest bundle per key until a
                    // listener registered for BYPASS_PIN receives it.
                    setFragmentResult(BYPASS_PIN, bundle)
                    return@OnEditorActionListener false
                }
                else -> false
            }
        })

        // Sends the same result as the Go action but does not clear focus first.
        binding.btnOk.setOnClickListener {
            hideKeyboard(requireContext(), binding.etByPassInput)
            dismiss()
            val bundle = Bundle()
            bundle.putString(BYPASS_BUNDLE_RESULT, binding.etByPassInput.text.toString())
            setFragmentResult(BYPASS_PIN, bundle)
        }

        binding.btnCancel.setOnClickListener {
            hideKeyboard(requireContext(), binding.etByPassInput)
            dismiss()
        }

    }

    companion object {
        const val BYPASS_PIN = "BYPASS_MAINTENANCE_PIN"
        const val BYPASS_BUNDLE_RESULT = "BYPASS_BUNDLE_RESULT"

    }


}
