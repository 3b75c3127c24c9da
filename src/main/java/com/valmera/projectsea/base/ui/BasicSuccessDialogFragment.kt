/*
 * Shows a success dialog built from arguments that a caller passes as a BasicSuccessDialogBundle
 * and a theme model. Once the view exists, afterView binds the theme and texts, wires the back
 * text and, if the bundle asks for it, starts a countdown. Both the back text and the end of the
 * countdown go through close, which posts an empty fragment result under the bundle's resultKey
 * and then dismisses. Because the dialog cannot be cancelled, close is the only path the code
 * provides for dismissing it.
 */
package com.valmera.projectsea.base.ui

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.databinding.FragmentBasicSuccessDialogBinding
import com.valmera.projectsea.base.model.BasicSuccessDialogDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getScreenWidth
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.theme.BasicSuccessDialogThemeModel
import java.util.concurrent.TimeUnit

class BasicSuccessDialogFragment : BaseDialogFragment<FragmentBasicSuccessDialogBinding>() {
    companion object {
        fun create(
            bundle: BasicSuccessDialogBundle,
            themeModel: BasicSuccessDialogThemeModel,
        ): BasicSuccessDialogFragment {
            return BasicSuccessDialogFragment().apply {
                arguments = bundleOf(
                    "bundle_basic_success_dialog" to bundle,
                    "theme_basic_success_dialog" to themeModel
                )
            }
        }

        /** The form other screens call create with: the bundle named dialogBundle. */
        fun create(
            themeModel: BasicSuccessDialogThemeModel,
            dialogBundle: BasicSuccessDialogBundle,
        ): BasicSuccessDialogFragment = create(dialogBundle, themeModel)
    }

    /**
     * Read lazily from arguments on first access, which happens in afterView; a missing or wrongly
     * typed entry throws instead of yielding null.
     */
    val bundle: BasicSuccessDialogBundle by lazy {
        arguments?.get("bundle_basic_success_dialog") as? BasicSuccessDialogBundle
            ?: throw Exception("missing bundle")
    }

    val themeModel: BasicSuccessDialogThemeModel by lazy {
        arguments?.get("theme_basic_success_dialog") as? BasicSuccessDialogThemeModel
            ?: throw Exception("missing theme")
    }

    var countDownTimer: CountDownTimer? = null
    var time = 3L

    override fun afterView() {
        super.afterView()
        binding.apply {
            this.themeModel = this@BasicSuccessDialogFragment.themeModel
            this.model = BasicSuccessDialogDisplayModel(
                bundle.title,
                bundle.subtitle,
                bundle.backText
            )
            tvBack.onSingleClick {
                close()
            }
        }
        if (bundle.isCountDownToDismiss) {
            startCountDown()
        }
    }

    fun startCountDown() {
        // The total is (3 + 1) * 1000 = 4000 ms, so the first tick's remaining time, just under
        // 4000, truncates to 3 seconds and the shown count starts at time.
        countDownTimer = object : CountDownTimer((time + 1) * 1000, 1000L) {
            override fun onFinish() {
                close()
                countDownTimer = null
            }

            override fun onTick(millisUntilFinished: Long) {
                val second = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                // Each tick overwrites the bound subtitle with the translated countdown text,
                // formatted with the whole seconds left.
                binding.tvSuccessSubtitle.text =
                    getAppString(bundle.countDownTextTranslationKey).format(second)
            }

        }.apply { start() }
    }

    private fun close() {
        // The result bundle is empty, so a listener learns only that the dialog closed, by the key
        // it registered.
        setFragmentResult(bundle.resultKey, bundleOf())
        dismiss()
    }

    override val layout: Int get() = R.layout.fragment_basic_success_dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // With cancelling and outside touches both blocked, back presses and taps outside do not
        // dismiss the dialog.
        isCancelable = false
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDestroyView() {
        // Cancelling here stops onTick from writing to binding after the view is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The window is sized to the full screen width, and its height follows the content.
        dialog?.window?.setLayout(getScreenWidth(requireActivity()), ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
