/*
 * Lets the user attach a payment entry method to a car plate, with the layout bound to
 * OneParkingRegisterCarLandingViewModel through data binding and the view model's one-shot flows
 * and LiveData turned into focus changes, field resets, dialogs and navigation in observe().
 * Camera use starts in the view model, which asks for permission through requestCameraPermission;
 * the fragment checks or requests CAMERA and answers with a granted event, after which the view
 * model emits openCreditCardCamera or openQrCodeCamera. Card scan results come back through
 * onActivityResult into the CardScanActivityResultHandler callbacks, and a scanned number is
 * handed to the view model for masking. A global layout listener, attached only between onResume
 * and onPause, detects the soft keyboard, records its state in the view model and scrolls the
 * focused field into view.
 */
package com.valmera.projectsea.one_parking.register_car.landing

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.CardScanActivityResult
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarLandingBinding
import com.valmera.projectsea.one_parking.ocr.OneParkingCardScanActivity
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarPopupBindingModel
import com.valmera.projectsea.one_parking.register_car.landing.viewmodel.OneParkingRegisterCarLandingViewModel
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle
import com.valmera.projectsea.one_parking.register_car.success.model.toTrackingValue
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class OneParkingRegisterCarLandingFragment :
    BaseOneParkingFragment<FragmentOneParkingRegisterCarLandingBinding>(), CardScanActivityResultHandler {
    /**
     * Prefix for every Timber message from this screen, so its log lines can be filtered together.
     */
    private val screenTag = "OneParkingRegisterCarLanding"
    private val navArgs by navArgs<OneParkingRegisterCarLandingFragmentArgs>()
    /**
     * Koin resolves the view model lazily on first access, passing the mall code and the landing
     * bundle from the navigation arguments as constructor parameters, so both must be available by
     * the time observe() or onCreateView first touch it.
     */
    private val viewModel: OneParkingRegisterCarLandingViewModel by viewModel { parametersOf(parkingMallCode, navArgs.oneParkingRegisterCarLandingBundle) }

    override fun layout(): Int = R.layout.fragment_one_parking_register_car_landing

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation
    override val screenName: String
        get() = "K11-ParkingV3-RegisterCar"
    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"

    /**
     * Set to true so back presses are routed to handleOnBackPressed below instead of the default
     * pop.
     */
    override val shouldOverrideBackPress: Boolean
        get() = true
    override val shouldHideKeyboardActivate: Boolean
        get() = true
    /**
     * View ids handed to the base class's keyboard-hiding logic as exceptions.
     */
    override val hideKeyboardIgnoreViewIds: List<Int>
        get() = listOf(
            R.id.viewOctopus,
            R.id.viewVisa
        )

    /**
     * Kept as one field so the exact instance added in onResume can be removed in onPause; a new
     * lambda each time could not be removed.
     */
    private val keyboardListener = ViewTreeObserver.OnGlobalLayoutListener { onKeyboardVisibilityChanged() }

    /**
     * Only acts when the current focus is an EditText; focus on any other view, or no activity,
     * does nothing.
     */
    private fun scheduleScrollToFocusedEditText() {
        activity?.currentFocus?.let {
            // The delayed scroll gives the window time to finish resizing for the keyboard, so the
            // visible frame measured in scrollEditTextIntoView is the shrunk one.
            if (it is EditText) {
                // 약간의 delay 후 스크롤
                it.postDelayed({ scrollEditTextIntoView(it) }, 200)
            }
        }
    }

    /**
     * Both rectangles are in window coordinates, so their bottoms can be compared directly; the
     * scroll only ever moves content upward and never when the field already fits.
     */
    private fun scrollEditTextIntoView(editText: EditText) {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)// 화면에 해당하는 영역만큼의 부분 r 사각형 공간에 할당
        val reload = Rect()
        editText.getGlobalVisibleRect(reload)// 입력창 위치의 사각형 공간

        // Adds a 40 dp margin in pixels so the field is not flush with the keyboard edge, e.g. a
        // field bottom of 1500 px plus 110 px at a 2.75 density gives 1610.
        val editTextBottom = reload.bottom + dpToPx(40f, editText.context)
        val visibleBottom = r.bottom // 화면상에서 보여지는 크기
        // With the example above and a visible bottom of 1200 px, dy is 410 px and the scroll view
        // moves by that much; a field ending at or above the visible bottom causes no scroll.
        if (editTextBottom > visibleBottom) {
            val dy = editTextBottom - visibleBottom
            binding.scrollView.smoothScrollBy(0, dy)
        }
    }

    /**
     * Runs on every global layout pass, so the view model is only updated when the detected state
     * differs from its stored one, which avoids repeated updates while the keyboard stays open or
     * closed.
     */
    private fun onKeyboardVisibilityChanged() {
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val screenHeight = binding.root.rootView.height
        // The hidden height is the root view height minus the visible frame height, e.g. a 2000 px
        // root with a 1200 px visible frame gives 800 px, which exceeds 2000 / 4 = 500 and counts
        // as open.
        val keypadHeight = screenHeight - (rect.bottom - rect.top)

        // 화면 높이의 1/4 이상 가려지면 키보드가 열린 것으로 판단
        if (keypadHeight > screenHeight / 4) {
            // Called on every layout pass while the keyboard counts as open, not only on the
            // transition, so focus moving between fields also scrolls the new one into view.
            scheduleScrollToFocusedEditText()
            if (!viewModel.isKeyBoardShowing()) {
                Timber.d("$screenTag showKeyBoard")
                viewModel.updateKeyBoardState(true)
            }
        } else {
            if (viewModel.isKeyBoardShowing()) {
                Timber.d("$screenTag hideKeyBoard")
                viewModel.updateKeyBoardState(false)
            }
        }
    }

    /**
     * The target depends on the end point of the activity bundle: RegisterCar and SelectParkedCar
     * end points close the whole activity, others return within the navigation graph.
     */
    override fun handleOnBackPressed() {
        super.handleOnBackPressed()
        when (activityViewModel.bundle.endPoint) {
            is OneParkingEndPoint.RegisterCar,
            is OneParkingEndPoint.SelectParkedCar -> (requireActivity() as? BaseBindingActivity<*>)?.finish(NavigationEnterStyle.LeftInLeftOut)
            else -> {
                // getBackStackEntry throws IllegalArgumentException when the car list destination
                // is not on the back stack, so a successful lookup means popping to the list is
                // possible.
                try {
                    findNavController().getBackStackEntry(R.id.oneParkingRegisterCarListFragment)
                    findNavController().popBackStack(R.id.oneParkingRegisterCarListFragment, false)
                } catch (e: Exception) {
                    // Reached when the car list is absent; popping to the parking landing
                    // destination instead keeps the user inside the flow.
                    findNavController().popBackStack(R.id.oneParkingLandingFragment, false)
                }
            }
        }
    }

    /**
     * Every subscription uses viewLifecycleOwner, so observers stop when the view is destroyed and
     * are added again for a recreated view without duplicating.
     */
    override fun observe() {
        super.observe()
        viewModel.errorFlow.asLiveData().observe(viewLifecycleOwner, resolve<Any>(AppStyle.K11) {})
        // The emitted CameraType is later read back as the LiveData's value if the permission is
        // denied.
        viewModel.requestCameraPermission.observe(viewLifecycleOwner) { requestCameraPermission(it) }
        viewModel.openCreditCardCamera.launchCollect(viewLifecycleOwner) {
            Timber.d("$screenTag openCreditCardCamera")
            OneParkingCardScanActivity.start(this)
        }
        viewModel.openQrCodeCamera.launchCollect(viewLifecycleOwner) {
            Timber.d("$screenTag openQrCodeCamera")
            findNavController().navigate(
                OneParkingRegisterCarLandingFragmentDirections.actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarScanQrCodeTutorialFragment(
                    OneParkingRegisterCarScanQrCodeBundle(activityViewModel.bundle.endPoint, parkingMallCode, viewModel.getPlainCarPlate())
                )
            )
        }
        // Moves focus and puts the cursor after the existing text; entry methods other than the
        // two handled ones are ignored.
        viewModel.focusEntryMethod.launchCollect(viewLifecycleOwner) {
            when(it) {
                RegisterUserCarEntryMethod.Octopus -> {
                    binding.edtOctopus.requestFocus()
                    binding.edtOctopus.setSelection(binding.edtOctopus.text.length)
                }
                RegisterUserCarEntryMethod.CreditCard -> {
                    binding.edtCreditCard.requestFocus()
                    binding.edtCreditCard.setSelection(binding.edtCreditCard.text.length)
                }
                else -> { /* Do nothing */ }
            }
        }
        viewModel.setCreditCardAsterisk.observe(viewLifecycleOwner) {
            binding.edtCreditCard.setInputValue(it, true)
            binding.edtCreditCard.setSelection(binding.edtCreditCard.text.length)
        }
        // Clears the main input, its bracket input and the error text together so no stale value
        // or message remains for that method.
        viewModel.clearOctopus.observe(viewLifecycleOwner) {
            binding.edtOctopus.setInputValue("", true)
            binding.edtOctopus.setErrorTextGone()
            binding.edtOctopus.setBracketInputValue("", true)
        }
        viewModel.clearCreditCard.observe(viewLifecycleOwner) {
            binding.edtCreditCard.setInputValue("", true)
            binding.edtCreditCard.setErrorTextGone()
        }

        // Focus is cleared from the main field first so the bracket field can take it.
        viewModel.requestOctopusBracketFocus.observe(viewLifecycleOwner) {
            binding.edtOctopus.clearFocus()
            binding.edtOctopus.requestOctopusBracketFocus()
        }

        // Both variants build the same reminder dialog and differ only in the new method's label
        // and number; confirming calls postRegisterCar, cancelling only closes the dialog.
        viewModel.showPopupChangeBinding.launchCollect(viewLifecycleOwner) {
            when(it) {
                is OneParkingRegisterCarPopupBindingModel.Octopus -> {
                    // The previous method's label is chosen by whether an old credit card number
                    // exists: an empty numOldCreditCard selects the octopus label, any other value
                    // the credit card label.
                    val prevBindingString = if(it.numOldCreditCard.isEmpty()) getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_octopus_label") else getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_creditCard_label")
                    // Falls back to the old octopus number when no old credit card number is
                    // present, matching the label chosen above.
                    val previousBindingNumber = it.numOldCreditCard.ifEmpty { it.numOldOctopus }
                    // The format string takes five arguments in this order: plate, previous method
                    // label, previous number, new method label, new number.
                    val alertText = String.format(getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_msg"),
                        it.carPlate, prevBindingString, previousBindingNumber, getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_octopus_label"), it.numNewOctopus
                    )
                    // Only the car plate inside the message gets the emphasis typeface and size.
                    val spannableString = alertText.toHighlightedSpannableString(
                        it.carPlate,
                        CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font)),
                        AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true)
                    )
                    dialogManager()?.showDoubleButtonHighLightDialog(
                        appStyle = AppStyle.K11,
                        title = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_title"),
                        message = spannableString,
                        primaryButtonText = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_confirm_btn"),
                        negativeButtonText = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_cancel_btn"),
                        primaryButtonAction = { viewModel.postRegisterCar() },
                        negativeButtonAction = { }
                    )
                }
                is OneParkingRegisterCarPopupBindingModel.CreditCard -> {
                    val prevBindingString = if(it.numOldCreditCard.isEmpty()) getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_octopus_label") else getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_creditCard_label")
                    val previousBindingNumber = it.numOldCreditCard.ifEmpty { it.numOldOctopus }
                    val alertText = String.format(getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_msg")
                        , it.carPlate, prevBindingString, previousBindingNumber, getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_creditCard_label"), it.numNewCreditCard)
                    val spannableString = alertText.toHighlightedSpannableString(
                        it.carPlate,
                        CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font)),
                        AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true)
                    )
                    dialogManager()?.showDoubleButtonHighLightDialog(
                        appStyle = AppStyle.K11,
                        title = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_title"),
                        message = spannableString,
                        primaryButtonText = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_confirm_btn"),
                        negativeButtonText = getAppString("v5_k11_parkingV3_registerCar_change_bind_entryMethod_reminder_cancel_btn"),
                        primaryButtonAction = { viewModel.postRegisterCar() },
                        negativeButtonAction = { }
                    )
                }
            }
        }

        // The analytics event is logged before navigating, and the same value is passed on as the
        // success screen's argument.
        viewModel.goToSuccessPage.launchCollect(viewLifecycleOwner) {
            val entryMethod = it.toTrackingValue()
            analyticsTracker.logEvent("reg_car_success") {
                putParamString("entry_method", entryMethod) // Entry Method
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            }
            findNavController().navigate(
                OneParkingRegisterCarLandingFragmentDirections.actionOneParkingRegisterCarLandingFragmentToOneParkingRegisterCarSuccessFragment(it)
            )
        }
    }

    /**
     * The data-binding variables are assigned after super.onCreateView returns the view; the
     * layout reads these models through its binding expressions.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            headerStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            backgroundRes = R.color.common_white_100,
            headerTextColorRes = R.color.common_neutral_6,
        )
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onBackPressed = { requireActivity().onBackPressed() },
            headerText = getAppString("v5_k11_parkingV3_registerCar_header"),
            backTag = "button_general_back",
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            style = AppStyle.K11,
        )
        // Accessing buttonThemeLazy here triggers its one-time initialisation.
        binding.btnThemeModel = buttonThemeLazy
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.K11).copy(
            fontDescMsg = Style1.body1
        )
        binding.vm = viewModel

        return view
    }

    /**
     * Pairs with onResume so the keyboard listener exists only while the screen is in the
     * foreground and is never registered twice.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("$screenTag onPause")
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(keyboardListener)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$screenTag onResume")
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
    }

    /**
     * restore() is called before the views are wired so the view model can replay any saved state
     * into the bound layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // restore
        viewModel.restore()

        // Only the scan-ticket substring of the label becomes clickable, through
        // entryWithTicketSpan.
        binding.tvEntryWithTicket.text = getAppString("v5_k11_parkingV3_registerCar_ticketEntry_lbl").toClickableSpan(
            getAppString("v5_k11_parkingV3_registerCar_ticketEntry_scan_ticket_qr"),
            entryWithTicketSpan
        )
        // A ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.tvEntryWithTicket.movementMethod = LinkMovementMethod.getInstance()
        // Losing focus on the credit card field triggers reformatting of the entered number.
        binding.edtCreditCard.setFocusChangeListener(creditCardFocusListener)
    }

    /**
     * Only card scan request codes are handled; parseScanResult dispatches to the handler
     * callbacks below through this fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (CardScanActivity.isScanResult(requestCode)) {
            CardScanActivity.parseScanResult(resultCode, data, this)
        }
    }

    /**
     * This and the other failure and cancel callbacks only log, leaving the form unchanged.
     */
    override fun analyzerFailure(scanId: String?) {
        Timber.d("$screenTag analyzerFailure $scanId")
    }

    override fun cameraError(scanId: String?) {
        Timber.d("$screenTag cameraError $scanId")
    }

    override fun canceledUnknown(scanId: String?) {
        Timber.d("$screenTag canceledUnknown $scanId")
    }

    /**
     * A result without a pan, or one the view model maps to null, changes nothing.
     */
    override fun cardScanned(scanId: String?, scanResult: CardScanActivityResult) {
        Timber.d("$screenTag cardScanned $scanId")
        scanResult.pan?.let {
            // The result arrives before the fragment resumes, so the field update waits for the
            // resumed state, where the view is ready again.
            viewModel.onScanFromOcr(it)?.let { creditCardAsteriskString ->
                lifecycleScope.launchWhenResumed {
                    binding.edtCreditCard.setInputValue(creditCardAsteriskString, true)
                    binding.edtCreditCard.setSelection(creditCardAsteriskString.length)
                }
            }
        }
    }

    override fun enterManually(scanId: String?) {
        Timber.d("$screenTag enterManually $scanId")
    }

    override fun userCanceled(scanId: String?) {
        Timber.d("$screenTag userCanceled $scanId")
    }

    /**
     * Built once on first access and reused for the button theme binding.
     */
    private val buttonThemeLazy: OneAppButtonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    /**
     * Registered in a property initializer, so it exists before the fragment starts, as the
     * Activity Result API requires.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            Timber.d("[DEBUG] Permission is granted.")
            viewModel.onEvent(OneParkingRegisterCarLandingViewModel.OneParkingCameraPermissionEvent.OnGrantedCameraPermission)
        } else {
            Timber.e("[DEBUG] Permission is denied")
            // Falls back to SCAN_CREDIT_CARD when the LiveData holds no value, so the dialog
            // always has a message key.
            val cameraType = viewModel.requestCameraPermission.value
                ?: OneParkingRegisterCarLandingViewModel.CameraType.SCAN_CREDIT_CARD
            showCameraPermissionDialog(cameraType)
        }
    }

    /**
     * Three paths: already granted reports success at once; a rationale case or the first ask
     * shows the system prompt; otherwise the system prompt can no longer appear, so the settings
     * dialog is shown.
     */
    private fun requestCameraPermission(cameraType: OneParkingRegisterCarLandingViewModel.CameraType) {
        when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
            PackageManager.PERMISSION_GRANTED -> {
                viewModel.onEvent(OneParkingRegisterCarLandingViewModel.OneParkingCameraPermissionEvent.OnGrantedCameraPermission)
            }
            else -> {
                // shouldShowRequestPermissionRationale is false both before the first request and
                // after a permanent denial, so it alone cannot tell those cases apart.
                if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)) {
                    cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    // The stored flag separates the first ask from a permanent denial; it is set
                    // to false before launching so later refusals lead to the settings dialog.
                    if (MySharedPreferences.isFirstAskForCameraPermission) {
                        MySharedPreferences.isFirstAskForCameraPermission = false
                        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
                    } else {
                        showCameraPermissionDialog(cameraType)
                    }
                }
            }
        }
    }

    /**
     * The message key comes from the camera type, so credit card and QR code scans can explain the
     * need differently; the primary button opens the app's permission settings.
     */
    private fun showCameraPermissionDialog(cameraType: OneParkingRegisterCarLandingViewModel.CameraType) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.K11,
            title = getAppString("v4_gen_popup_carmeraPermission_title"),
            message = getAppString(cameraType.permissionKey),
            primaryButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_goToSettings"),
            negativeButtonText = getAppString("v4_gen_popup_carmeraPermission_opt_dismiss"),
            primaryButtonAction = {
                requireContext().openPermissionSettingPage()
            },
            negativeButtonAction = { }
        )
    }

    /**
     * Reacts only when focus is lost, not when it is gained.
     */
    private val creditCardFocusListener = View.OnFocusChangeListener { _, hasFocus ->
        if(hasFocus.not()) {
            viewModel.changeCreditCardToSpecialFormat()
        }
    }
    /**
     * Clicks are forwarded to the view model, which decides what the ticket-entry action does.
     */
    private val entryWithTicketSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel.onClickSpanEntryWithTicket()
        }
        // Overrides the default link look with the gold colour and keeps the underline; the colour
        // is looked up from the context at each draw.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(requireContext(), R.color.k11_gold_4)
            ds.isUnderlineText = true
        }
    }
}
