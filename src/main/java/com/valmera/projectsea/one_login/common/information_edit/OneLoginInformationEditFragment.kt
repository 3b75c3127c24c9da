/*
 * Drives a profile screen for a one-login account. The activity's purpose and a parcelled argument
 * bundle are passed to a Koin-built view model, which is bound into the data-binding layout along
 * with theme, action-bar and loading models. Observers redraw a segmented completion bar, restyle
 * the verify label for each email verification status, route errors and log a success event. A
 * verify tap starts the email verification flow behind a flag, and the cancel and profile taps
 * hand control to the activity's routine. A fragment result that carries the refresh flag reloads
 * the view model.
 */
package com.valmera.projectsea.one_login.common.information_edit

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.user.model.CIAMEmailVerificationStatus
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.dpToPx
import com.valmera.projectsea.base.utils.dpToPxFloat
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.showUnderLine
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginFragment
import com.valmera.projectsea.one_login.common.information_edit.model.OneLoginInformationEditBundle
import com.valmera.projectsea.one_login.common.information_edit.theme.OneLoginInformationEditThemeModel
import com.valmera.projectsea.one_login.common.information_edit.viewmodel.OneLoginInformationEditViewModel
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginInformationEditBinding
import com.valmera.projectsea.one_login.routine.model.OneLoginCommonRoutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent

