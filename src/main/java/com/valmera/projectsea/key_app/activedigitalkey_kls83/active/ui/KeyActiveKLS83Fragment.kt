/*
 * Shows a three-box entry form for a dash-separated activation code, sends each edit to
 * KeyActiveKLS83ViewModel as a CodeTextUpdate event, and turns ViewModel results into navigation
 * or an error dialog. A code can arrive from the fragment arguments (used once, on the first
 * resume), from a paste into any box, or from the clipboard after a confirmation dialog that also
 * submits it. Each box has an auto-advance watcher that cuts it to four characters and moves focus
 * forward when the box is full and back when it is empty. The arguments must hold the bundle under
 * "BUNDLE_ACTIVE_CODE", as create sets it, because onCreate reads keyBundle.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.CutCopyPasteEditText
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.key_app.KeyActivity
import com.valmera.projectsea.key_app.KeyRoutine
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83Event
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel.KeyActiveKLS83ViewModel
import com.valmera.projectsea.key_app.databinding.FragmentKeyActiveKls83Binding
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class KeyActiveKLS83Fragment: BaseFragment<FragmentKeyActiveKls83Binding>() {

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads. A fragment built with the
         * plain constructor has null arguments, so toBundle would throw for it.
         */
        fun create(bundle: KeyActiveKLS83Bundle): KeyActiveKLS83Fragment  {
            val fragment = KeyActiveKLS83Fragment()
            fragment.arguments = bundleOf("BUNDLE_ACTIVE_CODE" to bundle)
            return fragment
        }

        /**
         * Throws a plain Exception when the Bundle is null or has no parcelable under the key; it
         * never returns null.
         */
        fun toBundle(bundle: Bundle?): KeyActiveKLS83Bundle {
            return bundle?.getParcelable<KeyActiveKLS83Bundle>("BUNDLE_ACTIVE_CODE")
                ?: throw Exception("Missing Argument")
        }

        /**
         * Recolours the underline at the same index as the focused or unfocused box. getOrNull
         * ignores an index that has no line view, for example when binding is null and the list is
         * empty.
         */
        private fun onEditTextFocusChanged(
            fragment: KeyActiveKLS83Fragment,
            index: Int,
            v: View,
            hasFocus: Boolean
        ) {
            fragment.getLineViews().getOrNull(index)?.setBackgroundColor(
                if (hasFocus) getResColor(fragment.requireContext(), com.valmera.projectsea.key_app.R.color.kls83_midnight_green_1)
                else getResColor(fragment.requireContext(), com.valmera.projectsea.key_app.R.color.common_black_10)
            )
        }
    }

    /**
     * Lazy, so the arguments are first read, and a missing bundle first throws, in onCreate.
     */
    private val keyBundle: KeyActiveKLS83Bundle by lazy { toBundle(arguments) }

    // 🔥 用來暫存進來時帶進來的 activeCode
    private var pendingActiveCode: String = ""

    private val keyViewModel: KeyActiveKLS83ViewModel by viewModel()

    override fun layout(): Int = com.valmera.projectsea.key_app.R.layout.fragment_key_active_kls83

    /**
     * All three observers are bound to viewLifecycleOwner, so they stop with the view and are
     * added again when the view is recreated.
     */
    override fun observe() {
        super.observe()
        keyViewModel.hideKeyboardLiveData.observe(viewLifecycleOwner) {
            hideKeyboard(requireContext(), binding.root)
        }
        keyViewModel.activateAccessKeySuccessLiveData.observe(viewLifecycleOwner) {
            (requireActivity() as? KeyActivity)?.let { with(KeyRoutine) { it.goToActiveKeyKLS83SuccessPage() } }
        }
        // Only a RestfulApiResponseException whose errorCode is "AST001" selects the code-specific
        // message key. A null error or any other exception shows the generic message, and the
        // dismiss button does nothing more.
        keyViewModel.activateAccessKeyErrorLiveData.observe(viewLifecycleOwner) {
            val errorException = it.error?.exception
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.KLS83,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString(
                    if (errorException is RestfulApiResponseException && errorException.errorCode == "AST001")
                        "v5_kls_activate_access_key_use_code_expired_popup_msg"
                    else "v4_general_unknown_error_message"
                ),
                singleBtnText = getAppString("v4_general_popup_default_dismiss_button"),
                singleBtnEvent = {}
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 記錄帶進來的啟用碼，供 onResume 使用
        pendingActiveCode = keyBundle.activeCode ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is read only after the base call returns, so the view model and action bar model
        // must be assigned after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = keyViewModel

        // The left icon runs the same handling as the system back button. The right icon hides the
        // keyboard and clears focus before it opens the info page.
        binding.actionbarModel = OneAppActionBarModel(
            theme = OneAppActionBarThemeModel(
                backgroundRes = com.valmera.projectsea.key_app.R.color.common_white_100,
                navigationLeftRes = AssetFile.Image("K11oneapp_83KLS_back"),
                navigationRightRes = AssetFile.Image("K11oneapp_gen_info_darkgrey")
            ),
            displayModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                leftClickAction = {
                    onFragmentBackPressed()
                },
                rightClickAction = {
                    hideKeyboardAndClearFocus()
                    (requireActivity() as? KeyActivity)?.let { with(KeyRoutine) { it.goToActiveKeyKLS83InfoPage() } }
                },
                rightClickTrackAction = "button_keyActivate_tutorial",
                leftClickTrackAction = "button_general_back"
            )
        )
        return view
    }

    /**
     * Used on leaving for the info page and in onDestroyView, so no box keeps focus or the soft
     * keyboard once the form is gone.
     */
    private fun hideKeyboardAndClearFocus() {
        hideKeyboard(requireContext(), binding.root)
        getEditTexts().forEach { it.clearFocus() }
    }

    override val screenName: String get() = "kls-activate-access-key-input"
    override val screenLocation: String get() = "General"
    override val screenCategoryPageId: String get() = "kls-activate-access-key"

    /**
     * Listeners are attached here, after the view exists, because setUpEditText reads binding
     * through getEditTexts.
     */
    override fun afterView() {
        super.afterView()
        setUpEditText()
        binding.btnGetKey.updateButtonLayout(
            height = 56.0f.dpToPx(requireContext()),
            left = 20.0f.dpToPx(requireContext()),
            top = 16.0f.dpToPx(requireContext()),
            right = 20.0f.dpToPx(requireContext()),
            bottom = 32.0f.dpToPx(requireContext())
        )
    }

    /**
     * Each box gets its own watcher with a limit of 4 and its own index. A paste in any box calls
     * pasteInvitationCode, which fills all three boxes, not just the one pasted into.
     */
    private fun setUpEditText() {
        getEditTexts().forEachIndexed { index, editText ->
            editText.addTextChangedListener(
                EditTextAutoAdvanceWatcher(4, index, this)
            )
            editText.setOnFocusChangeListener { v, hasFocus ->
                onEditTextFocusChanged(this, index, v, hasFocus)
            }
            // Cut and copy are ignored; only paste triggers filling.
            editText.setOnCutCopyPasteListener(object : CutCopyPasteEditText.OnCutCopyPasteListener {
                override fun onCut() {}
                override fun onCopy() {}
                override fun onPaste() {
                    Timber.d("onPaste")
                    pasteInvitationCode()
                }
            })
        }
    }

    // 延遲 500ms 後再自動補碼
    override fun onResume() {
        super.onResume()
        // The block suspends while the fragment is not resumed. Every onResume launches a new one,
        // so coming back to the screen checks the clipboard again, since pendingActiveCode has
        // been cleared by then.
        lifecycleScope.launchWhenResumed {
            delay(500)
            autoFillClipboardCode()
        }
    }

    /**
     * 自動補碼：優先使用帶進來的啟用碼，否則看剪貼簿。
     * + 如果輸入框不是全空 → 什麼都不做
     * + 如果剪貼簿是合法邀請碼 → 詢問用戶是否使用
     */
    private fun autoFillClipboardCode() {
        // ❌ 排除1：有補碼的情況不觸發
        if (pendingActiveCode.isNotEmpty()) {
            // setText in each box fires its watcher, which sends a CodeTextUpdate, so the
            // ViewModel sees the prefilled code without any extra call.
            prefillInvitationCode(pendingActiveCode)
            pendingActiveCode = ""   // 🔥 只消耗這次
            return
        }

        // ❌ 排除2：剪貼簿沒有有效邀請碼 → 不需要做事
        if (!keyViewModel.hasValidInvitationCodeInClipboard()) return

        // ❌ 排除3：欄位有內容 → 不干擾
        val isAllEmpty = getEditTexts().getOrNull(0)?.text.toString().isEmpty() &&
                getEditTexts().getOrNull(1)?.text.toString().isEmpty() &&
                getEditTexts().getOrNull(2)?.text.toString().isEmpty()
        // Only the first three boxes are checked. If the list is empty, text.toString() on null
        // gives the text "null", so isAllEmpty is false and no dialog appears.
        if (!isAllEmpty) return

        // ✅ 通過所有檢查 → 彈窗詢問
        dialogManager?.showDoubleButtonHighLightDialog(
            appStyle = AppStyle.KLS83,
            title = getAppString("v4_general_popup_default_title"),
            message = String.format(
                    getAppString("v5_kls_activate_access_key_use_code_popup_msg"),
                    keyViewModel.clipboardText
                ).toHighlightedSpannableString(
                keyViewModel.clipboardText,
                CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font))
            ),
            primaryButtonText = getAppString("v5_kls_activate_access_key_use_code_popup_btn_use"),
            negativeButtonText = getAppString("v5_kls_activate_access_key_use_code_popup_btn_cancel"),
            primaryButtonAction = {
                prefillInvitationCode(keyViewModel.clipboardText)
                keyViewModel.handleEvent(KeyActiveKLS83Event.Submit)
            },
            negativeButtonAction = {}
        )
    }

    /**
     * Runs before super so that binding and the boxes are still reachable while focus is cleared.
     */
    override fun onDestroyView() {
        hideKeyboardAndClearFocus()
        super.onDestroyView()
    }

    /**
     * The list order is the index order shared by the watchers, the underline views and
     * dispatchCodeUpdate. It is empty when binding is null.
     */
    private fun getEditTexts(): List<CutCopyPasteEditText> {
        return if (binding == null) emptyList()
        else listOf(binding.edtActiveCode1, binding.edtActiveCode2, binding.edtActiveCode3)
    }

    private fun getLineViews(): List<View> {
        return if (binding == null) emptyList()
        else listOf(binding.vLine1, binding.vLine2, binding.vLine3)
    }

    // 貼在編輯框上要實作的貼上動作
    fun pasteInvitationCode() {
        // Does nothing unless the ViewModel reports a valid code in the clipboard, so an ordinary
        // paste keeps its default behaviour.
        if (keyViewModel.hasValidInvitationCodeInClipboard()) {
            prefillInvitationCode(keyViewModel.clipboardText)
        }
    }

    // 填充(分頁)
    private fun prefillInvitationCode(code: String) {
        // "ABCD-EFGH-IJKL" splits into three parts, one for each box. "ABCD-EFGH" (two parts) or
        // "A-B-C-D" (four parts) are ignored. A part longer than four characters is cut by that
        // box's watcher.
        val parts = code.split("-")
        if (parts.size == 3) {
            parts.forEachIndexed { index, value ->
                getEditTexts().getOrNull(index)?.setText(value)
            }
        }
    }

    // 自動跳轉到下格
    internal class EditTextAutoAdvanceWatcher(
        private val maxLength: Int,
        private val index: Int,
        private val fragment: KeyActiveKLS83Fragment
    ) : TextWatcher {

        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {}

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {}

        /**
         * A box over the limit is cut and the method returns. The delete runs this method again
         * with exactly four characters, and that second call moves focus and sends the update, so
         * it happens once. Example: "ABCDEF" becomes "ABCD", then focus moves on and the update is
         * sent.
         */
        override fun afterTextChanged(s: Editable?) {
            if ((s?.length ?: 0) > maxLength) {
                s?.delete(maxLength, s.length)
                return
            }
            // Index 0 is matched first. The first box only moves forward when full, and never
            // moves back when empty.
            when (index) {
                0 -> {
                    if (s?.length == maxLength) {
                        fragment.focusAndSelectEnd(fragment.getEditTexts().getOrNull(index + 1))
                    }
                }
                // In the last box, emptying it moves focus back. Filling it refocuses the same box
                // and puts the cursor at its end, since there is no box after it.
                fragment.getEditTexts().size - 1 -> {
                    if (s?.length == 0) {
                        fragment.focusAndSelectEnd(fragment.getEditTexts().getOrNull(index - 1))
                    } else if (s?.length == maxLength) {
                        fragment.focusAndSelectEnd(fragment.getEditTexts().getOrNull(index))
                    }
                }
                else -> {
                    if (s?.length == 0) {
                        fragment.focusAndSelectEnd(fragment.getEditTexts().getOrNull(index - 1))
                    } else if (s?.length == maxLength) {
                        fragment.focusAndSelectEnd(fragment.getEditTexts().getOrNull(index + 1))
                    }
                }
            }
            // Runs for every length that was not cut, including one to three characters, so the
            // ViewModel always holds the current three parts.
            fragment.dispatchCodeUpdate()
        }
    }

    /**
     * Sends all three box texts as one event. A missing box gives the text "null" rather than an
     * empty part.
     */
    internal fun dispatchCodeUpdate() {
        keyViewModel.handleEvent(
            KeyActiveKLS83Event.CodeTextUpdate(
                invitationCodePart1 = getEditTexts().getOrNull(0)?.text.toString(),
                invitationCodePart2 = getEditTexts().getOrNull(1)?.text.toString(),
                invitationCodePart3 = getEditTexts().getOrNull(2)?.text.toString()
            )
        )
    }

    /**
     * A null box, such as index + 1 past the last box, is ignored. Putting the cursor at the end
     * lets typing or backspace carry on from there.
     */
    internal fun focusAndSelectEnd(editText: CutCopyPasteEditText?) {
        editText?.apply {
            requestFocus()
            setSelection(length())
        }
    }

    /**
     * While the button shows LOADING, back is consumed and the screen stays open. Otherwise the
     * activity closes with LeftInLeftOut. Both paths return true, so the back event never passes
     * on.
     */
    override fun onFragmentBackPressed(): Boolean {
        val state = keyViewModel
            .btnState.value
        val displayModel = state.displayModel
        if (displayModel?.status == OneAppButtonStatus.LOADING) return true
        val acti = (requireActivity() as? KeyActivity)
        acti?.run { with(KeyRoutine) { close(NavigationEnterStyle.LeftInLeftOut) } }
        return true
    }
}
