/*
 * Shows and edits one registered car's payment entry method (Octopus or credit card) and lets the
 * user delete the car, with the ViewModel holding the state and the fragment turning its emissions
 * into field updates, dialogs, analytics and back navigation. onCreateView fills the binding's
 * theme and display models, then observe() subscribes to the ViewModel's flows and LiveData. The
 * camera path runs requestCameraPermission, then checkCameraPermission or the permission launcher,
 * then a granted event to the ViewModel, then openCreditCardCamera, then the scan activity,
 * onActivityResult and cardScanned, which writes the OCR number into the credit card field. A
 * global layout listener, added in onResume and removed in onPause, records keyboard visibility in
 * the ViewModel and scrolls the focused field above the keyboard.
 */
package com.valmera.projectsea.one_parking.register_car.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import com.getbouncer.cardscan.ui.CardScanActivity
import com.getbouncer.cardscan.ui.CardScanActivityResult
import com.getbouncer.cardscan.ui.CardScanActivityResultHandler
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticsValue
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent
import com.valmera.projectsea.base.tracking.one_parking.K11ParkingV3CarListDetails
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.openPermissionSettingPage
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRegisterCarDetailBinding
import com.valmera.projectsea.one_parking.ocr.OneParkingCardScanActivity
import com.valmera.projectsea.one_parking.register_car.detail.model.OneParkingCarDetailPopupBindingModel
import com.valmera.projectsea.one_parking.register_car.detail.viewmodel.OneParkingRegisterCarDetailViewModel
import com.valmera.projectsea.one_parking.register_car.model.RegisterUserCarEntryMethod

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Implements CardScanActivityResultHandler so that CardScanActivity.parseScanResult in
 * onActivityResult can call back into this fragment with the scan outcome.
 */