class OneLoginInformationEditFragment:
    BaseOneLoginFragment<FragmentOneLoginInformationEditBinding>() {

    /**
     * Read lazily so the activity view model is touched only after the fragment is attached. It
     * drives theming and is also the first view model parameter.
     */
    val purpose by lazy { activityVM.bundle.endPoint.targetBU }

    /**
     * Throws through toBundle when the arguments lack the parcel, so the fragment must be built
     * with create.
     */
    val bundle by lazy { toBundle(arguments) }

    /**
     * Koin hands over the parameters in this order, purpose then bundle, so the view model
     * definition must take them in the same order.
     */
    val viewModel by viewModel<OneLoginInformationEditViewModel>(
        parameters = { parametersOf(purpose,bundle)})

    private val actionBarModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            backClickLambda = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            backPressEvent = { requireActivity().onBackPressedDispatcher.onBackPressed() },
            title = getAppString("v5_gen_one_login_profile_title"),
            titleTestId = "button_oneLoginProfile_header",
            btnText = getAppString("v5_gen_one_login_profile_edit_button"),
            btnTestId = "button_oneLoginProfile_edit",
            retnTestId = "button_general_back",
        )
    }

    /**
     * Supplies the completed and background colours that createProgressSegment paints.
     */
    private val themeModel by lazy {
        OneLoginInformationEditThemeModel.getThemeModel(purpose)
    }

    /**
     * Only NWC gets its own button colours and back icon; every other purpose falls through to the
     * neutral colours and the general back image.
     */
    private val actionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            titleStyle = Style2.heading3,
            colorTitle = R.color.common_white_100,
            colorBtn = when(purpose) {
                OneLoginPurpose.NWC -> R.color.al_blue_6
                else -> R.color.common_neutral_6
            },
            colorBtnText = when(purpose) {
                OneLoginPurpose.NWC -> R.color.al_brown_5
                else -> R.color.common_neutral_5
            },
            backIcon = when(purpose) {
                OneLoginPurpose.NWC -> AssetFile.Image("K11oneapp_al_back")
                else -> AssetFile.Image("K11oneapp_gen_back")
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_one_login_information_edit
    }

    override fun afterView() {

        binding.vm = viewModel

        // Keeps the edit-text theme for the purpose's app style and replaces only the input field
        // font.
        binding.editTextTheme = OneAppEditTextThemeModel.getThemeModel(purpose.appStyle).copy(
            fontInputField = Style1.body2Emphasis
        )

        binding.actionbarModel = actionBarModel

        binding.actionbarThemeModel = actionBarThemeModel

        binding.themeModel = themeModel

        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, activityVM.bundle.appStyle)

        // A tap does something only while the status is NotVerified. For Verified or any other
        // status the tap is ignored.
        binding.tvVerify.onSingleClick {
            if(viewModel.emailVerificationVerified.value == CIAMEmailVerificationStatus.NotVerified) {
                if(verifyRequested) return@onSingleClick
                // The flag is set before the coroutine launches, so a quick second tap returns at
                // the check above. Nothing in this class clears it.
                verifyRequested = true
                lifecycleScope.launch(Dispatchers.Main) {
                    // The underline is removed first, so the label stops looking like a link while
                    // the flow runs.
                    binding.tvVerify.showUnderLine(false)
                    EmailVerifyFlow(this@OneLoginInformationEditFragment).runEmailVerify()
                }
            }
        }

        binding.tvCancelOneLogin.onSingleClick {
            activityVM.gotoNextRoutine(OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnCancelOneLogin())
        }

        // This uses targetBU from the argument bundle, which may differ from the activity-derived
        // purpose used for theming.
        binding.cvProfile.onSingleClick {
            activityVM.gotoNextRoutine(OneLoginCommonRoutineScope.OneLoginInformationEdit.BtnCompleteProfile(
                bundle.targetBU
            )
            )
        }
    }

    /**
     * Builds one bar segment. Each segment is 4dp tall and weighted 1, so segments share the row
     * width evenly. Only segments after the first get a 4dp left margin, so three segments get
     * margins of 0, 4 and 4 dp, which leaves gaps only between them.
     */
    private fun createProgressSegment(index: Int, completed: Boolean): View {
        return ImageFilterView(requireContext()).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                dpToPx(4f,requireContext())
            ).apply {
                weight = 1f
                leftMargin = if (index > 0) dpToPx(4f, requireContext()) else 0
            }
            round = 4f.dpToPxFloat(requireContext())
            setBackgroundColor(
                getResColor(
                    requireContext(), if (completed) themeModel.colorProgressBar else themeModel.colorProgressBarBackground))
        }
    }

    override fun observe() {
        // All views are cleared before they are re-added, so each emission replaces the bar rather
        // than appending to it. Each boolean becomes one segment, and true gets the completed
        // colour.
        viewModel.progressBarItemList.observe(viewLifecycleOwner) { list ->
            binding.llCompletionProgress.removeAllViews()
            list.forEachIndexed { index, completed ->
                binding.llCompletionProgress.addView(createProgressSegment(index, completed))
            }
        }
        // Verified and the fallback branch give the label 12dp by 8dp padding with a pill
        // background. NotVerified zeroes only the horizontal padding, keeps the vertical padding,
        // drops the background and underlines the text.
        viewModel.emailVerificationVerified.observe(viewLifecycleOwner, Observer {
            when(it) {
                CIAMEmailVerificationStatus.Verified -> {
                    binding.tvVerify.setPadding(
                        dpToPx(12f,requireContext()),
                        dpToPx(8f,requireContext()),
                        dpToPx(12f,requireContext()),
                        dpToPx(8f,requireContext())
                    )
                    // The background is chosen by purpose: NWC gets its own verified drawable and
                    // everything else shares the other one.
                    binding.tvVerify.setBackgroundResource(
                        if (purpose == OneLoginPurpose.NWC) {
                            R.drawable.drawable_bg_verified_al
                        } else {
                            R.drawable.drawable_bg_verified_k11
                        }
                    )
                    binding.tvVerify.showUnderLine(false)
                }
                CIAMEmailVerificationStatus.NotVerified -> {
                    binding.tvVerify.setPadding(
                        0,
                        binding.tvVerify.paddingTop,
                        0,
                        binding.tvVerify.paddingBottom,

                    )
                    binding.tvVerify.background = null
                    binding.tvVerify.showUnderLine(true)
                }
                else -> {
                    binding.tvVerify.setPadding(
                        dpToPx(12f,requireContext()),
                        dpToPx(8f,requireContext()),
                        dpToPx(12f,requireContext()),
                        dpToPx(8f,requireContext())
                    )
                    binding.tvVerify.setBackgroundResource(R.drawable.drawable_bg_invalid)
                    binding.tvVerify.showUnderLine(false)
                }
            }

        })
        // Errors are resolved with the app style of the activity's target. The callback is empty,
        // so nothing further runs after resolution.
        viewModel.errorLiveData.observe(viewLifecycleOwner,
            resolve(
            appStyle = activityVM.bundle.endPoint.targetBU.appStyle,
            callback = { }))
        // An event is logged only for true values. False emissions are ignored.
        viewModel.verifyEmailSuccessLiveData.observe(viewLifecycleOwner, Observer {
            if(it) {
                analyticsTracker.logEvent("verify_email_success") { }
            }
        })
    }

    /**
     * Uppercases the argument bundle's prefix, so a prefix of "ab" yields "AB-One-Login-Profile".
     * screenName builds the same string.
     */
    override val screenCategoryPageId: String
        get() = "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-Profile"
    override val screenName: String
        get() = "${bundle.targetBU.appPatchKeyPrefix.uppercase()}-One-Login-Profile"

    override val screenLocation: String
        get() = loggingScreenLocation

    /**
     * Resolved lazily from the global Koin container on first access, which here happens in
     * onCreate.
     */
    private val ciamAction: OneLoginCIAMAction by KoinJavaComponent.inject(OneLoginCIAMAction::class.java)

    // Prevents sending a second verification request from repeated taps
    var verifyRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Preloading starts as soon as the fragment is created. If requireSafeActivity returns
        // null, the preload is skipped.
        lifecycleScope.launch {
            requireSafeActivity()?.run { ciamAction.preloadResource(this) }
        }
    }

    override fun onFragmentResult(bundle: Bundle) {
        super.onFragmentResult(bundle)
        // Refreshes only for a non-empty bundle whose RESULT_REFRESH flag is true. A missing key
        // defaults to false.
        if(!bundle.isEmpty && bundle.getBoolean(RESULT_REFRESH, false)) {
            viewModel.refresh()
        }
    }

    companion object {
        const val RESULT_REFRESH = "RESULT_REFRESH"
        /**
         * Stores the bundle under the same key that toBundle reads back. Both strings must stay in
         * step.
         */
        fun create(bundle: OneLoginInformationEditBundle): OneLoginInformationEditFragment {
            val fragment = OneLoginInformationEditFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(
                    "BUNDLE_ONE_LOGIN_INFORMATION_EDIT",
                    bundle
                )
            }

            return fragment
        }

        fun toBundle(bundles: Bundle?): OneLoginInformationEditBundle {
            val bundle =
                bundles?.getParcelable<OneLoginInformationEditBundle>("BUNDLE_ONE_LOGIN_INFORMATION_EDIT")
            // A missing or mismatched parcel raises a plain Exception, which fails the first
            // access to bundle, and that includes view model creation.
            return bundle ?: throw Exception("Argument is missing")
        }
    }
}
