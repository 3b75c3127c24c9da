/*
 * Shows the screen after a buyer's verification succeeds and routes its one action button to the
 * next step. The fragment reads its bundle from the arguments and binds display models, the view
 * model and the bundle to the layout in onCreateView, then wires the button in afterView. On a
 * click, a shared-preference flag for accepted verification terms sends the user straight to the
 * purchase list. Otherwise the view model loads transactions, and the observer set in observe
 * forwards the loaded list to the terms screen. Both routes tag the target bundle with the
 * VERI_SUCCESS endpoint and run only when the host activity is a BuyerActivity.
 */
package com.valmera.projectsea.buyer.al.verification.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.buyer.al.ALBuyerSharedPrefHelper
import com.valmera.projectsea.base.bundle.buyer.BuyerTncAndPurchaseListEndPoint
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
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.verification.VerificationRoutine
import com.valmera.projectsea.buyer.al.verification.purchases.ALBuyerPurchaseListBundle
import com.valmera.projectsea.buyer.al.verification.tandc.VerificationTandCBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerVerifiationSuccessBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALBuyerVerificationSuccessFragment :
    BaseFragment<FragmentAlBuyerVerifiationSuccessBinding>() {
    private val viewModel: ALBuyerVerificationSuccessViewModel by viewModel()

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            textStyle = Style2.heading3,
            textColorId = R.color.common_white_100,
            bgDrawableId = R.color.al_blue_6,
        )
    }

    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_verify_success_header")
        )
    }


    /**
     * Read on first use, which is the binding step in onCreateView, so missing or null arguments
     * throw at that point.
     */
    private val bundle: ALBuyerVerificationSuccessBundle by lazy {
        arguments.toBundle()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel
        binding.bundle = bundle
        binding.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
        )
        return ret
    }

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_verifiation_success
    }

    override val screenName: String get() {
        return "al-buyer-verify-success"
    }

    override val screenCategoryPageId: String get() {
        return "al-buyer"
    }

    override val screenLocation: String get() {
        return AppStyle.AL.screenLocation
    }

    override fun afterView() {
        super.afterView()
        binding.actionButton.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // Terms already accepted means no loading is needed and the purchase list opens at
                // once; otherwise the list is fetched and navigation continues in the observer set
                // up in observe.
                if (ALBuyerSharedPrefHelper.getAcceptedVerificationTnc()) {
                    (requireActivity() as? BuyerActivity)?.let {
                        // with brings VerificationRoutine into scope so its navigation call can be
                        // made on the activity.
                        with(VerificationRoutine) { it.goToPurchaseList(ALBuyerPurchaseListBundle(
                                endPoint = BuyerTncAndPurchaseListEndPoint.VERI_SUCCESS
                            )
                        ) }
                    }
                } else {
                    // The result comes back through getPurchaseList rather than here, so this
                    // branch does not navigate by itself.
                    viewModel.getTransactionList()
                }
            }
        })
    }


    override fun observe() {
        super.observe()
        // Fires for each list posted by getTransactionList, including the empty list posted when
        // there are no purchases, so the terms screen opens in both cases.
        viewModel.getPurchaseList.observe(viewLifecycleOwner) { list ->
            (requireActivity() as? BuyerActivity)?.let { activity ->
                with(VerificationRoutine) { activity.goToVerificationTnc(VerificationTandCBundle(
                        list,
                        BuyerTncAndPurchaseListEndPoint.VERI_SUCCESS,
                    )
                ) }
            }
        }
    }


    companion object {

        fun create(bundle: ALBuyerVerificationSuccessBundle?): ALBuyerVerificationSuccessFragment {
            return ALBuyerVerificationSuccessFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in toBundle; a null bundle is stored as is
                    // and makes toBundle throw once the view is created.
                    putParcelable("BUNDLE_BUYER_AUTH_SUCCESS", bundle)
                }
            }
        }

        /**
         * Turns fragment arguments into the typed bundle; null arguments and a missing entry both
         * end in the same exception.
         */
        fun Bundle?.toBundle(): ALBuyerVerificationSuccessBundle {
            return this?.getParcelable<ALBuyerVerificationSuccessBundle>(
                "BUNDLE_BUYER_AUTH_SUCCESS"
            )
                ?: throw Exception("Argument is missing")
        }
    }



    override fun onFragmentBackPressed(): Boolean {
        return true
    }
}