internal class OneParkingRegisterCarDetailFragment :
    BaseOneParkingFragment<FragmentOneParkingRegisterCarDetailBinding>(),
    CardScanActivityResultHandler {

    override val shouldHideKeyboardActivate: Boolean = true
    override val hideKeyboardIgnoreViewIds: List<Int> = listOf(
        R.id.viewOctopus,
        R.id.viewVisa
    )

    override var shouldOverrideBackPress: Boolean = false

    /**
     * The getter builds a new K11ParkingV3CarListDetails instance on every read instead of caching
     * one.
     */
    override val analyticScreenViewEvent: AnalyticScreenViewEvent?
        get() = K11ParkingV3CarListDetails()

    /**
     * Prefix for every Timber message in this fragment, so its lifecycle, keyboard and scan logs
     * can be filtered together.
     */
    private val tag = "CarDetail"

    private val navArgs: OneParkingRegisterCarDetailFragmentArgs by navArgs()

    /**
     * Koin creates the ViewModel lazily, on first access, with three parameters: the base
     * fragment's parkingMallCode, the navigation bundle and this fragment. The navigation
     * arguments must therefore be set before anything first reads viewModel, which happens in
     * onCreateView.
     */
    private val viewModel by viewModel<OneParkingRegisterCarDetailViewModel> {
        parametersOf(
            parkingMallCode,
            navArgs.oneParkingRegisterCarDetailBundle,
            this
        )
    }

    /**
     * Kept as a field so that onPause removes the same listener instance that onResume added. A
     * fresh lambda at each call would not match and could not be removed.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        onGlobalLayoutChanged()
    }

    /**
     * Detects the soft keyboard by comparing the window's visible frame with the root view height.
     * For example, a root height of 2400 and a visible frame from 0 to 1500 gives a keypadHeight
     * of 900, which is more than 600 (a quarter), so the keyboard counts as showing. The
     * ViewModel's stored state makes only transitions act, so repeated layout passes neither log
     * again nor scroll again.
     */
    private fun onGlobalLayoutChanged() {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)

        val screenHeight = binding.root.rootView.height
        val keypadHeight = screenHeight - (r.bottom - r.top)

        // Gaps of a quarter of the screen or less are not treated as a keyboard, so smaller
        // differences between the root height and the visible frame count as hidden.
        val isKeypadShowing = keypadHeight > screenHeight / 4

        if (isKeypadShowing) {
            // Scrolls only on the hidden-to-shown transition. Later layout passes while the
            // keyboard stays open leave the scroll position alone.
            if (!viewModel.isKeyBoardShowing()) {
                Timber.d("$tag showKeyBoard")
                viewModel.updateKeyBoardState(true)
                scrollFocusedEditTextIntoView()
            }
        } else {
            if (viewModel.isKeyBoardShowing()) {
                Timber.d("$tag hideKeyBoard")
                viewModel.updateKeyBoardState(false)
            }
        }
    }

    /**
     * Acts only when the activity's focused view is an EditText; a null focus or any other view
     * type does nothing. The scroll is posted on that view's queue to run 200 ms later, when it
     * measures the visible frame afresh.
     */
    private fun scrollFocusedEditTextIntoView() {
        val focusedView = activity?.currentFocus
        if (focusedView is EditText) {
            // Scroll to focused EditText
            focusedView.postDelayed({
                scrollEditTextAboveKeyboard(focusedView)
            }, 200)
        }
    }

    /**
     * Scrolls the ScrollView just enough to bring the field's bottom edge, plus a 40 dp margin,
     * above the bottom of the visible frame. For example, a field bottom of 1450 px with a margin
     * of 120 px at density 3 needs 1570; against a frame bottom of 1500 it scrolls by 70 px. If
     * the field already clears the frame, nothing moves.
     */
    private fun scrollEditTextAboveKeyboard(editText: EditText) {
        val r = Rect()
        binding.root.getWindowVisibleDisplayFrame(r)

        val location = Rect()
        editText.getGlobalVisibleRect(location)
        val adjustHeight = 40f.dpToPx(editText.context)
        val requiredHeight = location.bottom + adjustHeight

        if (requiredHeight > r.bottom) {
            binding.scrollView.smoothScrollBy(0, requiredHeight - r.bottom)
        }
    }

    /**
     * Built once on first use and shared with binding.btnThemeModel in onCreateView.
     */
    private val buttonThemeModel by lazy {
        OneAppButtonThemeModel.getThemeModel(AppStyle.K11)
    }

    /**
     * Registered in a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created. The launcher's result goes to
     * onCameraPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        onCameraPermissionResult(granted)
    }

    /**
     * On grant, sends the same OnGrantedCameraPermission event that checkCameraPermission sends
     * when the permission is already held. On denial, shows the settings dialog for the camera
     * type last posted to requestCameraPermission, or SCAN_CREDIT_CARD if nothing has been posted.
     */
    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            Timber.d("[DEBUG] Permission is granted.")
            viewModel.onEvent(
                oneParkingCameraPermissionEvent =
                    OneParkingRegisterCarDetailViewModel.OneParkingCameraPermissionEvent.OnGrantedCameraPermission
            )
        } else {
            Timber.e("[DEBUG] Permission is denied")
            showCameraPermissionDialog(cameraType = viewModel.requestCameraPermission.value ?: OneParkingRegisterCarDetailViewModel.RegisterCarDetailCameraType.SCAN_CREDIT_CARD)
        }
    }

    /**
     * Decision order: if the permission is already granted, notify the ViewModel at once. If the
     * system says a rationale should be shown, ask again through the launcher. Otherwise the app
     * has either never asked or may not ask again; the shared-preferences flag separates these, so
     * only the first ask uses the system prompt and later ones show the settings dialog.
     */
    private fun checkCameraPermission(
        cameraType: OneParkingRegisterCarDetailViewModel.RegisterCarDetailCameraType,
    ) {
        val cameraPermission = Manifest.permission.CAMERA
        val permissionCheck = ContextCompat.checkSelfPermission(requireContext(), cameraPermission)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            viewModel.onEvent(
                oneParkingCameraPermissionEvent =
                    OneParkingRegisterCarDetailViewModel.OneParkingCameraPermissionEvent.OnGrantedCameraPermission
            )
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    requireActivity(),
                    cameraPermission
                )
            ) {
                permissionLauncher.launch(cameraPermission)
            } else {
                if (MySharedPreferences.isFirstAskForCameraPermission) {
                    // The flag is cleared before launching, so every later call that reaches this
                    // branch goes to the settings dialog, whatever the user answered.
                    MySharedPreferences.isFirstAskForCameraPermission = false
                    permissionLauncher.launch(cameraPermission)
                } else {
                    showCameraPermissionDialog(cameraType = cameraType)
                }
            }
        }
    }

    /**
     * Shared by the denial result and the may-not-ask-again case. The message key comes from the
     * camera type's permissionKey. The primary button opens the app's permission settings; dismiss
     * does nothing else.
     */
    private fun showCameraPermissionDialog(
        cameraType: OneParkingRegisterCarDetailViewModel.RegisterCarDetailCameraType,
    ) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.K11,
            title = getAppString(
                "v4_gen_popup_carmeraPermission_title"
            ),
            message = getAppString(
                cameraType.permissionKey
            ),
            primaryButtonText = getAppString(
                "v4_gen_popup_carmeraPermission_opt_goToSettings"
            ),
            negativeButtonText = getAppString(
                "v4_gen_popup_carmeraPermission_opt_dismiss"
            ),
            primaryButtonAction = {
                requireContext().openPermissionSettingPage()
            },
            negativeButtonAction = {}
        )
    }

    override fun layout() = R.layout.fragment_one_parking_register_car_detail

    /**
     * Attached only to edtCreditCard in onViewCreated.
     */
    private val focusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        onFocusChanged(
            view = view,
            hasFocus = hasFocus
        )
    }

    /**
     * When the credit card field loses focus, the ViewModel reformats its number with
     * changeCreditCardToSpecialFormat; gaining focus does nothing here.
     */
    private fun onFocusChanged(view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            viewModel.changeCreditCardToSpecialFormat()
        }
    }

    /**
     * Only card-scan request codes are parsed here. parseScanResult then calls exactly one handler
     * method on this fragment (cardScanned, enterManually, userCanceled, canceledUnknown,
     * cameraError or analyzerFailure). Other request codes go only to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (CardScanActivity.isScanResult(requestCode)) {//如果是識卡結果
            //解析識卡結果
            CardScanActivity.parseScanResult(resultCode, data, this)
        }
    }

    /**
     * The binding is read only after super.onCreateView returns, and the ViewModel is assigned
     * last, after the theme and display models it is displayed with. The action bar's OK slot is
     * labelled as delete and opens the delete confirmation; back goes through the activity's back
     * handling.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val superView = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
            fontTitle = Style2.heading3,
            icCancel = AssetFile.Image("K11oneapp_gen_back"),
            textColorTitle = R.color.common_white_100,
            iconColorOk = R.color.common_neutral_6,
            textColorProcessingOk = R.color.common_neutral_5
        )
        binding.actionbarModel = OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            handleBack = {
                requireActivity().onBackPressed()
            },
            handleOk = {
                showDeleteCarDialog()
            },
            title = getAppString(
                "v5_k11_parkingV3_carList_detail_header"
            ),
            labelOk = getAppString(
                "v5_k11_parkingV3_carList_detail_nav_delete_button"
            ),
            screenLocationOk = "button_carDetail_delete",
            screenLocationCancel = "button_general_back"
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            style = AppStyle.K11,
            type = OneAppLoadingType.Light
        )
        binding.btnThemeModel = buttonThemeModel
        // Starts from the shared K11 edit text theme and replaces only fontInputField with
        // Style1.body1.
        binding.editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(
            style = AppStyle.K11
        ).copy(
            fontInputField = Style1.body1
        )
        binding.vm = viewModel
        return superView
    }

    /**
     * Builds the delete message by formatting the template with the car plate, then styling each
     * occurrence of the plate with the body1Emphasis font and size. The true flag makes the size
     * dip-based. For a template such as "Delete %s?" and plate AB1234, the text reads "Delete
     * AB1234?" with AB1234 emphasised. A null plate formats as an empty string. Confirming calls
     * deleteSubmitCar; success comes back through onRemoveCarSuccessEvent.
     */
    private fun showDeleteCarDialog() {
        dialogManager()?.showDoubleButtonHighLightDialog(
            appStyle = AppStyle.K11,
            title = getAppString(
                "v5_k11_parkingV3_carList_detail_delete_car_popup_title"
            ),
            message = getAppString(
                "v5_k11_parkingV3_carList_detail_delete_car_popup_message"
            ).format(
                viewModel.bundle.apiResponse.car_plate.orEmpty()
            ).toHighlightedSpannableString(
                viewModel.bundle.apiResponse.car_plate.orEmpty(),
                CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font)),
                AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true)
            ),
            primaryButtonText = getAppString(
                "v5_k11_parkingV3_carList_detail_delete_car_popup_confirm_btn"
            ),
            negativeButtonText = getAppString(
                "v5_k11_parkingV3_carList_detail_delete_car_popup_cancel_btn"
            ),
            primaryButtonAction = {
                viewModel.deleteSubmitCar()
            },
            negativeButtonAction = {}
        )
    }

    /**
     * restore runs first, then the credit card focus listener is attached, then prefillAction
     * runs, whose values reach the fields through the prefill observers in observe().
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.restore()
        binding.edtCreditCard.setFocusChangeListener(focusChangeListener)
        viewModel.prefillAction()
    }

    /**
     * Paired with onResume so that keyboard tracking runs only while the fragment is resumed, and
     * each resume adds exactly one listener.
     */
    override fun onPause() {
        super.onPause()
        Timber.d("$tag onPause")
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$tag onResume")
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Every subscription uses viewLifecycleOwner, so the observers stop when the view is destroyed
     * and are set up again for a new view.
     */
    override fun observe() {
        super.observe()
        viewModel.errorFlow.asLiveData().observe(
            viewLifecycleOwner,
            resolve<Any>(AppStyle.K11) {}
        )
        // Emitted by the ViewModel after it receives the granted-permission event. The scan result
        // returns through onActivityResult.
        viewModel.openCreditCardCamera.launchCollect(viewLifecycleOwner) {
            Timber.d("$tag openCreditCardCamera")
            OneParkingCardScanActivity.start(this)
        }
        // Moves focus to the chosen field and puts the cursor after its existing text. The else
        // branch leaves focus as it is for any other value the flow carries.
        viewModel.focusEntryMethod.launchCollect(viewLifecycleOwner) { focusEntryMethod ->
            when (focusEntryMethod) {
                RegisterUserCarEntryMethod.Octopus -> {
                    binding.edtOctopus.requestFocus()
                    binding.edtOctopus.setSelection(
                        binding.edtOctopus.text.length
                    )
                }
                RegisterUserCarEntryMethod.CreditCard -> {
                    binding.edtCreditCard.requestFocus()
                    binding.edtCreditCard.setSelection(
                        binding.edtCreditCard.text.length
                    )
                }
                else -> {
                }
            }
        }
        // Replaces the credit card text with the number the ViewModel sends, forcing the update,
        // and moves the cursor to the end so further typing appends.
        viewModel.setCreditCardAsterisk.observe(
            viewLifecycleOwner
        ) { number ->
            binding.edtCreditCard.setInputValue(
                inputValue = number,
                isForceUpdate = true
            )
            binding.edtCreditCard.setSelection(
                binding.edtCreditCard.text.length
            )
        }
        // Octopus has both a main input and a bracket input, so clearing resets both and hides the
        // error text. The credit card reset below has no bracket input.
        viewModel.clearOctopus.observe(viewLifecycleOwner) {
            binding.edtOctopus.setInputValue(inputValue = "", isForceUpdate = true)
            binding.edtOctopus.setErrorTextGone()
            binding.edtOctopus.setBracketInputValue(inputValue = "", isForceUpdate = true)
        }
        viewModel.clearCreditCard.observe(viewLifecycleOwner) {
            binding.edtCreditCard.setInputValue(inputValue = "", isForceUpdate = true)
            binding.edtCreditCard.setErrorTextGone()
        }
        viewModel.prefillOctopus.observe(
            viewLifecycleOwner
        ) { octopusNumber ->
            binding.edtOctopus.setInputValue(
                inputValue = octopusNumber,
                isForceUpdate = true
            )
        }
        // Fills only the Octopus bracket input; the main Octopus number arrives separately through
        // prefillOctopus.
        viewModel.prefillOctopusBracket.observe(
            viewLifecycleOwner
        ) { octopusNumber ->
            binding.edtOctopus.setBracketInputValue(
                inputValue = octopusNumber,
                isForceUpdate = true
            )
        }
        viewModel.prefillCreditCard.observe(viewLifecycleOwner) { creditCardNumber ->
            binding.edtCreditCard.setInputValue(
                inputValue = creditCardNumber,
                isForceUpdate = true
            )
        }
        // Both branches build the same five-argument reminder: car plate, old method label, old
        // number, new method label and new number. The old method counts as credit card only when
        // numOldCreditCard is non-empty; otherwise it is Octopus with numOldOctopus. For example,
        // numOldCreditCard "" and numOldOctopus "12345678" give the Octopus label and 12345678.
        // Any exception while formatting or styling leaves the message empty and the dialog still
        // opens. Confirming calls postRegisterCar.
        viewModel.showPopupChangeBinding.launchCollect(viewLifecycleOwner) { popupBindModel ->
            when (popupBindModel) {
                is OneParkingCarDetailPopupBindingModel.Octopus -> {
                    val oldEntryMethod = if (popupBindModel.numOldCreditCard.isEmpty()) {
                        getAppString(
                            "v5_k11_parkingV3_registerCar_change_bind_entryMethod_octopus_label"
                        )
                    } else {
                        getAppString(
                            "v5_k11_parkingV3_registerCar_change_bind_entryMethod_creditCard_label"
                        )
                    }
                    val oldNumber = if (popupBindModel.numOldCreditCard.isEmpty()) {
                        popupBindModel.numOldOctopus
                    } else {
                        popupBindModel.numOldCreditCard
                    }
                    val reminderMsg: CharSequence = try {
                        getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_msg"
                        ).format(
                            popupBindModel.carPlate,
                            oldEntryMethod,
                            oldNumber,
                            getAppString(
                                "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_octopus_label"
                            ),
                            popupBindModel.numNewOctopus
                        ).toHighlightedSpannableString(
                            popupBindModel.carPlate,
                            CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font)),
                            AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true)
                        )
                    } catch (e: Exception) {
                        ""
                    }

                    dialogManager()?.showDoubleButtonHighLightDialog(
                        appStyle = AppStyle.K11,
                        title = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_title"
                        ),
                        message = reminderMsg,
                        primaryButtonText = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_confirm_btn"
                        ),
                        negativeButtonText = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_cancel_btn"
                        ),
                        primaryButtonAction = {
                            viewModel.postRegisterCar()
                        },
                        negativeButtonAction = {}
                    )
                }
                is OneParkingCarDetailPopupBindingModel.CreditCard -> {
                    // Same as the Octopus branch, except that the new method label is the credit
                    // card one and the new number is numNewCreditCard.
                    val oldEntryMethod = if (popupBindModel.numOldCreditCard.isEmpty()) {
                        getAppString(
                            "v5_k11_parkingV3_registerCar_change_bind_entryMethod_octopus_label"
                        )
                    } else {
                        getAppString(
                            "v5_k11_parkingV3_registerCar_change_bind_entryMethod_creditCard_label"
                        )
                    }
                    val oldNumber = if (popupBindModel.numOldCreditCard.isEmpty()) {
                        popupBindModel.numOldOctopus
                    } else {
                        popupBindModel.numOldCreditCard
                    }
                    val reminderMsg: CharSequence = try {
                        getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_msg"
                        ).format(
                            popupBindModel.carPlate,
                            oldEntryMethod,
                            oldNumber,
                            getAppString(
                                "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_creditCard_label"
                            ),
                            popupBindModel.numNewCreditCard
                        ).toHighlightedSpannableString(
                            popupBindModel.carPlate,
                            CustomTypefaceSpan(requireContext().getResTypeface(Style2.body1Emphasis.font)),
                            AbsoluteSizeSpan(Style2.body1Emphasis.textSize.toInt(), true)
                        )
                    } catch (e: Exception) {
                        ""
                    }

                    dialogManager()?.showDoubleButtonHighLightDialog(
                        appStyle = AppStyle.K11,
                        title = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_title"
                        ),
                        message = reminderMsg,
                        primaryButtonText = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_confirm_btn"
                        ),
                        negativeButtonText = getAppString(
                            "v5_k11_parkingV3_carList_detail_change_bind_entryMethod_reminder_cancel_btn"
                        ),
                        primaryButtonAction = {
                            viewModel.postRegisterCar()
                        },
                        negativeButtonAction = {}
                    )
                }
            }
        }
        // The only button leaves the screen through the activity's back handling, so the user
        // cannot stay on this screen after the ViewModel reports the car as currently parked.
        viewModel.showPopupIsParkingNow.launchCollect(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.K11,
                title = getAppString(
                    "v5_k11_parkingV3_carList_detail_carIsParkingNow_popup_title"
                ),
                message = getAppString(
                    "v5_k11_parkingV3_carList_detail_carIsParkingNow_popup_message"
                ),
                buttonText = getAppString(
                    "v5_k11_parkingV3_carList_detail_carIsParkingNow_popup_ok_btn"
                ),
                buttonAction = {
                    requireActivity().onBackPressed()
                }
            )
        }
        viewModel.onSuccessBackToListEvent.launchCollect(viewLifecycleOwner) {
            requireActivity().onBackPressed()
        }
        // The pair holds the previous and the new entry method. edit_payment_method is logged only
        // when their analytics names differ: Octopus to CreditCard logs, while CreditCard to
        // CreditCard with a new card number does not. Every emission then navigates back.
        viewModel.onSuccessEditCarPaymentEvent.launchCollect(viewLifecycleOwner) { info ->
            val prevPaymentMethodName = getPaymentMethodName(info.first)
            val newPaymentMethodName = getPaymentMethodName(info.second)
            if (prevPaymentMethodName != newPaymentMethodName) {
                analyticsTracker.logEvent("edit_payment_method") {
                    putParamString("previous_entry_method", prevPaymentMethodName)
                    putParamString("new_entry_method", newPaymentMethodName)
                    putParamString("screen_location", AppStyle.K11.screenLocation)
                    putParamString(
                        "current_app_location",
                        GlobalOneAppData.curLocationMallCode.subLocation
                    )
                }
            }
            requireActivity().onBackPressed()
        }
        // Logs the removed car's entry method and then returns to the previous screen.
        viewModel.onRemoveCarSuccessEvent.launchCollect(viewLifecycleOwner) { info ->
            val paymentMethodName = getPaymentMethodName(info)

            analyticsTracker.logEvent("del_reg_car_success") {
                putParamString("entry_method", paymentMethodName)
                putParamString("screen_location", AppStyle.K11.screenLocation)
                putParamString(
                    "current_app_location",
                    GlobalOneAppData.curLocationMallCode.subLocation
                )
            }
            requireActivity().onBackPressed()
        }
        // The same LiveData is read again in onCameraPermissionResult to choose the denial
        // dialog's message.
        viewModel.requestCameraPermission.observe(viewLifecycleOwner) { registerCarCameraType ->
            checkCameraPermission(cameraType = registerCarCameraType)
        }

        // Clears focus from the main Octopus input before moving focus to its bracket input.
        viewModel.requestOctopusBracketFocus.observe(viewLifecycleOwner) {
            binding.edtOctopus.clearFocus()
            binding.edtOctopus.requestOctopusBracketFocus()
        }
    }

    /**
     * The when has no else branch, so RegisterUserCarEntryMethod has exactly these two values. A
     * new value would stop this from compiling until it is mapped.
     */
    private fun getPaymentMethodName(registerUserCarEntryMethod: RegisterUserCarEntryMethod): String {
        return when (registerUserCarEntryMethod) {
            RegisterUserCarEntryMethod.CreditCard -> {
                AnalyticsValue.CarParkingPaymentMethod.CREDIT_CARD.methodName
            }
            RegisterUserCarEntryMethod.Octopus -> {
                AnalyticsValue.CarParkingPaymentMethod.OCTOPUS.methodName
            }
        }
    }

    /**
     * Returns early, changing nothing, when the scan has no PAN or onScanFromOcr returns null.
     * Otherwise the returned text goes into the credit card field with the cursor at its end. The
     * write waits for the RESUMED state because this callback arrives through onActivityResult.
     */
    override fun cardScanned(scanId: String?, scanResult: CardScanActivityResult) {
        Timber.d("$tag cardScanned $scanId $scanResult")
        val onScanState = scanResult.pan?.let { cardNo ->
            viewModel.onScanFromOcr(cardNo = cardNo)
        } ?: return
        lifecycleScope.launchWhenResumed {
            binding.edtCreditCard.setInputValue(inputValue = onScanState, isForceUpdate = true)
            binding.edtCreditCard.setSelection(
                onScanState.length
            )
        }
    }

    /**
     * This outcome, like the user cancel, unknown cancel, camera error and analyzer failure
     * callbacks below, is only logged with its scan id: no field changes, and no dialog or
     * navigation follows.
     */
    override fun enterManually(scanId: String?) {
        Timber.d("$tag enterManually $scanId")
    }

    override fun userCanceled(scanId: String?) {
        Timber.d("$tag userCanceled $scanId")
    }

    override fun canceledUnknown(scanId: String?) {
        Timber.d("$tag canceledUnknown $scanId")
    }

    /**
     * A camera error is logged like the other non-success outcomes, with no retry and no
     * permission check started from here.
     */
    override fun cameraError(scanId: String?) {
        Timber.d("$tag cameraError $scanId")
    }

    override fun analyzerFailure(scanId: String?) {
        Timber.d("$tag analyzerFailure $scanId")
    }
}
