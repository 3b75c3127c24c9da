/*
 * Runs a feedback chat screen that shows a message list, a text input with a send button, and
 * photo attachments through the inherited photo-selection flow. The fragment gets its parcelable
 * bundle from its arguments, and the view model is built lazily from that bundle, so create must
 * have set the arguments before viewModel is first read. onCreateView switches the window to
 * resize mode and binds the models. afterView then wires the list, listeners and keyboard focus
 * and calls viewModel.init, while observe pushes view-model output into the adapter and the input
 * field. When the keyboard resizes the list, the list is scrolled by the height change.
 */
package com.valmera.projectsea.feedback.al.chat

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.helper.createImageFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.PhotoSelectableFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.photoview.BasicPhotoViewBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showKeyboard
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.feedback.R
import com.valmera.projectsea.feedback.al.ALFeedbackActivity
import com.valmera.projectsea.feedback.al.ALFeedbackRoutine
import com.valmera.projectsea.feedback.al.ALFeedbackThemeModel
import com.valmera.projectsea.feedback.databinding.FragmentFeedbackChatAlBinding
import kotlin.math.abs
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALFeedbackChatFragment : PhotoSelectableFragment<FragmentFeedbackChatAlBinding>() {
    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads, so the two keys must stay
         * identical.
         */
        fun create(bundle: ALFeedbackChatBundle): ALFeedbackChatFragment {
            return ALFeedbackChatFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_FEEDBACK_CHAT_AL", bundle)
                }
            }
        }

        /**
         * Throws when the arguments are null or lack the key; this first runs when bundle is read,
         * which creating the view model does.
         */
        fun toBundle(bundles: Bundle?): ALFeedbackChatBundle {
            return bundles?.getParcelable<ALFeedbackChatBundle>("BUNDLE_FEEDBACK_CHAT_AL")
                ?: throw Exception("Argument is missing")
        }

        // Scrolls the chat list by the change of its bottom edge so the visible messages stay in place
        private fun scrollOnLayoutChange(
            binding: FragmentFeedbackChatAlBinding,
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // For example, if the keyboard opens and the list's bottom moves from 1800 to 1100,
            // heightDiff is 700 and the list is scrolled by (0, 700).
            val heightDiff = oldBottom - bottom
            val firstVisiblePosition = (binding.rvChatList.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()

            Timber.d("[DEBUG]: $top $bottom ; $oldTop $oldBottom ; $heightDiff ; $firstVisiblePosition")
            when {
                // abs(heightDiff) <= 0 holds only for zero, so an unchanged bottom edge causes no
                // scroll.
                abs(heightDiff) <= 0 -> return
                // A growing list (negative diff, such as when the keyboard closes) is not
                // compensated while position 0 is visible; a null position does not equal 0, so
                // the scroll still runs.
                heightDiff < 0 && firstVisiblePosition == 0 -> return
            }

            binding.rvChatList.scrollBy(0, heightDiff)
        }
    }

    private val bundleLazy = lazy { toBundle(arguments) }
    private val bundle by bundleLazy

    /**
     * Created without synchronization, so the first read must happen on one thread;
     * parametersOf(bundle) forces toBundle to run at that point.
     */
    private val viewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(null, { ViewModelOwner.from(this) }, ALFeedbackChatViewModel::class) { parametersOf(bundle) }
    }

    private val viewModel by viewModelLazy

    /**
     * The action bar's back click runs the same onFragmentBackPressed used for system back.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            onClickBack = ::onFragmentBackPressed,
            screenName = getAppString("v4_al_resi_feedback_chat_header"),
        )
    }

    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            btnBackAsset = AssetFile.Image(fileName = "K11oneapp_al_back"),
            backgroundResId = R.color.common_white_100,
            statusBarBackgroundResId = R.color.al_blue_6,
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_feedback_chat_al
    }

    override fun afterView() {
        super.afterView()

        setupView(binding)

        viewModel.init()
    }

    override fun observe() {
        super.observe()

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})
        // The view model's list is reversed before it reaches the adapter, so adapter positions
        // run opposite to the view model's order.
        viewModel.feedbackChatList.observe(viewLifecycleOwner) {
            (binding.rvChatList.adapter as? ALFeedbackChatItemAdapter)?.submitList(it.reversed())
        }

        viewModel.addPhotoEvent.observe(viewLifecycleOwner) {
            // Photo adding starts with the inherited camera permission check;
            // showCameraPermissionDialog below supplies this screen's dialog for that flow.
            checkCameraPermission()
        }

        viewModel.successPostMessage.observe(viewLifecycleOwner) {
            // Clearing the field triggers inputTextWatcher, so the view model also receives an
            // empty input text.
            binding.edtInput.setText("")
        }
    }

    private val inputTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        // Reads the text from edtInput rather than from s, and does nothing while the binding is
        // null.
        override fun afterTextChanged(s: Editable) {
            binding?.edtInput?.let {
                viewModel.updateInputText(it.text?.toString().orEmpty())
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode lets the keyboard change the list's bottom edge, which scrollOnLayoutChange
        // reacts to; onDestroyView resets the mode to unspecified.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                setActionbarModel(actionbarModelLazy.value)
                setActionbarThemeModel(actionbarThemeModelLazy.value)
                model = viewModel
                theme = ALFeedbackThemeModel()
                btnLoadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size20x20,
                    type = OneAppLoadingType.Dark,
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_UNSPECIFIED)
    }

    private fun setupView(binding: FragmentFeedbackChatAlBinding) {
        binding.apply {
            // Focuses the input and opens the keyboard as soon as the screen is set up.
            edtInput.requestFocus()
            showKeyboard(edtInput.context, edtInput)
            rvChatList.apply {
                adapter = ALFeedbackChatItemAdapter().apply {
                    itemListener = object : ALFeedbackChatItemAdapter.ItemListener {
                        override fun onClickImage(imagePath: String) {
                            // Tapping an image opens a photo viewer that shows only that one
                            // image.
                            routeToPage(
                                BasicPhotoViewBundle(
                                    appStyle = AppStyle.AL,
                                    mallCode = GlobalOneAppData.curLocationMallCode,
                                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                                    photos = listOf(imagePath),
                                )
                            )
                        }
                    }
                    // After each insert, the first inserted position is scrolled to offset 0 so
                    // the new items are brought into view.
                    registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
                        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                            (binding.rvChatList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                                positionStart,
                                0
                            )
                        }
                    })
                }
            }

            // Forwards every layout change of the list so keyboard resizes can be offset by
            // scrolling.
            rvChatList.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                scrollOnLayoutChange(binding, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
            }

            edtInput.apply {
                // inputTextWatcher is a single field instance, so removing it before adding keeps
                // a repeated setup from registering it twice.
                removeTextChangedListener(inputTextWatcher)
                addTextChangedListener(inputTextWatcher)
            }
            layoutSendBtn.onSingleClick {
                // Sends the current text as it is; the field is cleared only when
                // successPostMessage fires.
                viewModel.onClickSendBtn(edtInput.text.toString())
            }
        }
    }

    override fun onImageReceive(uri: Uri) {
        // Passes a new image file meant for downscaling; the lambda shows the image-too-large
        // popup, and addNewUploadImage decides when it runs.
        viewModel.addNewUploadImage(uri, createImageFile(isSaveForDownScale = true)) {
            showPopup(
                title = getAppString("v4_al_resi_feedback_chat_exceedImageSize_popup_title"),
                content = getAppString("v4_al_resi_feedback_chat_exceedImageSize_popup_msg"),
                buttonContent = getAppString("v4_general_popup_default_dismiss_button"),
            )
        }
    }

    /**
     * Shows one dismiss button whose action does nothing beyond closing.
     */
    private fun showPopup(title: String, content: String, buttonContent: String) {
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = title,
            message = content,
            buttonText = buttonContent,
        ) {}
    }

    override fun handleInvalidFileFormatError() {
        // Shown by the base class when a picked file has an unsupported format.
        dialogManager?.showSingleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_al_resi_feedback_chat_invalidFileFormat_popup_title"),
            message = getAppString("v4_al_resi_feedback_chat_invalidFileFormat_popup_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
        ) {}
    }

    /**
     * Hides the keyboard, then closes the host through ALFeedbackRoutine only if it is an
     * ALFeedbackActivity; it returns true in every case.
     */
    override fun onFragmentBackPressed(): Boolean {
        binding?.edtInput?.let { hideKeyboard(requireContext(), it) }
        (requireActivity() as? ALFeedbackActivity)?.let {
            with(ALFeedbackRoutine) { it.close(NavigationEnterStyle.LeftInLeftOut) }
        }
        return true
    }

    override fun showCameraPermissionDialog() {
        // The primary button opens the app's permission settings, and the negative button only
        // dismisses the dialog.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString("v4_al_resi_feedback_chat_carmeraPermission_msg"),
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_albumPermission_opt_dismiss"),
            primaryButtonAction = {
                openPermissionSettingPage(requireContext())
            }
        ) {}
    }

    /**
     * This and the next two properties return fixed screen identifiers for the base fragment.
     */
    override val screenCategoryPageId: String get() {
        return "al-resi"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override val screenName: String get() {
        return "al-resi-feedback-chat"
    }
}
