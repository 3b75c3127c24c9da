/*
 * Drives the screen for adding a payment card. onCreateView binds the theme and display models and
 * the view model, afterView wires the input listeners, and observe reacts to the view model's
 * flows. User input goes to the view model as events: card-number focus changes, the MM/YY expiry
 * text shaped by a watcher, and the bind button. The view model answers by opening the card
 * scanner, asking for camera permission, reporting binding errors or delivering the added card.
 * Scan results come back through onActivityResult into this fragment's
 * CardScanActivityResultHandler callbacks, and a success hands the card to the card list screen as
 * a fragment result.
 */
package com.valmera.projectsea.al_eshop.payment.creditcard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.CardScanActivityResult
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler
import com.valmera.projectsea.al_eshop.ALEshopActivity
import com.valmera.projectsea.al_eshop.R
import com.valmera.projectsea.al_eshop.base.BaseALEshopFragment
import com.valmera.projectsea.al_eshop.checkout.otherpayment.ALEshopOtherPaymentCardListFragment
import com.valmera.projectsea.al_eshop.databinding.FragmentAlEshopAddCardBinding
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel.CardBindingAPIError
import com.valmera.projectsea.al_eshop.payment.creditcard.ALEshopAddCardPaymentViewModel.RegisterCarDetailCameraType
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Acts both as the screen and as the result handler that CardScanActivity.parseScanResult calls
 * back into.
 */
