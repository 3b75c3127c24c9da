/*
 * A full-width dialog that cannot be cancelled by back press or an outside touch, asks for one
 * line of text and returns it through the fragment result API. create stores the bundle under
 * "EXTRA_BUNDLE", and afterView reads the title from it. Each text change goes to the view model,
 * and observe waits for buttonClickLiveData to emit true. Then it posts the text under
 * "REQUEST_INPUT_JOB_NATURE" with key "RESULT_INPUT_JOB_NATURE" and dismisses. Cancel dismisses
 * without posting any result.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.al.nework.workspacemain.jobnature.dialog.viewmodel.InputJobNatureDialogViewModel
import com.valmera.projectsea.assetregister.databinding.FragmentInputJobNatureNeworkDialogBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseDialogFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.showKeyboard
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel

class InputJobNatureDialogFragment :
    BaseDialogFragment<FragmentInputJobNatureNeworkDialogBinding>() {

    override val layout get() = R.layout.fragment_input_job_nature_nework_dialog

    private val viewModel: InputJobNatureDialogViewModel by viewModel()

    companion object {
        // create is the only code here that sets arguments; a fragment built any other way makes
        // toBundle throw in afterView.
        fun create(bundle: InputJobNatureDialogBundle): InputJobNatureDialogFragment {
            return InputJobNatureDialogFragment().apply {
                arguments = bundleOf("EXTRA_BUNDLE" to bundle)
            }
        }

        // Throws when the arguments are null or hold no bundle under "EXTRA_BUNDLE".
        fun Bundle?.toBundle() =
            this?.getParcelable<InputJobNatureDialogBundle>("EXTRA_BUNDLE")
                ?: throw Exception("Missing argument")
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists; the width is the full screen width and
        // the height wraps the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Waits until the fragment is resumed, then 500 ms more before focusing the field; the
        // context check skips this if the fragment was detached during the wait.
        lifecycleScope.launchWhenResumed {
            delay(500L)
            if (context != null) {
                binding.edtText.apply {
                    requestFocus()
                    context.showKeyboard(this)
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Together with the next line, this leaves only Cancel or a confirmed click able to close
        // the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the binding, so the view model and button theme can only be assigned
        // after it returns.
        return super.onCreateView(inflater, container, savedInstanceState).also {
            binding.vm = viewModel
            binding.btnThemeModel = oneAppButtonThemeModel
        }
    }

    override fun afterView() {
        binding.apply {
            tvTitle.text = arguments.toBundle().title
            btnCancel.onSingleClick {
                dismiss()
            }
            edtText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Runs after every edit, so the view model always gets the whole current text.
                    viewModel.updateButtonStatus(s.toString())
                }
            })
        }
    }

    override fun observe() {
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner, Observer {
            // False emissions are ignored. The result text is read from the field at this moment,
            // not from the view model.
            if (it) {
                setFragmentResult(
                    "REQUEST_INPUT_JOB_NATURE",
                    bundleOf("RESULT_INPUT_JOB_NATURE" to binding.edtText.text.toString())
                )
                dismiss()
            }
        })
    }

    /**
     * Built once, on first use in onCreateView.
     */
    private val oneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(
            AppStyle.AL
        )
    }
}
