/*
 * Shows the AL buyer rebate introduction screen and sends the buyer to the next rebate step that
 * matches the requested action. The fragment reads a RebateIntroductionBundle from its arguments,
 * passes it to RebateIntroductionViewModel through Koin, and calls init on the view model in
 * afterView. The bottom button reads the view model's current rebate info and routes through
 * RebateRoutine on the host BuyerActivity: Apply opens terms and conditions, and Resubmit opens
 * document upload. Arguments must be set through create, because toBundle throws when the
 * parcelable is absent.
 */
package com.valmera.projectsea.buyer.al.rebate.introduction

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.buyer.RebateInfoActionType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.rebate.RebateRoutine
import com.valmera.projectsea.buyer.al.rebate.tnc.RebateTandCBundle
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentBundle
import com.valmera.projectsea.buyer.al.rebate.uploaddoc.RebateUploadDocumentType
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerRebateIntroductionBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RebateIntroductionFragment : BaseFragment<FragmentAlBuyerRebateIntroductionBinding>() {

    /**
     * Parsed on first use; because the view model factory also reads it, creating the view model
     * throws when the arguments lack the bundle.
     */
    private val bundle by lazy { toBundle(arguments) }

    override val screenName: String
        get() = when (bundle.action) {
            // Null has no analytics name, and Apply and Resubmit report the same screen name.
            RebateInfoActionType.Null -> ""
            RebateInfoActionType.Apply -> "al-buyer-rebate-apply"
            RebateInfoActionType.Resubmit -> "al-buyer-rebate-apply"
        }
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    private val viewModel: RebateIntroductionViewModel by viewModel { parametersOf(bundle) }

    override fun layout(): Int = R.layout.fragment_al_buyer_rebate_introduction

    /**
     * The left back icon delegates to onFragmentBackPressed, so it behaves like the system back
     * press.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            onClickIconLeft = {
                onFragmentBackPressed()
            },
            title = getAppString("v4_al_buyer_rebate_header")
        )
    }

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconLeft = AssetFile.Image(fileName = "K11oneapp_al_back"),
            iconRight = null,
            colorTitle = R.color.common_white_100,
            colorActionbar = R.color.al_blue_6
        )
    }

    override fun afterView() {
        super.afterView()
        viewModel.init()
        // Click handling branches on the view model's bundle action; a Null action or an empty
        // rebateInfoLiveData makes the click do nothing.
        binding.btnBottom.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                when (viewModel.bundle.action) {
                    RebateInfoActionType.Null -> {}
                    RebateInfoActionType.Apply -> {
                        // Apply passes the loaded rebate info to the terms screen and skips
                        // navigation silently if the host is not a BuyerActivity.
                        viewModel.rebateInfoLiveData.value?.let {
                            (requireActivity() as? BuyerActivity)?.let { it1 ->
                                with(RebateRoutine) { it1.goToRebateTandC(RebateTandCBundle(
                                        data = it
                                    )
                                ) }
                            }
                        }
                    }
                    RebateInfoActionType.Resubmit -> {
                        viewModel.rebateInfoLiveData.value?.let {
                            // Resubmit goes straight to document upload with the ReSubmit type and
                            // the current rebate info.
                            with(RebateRoutine) { (requireActivity() as BuyerActivity).goToRebateUploadDocument(
                                RebateUploadDocumentBundle(
                                    RebateUploadDocumentType.ReSubmit,
                                    it
                                )
                            ) }
                        }
                    }
                }
            }
        })
    }

    override fun observe() {
        super.observe()
        with(viewModel) {
            // Errors are resolved with the AL style; the empty lambda adds no screen-specific
            // handling.
            errorLiveData.observe(viewLifecycleOwner, this@RebateIntroductionFragment.resolve(AppStyle.AL) {})
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Binds the view model, a theme with all default values, the lazily built action bar
        // models and a 72x72 light loading indicator to the layout.
        binding.apply {
            model = viewModel
            theme = RebateIntroductionTheme()
            actionbarModel = this@RebateIntroductionFragment.actionbarModel
            actionbarThemeModel = this@RebateIntroductionFragment.actionbarThemeModel
            loadingModel =
                OneAppLoadingDisplayModel(
                    holderSize = OneAppLoadingSize.size72x72,
                    holderType = OneAppLoadingType.Light
                )
        }
        return view
    }

    /**
     * Pops this fragment when the host is a BuyerActivity and always reports the press as
     * consumed, even when the host is another activity.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }

    companion object {
        fun create(bundle: RebateIntroductionBundle): RebateIntroductionFragment {
            val fragment = RebateIntroductionFragment()
            val args = Bundle()
            // This key must match the one read in toBundle, or toBundle throws.
            args.putParcelable("BUNDLE_REBATE_INTRODUCTION_AL", bundle)
            fragment.arguments = args
            return fragment
        }

        fun toBundle(bundles: Bundle?): RebateIntroductionBundle {
            return bundles?.getParcelable("BUNDLE_REBATE_INTRODUCTION_AL")
                ?: throw Exception("Argument is missing")
        }
    }

}
