/*
 * Shows the landing screen of a membership migration flow. It reads a parcelled landing bundle
 * from the fragment arguments and builds its view model from that bundle plus the activity's
 * target BU. It then binds the theme, action bar, existing-membership rows and the clickable terms
 * text. Two view model LiveData drive the screen: the membership list is rendered (and logged for
 * BU migration), and the button click advances the activity routine to sign-up. System back, both
 * action bar buttons and the sign-up fragment result each call navigateBack. The lazy delegates
 * require the arguments to be set, as create does, before any of them is read.
 */
package com.valmera.projectsea.one_login.migration.landing

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.onelogin.ciam.OneLoginCIAMAction
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyBundle
import com.valmera.projectsea.base.bundle.privatepolicy.PrivatePolicyEndPoint
import com.valmera.projectsea.base.bundle.tandc.TandCBundle
import com.valmera.projectsea.base.bundle.tandc.TandCEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MigrationRegistrationDestinationManager
import com.valmera.projectsea.base.model.TandCTab
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.CustomTypefaceSpan
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResTypeface
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.base.utils.toHighlightedSpannableString
import com.valmera.projectsea.one_login.R
import com.valmera.projectsea.one_login.base.BaseOneLoginMigrationFragment
import com.valmera.projectsea.one_login.databinding.FragmentOneLoginMigrationLandingBinding
import com.valmera.projectsea.one_login.databinding.ItemOneLoginMigrationExistingMembershipBinding
import com.valmera.projectsea.one_login.manager.OneLoginCommonLogicManager
import com.valmera.projectsea.one_login.migration.landing.model.OneLoginMigrationLandingBundle
import com.valmera.projectsea.one_login.migration.landing.theme.OneLoginMigrationLandingTheme
import com.valmera.projectsea.one_login.migration.landing.viewmodel.OneLoginMigrationLandingViewModel
import com.valmera.projectsea.one_login.migration.migration_flow_2_1_sign_up.model.OneLoginMigrationFlowSignUpBundle
import com.valmera.projectsea.one_login.routine.model.OneLoginMigrationRoutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class OneLoginMigrationLandingFragment :
    BaseOneLoginMigrationFragment<FragmentOneLoginMigrationLandingBinding>() {

    /**
     * Resolved on first read, so the arguments are only parsed when the bundle is first needed;
     * toBundle throws if they were never set.
     */
    private val bundleLazy = lazy { ->
        toBundle(arguments)
    }

    private val migrationBundle by bundleLazy

    /**
     * The view model receives its parameters in this order: the landing bundle first, then the
     * activity's target BU.
     */
    private val viewModelLazy = viewModel<OneLoginMigrationLandingViewModel> { ->
        parametersOf(
            migrationBundle,
            migrationActivityVM.targetBUMigration
        )
    }

    val landingViewModel by viewModelLazy

    /**
     * Chosen from targetBUMigration, while the button theme below takes its style from the
     * activity bundle's end point target BU, a separate source.
     */
    private val themeLazy = lazy { ->
        OneLoginMigrationLandingTheme.getThemeModel(migrationActivityVM.targetBUMigration)
    }
    val landingTheme by themeLazy

    private val buttonThemeLazy = lazy { ->
        OneAppButtonThemeModel.getThemeModel(migrationActivityVM.bundle.endPoint.targetBU.appStyle)
    }
    private val oneAppButtonThemeModel by buttonThemeLazy

    /**
     * SYNCHRONIZED makes the first resolution thread-safe if the manager is touched from more than
     * one thread.
     */
    private val registrationDestinationLazy = inject<MigrationRegistrationDestinationManager>(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )
    private val registrationDestinationManager by registrationDestinationLazy

    companion object {
        /**
         * The key written here must match the key toBundle reads, or every later read of
         * migrationBundle throws.
         */
        fun create(bundle: OneLoginMigrationLandingBundle) = OneLoginMigrationLandingFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "BUNDLE_ONE_LOGIN_MIGRATION_LANDING",
                    bundle
                )
            }
        }

        /**
         * Throws "Missing argument" both when the Bundle itself is null and when it lacks the
         * parcelable under the key.
         */
        fun toBundle(bundle: Bundle?): OneLoginMigrationLandingBundle =
            bundle?.getParcelable<OneLoginMigrationLandingBundle>("BUNDLE_ONE_LOGIN_MIGRATION_LANDING")
                ?: throw Exception("Missing argument")
    }

    /**
     * The when is exhaustive over the two migration purposes, so adding a purpose breaks
     * compilation here. Example: a prefix of "abc" gives "ABC-One-Migration-Landing" for BU
     * migration and "ABC-One-Migration-KDP-Landing" for KDP binding.
     */
    override val screenName: String
        get() = when(migrationBundle.ciamMigrationpurpose){
            is OneLoginCIAMMigrationPurpose.BUMigration->buildString {
                append(migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase())
                append("-One-Migration-Landing")
            }
            is OneLoginCIAMMigrationPurpose.KDPBinding->buildString {
                append(migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase())
                append("-One-Migration-KDP-Landing")
            }
        }

    /**
     * Shared by both purposes; a prefix of "abc" gives "ABC-One-Migration".
     */
    override val screenCategoryPageId: String
        get() = buildString {
            append(migrationActivityVM.targetBUMigration.appPatchKeyPrefix.uppercase())
            append("-One-Migration")
        }
    override val screenLocation: String
        get() = loggingScreenLocation

    override fun layout(): Int = R.layout.fragment_one_login_migration_landing

    /**
     * Must run with a view lifecycle, since both observers are bound to viewLifecycleOwner and
     * touch binding.
     */
    override fun observe() {
        landingViewModel.existingMemberShipList
            .observe(viewLifecycleOwner, Observer { data ->
                if(migrationBundle.ciamMigrationpurpose is OneLoginCIAMMigrationPurpose.BUMigration){
                     analyticsTracker.logEvent("screen_view") {
                         putParamString("screen_name", "k11-one-migration-landing")
                         putParamString(
                             "bu_scope",
                             data.joinToString(",") { it.oneLoginMembershipType.targetBU.firebaseName }
                         )
                         putParamString(
                             "screen_location",
                             migrationActivityVM.bundle.endPoint.targetBU.loggingScreenLocation
                         )
                         putParamString(
                             "current_app_location",
                             GlobalOneAppData.curLocationMallCode.subLocation
                         )
                     }

                }
                // remove existing
                binding.llExistingMembership.removeAllViews()

                // The rows were cleared just above, so a re-emitted list replaces the old rows
                // instead of appending duplicates. Each row is attached to llExistingMembership in
                // list order because attachToRoot is true.
                data.forEach{ model,->
                    ItemOneLoginMigrationExistingMembershipBinding.inflate(
                        LayoutInflater.from(requireContext()),
                        binding.llExistingMembership,
                        true
                    ).apply {
                        item = model
                    }
                }
            })
        landingViewModel.buttonClickLiveData.observe(
            viewLifecycleOwner,
            Observer {

                // Carries the current screenName into the sign-up bundle, so the next step knows
                // whether it came from the BU or the KDP landing.
                migrationActivityVM.gotoNextRoutine(
                    OneLoginMigrationRoutineScope.MigrationLanding.BtnClickRegisterNow(
                        OneLoginMigrationFlowSignUpBundle(screenName)
                    )
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than in the view setup, so it outlives view recreation.
        // After handling, any result still stored under the key is cleared so it is not handled
        // again.
        setFragmentResultListener("REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP") { _, _ ->
            Timber.d("FragmentResultListener: REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP")
            // when requested to pop
            navigateBack()
            clearFragmentResult("REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP")
        }
        // Preloading starts as soon as the fragment is created. It runs only when
        // requireSafeActivity yields a non-null activity and is cancelled with the fragment's
        // lifecycle.
        lifecycleScope.launch  {
            requireSafeActivity()?.let {
                ciamAction.preloadResource(it)
            }
        }
    }

    /**
     * First posts an empty result under REQUEST_ONE_LOGIN_MIGRATION_FLOW for whoever listens, then
     * asks the activity routine to step back.
     */
    private fun navigateBack() {
        setFragmentResult(
            "REQUEST_ONE_LOGIN_MIGRATION_FLOW",
            Bundle()
        )
        migrationActivityVM.gotoNextRoutine(
            OneLoginMigrationRoutineScope.MigrationLanding.BtnClickBack()
        )

    }

    override fun afterView() {

        // A left-button label exists only for BU migration when the grace-period flag is exactly
        // "1"; KDP binding and any other flag value give null.
        val cancelName = when(migrationBundle.ciamMigrationpurpose){
            is OneLoginCIAMMigrationPurpose.BUMigration->if(GlobalOneAppData.oneAppSystemVariable?.one_login_grace_period_enabled ==  "1") getAppString("v5_one_login_general_later_button") else null
            else->null

        }
        binding.apply {
            // The left and right actions both lead to navigateBack, so either button leaves the
            // same way as system back.
            actionbarModel = OneAppTextBtnActionBarDisplayModel(
                onBackBtnContDesc = "button_oneMigrLanding_later",
                btnLeftAction = { navigateBack() },
                btnRightAction = { navigateBack() },
                btnLeftName = cancelName
            )
            actionbarThemeModel = OneAppTextBtnActionBarThemeModel(
                actionbarTextColor = R.color.common_white_100,
                actionbarBgColor = when(migrationActivityVM.targetBUMigration){
                    OneLoginPurpose.K11-> R.color.common_neutral_5
                    OneLoginPurpose.NWC-> R.color.al_brown_5
                    else -> R.color.common_neutral_5
                },
                actionbarBtnLeftIconBitMap = when(migrationActivityVM.targetBUMigration){
                    // NWC gets its own back icon; every other BU uses the K11 icon.
                    OneLoginPurpose.NWC-> AssetFile.Image("K11oneapp_al_back")
                    else -> AssetFile.Image("K11oneapp_k11_back")
                },

            )
            btnThemeModel = oneAppButtonThemeModel
            themeModel = landingTheme
            vm = landingViewModel
            // Read once here and used for all three keys, so the message and its two highlights
            // always come from the same variant, minor or normal.
            val spannableTarget = piplConsentVersion
            val str1Key = spannableTarget.run {
                when(this){
                    OneAppOneLoginPIPLConsentVersion.Minor -> "v5_gen_one_migration_landing_updated_tnc_minor"
                    else -> "v5_gen_one_migration_landing_updated_tnc_normal"
                }
            }
            val str2Key = spannableTarget.run {
                when(this){
                    OneAppOneLoginPIPLConsentVersion.Minor -> "v5_gen_one_migration_landing_updated_tnc_minor_highlight_tnc"
                    else -> "v5_gen_one_migration_landing_updated_tnc_normal_highlight_tnc"
                }
            }
            val str3Key = spannableTarget.run {
                when(this){
                    OneAppOneLoginPIPLConsentVersion.Minor -> "v5_gen_one_migration_landing_updated_tnc_minor_highlight_pics"
                    else -> "v5_gen_one_migration_landing_updated_tnc_normal_highlight_pics"
                }
            }
            // Builds the terms text from the first string, then passes the second string with
            // tandCSpan and the third with privacyPolicySpan.
            tvTNC.text =
                getAppString(str1Key)
                    .toClickableSpan(getAppString(str2Key), tandCSpan)
                    .toClickableSpan(getAppString(str3Key), privacyPolicySpan)
            layoutIAccept.contentDescription = when(migrationBundle.ciamMigrationpurpose){
                is OneLoginCIAMMigrationPurpose.KDPBinding->"chkbox_oneMigrKdpLanding_tnc"
                is OneLoginCIAMMigrationPurpose.BUMigration->"chkbox_oneMigrLanding_tnc"
            }
            // Without LinkMovementMethod the TextView does not dispatch touches to the
            // ClickableSpans, so the two links would not respond.
            tvTNC.movementMethod = LinkMovementMethod.getInstance()
            tvTNC.contentDescription = when(migrationBundle.ciamMigrationpurpose){
                is OneLoginCIAMMigrationPurpose.KDPBinding->"text_oneMigrKdpLanding_tnc"
                is OneLoginCIAMMigrationPurpose.BUMigration->"text_oneMigrLanding_tnc"
            }
            // KDP binding pairs its description with an empty highlight, while BU migration
            // supplies a highlight string. The pair is then rendered with the body1Emphasis
            // typeface for the highlighted part.
            tvOneLoginAccountCreatedDesc.text = when(migrationBundle.ciamMigrationpurpose){
                is OneLoginCIAMMigrationPurpose.KDPBinding->{
                    getAppString("v5_gen_one_migration_kdp_landing_desc") to ""
                }
                is OneLoginCIAMMigrationPurpose.BUMigration->{
                    getAppString("v5_gen_one_migration_landing_desc") to getAppString("v5_gen_one_migration_landing_desc_highlight")
                }
            }.run {
                first.toHighlightedSpannableString(second, CustomTypefaceSpan(requireContext().getResTypeface(
                    Style1.body1Emphasis.font)))
            }
        }
        activityVM.bundle.entryPoint.run {
            // mark the migration page as shown unless reached after login checking
            if (this !is OneLoginEntryPoint.MigrationRegistrationDestination || afterLoginChecking) return@run
            registrationDestinationManager.data.apply {
                setMigrationPageShown()
            }

        }
    }
    /**
     * Property initializers run at construction, so this span exists before afterView uses it even
     * though it is declared later. A click opens the terms page on its ONE_ID tab.
     */
    private val tandCSpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            routeToPage(
                TandCBundle(
                    appStyle = migrationActivityVM.bundle.appStyle,
                    mallCode = migrationActivityVM.bundle.mallCode,
                    endPoint = TandCEndPoint.Main(tab = TandCTab.ONE_ID),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                ))
        }

        // Called whenever the span is drawn, so requireContext must be available at that point.
        // The link colour follows the target BU: gold for K11, brown for NWC and neutral
        // otherwise, always underlined.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(
                requireContext(),
                when(migrationActivityVM.targetBUMigration){
                    OneLoginPurpose.K11 ->R.color.k11_gold_4
                    OneLoginPurpose.NWC->R.color.al_brown_4
                    else -> R.color.common_neutral_4
                }
            )
            ds.isUnderlineText = true
        }
    }

    /**
     * Styled the same way as tandCSpan, but a click opens the OneLogin privacy policy end point.
     */
    private val privacyPolicySpan = object : ClickableSpan() {
        override fun onClick(v: View) {
            routeToPage(
                PrivatePolicyBundle(
                    appStyle = migrationActivityVM.bundle.appStyle,
                    mallCode = migrationActivityVM.bundle.mallCode,
                    endPoint = PrivatePolicyEndPoint.OneLogin,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                ))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(
                requireContext(),
                when(migrationActivityVM.targetBUMigration){
                    OneLoginPurpose.K11 ->R.color.k11_gold_4
                    OneLoginPurpose.NWC->R.color.al_brown_4
                    else -> R.color.common_neutral_4
                }
            )
            ds.isUnderlineText = true
        }
    }

    /**
     * A getter recomputed on every read: an empty result from getAnyBUMinor gives General, and
     * anything non-empty gives Minor.
     */
    val piplConsentVersion get() = when(OneLoginCommonLogicManager.getAnyBUMinor().isEmpty()){
        true -> OneAppOneLoginPIPLConsentVersion.General
        false-> OneAppOneLoginPIPLConsentVersion.Minor
    }

    /**
     * Resolved from the global Koin container on first use, which is the preload coroutine started
     * in onCreate.
     */
    private val ciamActionLazy: Lazy<OneLoginCIAMAction> = KoinJavaComponent.inject(OneLoginCIAMAction::class.java)
    private val ciamAction by ciamActionLazy

    /**
     * Returning true consumes the back press, so leaving always goes through navigateBack and its
     * result and routine step.
     */
    override fun onFragmentBackPressed(): Boolean {
        navigateBack()
        return true
    }

    /**
     * Removes the listener set in onCreate so it cannot fire after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearFragmentResultListener("REQUEST_ONE_LOGIN_MIGRATION_FLOW_SIGN_UP")

    }
}
