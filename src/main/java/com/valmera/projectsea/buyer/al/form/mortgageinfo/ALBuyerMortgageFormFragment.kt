/*
 * Runs the AL buyer's mortgage information form: it reads its parcelable argument, hands it to a
 * Koin view model, and forwards the three numeric inputs to that view model as the user types. The
 * second mortgage picker is a round trip: the view model emits an action through
 * onButtonClickLiveData, observe opens a picker under "REQUEST_SECOND_MORTGAGE", and the child
 * fragment result listener registered in onCreate passes the chosen index back. Save and complete
 * record a confirmation flag per serial number in MortgageInformationFlowManager and cache the
 * form. The soft input mode is set to pan in onCreate and reset in onDestroy, while a layout
 * listener sizes a spacer to the keyboard.
 */
package com.valmera.projectsea.buyer.al.form.mortgageinfo

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.TwiceRadioBtnTheme
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBottomSheetDialog
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerBundle
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerDisplayModel
import com.valmera.projectsea.base.ui.bottompicker.OneAppSinglePickerThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.form.mortgageinfo.viewmodel.ALBuyerMortgageFormViewModel
import com.valmera.projectsea.buyer.al.localdata.flow.MortgageInformationFlowManager
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageFormBinding

import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import timber.log.Timber

class ALBuyerMortgageFormFragment : BaseFragment<FragmentAlBuyerMortgageFormBinding>() {

    companion object {
        /**
         * observe compares the view model's emitted value against this string; any other value is
         * ignored.
         */
        const val ACTION_BUTTON_CLICK_SECOND_MORTGAGE = "ACTION_BUTTON_CLICK_SECOND_MORTGAGE"

        /**
         * Stores the bundle under the same key that toBundle reads back, so both strings must stay
         * equal.
         */
        fun create(
            bundle: ALBuyerMortgageFormBundle,
        ) = ALBuyerMortgageFormFragment().apply {
            arguments = bundleOf("BUNDLE_MORTGAGE_FORM" to bundle)
        }

        /**
         * Throws when arguments are null or hold nothing under the key, so the fragment must be
         * built through create.
         */
        fun Bundle?.toBundle(): ALBuyerMortgageFormBundle =
            this?.getParcelable<ALBuyerMortgageFormBundle>("BUNDLE_MORTGAGE_FORM")
                ?: throw Exception("Missing Argument")
    }

    /**
     * Lazy, so arguments are read on first use, which is when the view model is created or the
     * views are set up.
     */
    private val bundle: ALBuyerMortgageFormBundle by lazy { arguments.toBundle() }

    /**
     * The argument bundle is passed to the view model's Koin definition as its parameter.
     */
    private val viewModel: ALBuyerMortgageFormViewModel by viewModel { parametersOf(bundle) }

    override val screenCategoryPageId: String get() = "al-buyer"

    override val screenLocation: String get() = AppStyle.AL.screenLocation

    override val screenName: String get() = "al-buyer-mortgage-apply-mortinfo"

