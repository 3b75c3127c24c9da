/*
 * Shows the buyer verification form for name, mobile number and verification code, and leaves the
 * form state and its checks to ALBuyerAuthLandingViewModel. The fragment gets its arguments
 * through create as a parcelable, reads them lazily and hands them to the Koin view model.
 * onCreateView binds the action bar, the themes and the view model to the layout. afterView then
 * prefills the form and wires the number field and the next button. observe keeps the button state
 * in step with the form, shows errors, and moves to the SMS step when the passcode post succeeds,
 * hiding the keyboard before every navigation.
 */
package com.valmera.projectsea.buyer.al.verification.landing

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.buyer.BuyerEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.hideKeyboard
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.BuyerViewModel
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.landing.viewmodel.ALBuyerAuthLandingViewModel
import com.valmera.projectsea.buyer.al.verification.sms.ALBuyerSMSBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerAuthLandingBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerAuthLandingFragment : BaseFragment<FragmentAlBuyerAuthLandingBinding>() {

    companion object{
        /**
         * Stores the bundle under the same key that toBundle reads; passing null stores null, and
         * toBundle then throws.
         */
        fun create(bundle: ALBuyerAuthLandingBundle?) : ALBuyerAuthLandingFragment =
            ALBuyerAuthLandingFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable("BUNDLE_BUYER_AUTH_LANDING", bundle)
                }
            }

        /**
         * Throws when the arguments are null or lack the key, so the fragment must be built
         * through create.
         */
        fun Bundle?.toBundle(): ALBuyerAuthLandingBundle {
            return (this?.getParcelable<ALBuyerAuthLandingBundle>("BUNDLE_BUYER_AUTH_LANDING") ?: throw Exception("Argument is missing"))
        }
    }

    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-buyer-verify"

    private val buyerViewModel by activityViewModels<BuyerViewModel>()

    /**
     * Read on first access, which happens when landingViewModel is first resolved.
     */
    private val bundle by lazy { arguments.toBundle() }

    /**
     * parametersOf passes the argument bundle to the view model's Koin definition, so first use of
     * landingViewModel also triggers the bundle read.
     */
    val landingViewModel by viewModel<ALBuyerAuthLandingViewModel>() { parametersOf(bundle) }

    /**
     * Built on first access in onCreateView; the right action hides the keyboard for all three
     * fields before opening the FAQ.
     */
    private val actionbarModel : OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            leftAction = {
                onFragmentBackPressed()
            },
            rightAction = {
                hideKeyboard(requireContext(), binding.edtNumber)
                binding.etBuyerName.hideKeyBoard(requireActivity())
                binding.etBuyerVeriCode.hideKeyBoard(requireActivity())
                (requireActivity() as? BuyerActivity)?.apply {
                    with(VerificationRoutine) { goToBuyerFAQ() }
                }
            },
            actionBarTitle = getAppString("v4_al_buyer_verify_header")
        )
    }
    private val actionbarThemeModel : OneAppActionBarThemeModel by lazy{
        OneAppActionBarThemeModel(
            subHeaderTextTypeFace = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_gen_back"),
            rightIcon = AssetFile.Image("K11oneapp_al_info_light_style2"),
            actionbarBackgroudColor = R.color.common_white_100,
            backIconColor = R.color.al_blue_6
        )
    }

    override fun layout(): Int = R.layout.fragment_al_buyer_auth_landing

    override fun afterView() {
        super.afterView()
        // prefillData runs before bindNumberField, which reads whatever text edtNumber holds at
        // that point.
        prefillData()

        // Only the highlight substring of the description gets the emphasis typeface span.
        binding.authDesc.text = getAppString("v4_al_buyer_verify_desc").toHighlightedSpannableString(
            highlight = getAppString("v4_al_buyer_verify_desc_highlight"),
            CustomTypefaceSpan(requireContext().getResTypeface(Style1.body1Emphasis.font))
        )
        binding.ivQuestion.onSingleClick {
            hideKeyboard(requireContext(), binding.edtNumber)
            binding.etBuyerName.hideKeyBoard(requireActivity())
            binding.etBuyerVeriCode.hideKeyBoard(requireActivity())
            (requireActivity() as? BuyerActivity)?.apply {
                with(VerificationRoutine) { goToBuyerCode() }
            }
        }

        // Runs the current number text through applyNumberInput once, which also hands the text
        // watcher to the view model.
        binding.bindNumberField()
        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The outcome is not handled here but by the isSuccessPostVerifyCode observer in
                // observe.
                landingViewModel.postVerifyPassCode()
            }
        })

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView sets up binding, so the assignments below must come after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            this.actionbarModel = this@ALBuyerAuthLandingFragment.actionbarModel
            this.actionbarThemeModel = this@ALBuyerAuthLandingFragment.actionbarThemeModel
            this.editTextThemeModel =
                OneAppEditTextThemeModel.getThemeModel(style = AppStyle.AL)
            this.btnRegisterModel =
                OneAppButtonThemeModel.getThemeModel(style = AppStyle.AL)
            this.themeModel = ALBuyerAuthTheme()

            // Gives the layout direct access to the view model's observable state.
            this.model = landingViewModel
        }

        return view
    }

    override fun observe() {
        super.observe()
        landingViewModel.buyerFormLiveData.observe(viewLifecycleOwner) {
            // Every form change recomputes whether the next button is enabled.
            landingViewModel.updateBtn(it.enableBtn())
        }
        // resolve is given an empty block, so errors get only whatever handling resolve itself
        // provides.
        landingViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL){
        })
        landingViewModel.errorDialogLiveData.observe(viewLifecycleOwner) {
            dialogManager()?.showSingleButtonDialog(style = AppStyle.AL,
                desc = it,
                btnTextRes = getAppString("v4_al_buyer_verify_error_msg_opt_dismiss")) {

            }
        }
        // A false value does nothing; only true navigates.
        landingViewModel.isSuccessPostVerifyCode().observe(viewLifecycleOwner) {
            if(it) {
                val form = landingViewModel.buyerFormLiveData.value
                hideKeyboard(requireContext(), binding.edtNumber)
                binding.etBuyerName.hideKeyBoard(requireActivity())
                binding.etBuyerVeriCode.hideKeyBoard(requireActivity())
                (requireActivity() as? BuyerActivity)?.apply {
                    // Copies the current form into the SMS bundle, and any missing field becomes
                    // an empty string.
                    with(VerificationRoutine) { goToBuyerVerifySMS(bundle = ALBuyerSMSBundle(
                        name = form?.name.orEmpty(),
                        mobile = form?.mobile.orEmpty(),
                        passcode = form?.passcode.orEmpty()
                    )) }
                }
            }
        }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView while the binding views still exist.
        hideKeyboard(requireContext(), binding.edtNumber)
        binding.etBuyerName.hideKeyBoard(requireActivity())
        binding.etBuyerVeriCode.hideKeyBoard(requireActivity())
        super.onDestroyView()
    }

    /**
     * If the buyer flow was opened at the verification landing, back closes the whole flow;
     * otherwise it pops only this fragment. It always returns true, so the back press counts as
     * handled.
     */
    override fun onFragmentBackPressed(): Boolean {
        if (buyerViewModel.bundle.endPoint is BuyerEndPoint.VerificationLanding) {
            (requireActivity() as? BuyerActivity)?.apply {
                with(BuyerRoutine) { goToClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else {
            (requireActivity() as? BuyerActivity)?.apply {
                popFragment()
            }
        }
        return true
    }

    fun FragmentAlBuyerAuthLandingBinding.bindNumberField() {
        edtNumber.apply {
            // Focus changes only toggle the underline style through the view model.
            onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                landingViewModel.updateUnderLineBackground(hasFocus)
            }
        }
        // Called without the backspace flag, so it defaults to false.
        applyNumberInput(this, binding.edtNumber.text.toString())
    }

    /**
     * Not attached here; updateEditText receives it, and whatever attaching happens is up to the
     * view model.
     */
    private val numberTextWatcher = object : TextWatcher {
        // Set in beforeTextChanged and read in afterTextChanged of the same edit.
        var isBackspaceClicked = false
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {
            // A deletion replaces more characters than it inserts: removing one digit gives count
            // 1 and after 0, so the flag is true; typing one gives count 0 and after 1, so it is
            // false.
            isBackspaceClicked = after < count
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable) {
            // Each edit is sent back through the same path as the initial text, along with the
            // deletion flag.
            applyNumberInput(binding, s.toString(), isBackspaceClicked)
        }
    }

    fun applyNumberInput(
        binding: FragmentAlBuyerAuthLandingBinding,
        input: String,
        isBackspaceClicked: Boolean = false
    ) {
        // Removes every whitespace character, so "9123 4567" becomes "91234567" before the view
        // model handles it.
        val phone = input.replace(Regex("\\s"), "")
        landingViewModel.updateEditText(
            editText = binding.edtNumber,
            inputNumber = phone,
            textWatcher = numberTextWatcher,
            isBackspaceClicked = isBackspaceClicked
        )
    }

    fun prefillData() {
        // Delegates entirely to the view model, which holds the form state.
        landingViewModel.prefillData()

    }
}
