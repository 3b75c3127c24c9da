/*
 * Shows the buyer's terms screen, binds it to VerificationTandCViewModel and sends the buyer on to
 * the purchase list. create stores a VerificationTandCBundle in the arguments under one key, and
 * the lazy bundle property reads it back. When Next is tapped, the bundle's items and endPoint
 * become an ALBuyerPurchaseListBundle. onCreateView sets the view model and the action bar, theme
 * and loading models on the binding. afterView then requests the terms text and hooks up the Next,
 * accept and scroll listeners, which report to the view model through onClickConsentCheckBox and
 * onScrolledBottom.
 */
package com.valmera.projectsea.buyer.al.verification.tandc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlVerificationTandcBinding
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * The buyer's terms after verification: Next is enabled once the terms are scrolled to the end
 * and accepted, and opens the purchase list with the bundle's purchases.
 */
class VerificationTandCFragment : BaseFragment<FragmentAlVerificationTandcBinding>() {

    companion object {
        /**
         * create and toBundle must use this same key, or the bundle is never found.
         */
        private const val BUNDLE_VERIFICATION_TANDC = "BUNDLE_VERIFICATION_TANDC"

        fun create(bundle: VerificationTandCBundle) = VerificationTandCFragment().apply {
            arguments = Bundle().apply { putParcelable(BUNDLE_VERIFICATION_TANDC, bundle) }
        }

        /**
         * An extension on a nullable Bundle, so arguments can be passed straight in; it throws
         * when the arguments or the parcelable are absent, so a fragment built without create
         * fails the first time bundle is read.
         */
        fun Bundle?.toBundle(): VerificationTandCBundle =
            this?.getParcelable<VerificationTandCBundle>(BUNDLE_VERIFICATION_TANDC)
                ?: throw Exception("Argument is missing")
    }

    /**
     * Lazy, because create sets arguments in apply after the constructor has run, so a plain
     * initializer would still see null arguments.
     */
    private val bundle by lazy { arguments.toBundle() }

    val viewModel by viewModel<VerificationTandCViewModel>()

    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenName: String
        get() = "al-buyer-verify-tnc"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override fun layout() = R.layout.fragment_al_verification_tandc

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val result = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel

        // The title stays empty; the back arrow goes through fragmentOnBackPressed.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            title = "",
            backButtonClickListener = {
                fragmentOnBackPressed()
            }
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            title_text_style = Style2.heading3,
            back_icon = AssetFile.Image("K11oneapp_al_back"),
            container_background_color = R.color.common_white_100,
            container_title_text_color = R.color.al_blue_6
        )

        binding.themeModel = VerificationTandCTheme()

        // The spinner starts hidden.
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            show = false,
        )

        return result
    }

    override fun afterView() {
        super.afterView()
        // The terms text is requested again each time afterView runs.
        viewModel.getTncText()

        binding.btnNext.setListener(object :
            OneAppButtonDisplayModel.OneAppButtonClickListener {
            // If the host is not a BuyerActivity, as? yields null and the tap does nothing.
            override fun onButtonClick() {
                (requireActivity() as? BuyerActivity)?.let { activity ->
                    with(VerificationRoutine) {
                        activity.goToPurchaseList(
                            ALBuyerPurchaseListBundle(
                                purchaseList = bundle.items,
                                endPoint = bundle.endPoint
                            )
                        )
                    }
                }
            }
        })

        binding.layoutIAccept.setOnClickListener {
            viewModel.onClickConsentCheckBox()
        }

        // The end of the terms counts as reached when the scroll view can scroll no further down
        // (at once when the terms fit on the screen).
        binding.svMain.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
                if (!view.canScrollVertically(1)) viewModel.onScrolledBottom()
            }
        )
        // Posted so the check runs after layout, when the content height is known; terms that fit
        // on screen raise no scroll event, so without this check the bottom would never count as
        // reached.
        binding.svMain.post {
            if (!binding.svMain.canScrollVertically(1)) viewModel.onScrolledBottom()
        }
    }

    override fun observe() {
        super.observe()
        // Errors from the view model go to resolve with the AL style; the empty block adds no
        // handling of its own.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
    }

    /**
     * Pops this fragment from BuyerActivity and returns true to mark the back press handled; the
     * hard cast throws ClassCastException under any other host activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as BuyerActivity).popFragment()
        return true
    }
}
