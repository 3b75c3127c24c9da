/*
 * Lets the user enter an activation code for a K11 Gallagher digital key in four four-character
 * boxes, and registers that code as a credential. The boxes move focus forward and back as they
 * fill or empty, and every edit updates the get-key button's state through the view model. When
 * the screen resumes, it fills the boxes from a code passed in the arguments; if there is none, it
 * offers a valid clipboard code in a dialog. Submitting joins the boxes with hyphens and hands the
 * code to KeyGallagherHelper. On success, it caches the credential, logs an analytics event and
 * navigates to the success page.
 */
package com.valmera.projectsea.key_app.activedigitalkey

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.key.K11KeyAppDataManager
import com.valmera.projectsea.base.content.key.model.K11GallagherInfoType
import com.valmera.projectsea.base.content.key.model.K11GallagherKeyInfoItem
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.R
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.KeyActiveK11ViewModel
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveK11Binding
import com.valmera.projectsea.key_app.general.helper.KeyGallagherHelper
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Screen state lives in the binding's four edit texts, the view model's button state and the
 * one-shot prefill code. The loading button status doubles as the in-flight flag that blocks back
 * navigation.
 */
class KeyActiveK11Fragment : BaseFragment<FragmentKeyActiveK11Binding>() {

    /**
     * Parsed on first access; the toBundle extension throws when the arguments lack the
     * parcelable, so this fragment must be built through create.
     */
    private val bundleLazy = lazy { arguments.toBundle() }
    private val argsBundle: KeyActiveK11Bundle get() = bundleLazy.value
    private val viewModelLazy = viewModel<KeyActiveK11ViewModel>()
    private val vm: KeyActiveK11ViewModel get() = viewModelLazy.value

    /**
     * Rebuilt on every read in box order 0 to 3, and empty once the binding is gone, so getOrNull
     * lookups on it quietly do nothing after the view is destroyed.
     */
    private val editTexts: List<CutCopyPasteEditText>
        get() {
            binding ?: return emptyList()
            return listOf(binding.edtActiveCode1, binding.edtActiveCode2, binding.edtActiveCode3, binding.edtActiveCode4)
        }

    private val lineViews: List<View>
        get() {
            binding ?: return emptyList()
            return listOf(binding.vLine1, binding.vLine2, binding.vLine3, binding.vLine4)
        }

    /**
     * Holds the code from the arguments until the first resume applies it, then is cleared so
     * later resumes fall back to the clipboard check.
     */
    private var prefillActiveCode = ""

    override val screenCategoryPageId: String get() = "gen-key"

    override val screenLocation: String get() = "General"

    override val screenName: String get() = "gen-key-activate-k11-gallagher"

