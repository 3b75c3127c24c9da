/*
 * Screen where a buyer enters an ID number, which is prefilled from the fragment's arguments, and
 * which moves on to the mortgage review application form once the view model publishes a response.
 * The argument bundle is parsed lazily and passed to the view model through Koin parameters, so
 * the arguments must be set before the first access to either of them. observe connects three
 * LiveData streams: general errors, an invalid-input dialog and the review response, which hides
 * the keyboard and then navigates. The keyboard is shown shortly after resume and hidden on view
 * teardown. Back navigation pops the fragment through BuyerActivity.
 */
package com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.MortgageReviewApplicationRoutine
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.reviewform.ALBuyerMortgageReviewApplicationFormBundle
import com.valmera.projectsea.buyer.al.mortgagereviewapplication.verification.viewmodel.ALBuyerMortgageReviewVerificationViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerMortgageReviewVerificationBinding
import kotlinx.coroutines.delay
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ALBuyerMortgageReviewVerificationFragment :
    BaseFragment<FragmentAlBuyerMortgageReviewVerificationBinding>() {

    companion object {
        /**
         * Stores the bundle under "BUNDLE_VERIFICATION", the same key toBundle reads, so the two
         * must change together.
         */
        fun create(bundle: ALBuyerMortgageReviewVerificationBundle): ALBuyerMortgageReviewVerificationFragment =
            ALBuyerMortgageReviewVerificationFragment().apply {
                arguments = bundleOf("BUNDLE_VERIFICATION" to bundle)
            }

        /**
         * Throws when the arguments are null or lack the key. Because bundle is lazy, this failure
         * only appears on the first read of bundle.
         */
        fun toBundle(bundle: Bundle?): ALBuyerMortgageReviewVerificationBundle =
            bundle?.getParcelable<ALBuyerMortgageReviewVerificationBundle>("BUNDLE_VERIFICATION")
                ?: throw Exception("Missing Argument")
    }

    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-buyer-mortgage-review-inputhkid"

    /**
     * Deferred so arguments are read on first use, not at construction time, when create has not
     * yet assigned them.
     */
    private val bundleLazy = lazy { toBundle(arguments) }
    val bundle by bundleLazy

    /**
     * Resolving the view model reads bundle first, so missing arguments fail here too.
     */
    private val viewModelLazy = viewModel<ALBuyerMortgageReviewVerificationViewModel> {
        parametersOf(bundle)
    }
    val viewModel: ALBuyerMortgageReviewVerificationViewModel by viewModelLazy

    private val actionbarThemeModelLazy = lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            rightTextButtonColor = R.color.common_white_100,
            rightIconTint = R.color.al_blue_6
        )
    }
    private val actionbarThemeModel by actionbarThemeModelLazy

    /**
     * Both action bar models are built once per fragment instance, and the action bar's back arrow
     * goes through the same onFragmentBackPressed as system back.
     */
    private val actionbarModelLazy = lazy {
        OneAppActionBarDisplayModel(
            title = "v4_al_buyer_mortgage_review_inputHkid_header".getAppString(),
            onBackPressed = { onFragmentBackPressed() }
        )
    }
    private val actionbarModel by actionbarModelLazy

    override fun layout(): Int = R.layout.fragment_al_buyer_mortgage_review_verification

    override fun observe() {
        super.observe()

        // Errors are handled by resolve with the AL style, and the empty block adds no further
        // action.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(appStyle = AppStyle.AL) { }
        )
        viewModel.showCustomErrorLiveData.observe(
            viewLifecycleOwner,
            Observer{
                // The dialog appears only for true values, so false emissions are ignored, and
                // nothing is shown when dialogManager is null.
                if (it) {
                    dialogManager?.showSingleButtonDialog(
                        style = AppStyle.AL,
                        headerText = "v4_al_buyer_mortgage_review_inputHkid_invalidInput_popup_title".getAppString(),
                        bodyText = "v4_al_buyer_mortgage_review_inputHkid_invalidInput_popup_msg".getAppString(),
                        buttonText = "v4_general_popup_default_dismiss_button".getAppString()
                    ) { }
                }
            }
        )
        // Each response hides the keyboard and then opens the form, passing the response together
        // with the mortgageReviewList from this screen's arguments. If the activity is not a
        // BuyerActivity, no navigation happens.
        viewModel.mortgageReviewResponseLiveData.observe(
            viewLifecycleOwner,
            { response ->
                binding.edtHKID.hideKeyBoard(requireActivity())
                (requireActivity() as? BuyerActivity)?.let {
                    with(MortgageReviewApplicationRoutine) { it.goToMortgageReviewApplicationForm(
                        bundle = ALBuyerMortgageReviewApplicationFormBundle(
                            response = response,
                            mortgageReviewList = bundle.mortgageReviewList
                        )
                    ) }
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Show the keyboard shortly after the screen is resumed
        lifecycleScope.launchWhenResumed {
            delay(500)
            binding.edtHKID.showKeyBoard()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super inflates the layout and sets up binding, so every binding assignment below must
        // come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel
        binding.apply {
            btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
            loadingModel =
                OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
            editTextThemeModel = OneAppEditTextThemeModel.getThemeModel(AppStyle.AL)
            // Binding vm lets the layout reach the view model directly.
            vm = viewModel
        }
        return view
    }

    override fun afterView() {
        super.afterView()
        // Prefills only a non-empty number, and the ?: "" just satisfies the nullable type since
        // the check already excludes null.
        if (!bundle.idCardNumber.isNullOrEmpty()) {
            binding.edtHKID.setInputValue(bundle.idCardNumber ?: "")
        }
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before the base teardown runs.
        binding.edtHKID.hideKeyBoard(requireActivity())
        super.onDestroyView()
    }

    /**
     * Always returns true, so back counts as handled even when the activity is not a BuyerActivity
     * and nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        requireActivity().let {
            (it as? BuyerActivity)?.popFragment()
        }
        return true
    }

}