class ALEshopAddCardFragment : BaseALEshopFragment<FragmentAlEshopAddCardBinding>(),
    CardScanActivityResultHandler {

    private val navArgs by navArgs<ALEshopAddCardFragmentArgs>()

    /**
     * Koin builds the view model with the bundle from the navigation arguments. The argument is
     * only read when viewModel is first used.
     */
    override val viewModel: ALEshopAddCardPaymentViewModel by viewModel { parametersOf(navArgs.alEshopAddCardBundle) }

    override val shouldOverrideBackPress = true

    /**
     * Holds the text the watcher last wrote. It lets the two-character case tell typing forward
     * from deleting back across the slash. Typing "1" stores "1", and typing "12" writes and
     * stores "12/". Deleting back to "12" finds the stored value ending in "/", so no slash is
     * added and the stored value is reset to empty.
     */
    var lastExpiryDate = ""

    // Inserts and removes the "/" of the MM/YY expiry date while typing
    val expiryDateWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Sets the filters again on every change, replacing any others, so the field never
            // holds more than five characters, the length of MM/YY.
            s?.filters = arrayOf(InputFilter.LengthFilter(5))
            var newInput = ""
            val input = s?.toString().orEmpty()
            when {
                input.length == 1 -> {
                    // The watcher is removed before each programmatic setInputValue and added back
                    // afterwards. Otherwise the rewrite would call afterTextChanged again and
                    // recurse.
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    binding.edtExpiryDate.setInputValue(input)
                    binding.edtExpiryDate.setSelection(input)
                    lastExpiryDate = input
                    binding.edtExpiryDate.addEditTextWatcher(this)
                }
                input.length == 2 -> {
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    // A slash is added only when neither the current text nor the last written
                    // text ends with one, so deleting "12/" down to "12" does not put the slash
                    // straight back.
                    if (!input.endsWith("/") && !lastExpiryDate.endsWith("/")) {
                        newInput = "$input/"
                        binding.edtExpiryDate.setInputValue(newInput)
                        binding.edtExpiryDate.setSelection(newInput)
                    }
                    lastExpiryDate = newInput
                    binding.edtExpiryDate.addEditTextWatcher(this)
                }
                // At three characters a trailing slash is dropped, so deleting "12/3" to "12/"
                // gives "12". Three characters without a slash are split, so "123" gives "12/3".
                input.length == 3 -> {
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    if (input.endsWith("/")) {
                        newInput = input.substring(0, 2)
                        binding.edtExpiryDate.setInputValue(newInput)
                        binding.edtExpiryDate.setSelection(newInput)
                    }
                    else {
                        val month = input.substring(0, 2)
                        val expiry = input.substring(2, 3)
                        newInput = "$month/$expiry"
                        binding.edtExpiryDate.setInputValue(newInput)
                        binding.edtExpiryDate.setSelection(newInput)
                    }
                    lastExpiryDate = newInput
                    binding.edtExpiryDate.addEditTextWatcher(this)
                }
                else -> {
                    // Lengths 0, 4 and 5 pass through unchanged, and lastExpiryDate is not updated
                    // for them.
                    newInput = input
                }
            }
            // Sends newInput after every change. In the two-character case where no slash was
            // added, newInput is still the empty string when it is sent.
            viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnUpdateExpireDate(newInput))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }

    /**
     * Used only as a prefix in the scanner callback logs.
     */
    private val layoutName = "fragment_al_eshop_add_card"

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the fragment is started.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.d("[DEBUG] Permission is granted.")
            viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnScanPermissionGranted)
        }
        else {
            Timber.e("[DEBUG] Permission is denied")
            // Reads the pending camera request type to choose the dialog message. If the value is
            // not a RegisterCarDetailCameraType, SCAN_CREDIT_CARD is used.
            val type = viewModel.requestCameraPermission.value as? RegisterCarDetailCameraType
                    ?: RegisterCarDetailCameraType.SCAN_CREDIT_CARD
            showCameraPermissionDialog(type)
        }
    }

    /**
     * Goes through the activity's back dispatch rather than popping the navigation stack directly.
     */
    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    override fun afterView() {
        super.afterView()
        binding.tvSaveCardMessage.text = getAppString("v5_al_eshop_checkout_add_new_card_save_info_title")
        binding.btnOK.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Hides the keyboard before the bind request so it does not cover the loading or
                // error UI.
                requireContext().hideKeyboard(binding.edtCreditCard)
                viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnClickBindCard)
            }

        })
        // Losing focus on the card number ends editing, and gaining focus asks the view model to
        // refresh the card view status.
        binding.edtCreditCard.setFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnFinishEditingCardNumber)
            }
            else {
                viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnUpdateCreditCardViewStatus)
            }
        }
        // Added here because the watcher touches binding, which only exists once the view has been
        // created.
        binding.edtExpiryDate.addEditTextWatcher(expiryDateWatcher)
    }

    /**
     * This callback, cameraError, canceledUnknown, enterManually and userCanceled only log the
     * event with its scan id.
     */
    override fun analyzerFailure(scanId: String?) {
        Timber.d("$layoutName analyzerFailure $scanId")
    }

    override fun cameraError(scanId: String?) {
        Timber.d("$layoutName cameraError $scanId")
    }

    override fun canceledUnknown(scanId: String?) {
        Timber.d("$layoutName canceledUnknown $scanId")
    }

    override fun cardScanned(scanId: String?, scanResult: CardScanActivityResult) {
        val card = scanResult.pan
        // A scan without a PAN is ignored. The expiry month and year are forwarded as the scanner
        // returned them.
        if (card != null) {
            viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnOcrScanResult(
                card,
                scanResult.expiryMonth,
                scanResult.expiryYear
            ))
        }
    }

    override fun enterManually(scanId: String?) {
        Timber.d("$layoutName enterManually $scanId")
    }

    override fun userCanceled(scanId: String?) {
        Timber.d("$layoutName userCanceled $scanId")
    }

    /**
     * Takes one of three paths. If the permission is already granted, the view model is told
     * directly. If Android says to show a rationale, the user has denied before and the system
     * prompt is shown again. Otherwise the preference flag separates a first request, which clears
     * the flag and prompts, from later ones, which show the dialog leading to the settings page.
     */
    fun checkCameraPermission(type: RegisterCarDetailCameraType) {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            viewModel.handleEvent(ALEshopAddCardPaymentViewModel.ALEshopAddCardPaymentEvent.OnScanPermissionGranted)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            if (MySharedPreferences.isFirstAskForCameraPermission) {
                MySharedPreferences.isFirstAskForCameraPermission = false
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
            else {
                showCameraPermissionDialog(type)
            }
        }
    }

    override val screenName: String
        get() = "al-eshop-checkout-addcard"

    override val screenCategoryPageId: String
        get() = "al-eshop"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    /**
     * Back is ignored while loadingLiveData is true. The cast requires the host activity to be
     * ALEshopActivity. If the navigation graph's back stack is empty, the activity finishes, and
     * otherwise one destination is popped.
     */
    override fun handleOnBackPressed() {
        if (viewModel.loadingLiveData.value == true) {
            return
        }
        val parent = (requireActivity() as ALEshopActivity)
        if (parent.navGraphBackstackCount() == 0) {
            parent.finish(NavigationEnterStyle.LeftInLeftOut)
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * The message comes from type.permissionKey. Confirm opens the app's permission settings and
     * close only dismisses the dialog.
     */
    fun showCameraPermissionDialog(type: RegisterCarDetailCameraType) {
        dialogManager?.showDoubleButtonDialog(
            dialogStyle = AppStyle.AL,
            title = getAppString("v5_al_eshop_checkout_add_new_card_camera_access_popup_title"),
            message = getAppString(type.permissionKey),
            primaryButtonText = getAppString("v5_al_eshop_checkout_add_new_card_camera_access_popup_confirm"),
            negativeButtonText = getAppString("v5_al_eshop_checkout_add_new_card_camera_access_popup_btn_close"),
            primaryButtonAction = {
                requireContext().openPermissionSettingPage()
            },
            negativeButtonAction = {}
        )
    }

    /**
     * Starts from the general default title, an empty message and the default dismiss text. Only
     * KDPCreateCardErrorWithMessage replaces them, and a null buttonText keeps the default. Its
     * closeSelfFragment flag makes the button also leave this screen.
     */
    fun showCardBindingError(errorType: CardBindingAPIError) {
        var title = getAppString("v4_general_popup_default_title")
        var message = ""
        var buttonText = getAppString("v4_general_popup_default_dismiss_button")
        var closeSelf = false
        if (errorType is CardBindingAPIError.KDPCreateCardErrorWithMessage) {
            message = getAppString(errorType.message)
            title = getAppString(errorType.title)
            buttonText = errorType.buttonText?.let { getAppString(it) }?: buttonText
            closeSelf = errorType.closeSelfFragment
        }
        dialogManager()?.showSingleButtonDialog(
            style = AppStyle.AL,
            title = title,
            message = message,
            buttonText = buttonText,
            onButtonClick = {
                if (closeSelf) {
                    navigateBack()
                }
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_eshop_add_card
    }

    /**
     * Each flow and LiveData is tied to viewLifecycleOwner, so collection stops when the view is
     * destroyed.
     */
    override fun observe() {
        super.observe()
        viewModel.manuallyHandleErrorFlow.launchCollect(viewLifecycleOwner) {
            showCardBindingError(it)
        }
        // General errors are shown in the AL style, and the dialog action leaves the screen.
        viewModel.generalErrorFlow.observe(viewLifecycleOwner, resolve(AppStyle.AL, dialogActionCallback = {navigateBack()}) {})
        viewModel.openCreditCardCamera.launchCollect(viewLifecycleOwner) {
            // Starts the scan activity and then logs a screen_view for the scan screen, with the
            // lowercased category, the AL screen location and the current mall sub-location.
            ALEshopAddCardScanActivity.start(this, false, true, false)
            analyticsTracker.logEvent("screen_view") {
                putParamString("screen_name", "al-eshop-checkout-scancard")
                putParamString(
                    "screen_category_pageid",
                    screenCategoryPageId.lowercase()
                )
                putParamString("screen_location", AppStyle.AL.screenLocation)
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
        }
        viewModel.requestCameraPermission.observe(viewLifecycleOwner) {
            // The same value is read again at the denied branch of the permission launcher to pick
            // the dialog message.
            checkCameraPermission(it)
        }
        // Returns the card under the key RESULT_CARD, in a result keyed by the card list
        // fragment's simple class name. If the save checkbox is not true (false or null), the card
        // is copied with isManualAdd = true. A null card stays null. The screen is then popped.
        viewModel.addCardSuccessFlow.launchCollect(viewLifecycleOwner) {
            setFragmentResult(
                ALEshopOtherPaymentCardListFragment::class.java.simpleName,
                bundleOf(
                    "RESULT_CARD" to
                            if (viewModel.isSaveCardCheck.value == true) {
                                it
                            }
                            else {
                                it?.copy(isManualAdd = true)
                            }
                )
            )
            findNavController().popBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only scan request codes are parsed. parseScanResult reports the outcome to the handler
        // methods above.
        if (CardScanActivity.isScanResult(requestCode)) {
            CardScanActivity.parseScanResult(resultCode, data, this)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base inflates the view, so binding is only used after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.setActionbarThemeModel(
            OneAppActionBarThemeModel(
                editTextTheme = Style2.heading3,
                leftImage = AssetFile.Image("K11oneapp_al_back"),
                actionBarColor = R.color.common_white_100,
                bottomLineColor = R.color.al_blue_6
            )
        )
        binding.setActionbarModel(
            OneAppActionBarDisplayModel(
                OneAppActionBarIconSize.size40x40,
                leftClickAction = {requireActivity().onBackPressed()},
                editText = getAppString("v5_al_eshop_checkout_add_new_card_header_title"),
                leftButtonContentDescription = "button_general_back",
                editTextContentDescription = "text_alEshopCheckoutAddNewCard_header"
            )
        )

        binding.setBtnThemeModel(OneAppButtonThemeModel.getThemeModel(AppStyle.AL))
        binding.setEditTextThemeModel(
            OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
                .copy(fontInputField = Style1.body1)
        )
        binding.setConsentModel(
            AddCardTheme()
        )
        binding.setLoadingModel(
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light
            )
        )
        binding.setIssuerLoadingModel(
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size20x20,
                OneAppLoadingType.Light
            )
        )

        // Set after all the models so the layout's bindings can read the view model along with
        // them.
        binding.vm = viewModel

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs each time the view is created, after the base class's own setup.
        viewModel.restore()
    }

}