    override fun layout(): Int = R.layout.fragment_key_active_k11

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefillActiveCode = argsBundle.activeCode ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = super.onCreateView(inflater, container, savedInstanceState).apply {
        binding.vm = vm
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onFirstIconPress = { onFragmentBackPressed() },
            onSecondIconPress = {
                clearInputFocus()
                (requireActivity() as? KeyActivity)?.let { act -> with(KeyRoutine) { act.goToActiveKeyK11InfoPage() } }
            }
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            textColor = R.color.common_white_100,
            iconFirst = AssetFile.Image(ICON_NAME_BACK_WHITE),
            iconSecond = AssetFile.Image(ICON_NAME_INFO_DARKGREY)
        )
    }

    override fun onResume() {
        super.onResume()
        // clipboard
        lifecycleScope.launchWhenResumed {
            // launchWhenResumed suspends this block while the fragment is paused, so the autofill
            // runs only after the screen has stayed resumed for 500 ms.
            delay(500)
            autoFillFromClipboard()
        }
    }

    override fun onDestroyView() {
        // Runs before super so the binding is still available for hiding the keyboard and clearing
        // focus.
        clearInputFocus()
        super.onDestroyView()
    }

    override fun onFragmentBackPressed(): Boolean {
        // While a registration is in flight the press is swallowed; in every case true is
        // returned, so the activity never handles back itself.
        if (vm.btnLiveData.value?.status == OneAppButtonStatus.LOADING) return true
        (requireActivity() as? KeyActivity)?.let { act ->
            with(KeyRoutine) { act.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    override fun afterView() {
        super.afterView()
        setUpEditTexts()
        // active button
        binding.btnGetKey.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                submitActiveCode()
            }
        })
    }

    private fun setUpEditTexts() = editTexts.forEachIndexed { index, editText ->
        val totalTextLength = 4
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                when {
                    (s?.length ?: 0) > totalTextLength -> {
                        s?.delete(totalTextLength, s.length)
                        return
                    }

                    // The first box only ever moves forward, because there is no earlier box to
                    // return to.
                    index == 0 -> {
                        if (s?.length == totalTextLength) {
                            focusEditText(editTexts.getOrNull(index + 1))
                        }
                    }

                    // In the last box, emptying it steps back to box 2, while filling it
                    // re-focuses the same box, which keeps the cursor at the end.
                    index == editTexts.size - 1 -> {
                        if (s?.length == 0) {
                            focusEditText(editTexts.getOrNull(index - 1))
                        } else if (s?.length == totalTextLength) {
                            focusEditText(editTexts.getOrNull(index))
                        }
                    }

                    else -> {
                        // Middle boxes step back when emptied and forward when full, which makes
                        // backspace and typing flow across the boxes.
                        if (s?.length == 0) {
                            focusEditText(editTexts.getOrNull(index - 1))
                        } else if (s?.length == totalTextLength) {
                            focusEditText(editTexts.getOrNull(index + 1))
                        }
                    }
                }
                // Called after every edit except the trimming pass, so the button always reflects
                // the current four texts.
                updateActiveButtonState()
            }
        })
        editText.setOnFocusChangeListener { view, isFocus ->
            onEditTextFocusChanged(index, view, isFocus)
        }
        editText.setOnCutCopyPasteListener(object : CutCopyPasteEditText.OnCutCopyPasteListener {
            override fun onCopy() = Unit

            override fun onCut() = Unit

            override fun onPaste() {
                Timber.d("onPaste")
                // Reached when the edit text reports a paste, so a hyphenated code pasted into any
                // box fills all four.
                pasteInvitationCode()
            }

        })
    }

    private fun updateActiveButtonState() {
        // A missing box gives the string "null" here, because toString is applied to a null text.
        vm.updateButtonState(
            editTexts.getOrNull(0)?.text.toString(),
            editTexts.getOrNull(1)?.text.toString(),
            editTexts.getOrNull(2)?.text.toString(),
            editTexts.getOrNull(3)?.text.toString()
        )
    }

    fun pasteInvitationCode() {
        if (vm.hasValidInvitationCodeInClipboard()) {
            // Only a clipboard value that the view model accepts is split into the boxes;
            // otherwise, the paste has no effect here.
            prefillInvitationCode(vm.clipboardText)
        }
    }

    private fun onEditTextFocusChanged(index: Int, view: View?, isFocus: Boolean) {
        // The underline under the focused box turns gold and the others stay grey.
        lineViews.getOrNull(index)?.setBackgroundColor(
            requireContext().getResColor(
                if (isFocus) R.color.k11_gold_5 else R.color.common_black_10
            )
        )
    }

    private fun focusEditText(editText: CutCopyPasteEditText?) {
        editText?.apply {
            requestFocus()
            // Places the cursor after the existing text so typing appends rather than inserts.
            setSelection(length())
        }
    }

    private fun autoFillFromClipboard() {
        // A code from the arguments takes priority over the clipboard and is applied without a
        // prompt or an automatic submit.
        if (prefillActiveCode.isNotEmpty()) {
            prefillInvitationCode(prefillActiveCode)
            prefillActiveCode = ""
            return
        }
        // clipboard message
        if (vm.hasValidInvitationCodeInClipboard() &&
            "${editTexts.getOrNull(0)?.text}".isEmpty() &&
            "${editTexts.getOrNull(1)?.text}".isEmpty() &&
            "${editTexts.getOrNull(2)?.text}".isEmpty() &&
            "${editTexts.getOrNull(3)?.text}".isEmpty()
        ) {
            dialogManager?.showDoubleButtonHighLightDialog(
                appStyle = AppStyle.K11,
                title = getAppString("v4_general_popup_default_title"),
                message = String.format(
                    getAppString("v4_gen_key_activate_k11_gallagher_popup_useCopiedText_msg"),
                    vm.clipboardText
                ).toHighlightedSpannableString(
                    vm.clipboardText,
                    CustomTypefaceSpan(
                        this.requireContext().getResTypeface(Style2.body1Emphasis.font)
                    )
                ),
                primaryButtonText = getAppString("v4_gen_key_activate_k11_gallagher_popup_useCopiedText_opt_use"),
                negativeButtonText = getAppString("v4_general_popup_default_cancel_button"),
                primaryButtonAction = {
                    prefillInvitationCode(vm.clipboardText)
                    submitActiveCode()
                },
                negativeButtonAction = {},
            )
        }
    }

    fun prefillInvitationCode(clipboardText: String) {
        // "ABCD-EFGH-IJKL-MNOP" splits into four sections, one per box, while "ABCD-EFGH" gives
        // two and fills nothing. Sections longer than four characters are cut to four by each
        // box's text watcher when set.
        val codeSplit = clipboardText.split("-")
        if (codeSplit.size == 4) {
            codeSplit.forEachIndexed { index, codeSection ->
                editTexts.getOrNull(index)?.setText(codeSection)
            }
        }
    }

    private fun submitActiveCode() {
        hideKeyboard(requireContext(), binding.root)

        // request
        val invitationCode = editTexts.joinToString("-") { it.text.toString() }
        Timber.d("invitationCode submitted")
        // The loading status blocks back presses until the callback below restores ENABLE, which
        // happens for both outcomes.
        vm.updateButtonState(OneAppButtonStatus.LOADING)

        KeyGallagherHelper.init(
            (requireActivity() as KeyActivity).application,
            invitationCode
        ) { status ->
            vm.updateButtonState(OneAppButtonStatus.ENABLE)
            // On success the credential is cached before the page changes. On failure the helper's
            // error message is shown and the user stays on the screen with the code intact.
            when (status) {
                is KeyGallagherHelper.GallagherRegisterCredentialStatus.Success -> {
                    // success
                    K11KeyAppDataManager.addCachedGallagherKeyInfo(
                        K11GallagherKeyInfoItem(
                            K11GallagherInfoType.ATELIER.keySharedPref, status.invitationCode,
                            status.credentialId
                        )
                    )

                    analyticsTracker.logEvent(
                        "key_K11_activation",
                        params = {
                            putString(
                                "screen_location",
                                AppStyle.AL.screenLocation
                            )
                            putString(
                                "current_app_location",
                                GlobalOneAppData.curLocationMallCode.subLocation
                            )
                        }
                    )
                    (requireActivity() as? KeyActivity)?.let { act ->
                        with(KeyRoutine) { act.goToActiveKeySuccessPage() }
                    }
                }
                is KeyGallagherHelper.GallagherRegisterCredentialStatus.Fail -> {
                    // failed
                    dialogManager?.showSingleButtonDialog(
                        style = AppStyle.K11,
                        title = getAppString("v4_general_popup_default_title"),
                        message = status.errorMsg,
                        rightButtonText = getAppString("v4_general_popup_default_dismiss_button"),
                        onRightButtonPress = {

                        }
                    )
                }
            }
        }
    }

    private fun clearInputFocus() {
        hideKeyboard(requireContext(), binding.root)
        editTexts.forEach {
            it.clearFocus()
        }
    }

    companion object {
        /**
         * The only supported way to build this fragment, because argsBundle needs the parcelable
         * under ARGUMENT_BUNDLE_ACTIVE_CODE.
         */
        fun create(bundle: KeyActiveK11Bundle): KeyActiveK11Fragment {
            return KeyActiveK11Fragment().apply {
                arguments = bundleOf(
                    ARGUMENT_BUNDLE_ACTIVE_CODE to bundle
                )
            }
        }

        private const val ARGUMENT_BUNDLE_ACTIVE_CODE = "BUNDLE_ACTIVE_CODE"

        private const val ICON_NAME_BACK_WHITE = "K11oneapp_gen_back"
        private const val ICON_NAME_INFO_DARKGREY = "K11oneapp_gen_info_darkgrey"

        /**
         * Both a null arguments bundle and a missing entry end in the same exception.
         */
        fun Bundle?.toBundle(): KeyActiveK11Bundle =
            this?.getParcelable<KeyActiveK11Bundle>(ARGUMENT_BUNDLE_ACTIVE_CODE)
                ?: throw Exception("Missing Argument")
    }

}
