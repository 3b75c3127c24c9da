/*
 * Runs the add-card screen for a Visa, Mastercard or Octopus card: it binds layout models, wires
 * input listeners and clickable terms text, and forwards user actions to
 * KdpInstantEarnAddCardViewModel as KdpInstantAddCardEvent values. The view model replies through
 * flows collected in observe, which drive navigation, dialogs, camera permission and Stripe setup.
 * Card scanning runs as camera permission, then KdpInstantEarnScanActivity, then onActivityResult,
 * then the CardScanActivityResultHandler callbacks, and ends as an OCR event to the view model.
 * The Stripe path sets awaitingStripeResult before navigating away and clears it in a fragment
 * result listener, which also silences the screen_view log in between. observe ends with
 * prefillData, so prefill runs only after every collector has started.
 */
package com.valmera.projectsea.kdpinstantearn.addcard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.CardScanActivityResult
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextOnFocusListener
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnActivity
import com.valmera.projectsea.kdpinstantearn.KdpInstantEarnConstants
import com.valmera.projectsea.kdpinstantearn.R
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantAddCardEvent
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardEventResult
import com.valmera.projectsea.kdpinstantearn.addcard.viewmodel.KdpInstantEarnAddCardViewModel
import com.valmera.projectsea.kdpinstantearn.addcardsuccess.KdpInstantEarnAddSuccessBundle
import com.valmera.projectsea.kdpinstantearn.base.BaseKdpInstantEarnFragment
import com.valmera.projectsea.kdpinstantearn.databinding.FragmentKdpInstantEarnAddCardBinding
import com.valmera.projectsea.kdpinstantearn.ocr.KdpInstantEarnScanActivity

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Implements CardScanActivityResultHandler so that CardScanActivity.parseScanResult in
 * onActivityResult can call back into the scan methods below.
 */
