/*
 * A login/register screen fragment reads a parcelled bundle from its arguments, hands it to a
 * Koin-injected view model, and reacts to that view model's live data. Tapping the agree button
 * starts the bind. A successful bind triggers a member fetch, and that fetch's result logs an
 * analytics event and opens the success screen. A failure message opens a dialog that leads to the
 * membership page. Loading state is forwarded to the activity-level view model, and both back
 * paths return to login through KDPALRoutine.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.loginregister.R
import com.valmera.projectsea.loginregister.LoginRegisterActivity
import com.valmera.projectsea.loginregister.base.BaseLoginRegisterFragment
import com.valmera.projectsea.loginregister.databinding.FragmentKdpBindAlKdpBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.EntryType
import com.valmera.projectsea.loginregister.kdp.al.registerform.success.KDPBindingSuccessALBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class KDPBindALKDPFragment : BaseLoginRegisterFragment<FragmentKdpBindAlKdpBinding>() {

    companion object {
        /**
         * Shared by create and toBundle, so the write key and the read key always match.
         */
        private const val BUNDLE_KEY = "BUNDLE_KDP_BIND"

        /**
         * Build the fragment through this factory; a plain constructor leaves arguments empty and
         * toBundle then throws.
         */
        fun create(bundle: KDPBindALKDPBundle): KDPBindALKDPFragment = KDPBindALKDPFragment().apply {
            arguments = Bundle().also { it.putParcelable(BUNDLE_KEY, bundle) }
        }

        /**
         * Throws when arguments are null or hold nothing under BUNDLE_KEY.
         */
        fun toBundle(bundles: Bundle?): KDPBindALKDPBundle = bundles?.getParcelable<KDPBindALKDPBundle>(BUNDLE_KEY)
            ?: throw Exception("Argument is missing")
    }

    override fun layout() = R.layout.fragment_kdp_bind_al_kdp
    override val screenName: String get() = "al-kdp-join-bind-form"
    override val screenCategoryPageId: String get() = "al-kdp-join"
    override val screenLocation: String get() = AppStyle.KDP.screenLocation

    override val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(onBackClick = { onBackClick() })
    }

    override val actionbarThemeModel: OneAppTextBtnActionBarThemeModel by lazy {
        OneAppTextBtnActionBarThemeModel(
            iconLeft = AssetFile.Image("K11oneapp_gen_back"),
            iconResTitle = AssetFile.Image("K11oneapp_gen_kdp_tab"),
            colorBg = R.color.common_white_100
        )
    }

    override val loadingGifModel: OneAppLoadingGifDisplayModel by lazy {
        OneAppLoadingGifDisplayModel(
            iconTopImage = AssetFile.Image("K11oneapp_gen_info_k11_large2"),
            titleLoading = getAppString("v4_gen_kdp_popup_loading_al_title"),
            descriptionLoading = getAppString("v4_gen_kdp_popup_loading_al_msg")
        )
    }

    /**
     * Lazy, so arguments are read on first use, which is normally when the view model is created.
     */
    private val bundle: KDPBindALKDPBundle by lazy { toBundle(arguments) }
    /**
     * Creating the view model forces the bundle read, so its first access needs arguments set by
     * create.
     */
    private val viewModel: KDPBindALKDPViewModel by viewModel { parametersOf(bundle) }

    override fun afterView() {
        super.afterView()
        binding.btnAgreeBind.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.onClickBinding()
            }
        })
    }

    override fun observe() {
        super.observe()

        // Errors are handled by resolve in KDP style, with an empty extra callback.
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.KDP) { })
        // A successful bind does not navigate here; it starts the member fetch, whose result
        // arrives on isSuccessALMember. A false value does nothing.
        viewModel.isSuccessBind.observe(viewLifecycleOwner) { success ->
            if (success) {
                viewModel.getALUserByApi()
            }
        }
        // Runs on every emission, whatever its value: it logs the event and then navigates.
        viewModel.isSuccessALMember.observe(viewLifecycleOwner) { isSuccess ->
            analyticsTracker.logEvent("kdp_bind") {
                putString("kdp_bu", "NWC")
                putString("screen_location", screenLocation)
                putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            }

            (requireActivity() as? LoginRegisterActivity)?.let { activity ->
                // goToBindALSuccessKDP is an extension declared inside KDPALRoutine
                with(KDPALRoutine) {
                    // This is reached only when the host is a LoginRegisterActivity; otherwise the
                    // cast yields null and nothing navigates. The entry type is BIND and the
                    // second argument is null.
                    activity.goToBindALSuccessKDP(KDPBindingSuccessALBundle(EntryType.BIND, null))
                }
            }
        }
        // The host shows loadingGifModel through the shared view model, so this fragment only
        // relays the flag.
        viewModel.isInitLoading.observe(viewLifecycleOwner) { loading ->
            loginRegisterViewModel.loadingGifLiveData.value = loading
        }
        // If dialogManager returns null, no dialog appears and no routing happens.
        viewModel.isFailCompleteAndGotoMemberCenter.observe(viewLifecycleOwner) { errorMessage ->
            dialogManager()?.showSingleButtonDialog(
                styleDialog = AppStyle.AL,
                title = getAppString("v4_general_popup_default_title"),
                message = errorMessage,
                textButton = getAppString("Go to My Account")
            ) {
                // Opens the membership page for the current mall location when the single button
                // is pressed.
                routeToPage(
                    AnyPageAppBundle(
                        pageCode = PageCode.AL_MEMBERSHIP,
                        mallCode = GlobalOneAppData.curLocationMallCode
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass inflates the layout and sets up binding, so the binding assignments below
        // must come after this call.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.model = viewModel
        // Starts from the KDP edit-text theme with the older style, then replaces only the
        // input-field font.
        binding.editTextThemeModel =
            OneAppEditTextThemeModel.getThemeModel(appStyle = AppStyle.KDP, isNewKdpStyle = false)
                .copy(fontInputField = Style1.body1)
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.KDP)
        return view
    }

    override fun onBackClick() {
        (requireActivity() as? LoginRegisterActivity)?.let { activity ->
            KDPALRoutine.backToLoginWithMobileAL(activity)
        }
    }

    /**
     * Returning true marks the back press as handled, so default back behaviour is skipped.
     * Hardware back then takes the same route as the action bar back icon.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }
}
