/*
 * Shows a gift survey in an in-app web page, built from the parcelled bundle in the fragment
 * arguments. The web page's callbacks go to the view model. Loading start and stop set a flag that
 * the fragment watches to show or hide a spinner. A completion command fires an event that opens
 * the ready-to-redeem dialog. The back-to-gift button posts a result to the detail fragment and
 * routes back to the landing screen. A back press either closes the flow or pops this fragment,
 * depending on the end point in the activity bundle.
 */
package com.valmera.projectsea.redeem.al.redeemable.detailsurvey

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.data.al.gift.ALGiftSurveyWebData
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.al.gift.InAppWebComplete
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.al.landing.MyGiftALLandingFragment
import com.valmera.projectsea.redeem.al.redeemable.detail.RedeemableDetailALFragment
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALBundle
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemALDialogFragment
import com.valmera.projectsea.redeem.al.ui.dialog.readyredeem.ReadyRedeemEntryPoint
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableDetailSurveyAlBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RedeemableDetailSurveyALFragment :
    BaseRedeemFragment<FragmentRedeemableDetailSurveyAlBinding>() {

    companion object {

        /**
         * The key written here must match the one toBundle reads, or the fragment fails to find
         * its arguments.
         */
        fun create(bundle: RedeemableDetailSurveyALBundle) =
            RedeemableDetailSurveyALFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("BUNDLE_REDEEMABLE_DETAIL_SURVEY_AL", bundle)
                }
            }

        /**
         * Works on a nullable Bundle: null arguments and a missing entry both throw, so the
         * fragment must be built through create.
         */
        fun Bundle?.toBundle() = this?.getParcelable<RedeemableDetailSurveyALBundle>(
            "BUNDLE_REDEEMABLE_DETAIL_SURVEY_AL"
        ) ?: throw Exception("Argument is missing")
    }

    override fun layout(): Int = R.layout.fragment_redeemable_detail_survey_al

    override val screenName: String
        get() = "al-member-gift-redeemable-survey"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenCategoryPageId: String
        get() = "al-member"

    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            headerTitleMode = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            headerTitleColor = R.color.common_white_100,
            statusBarBackgroundColor = R.color.al_blue_6
        )
    }

    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            backClick = { onFragmentBackPressed() },
            headerTitle = surveyBundle.title
        )
    }
    /**
     * Read lazily on first use; actionbarModel, the view model parameters and afterView all depend
     * on it.
     */
    private val surveyBundle by lazy { arguments.toBundle() }
    /**
     * Koin builds the view model, and parametersOf passes the survey bundle and dialogManager to
     * its definition.
     */
    val surveyViewModel: RedeemableDetailSurveyALViewModel by viewModel {
        parametersOf(
            surveyBundle,
            dialogManager
        )
    }

    override fun afterView() {
        super.afterView()

        // The web page gets the promotion and reward ids, plus the survey type turned into text
        // with toString.
        binding.webPageModelSurvey = OneAppInAppWebPageModel(
            OneAppInAppWebPage.ALGiftSurvey(
                data = ALGiftSurveyWebData(
                    promotionId = surveyBundle.promotionId,
                    rewardId = surveyBundle.rewardId,
                    type = surveyBundle.type.toString()
                )
            ),
            object : OneAppInAppWebView.OneAppInAppWebListener {
                override fun callCustomCommand(response: InAppWebBaseResponse) {
                    // Only an InAppWebComplete response is acted on; any other custom command is
                    // ignored.
                    when (response) {
                        is InAppWebComplete -> {
                            surveyViewModel.completed()
                        }
                    }
                }

                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    routeToPage(anyPageAppBundle)
                }

                override fun startLoading() {
                    surveyViewModel.startLoading()
                }

                override fun stopLoading() {
                    surveyViewModel.stopLoading()
                }
            },
            dialogManager = dialogManager()
        )

        binding.tvBackToMyGift.onSingleClick {
            // The result is keyed by the detail fragment's simple name, so only a listener
            // registered under that key receives the ready-redeem flag.
            setFragmentResult(
                RedeemableDetailALFragment::class.java.simpleName,
                bundleOf("RESULT_IS_FROM_READY_REDEEM" to true)
            )
            val fragmentBackTag = MyGiftALLandingFragment::class.java.simpleName
            (requireActivity() as? RedeemActivity)?.let {
                with(RedeemRoutine) { it.backFromReadyRedeemDialog(fragmentBackTag) }
            }
        }
    }

    override fun observe() {
        super.observe()
        with(surveyViewModel) {
            // Errors are passed to resolve with the AL style and an empty handler.
            errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
            // loadingLiveData starts as true, so the spinner shows until the web view calls
            // stopLoading.
            loadingLiveData.observe(viewLifecycleOwner) {
                if (it) {
                    binding.vLoading.show()
                } else {
                    binding.vLoading.dismiss()
                }
            }
            // Each completion event shows a new ready-redeem dialog with the SURVEY entry point.
            // It uses the activity's fragment manager and no tag.
            surveyCompletedEvent.observe(viewLifecycleOwner) {
                val readyRedeemBundle = ReadyRedeemALBundle(
                    entryPoint = ReadyRedeemEntryPoint.SURVEY
                )
                (requireActivity() as? RedeemActivity)?.supportFragmentManager
                    ?.let { fragmentManager ->
                        ReadyRedeemALDialogFragment.create(readyRedeemBundle)
                            .show(fragmentManager, null)
                    }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView creates the binding, so the binding fields can only be set after it
        // returns.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72,
            OneAppLoadingType.Light
        )
        // These fields must be set before the layout is drawn, because its data binding reads the
        // view model and the action bar models.
        binding.vm = surveyViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel

        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        // Only a RedeemLanding end point closes the whole redeem flow; any other end point pops
        // back one fragment.
        val isFromRedeemLanding =
            activityViewModel.bundle.endPoint is RedeemEndPoint.RedeemLanding
        if (isFromRedeemLanding) {
            (requireActivity() as? RedeemActivity)?.let {
                with(RedeemRoutine) { it.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else {
            (requireActivity() as? RedeemActivity)?.popFragment()
        }
        // Returns true in both branches, so the back press counts as handled even when the host is
        // not a RedeemActivity.
        return true
    }
}