    override fun layout(): Int = R.layout.fragment_al_buyer_mortgage_form

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Setup runs only after the base class has produced the view, since the binding is used
        // right away.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        setUpActionBar(binding)
        setUpStyle(binding)
        return view
    }

    private fun setUpActionBar(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            // Exposes the view model to the layout's data binding expressions.
            vm = viewModel
            // Back routes through onFragmentBackPressed, so it asks before leaving; close opens
            // the bundle's calculatorLink in a web view and leaves this form on the stack.
            actionbarModel = OneAppActionBarDisplayModel(
                onBackButtonClick = {
                    onFragmentBackPressed()
                },
                onCloseButtonClick = {
                    val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                    (requireActivity() as? BuyerActivity)?.let { buyerActivity ->
                        with(BuyerRoutine) { buyerActivity.goToWebView(
                            AppStyle.AL,
                            MallCode.Empty,
                            WebViewFragmentArgument(
                                AppStyle.AL.getWebViewTheme(
                                    type = webViewType,
                                ),
                                NavigationEnterStyle.LeftInLeftOut,
                                bundle.calculatorLink,
                                type = webViewType,
                            )
                        ) }
                    }
                },
                titleText = getAppString(
                    key = "v4_al_buyer_mortgage_apply_mortInfo_header",
                )
            )
            // A null titleColorId leaves the title color to the action bar's own default handling.
            actionbarThemeModel = OneAppActionBarThemeModel(
                titleFont = Style2.heading3,
                backButtonImage = AssetFile.Image(name = "K11oneapp_al_back"),
                closeButtonImage = AssetFile.Image(name = "K11oneapp_al_calculator_style3"),
                titleColorId = null,
                backgroundColorId = R.color.al_blue_6,
            )

        }
    }

    private fun setUpStyle(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
            twiceRadioBtnTheme = TwiceRadioBtnTheme.getThemeModel(AppStyle.AL)
            buttonThemModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        }
    }

    override fun afterView() {
        super.afterView()
        with(binding) {
            // Pre-fill runs before the text listeners below are attached.
            viewModel.preFillData()
            setUpLoanAmountInput(this)
            setUpLoanRatioInput(this)
            setUpTenorInput(this)
            setUpReminder(this)
            setUpBottomButtons(this)
            // keeps the bottom layout from being covered by the keyboard
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        }
    }

    private fun setUpLoanAmountInput(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            edtLoanAmount.addEditTextWatcher("", 0)
            edtLoanAmount.doAfterTextChanged { str ->
                val amount = str.toString().replace(",", "").toDoubleOrNull()
                // The field's focus state goes along with the value, so the view model can tell
                // typing apart from other text changes.
                viewModel.onTextChangeLoanAmount(amount, edtLoanAmount.editTextFocus)
            }
        }
    }

    private fun setUpLoanRatioInput(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            edtLoanRatio.addEditTextWatcher("", 2)
            edtLoanRatio.doAfterTextChanged { str: Editable? ->
                val currentLoanRatio = str.toString().replace(",", "").toDoubleOrNull()
                viewModel.onTextChangeLoanAmountRatio(currentLoanRatio, edtLoanRatio.editTextFocus)
            }
        }
    }

    private fun setUpTenorInput(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            edtPickerLoanTenorYear.addEditTextWatcher("", 0)
            edtPickerLoanTenorYear.doAfterTextChanged { str: Editable? ->
                val year = str.toString().replace(",", "")
                viewModel.onTextChangeLoanTenorYear(year)
            }
        }
    }

    private fun setUpReminder(binding: FragmentAlBuyerMortgageFormBinding) {
        with(binding) {
            tvReminderDesc.text = bundle.netPurchasePriceDisclaimer
            // Posted so lineCount is read after layout; before layout a TextView reports zero
            // lines and nothing would collapse.
            tvReminderDesc.post {
                limitReminderLines(this, tvReminderDesc)
            }
        }
    }

    // Collapses the reminder to three lines and lets "show more" expand it again
    private fun limitReminderLines(binding: FragmentAlBuyerMortgageFormBinding, textView: TextView) {
        // Example: a six-line disclaimer is capped at three lines and "show more" appears; tapping
        // it sets maxLines back to six and hides the link.
        val lineCount = binding.tvReminderDesc.lineCount
        if (lineCount > 3) {
            textView.maxLines = 3
        }
        // With three lines or fewer the link stays hidden and maxLines is left unchanged.
        binding.tvShowMore.isVisible = lineCount > 3
        binding.tvShowMore.onSingleClick {
            textView.maxLines = lineCount
            binding.tvShowMore.isGone = true
        }
    }

    private fun setUpBottomButtons(binding: FragmentAlBuyerMortgageFormBinding) {
        binding.bottomLayout.btnSave.onSingleClick {
            // Save marks the form as not confirmed, caches the data and leaves without checking
            // validity.
            MortgageInformationFlowManager.saveNoIsConfirmedMortgageInfo(bundle.serialNoAsInt)
            viewModel.saveFormDataToLocalCache()
            (requireActivity() as? BuyerActivity)?.popFragment()
        }
        binding.bottomLayout.btnComplete.onSingleClick {
            // The flag is first set to "no" so that an invalid form still leaves the cached data
            // unconfirmed.
            MortgageInformationFlowManager.saveNoIsConfirmedMortgageInfo(bundle.serialNoAsInt)
            viewModel.saveFormDataToLocalCache()
            // Only a valid form is flipped to confirmed and closed; otherwise the user stays on
            // the form.
            if (viewModel.checkFormDataValid()) {
                MortgageInformationFlowManager.saveYesIsConfirmedMortgageInfo(bundle.serialNoAsInt)
                (requireActivity() as? BuyerActivity)?.popFragment()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Tied to viewLifecycleOwner, so the observer stops with the view.
        viewModel.onButtonClickLiveData.observe(viewLifecycleOwner) {
            when (it) {
                ACTION_BUTTON_CLICK_SECOND_MORTGAGE -> {
                    BuyerRoutine.gotoPicker(
                        fragment = this@ALBuyerMortgageFormFragment,
                        bundle = OneAppSinglePickerBundle(
                            requestKey = "REQUEST_SECOND_MORTGAGE",
                            theme = OneAppSinglePickerThemeModel.getThemeModel(AppStyle.AL),
                            displayModel = with(viewModel) {
                                // The picker opens at the current selection and lists the view
                                // model's display entries.
                                OneAppSinglePickerDisplayModel(
                                    title = "v4_al_buyer_mortgage_apply_mortInfo_select_second_mortgage_provider_title",
                                    buttonText = "v4_al_general_pickerView_done_button",
                                    firstPickerIndex = selectedSecondMortgageIndex,
                                    displayList = displaySecondMortgageList,
                                )
                            }
                        )
                    )
                }
                else -> {}
            }
        }
    }

    // Shows a spacer sized to the keyboard while the keyboard is open
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        // Example: rootHeight 2400 with a visible frame from 80 to 1400 gives height 1080, above
        // 800 (a third of 2400), so the spacer shows at 1000.
        val rect = Rect()
        binding.root.getWindowVisibleDisplayFrame(rect)
        val rootHeight = binding.root.rootView.height
        val height = rootHeight - (rect.bottom - rect.top)
        // A hidden area above a third of the root height counts as an open keyboard; smaller gaps,
        // such as the status bar, do not.
        val isKeyboardShow = height > rootHeight / 3
        binding.viewSpace.isVisible = isKeyboardShow
        binding.viewSpace.updateLayoutParams<ViewGroup.LayoutParams> {
            // The frame's top offset is subtracted, so the spacer covers only the keyboard part of
            // the hidden area.
            this.height = height - rect.top
        }
    }

    override fun onDestroy() {
        // Undoes the pan mode set in onCreate before the fragment goes away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Detaches the listener added in afterView.
        binding.root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroy()
    }

    /**
     * Returning true marks back as handled; the fragment only closes when the user confirms in the
     * dialog.
     */
    override fun onFragmentBackPressed(): Boolean {
        showQuitDialog()
        return true
    }

    private fun showQuitDialog() {
        dialogManager?.showDoubleButtonDialog(
            appStyle = AppStyle.AL,
            title = getAppString("v4_general_popup_default_title"),
            messageText = getAppString(
                "v4_al_buyer_mortgage_apply_mortInfo_quit_popup_msg"
            ),
            confirmButtonText = getAppString(
                "v4_general_popup_default_confirm_button"
            ),
            cancelButtonText = getAppString(
                "v4_general_popup_default_cancel_button"
            ),
            onConfirmButtonClick = {
                (requireActivity() as? BuyerActivity)?.let {
                    // Runs only on confirm, and only when the host is a BuyerActivity.
                    with(BuyerRoutine) { it.popBackOrClose(NavigationEnterStyle.LeftInLeftOut) }
                }
            },
            onCancelButtonClick = {},
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered on the child fragment manager with this fragment as lifecycle owner; the key
        // must match the requestKey passed to the picker in observe.
        childFragmentManager.setFragmentResultListener(
            "REQUEST_SECOND_MORTGAGE",
            this
        ) { requestKey, bundle ->
            updateResultFromBottomDrawer(requestKey, bundle)
        }
        // Pan mode lets the window shift to keep the focused field visible when the keyboard
        // opens.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun updateResultFromBottomDrawer(requestKey: String, bundle: Bundle) {
        // Any other key is logged and otherwise ignored.
        Timber.d(requestKey)
        when (requestKey) {
            "REQUEST_SECOND_MORTGAGE" -> {
                with(binding) {
                    // Clears the free-text provider field before the picked index is applied.
                    edtOtherSecondMortgageProvider.setInputValue("")
                    viewModel.updateSelectedSecondMortgage(
                        OneAppSinglePickerBottomSheetDialog.getFirstPickerIndex(bundle)
                    )
                }
            }
        }
    }
}
