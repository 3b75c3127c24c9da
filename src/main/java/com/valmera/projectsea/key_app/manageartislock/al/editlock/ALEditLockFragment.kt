/*
 * A bottom sheet that lets the user rename a lock or unpair it, then reports the outcome to its
 * host through fragment results. Both actions go through viewModel.getToken with an ALEditLockAPI
 * value, and the view model's apiSuccessLiveData later echoes that value back. The observer then
 * either posts the result at once (rename) or shows a success dialog first (unpair). Arguments
 * must carry an ALEditLockBundle, which the Koin-built view model also receives, so the sheet has
 * to be built through create().
 */
package com.valmera.projectsea.key_app.manageartislock.al.editlock

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseBottomFragment
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.databinding.FragmentAlEditLockBottomSheetBinding
import com.valmera.projectsea.key_app.manageartislock.al.editlock.viewmodel.ALEditLockViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALEditLockFragment : BaseBottomFragment<FragmentAlEditLockBottomSheetBinding>() {

    companion object {
        /**
         * Request keys the host listens on. A rename posts an empty Bundle; an unpair posts
         * RESULT_UPDATE_DIGITAL_LOCK_CASE set to true.
         */
        const val REQUEST_KEY_AL_EDIT_LOCK = "REQUEST_AL_EDIT_LOCK"
        const val REQUEST_KEY_AL_DELETE_LOCK = "REQUEST_AL_DELETE_LOCK"
        const val BUNDLE_AL_EDIT_LOCK = "bundle_al_edit_lock"

        const val RESULT_UPDATE_DIGITAL_LOCK_CASE = "RESULT_UPDATE_DIGITAL_LOCK_CASE"

        fun create(
            bundle: ALEditLockBundle
        ): ALEditLockFragment {
            return ALEditLockFragment().apply {
                arguments = bundleOf(BUNDLE_AL_EDIT_LOCK to bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under BUNDLE_AL_EDIT_LOCK, so a
         * sheet not built by create() fails on first access.
         */
        fun Bundle?.toBundle(): ALEditLockBundle {
            return this?.getParcelable(BUNDLE_AL_EDIT_LOCK) ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Being lazy, this reads the arguments only when first used, which is when the view model is
     * built or the unpair dialog is shown.
     */
    private val bundle by lazy { arguments.toBundle() }

    private val viewModel: ALEditLockViewModel by viewModel {
        parametersOf(
            bundle
        )
    }

    override val layout: Int get() = R.layout.fragment_al_edit_lock_bottom_sheet

    override fun afterView() {
        super.afterView()
        binding.vm = viewModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light
        )
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
        binding.ivClose.onSingleClick { dismissBottomSheet() }
        binding.btnUpdate.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The keyboard is hidden before the request starts so it does not stay over the
                // loading state.
                requireContext().hideKeyboard(binding.edtName)
                // The enum is passed along so the success observer can tell which request
                // finished.
                viewModel.getToken(ALEditLockAPI.EDIT_LOCK)
            }
        })

        binding.btnUnPairLock.onSingleClick { showUnpairDialog() }
    }

    /**
     * Expanded and not draggable, so the sheet can't be swiped away. Together with
     * setCanceledOnTouchOutside(false), it closes only through the close icon or a success path.
     */
    override fun BottomSheetBehavior<FrameLayout>.initBehaviour() {
        state = BottomSheetBehavior.STATE_EXPANDED
        skipCollapsed = false
        isDraggable = false
    }

    /**
     * Scales 48 by the screen height over 812. For example, a height of 1624 gives 1624 × 48 / 812
     * = 96. With no context attached it falls back to a plain 48.
     */
    override val bottomSheetHeight: Float get() =
        context?.let { GlobalOneAppData.getOneAppScreenHeight(it) * 48.0f / 812f } ?: 48.0f

    override var screenName: String? = "gen-key-artislock-editname"
    override var screenCategoryPageId: String? = "gen-key"
    override var screenLocation: String? = "General"

    private fun dismissWithResult(requestKey: String, bundle: Bundle? = null) {
        // A null bundle becomes an empty Bundle because setFragmentResult needs a non-null one.
        setFragmentResult(requestKey, bundle ?: Bundle())
        dismissBottomSheet()
    }

    private fun showUnpairDialog() {
        // The nickname is formatted into the message, and its quoted form is set in the
        // body1Emphasis typeface. For a nickname of Front Door, the text "Front Door" including
        // the quotes is emphasized. Confirm starts the unpair request and cancel does nothing. If
        // dialogManager is null, no dialog appears.
        dialogManager?.showDoubleButtonHighLightDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_gen_key_artislock_editName_unpair_popup_title"),
            message = getAppString("v4_gen_key_artislock_editName_unpair_popup_msg").format(
                bundle.lockNickName
            ).toHighlightedSpannableString(
                "\"${bundle.lockNickName}\"",
                CustomTypefaceSpan(
                    requireContext().getResTypeface(Style1.body1Emphasis.font)
                )
            ),
            primaryButtonText = getAppString("v4_general_popup_default_confirm_button"),
            negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
            primaryButtonAction = {
                viewModel.getToken(ALEditLockAPI.UNPAIR_ARTIS_LOCK)
            },
            negativeButtonAction = {}
        )
    }

    /**
     * The unpair result is posted only when the user taps this dialog's button, not when the API
     * succeeds.
     */
    private fun showUnpairSuccessDialog(requestKey: String, bundle: Bundle?) {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_gen_key_artislock_editName_unpair_success_popup_msg"),
            buttonText = getAppString("v4_gen_key_artislock_editName_unpair_success_popup_opt_dismiss"),
            buttonAction = {
                dismissWithResult(requestKey, bundle)
            }
        )
    }

    override fun observe() {
        super.observe()

        // Errors go to resolve with the AL style and an empty follow-up, so the sheet stays open
        // after a failure.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        viewModel.apiSuccessLiveData.observe(viewLifecycleOwner) {
            when (it) {
                ALEditLockAPI.EDIT_LOCK -> {
                    dismissWithResult(REQUEST_KEY_AL_EDIT_LOCK)
                }

                ALEditLockAPI.UNPAIR_ARTIS_LOCK -> {
                    showUnpairSuccessDialog(
                        REQUEST_KEY_AL_DELETE_LOCK, bundleOf(
                            RESULT_UPDATE_DIGITAL_LOCK_CASE to true
                        )
                    )
                }

                else -> {}
            }

        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onDestroyView() {
        // The keyboard is hidden before super.onDestroyView so that binding is still available.
        requireContext().hideKeyboard(binding.edtName)
        super.onDestroyView()
    }
}
