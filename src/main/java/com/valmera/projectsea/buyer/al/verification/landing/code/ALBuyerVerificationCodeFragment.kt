/*
 * Shows the AL buyer's verification code information screen: an action bar, one button and a
 * loading overlay, all fed to the layout through data binding. onCreateView puts the lazily built
 * action bar models, the AL button theme, the view model and the loading model into the binding.
 * afterView then calls getApiImage on the view model and attaches the button listener. observe
 * mirrors the view model's loading flag onto the overlay and passes errors to the AL-style
 * resolver. The back arrow and the button both leave the screen by popping this fragment from
 * BuyerActivity.
 */
package com.valmera.projectsea.buyer.al.verification.landing.code

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.landing.code.viewmodel.ALBuyerVerificationCodeViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerificationCodeBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALBuyerVerificationCodeFragment : BaseFragment<FragmentAlBuyerVerificationCodeBinding>() {

    companion object {
        fun create(): ALBuyerVerificationCodeFragment {
            return ALBuyerVerificationCodeFragment()
        }
    }

    /**
     * Supplied by Koin's viewModel delegate on first access. It is not private because
     * onCreateView also hands it to the layout as binding.model.
     */
    val viewModel: ALBuyerVerificationCodeViewModel by viewModel()

    /**
     * The lazy delegate defers construction until onCreateView first reads these models, when the
     * fragment is already attached.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleTextStyle = Style2.heading3,
            navigationImage = AssetFile.Image("K11oneapp_gen_back"),
            backgroundColorResId = R.color.common_white_100,
            titleColorResId = R.color.al_blue_6,
        )
    }
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            backAction = { onFragmentBackPressed() },
            title = getAppString("v4_al_buyer_verify_veriCode_info_header"),
        )
    }

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-verify-vericode-info"
    override fun layout(): Int = R.layout.fragment_al_buyer_verification_code

    override fun observe() {
        super.observe()

        // Using viewLifecycleOwner stops these callbacks once the view is destroyed, so binding is
        // never touched afterwards.
        viewModel.loadingLiveData.observe(viewLifecycleOwner) { loading ->
            if (loading) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }

        // Errors are resolved with the AL style; the resolved callback needs no extra handling.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(AppStyle.AL) { }
        )
    }

    override fun afterView() {
        super.afterView()

        viewModel.getApiImage()

        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Despite its name, btnNext does not move forward; it leaves the screen the same
                // way the back arrow does.
                onFragmentBackPressed()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The bindings are assigned inside apply after super inflates the layout, so binding
        // already exists; the inflated view is returned unchanged.
        return super.onCreateView(inflater, container, savedInstanceState).apply {

            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel

            binding.btnRegisterModel =
                OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

            binding.model = viewModel

            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                background = OneAppLoadingType.Light
            )
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        // This returns true even when the activity is not a BuyerActivity and nothing was popped,
        // so the back press is always reported as consumed.
        return true
    }

}