class KdpInstantEarnAddCardFragment : BaseKdpInstantEarnFragment<FragmentKdpInstantEarnAddCardBinding>(),
    CardScanActivityResultHandler {

    /**
     * A getter rather than a stored value, so it reads overrideBackPress at call time, after that
     * property has been initialised further down.
     */
    override val shouldOverrideBackPress: Boolean
        get() = overrideBackPress
    private val overrideBackPress = true
    private val hideKeyboardOnActivate = true

    override val shouldHideKeyboardActivate: Boolean
        get() = hideKeyboardOnActivate

    /**
     * Resolved lazily from the fragment's arguments, so it must not be read before the fragment
     * has been attached with them.
     */
    private val navArgs: KdpInstantEarnAddCardFragmentArgs by navArgs()

    /** As the argument of the [viewModel] */
    private val bundle: KdpInstantEarnAddCardBundle by lazy { navArgs.kdpInstantEarnAddCardBundle }

    /** The [bundle] is an argument of the [viewModel] */
    // ViewModels
    internal val viewModel: KdpInstantEarnAddCardViewModel by viewModel {
        // Reading bundle here triggers navArgs, so the first use of viewModel also needs the
        // arguments in place; the screen's bundle comes first, then the activity-level bundle.
        parametersOf(bundle, activityViewModel.bundle)
    }

    // Variables
    var awaitingStripeResult = false
    /**
     * Holds the text the watcher last wrote into the expiry field. When two characters remain, it
     * tells whether the user just removed the slash or is still typing the month.
     */
    private var previousExpiryText = ""
    /**
     * Formats the expiry field as MM/YY while the user types, and sends every resulting value to
     * the view model.
     */
    private val expiryTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Reapplied on each change; it caps the field at five characters, which is the length
            // of "MM/YY".
            s?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(5))
            val endText = s?.toString().orEmpty()
            // Only lengths 1 to 3 are rewritten; the slash is inserted or removed around the
            // second character.
            val newText = when (endText.length) {
                // Every branch that writes to the field first removes this watcher and adds it
                // back afterwards, so the watcher's own setInputValue does not call
                // afterTextChanged again.
                1 -> {
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    binding.edtExpiryDate.setInputValue(endText)
                    binding.edtExpiryDate.setSelection(endText)
                    previousExpiryText = endText
                    binding.edtExpiryDate.addEditTextWatcher(this)
                    endText
                }

                2 -> {
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    // Typing "12" with no slash before gives "12/". Deleting the slash from "12/"
                    // leaves "12" with previousExpiryText "12/", so the else path trims it to "1"
                    // and removes the month's second digit as well.
                    val newText = if (!endText.endsWith("/") && !previousExpiryText.endsWith("/")) {
                        "$endText/"
                        .apply {
                            binding.edtExpiryDate.setInputValue(this)
                            binding.edtExpiryDate.setSelection(this)
                        }
                    } else {
                        if (previousExpiryText.endsWith("/")) {
                            endText.substring(0, 1)
                            .apply {
                                binding.edtExpiryDate.setInputValue(this)
                                binding.edtExpiryDate.setSelection(this)
                            }
                        } else {
                            ""
                        }
                    }
                    previousExpiryText = newText
                    binding.edtExpiryDate.addEditTextWatcher(this)
                    newText
                }

                // With no slash, one is inserted after the month: "123" becomes "12/3". Text that
                // already ends in "/", such as "12/", is written back as it is.
                3 -> {
                    binding.edtExpiryDate.removeEditTextWatcher(this)
                    val newText = if (endText.endsWith("/")) {
                        binding.edtExpiryDate.setInputValue(endText)
                        binding.edtExpiryDate.setSelection(endText)
                        endText
                    } else {
                        "${endText.substring(0, 2)}/${endText.substring(2, 3)}"
                            .apply {
                                binding.edtExpiryDate.setInputValue(this)
                                binding.edtExpiryDate.setSelection(this)
                            }
                    }
                    previousExpiryText = newText
                    binding.edtExpiryDate.addEditTextWatcher(this)
                    newText
                }

                else -> {
                    endText
                }
            }
            // Sent for every change, so the view model always holds the formatted text and not the
            // raw keystrokes.
            viewModel.onEvent(KdpInstantAddCardEvent.OnUpdateExpireDate(newText))
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }
    }

    // Lifecycle function
    override fun afterView() {
        // super runs first, so the base class's setup is finished before this screen's listeners
        // are attached.
        super.afterView()
        val tvReminder = binding.tvReminderSpannable
        // Without LinkMovementMethod, touches on the TextView never reach the ClickableSpan, and
        // the link would not respond.
        tvReminder.movementMethod = LinkMovementMethod.getInstance()
        val tnc = viewModel.uiModel.value.tnc
        val tncLink = viewModel.uiModel.value.tncLink
        val spannable = tnc.toClickableSpan(tncLink, object : ClickableSpan() {
            override fun onClick(view: View) {
                // The web view opens through KdpInstantEarnActivity; in any other host activity
                // the safe cast gives null and the click does nothing.
                val type = WebViewType.WITH_CONTROLLER_AND_HEADER
                (requireActivity() as? KdpInstantEarnActivity)?.goToWebView(
                    appStyle = AppStyle.KDP,
                    mallCode = MallCode.Empty,
                    argument = WebViewFragmentArgument(
                        webViewTheme = getWebViewTheme(AppStyle.KDP, type),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = viewModel.uiModel.value.tnc1Url,
                        webViewType = type
                    )
                )
            }

            // Draws the link in kdp_gold_3 with an underline, on top of the default link styling
            // from super.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getResColor(R.color.kdp_gold_3)
                ds.isUnderlineText = true
            }
        })
        tvReminder.text = spannable

        val tvConsent = binding.tvConsentMsg
        tvConsent.movementMethod = LinkMovementMethod.getInstance()
        val msg2 = viewModel.uiModel.value.tnc2
        val msg2Link = viewModel.uiModel.value.tnc2Link
        val spannable2 = msg2.toClickableSpan(msg2Link, object : ClickableSpan() {
            override fun onClick(widget: View) {
                // The consent PDF depends on the card type. Each of the three types opens the same
                // viewer with its own URL from uiModel.
                when (bundle.type) {
                    KdpInstantEarnConstants.CardType.Visa -> {
                        routeToPage(
                            BasicPDFViewerBundle(
                                appStyle = AppStyle.KDP,
                                appMallcode = MallCode.Empty,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                pdfUrl = viewModel.uiModel.value.tnc2VisaUrl,
                                screenLocation = AppStyle.KDP.screenLocation
                            )
                        )
                    }

                    KdpInstantEarnConstants.CardType.Mastercard -> {
                        routeToPage(
                            BasicPDFViewerBundle(
                                appStyle = AppStyle.KDP,
                                appMallcode = MallCode.Empty,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                pdfUrl = viewModel.uiModel.value.tnc2MasterUrl,
                                screenLocation = AppStyle.KDP.screenLocation
                            )
                        )
                    }

                    KdpInstantEarnConstants.CardType.Octopus -> {
                        routeToPage(
                            BasicPDFViewerBundle(
                                appStyle = AppStyle.KDP,
                                appMallcode = MallCode.Empty,
                                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                                pdfUrl = viewModel.uiModel.value.tnc2OctopusUrl,
                                screenLocation = AppStyle.KDP.screenLocation
                            )
                        )
                    }
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = requireContext().getResColor(R.color.kdp_gold_3)
                ds.isUnderlineText = true
            }
        })
        tvConsent.text = spannable2

        // Both keyboards are hidden before submitting. Octopus cards bind directly, while Visa and
        // Mastercard go through OnAddCardPreCheck first.
        binding.btnOK.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                (requireContext()).hideKeyboard(binding.edtCreditCard)
                (requireContext()).hideKeyboard(binding.edtOctopusCard)
                if (bundle.type == KdpInstantEarnConstants.CardType.Octopus) {
                    viewModel.onEvent(KdpInstantAddCardEvent.Octopus.OnBindCard)
                } else {
                    viewModel.onEvent(KdpInstantAddCardEvent.OnAddCardPreCheck)
                }
            }
        })

        // Leaving the card-number field triggers its validation event; entering it asks the view
        // model to refresh the field's view status.
        binding.edtCreditCard.onFocusListener = (object : OneAppEditTextOnFocusListener {
            override fun onFocus(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    viewModel.onEvent(KdpInstantAddCardEvent.OnFinishEditingCreditCardNumber)
                } else {
                    viewModel.onEvent(KdpInstantAddCardEvent.OnUpdateCreditCardViewStatus)
                }
            }
        })

        // The CVV is only checked on losing focus; gaining focus sends nothing.
        binding.edtCardCvv.onFocusListener = (object : OneAppEditTextOnFocusListener {
            override fun onFocus(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    viewModel.onEvent(KdpInstantAddCardEvent.OnFinishEditingCvv)
                }
            }
        })

        binding.edtOctopusCard.onFocusListener = (object : OneAppEditTextOnFocusListener {
            override fun onFocus(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    viewModel.onEvent(KdpInstantAddCardEvent.Octopus.OnFinishEditingCardNumber)
                }
            }
        })

        // The Octopus check digit has a focus listener of its own, apart from the main Octopus
        // number, so each part can be validated when the user leaves it.
        binding.edtOctopusCard.onOctopusCheckDigitFocusListener = (object : OneAppEditTextOnFocusListener {
            override fun onFocus(v: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    viewModel.onEvent(KdpInstantAddCardEvent.Octopus.OnFinishEditingCheckDigit)
                }
            }
        })

        // Attached once here; after that the watcher only detaches and reattaches itself around
        // its own writes.
        binding.edtExpiryDate.addEditTextWatcher(expiryTextWatcher)

        // Only the Done action is consumed. It clears focus and hides the keyboard; any other
        // action returns false and keeps its default handling.
        binding.edtCreditCard.setOnEditorActionListener { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                v.context.hideKeyboard(v)
                handled = true
            }
            handled
        }

        // The same Done handling, registered through the Octopus-specific setter on the
        // credit-card view.
        binding.edtCreditCard.setOnEditorActionListenerForOctopus { v, actionId, event ->
            var handled = false
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.clearFocus()
                v.context.hideKeyboard(v)
                handled = true
            }
            handled
        }

        // Only one input group is visible: the Octopus group for Octopus cards, the credit-card
        // group for the rest.
        if (bundle.type == KdpInstantEarnConstants.CardType.Octopus) {
            binding.clCreditCard.visibility = View.GONE
            binding.clOctopusCard.visibility = View.VISIBLE
        } else {
            binding.clCreditCard.visibility = View.VISIBLE
            binding.clOctopusCard.visibility = View.GONE
        }

        // Inside this lambda, bundle is the returned result Bundle and not the screen's navigation
        // bundle. The flag is cleared first, so screen_view logging resumes. The listener is then
        // removed from parentFragmentManager, where setFragmentResultListener registered it, so a
        // later result with the same key is not handled twice.
        setFragmentResultListener("stripe_payment_intent_id") { requestKey, bundle ->
            awaitingStripeResult = false
            lifecycleScope.launch {
                this@KdpInstantEarnAddCardFragment.parentFragmentManager.clearFragmentResultListener(
                    "stripe_payment_intent_id"
                )
                handleStripeSetupResult(this@KdpInstantEarnAddCardFragment, bundle)
            }
        }
    }

    /**
     * Called with the launcher's result. If permission is granted, the view model is told at once.
     * If it is denied, a collector is started on requestCameraPermission, and each non-null type
     * it emits goes through the same rationale, first-ask and settings-dialog choice as
     * requestCameraPermission below.
     */
    private fun onCameraPermissionResult(scope: KdpInstantEarnAddCardFragment, isGranted: Boolean) {
        if (isGranted) {
            Timber.d("[DEBUG] Permission is granted.")
            scope.viewModel.onEvent(KdpInstantAddCardEvent.OnScanPermissionGranted)
        } else {
            // Permission denied
            Timber.e("[DEBUG] Permission is denied")
            // show camera setting dialog
            lifecycleScope.launch {
                scope.viewModel.requestCameraPermission.collect { type ->
                    if (type == null) return@collect
                    if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        // user denied permission, but ask permission again
                        scope.permissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        // user denied permission and check "don't ask again" or first time request permission
                        if (MySharedPreferences.isFirstAskForCameraPermission) {
                            // The flag is cleared before launching, so this automatic re-request
                            // happens once; later refusals end in the settings dialog.
                            MySharedPreferences.isFirstAskForCameraPermission = false
                            scope.permissionLauncher.launch(Manifest.permission.CAMERA)
                        } else {
                            scope.showCameraPermissionDialog(type)
                        }
                    }
                }
            }
        }
    }

    /**
     * Does nothing when the navigation bundle has no prefill data. Otherwise it passes the stored
     * card number, expiry month, year and CVC with reward type selection off.
     */
    private fun prefillData() {
        bundle.prefillData?.let { prefill ->
            viewModel.prefillData(
                creditCard = prefill.creditCardPaint,
                expiryMonth = prefill.plainExpireMonth,
                expiryYear = prefill.plainExpireYear,
                cvv = prefill.cardCVC,
                rewardTypeSelection = false
            )
        }
    }

    // Function for CardScanActivityResultHandler
    override fun analyzerFailure(scanId: String?) {
        // Like the other non-success callbacks here, this only logs; the form is left as it was.
        Timber.tag("KdpInstantEarnAddCardFragment").d("analyzerFailure $scanId")
    }

    override fun cameraError(scanId: String?) {
        Timber.tag("KdpInstantEarnAddCardFragment").d("cameraError $scanId")
    }

    override fun canceledUnknown(scanId: String?) {
        Timber.tag("KdpInstantEarnAddCardFragment").d("canceledUnknown $scanId")
    }

    /**
     * A scan without a PAN is ignored. A scan with one sends the number and the expiry month and
     * year, which may be null, as one OCR event.
     */
    override fun cardScanned(scanId: String?, scanResult: CardScanActivityResult) {
        Timber.tag("KdpInstantEarnAddCardFragment").d("$scanResult $scanId")
        scanResult.pan?.let {
            viewModel.onEvent(
                KdpInstantAddCardEvent.OnOcrScanResult(
                    it,
                    scanResult.expiryMonth,
                    scanResult.expiryYear
                )
            )
        }
    }

    override fun enterManually(scanId: String?) {
        Timber.tag("KdpInstantEarnAddCardFragment").d("enterManually $scanId")
    }

    override fun userCanceled(scanId: String?) {
        Timber.tag("KdpInstantEarnAddCardFragment").d("userCanceled $scanId")
    }

    /**
     * Only request codes that belong to the card scanner are parsed; parseScanResult then calls
     * back into one of the handler methods above.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (CardScanActivity.isScanResult(requestCode)) {
            CardScanActivity.parseScanResult(resultCode, data, this)
        }
    }

    // Function for BackPress
    override fun handleOnBackPressed() {
        // Back presses are ignored while loadingState is true. A false or null value pops the back
        // stack.
        if (viewModel.loadingState.value == true) {
            return
        }
        popBackStack()
    }

    // Function for permission
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            onCameraPermissionResult(this, isGranted)
        }

    /**
     * If permission is already granted, scanning starts at once. If the system would show a
     * rationale, it asks again. Otherwise the first request in the app's lifetime goes to the
     * system dialog and flips the stored flag, and every later one shows the settings dialog.
     */
    fun requestCameraPermission(type: KdpInstantEarnAddCardViewModel.RegisterCarDetailCameraType) {
        // request permissions for camera feature
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // already granted permission
            viewModel.onEvent(KdpInstantAddCardEvent.OnScanPermissionGranted)
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
            permissionLauncher.launch(Manifest.permission.CAMERA)
        } else {
            // user denied permission and check "don't ask again" or first time request permission
            if (MySharedPreferences.isFirstAskForCameraPermission) {
                MySharedPreferences.isFirstAskForCameraPermission = false
                permissionLauncher.launch(Manifest.permission.CAMERA)
            } else {
                showCameraPermissionDialog(type)
            }
        }
    }

    // Function for showDialog
    internal fun showCameraPermissionDialog(type: KdpInstantEarnAddCardViewModel.RegisterCarDetailCameraType) {
        // type.permissionKey chooses the message. The primary button opens the app's permission
        // settings, and the negative button just closes the dialog.
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.KDP,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString(type.permissionKey),
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = { requireContext().openPermissionSettingPage() },
            negativeButtonAction = {}
        )
    }

    /**
     * Maps a binding error to the dialog's title, message and button text, which start at the
     * general defaults. Only CardUserError also goes back after the dialog closes.
     */
    fun showBindingCardError(errorType: KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError) {
        val message: String
        var title = getAppString("v4_general_popup_default_title")
        var buttonText = getAppString("v4_general_popup_default_dismiss_button")
        var handleOnBackPressed = false
        when (errorType) {
            is KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.KDPCreateCardErrorWithMessageCard -> {
                message = getAppString(errorType.message)
                handleOnBackPressed = false
                title = getAppString(errorType.title)
                // A missing button key falls back to the default dismiss text.
                buttonText = errorType.button?.let { getAppString(it) } ?: getAppString("v4_general_popup_default_dismiss_button")
            }

            is KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.StripeCardAPIError -> {
                // StripeEnrollmentErrorCodes.isUnableToAddError chooses between the unable-to-add
                // message and the generic Stripe message.
                message = if (StripeEnrollmentErrorCodes.isUnableToAddError(errorType.stripeErrorCode)) {
                    getAppString("v5_kdp_partner_visa_enrollment_unable_to_add_error")
                } else {
                    getAppString("v5_kdp_partner_visa_enrollment_stripe_error")
                }
                handleOnBackPressed = false
            }

            is KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.GeneralError -> {
                // The exception's own message is shown as it is, without string lookup; the
                // localised unknown-error text is used only when there is no message.
                message = errorType.onError.error.exception?.message ?: getAppString("v4_general_unknown_error_message")
                title = getAppString("v4_general_popup_default_title")
                handleOnBackPressed = false
            }

            is KdpInstantEarnAddCardViewModel.KdpBindingCardAPIError.CardUserError -> {
                message = getAppString("v5_kdp_partner_visa_enrollment_add_failed")
                handleOnBackPressed = true
            }

            else -> {
                // Any other error type gets an empty message with the default title and button.
                message = ""
            }
        }
        // Failed-add analytics are logged for every error type before the dialog appears, with the
        // message chosen above, which may be empty.
        viewModel.onEvent(KdpInstantAddCardEvent.AnalyticsAddCardClick(success = false, errorMessage = message))

        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.KDP,
            title = title,
            message = message,
            buttonText = buttonText,
            buttonAction = {
                if (handleOnBackPressed) {
                    // Qualified with this@ so the fragment's handleOnBackPressed runs; it still
                    // does nothing while loading is in progress.
                    this@KdpInstantEarnAddCardFragment.handleOnBackPressed()
                }
            }
        )
    }

    // Function for observe
    override fun observe() {
        // Every collector is tied to viewLifecycleOwner, so it stops when the view is destroyed
        // and starts again when the view is recreated.
        super.observe()
        viewModel.manuallyHandleErrorFlow.launchCollect(viewLifecycleOwner) { errorType ->
            showBindingCardError(errorType)
        }
        // The OCR click is logged, then the scanner opens with expiry extraction on. Its result
        // comes back through onActivityResult.
        viewModel.openCreditCardCamera.launchCollect(viewLifecycleOwner) {
            analyticsTracker.logEvent(EVENT_NAME_OCR_CLICK) {}
            KdpInstantEarnScanActivity.start(this@KdpInstantEarnAddCardFragment, enableExpiryExtraction = true)
        }
        // Null emissions are skipped; any non-null camera type starts the permission flow in
        // requestCameraPermission.
        viewModel.requestCameraPermission.launchCollect(viewLifecycleOwner) {
            it?.let(::requestCameraPermission)
        }
        // The flag is set before navigating, so viewCreatedForFirebase skips screen_view until the
        // result listener from afterView clears it.
        viewModel.setupStripeAndSavePayment.launchCollect(viewLifecycleOwner) { stripePaymentBundle ->
            awaitingStripeResult = true
            findNavController().navigate(
                KdpInstantEarnAddCardFragmentDirections.toStripePayment(stripePaymentBundle)
            )
        }
        // One collector handles every result type the view model emits; any type not listed is
        // ignored.
        viewModel.eventResultSharedFlow.launchCollect(viewLifecycleOwner) {
            when (it) {
                is KdpInstantEarnAddCardEventResult.UpdateExpireDate -> {
                    binding.edtExpiryDate.setInputValue(it.value)
                }

                is KdpInstantEarnAddCardEventResult.OnClickOtherFormatError.CardLimitExceeded -> {
                    // The limit is logged for analytics before the dialog. The dialog's first
                    // action pops back, and its second does nothing.
                    logReachCardLimit(analyticsTracker)
                    showCardExceed2CtaDialog(
                        requireContext(),
                        dialogManager,
                        it.type,
                        { popBackStack() },
                        {}
                    )
                }

                is KdpInstantEarnAddCardEventResult.OnClickOtherFormatError.Success -> {
                    // Opens this add screen again for the newly chosen type, keeping the card
                    // counts and passing the current credit check state as prefill data.
                    findNavController().navigate(
                        KdpInstantEarnAddCardFragmentDirections.toAdd(
                            KdpInstantEarnAddCardBundle(
                                type = it.type,
                                visaCardCount = bundle.visaCardCount,
                                masterCardCount = bundle.masterCardCount,
                                prefillData = viewModel.creditInstantCheckStateFlow.value
                            )
                        )
                    )
                }

                is KdpInstantEarnAddCardEventResult.AddCard.Success -> {
                    // On success, the promotional banner and the card type are passed to the
                    // success screen.
                    findNavController().navigate(KdpInstantEarnAddCardFragmentDirections.toSuccess(KdpInstantEarnAddSuccessBundle(it.promotionalBanner, bundle.type)))
                }

                KdpInstantEarnAddCardEventResult.ClickEditText -> {
                    // Resets the selection using the field's current text, so the cursor follows
                    // whatever is already typed.
                    binding.edtCreditCard.setSelection(binding.edtCreditCard.text.toString())
                }

                KdpInstantEarnAddCardEventResult.AddCard.StripeError -> {
                    // A Stripe failure shows the generic error, and dismissing it leaves the
                    // screen.
                    dialogManager?.showSingleButtonDialog(
                        appStyle = AppStyle.KDP,
                        title = getAppString("v4_general_popup_default_title"),
                        message = getAppString("v4_general_unknown_error_message"),
                        buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                        buttonAction = { popBackStack() },
                    )
                }

                else -> {}
            }

        }
        // Runs last, after every collector above has started.
        prefillData()
    }

    override fun layout(): Int {
        return R.layout.fragment_kdp_instant_earn_add_card
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // super inflates the layout and creates binding, so the binding models below can only be
        // set after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleTextStyle = Style1.heading3,
            backIcon = AssetFile.Image(
                name = "K11oneapp_gen_back"
            ),
            backgroundColorRes = R.color.common_white_100,
            titleTextColorRes = R.color.common_neutral_6
        )

        // The title is read from uiModel once, while the view is being created.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            backClick = {
                requireActivity().onBackPressed()
            },
            title = viewModel.uiModel.value.title,
            backContentDescription = "button_general_back",
            rightContentDescription = "",
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)

        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.KDP)

        binding.consentModel = EnrollmentVerificationTheme()

        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            colorRes = R.color.common_black_50,
        )

        // Smaller than the main loading indicator, and set without a colour resource.
        binding.iinLoadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size20x20,
            type = OneAppLoadingType.Light,
        )

        // Lets layout binding expressions read from the view model directly.
        binding.vm = viewModel
        return view
    }

    companion object {
        /**
         * Event name logged in observe when the OCR camera is opened.
         */
        private const val EVENT_NAME_OCR_CLICK = "add_card_ocr_click"
    }

    /**
     * Skipped while a Stripe result is awaited, so returning from the payment step does not log a
     * second screen view. Otherwise the entry point's fields are added first, then page id,
     * location, sub-location and lowercased name.
     */
    override fun viewCreatedForFirebase() {
        if (!awaitingStripeResult) {
            analyticsTracker.logEvent("screen_view") {
                activityViewModel.bundle.entryPoint.toAnalyticBundle(this)
                putString("screen_category_pageid", screenCategoryPageId.lowercase())
                putString("screen_location", screenLocation)
                putString("current_app_location", screenSubLocation)
                putString("screen_name", screenName.lowercase())
            }
        }
    }

    /**
     * This must cover every card type, so adding a type requires a new branch here and in
     * screenName.
     */
    override val screenCategoryPageId: String get() {
        return when (bundle.type) {
            KdpInstantEarnConstants.CardType.Visa -> "kdp-instantearn-card-verification-visa"
            KdpInstantEarnConstants.CardType.Mastercard -> "kdp-instantearn-card-verification-mastercard"
            KdpInstantEarnConstants.CardType.Octopus -> "kdp-instantearn-card-verification-octopus"
        }
    }

    override val screenLocation: String get() {
        return AppStyle.KDP.screenLocation
    }

    override val screenName: String get() {
        return when (bundle.type) {
            KdpInstantEarnConstants.CardType.Visa -> "kdp-instantearn-card-verification-visa"
            KdpInstantEarnConstants.CardType.Mastercard -> "kdp-instantearn-card-verification-mastercard"
            KdpInstantEarnConstants.CardType.Octopus -> "kdp-instantearn-card-verification-octopus"
        }
    }
}
