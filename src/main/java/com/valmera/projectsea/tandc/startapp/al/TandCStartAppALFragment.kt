/*
 * Runs the first-launch terms screen. It loads the terms link into a web view and passes taps on
 * the two accept rows and the two continue buttons to TandCStartAppALViewModel. onCreateView fills
 * the binding models, afterView starts the view model and wires the views, and observe handles
 * errors, login state and the go-home event. The terms page gets a bottom padding set by script.
 * When logged in, the padding is the login panel's measured height, kept in termsPaddingDp.
 * Otherwise it is a fixed 104px. The padding is set again when the page finishes loading and
 * whenever login state changes.
 */
package com.valmera.projectsea.tandc.startapp.al

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style1
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.tandc.R
import com.valmera.projectsea.tandc.TandCStartAppActivity
import com.valmera.projectsea.tandc.TandCStartAppRoutine
import com.valmera.projectsea.tandc.databinding.FragmentTandcStartappAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class TandCStartAppALFragment : BaseFragment<FragmentTandcStartappAlBinding>() {

    companion object {
        fun create() = TandCStartAppALFragment()
    }

    /**
     * Stays 0f until the login panel has a positive bottom edge, so padding set before that is
     * '0.0px'.
     */
    private var termsPaddingDp = 0f
    private val viewModel: TandCStartAppALViewModel by viewModel()

    // Remembers the login panel's height in dp so the terms page can be padded above it
    private val layoutChangeListener: View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (bottom <= 0) return@OnLayoutChangeListener

            val metrics = requireContext().resources.displayMetrics
            // Converts pixels to dp, for example a panel 300 px tall at density 2.0 gives 150f.
            termsPaddingDp = (bottom - top) / metrics.density
        }

    override fun layout() = R.layout.fragment_tandc_startapp_al

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding models below are assigned only after the base call has produced the view.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.vm = viewModel
        // The empty start-navigation handler makes the action bar's start icon do nothing.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            onStartNavigationClick = {},
            customTitle = getAppString("v4_k11_home_first_launch_terms_header")
        )
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            titleStyle = Style1.heading3,
            startNavigationIconResId = R.color.common_white_100,
            backgroundColorResId = R.color.common_neutral_6
        )
        binding.themeModel = TandCStartAppALTheme()
        // The loading indicator starts hidden.
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light, isShow = false)

        return view
    }

    override fun afterView() {
        super.afterView()

        // The view model is started before any listeners are attached, so clicks reach an
        // initialised model.
        viewModel.init()

        binding.run {
            // Lets long consent and acceptance text scroll inside its own TextView instead of
            // being cut off.
            tvConsentMsg.movementMethod = ScrollingMovementMethod()
            tvAcceptanceMsg.movementMethod = ScrollingMovementMethod()

            bindViews(this)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns true for every back press on this screen.
     */
    override fun onFragmentBackPressed() = true

    override fun observe() {
        super.observe()

        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) {})

        // On a 401 error, the dialog action reports the user as logged out through
        // updateIsLogin(false).
        viewModel.errorLiveData401.observe(viewLifecycleOwner, resolve(
            AppStyle.AL, dialogActionCallback = {
                viewModel.updateIsLogin(false)
            }
        ) {})

        // The emitted user is ignored, and login state is taken from
        // ALUserManager.isShowTncConsent() each time.
        ALUserManager.userLiveData.observe(viewLifecycleOwner) {
            viewModel.updateIsLogin(ALUserManager.isShowTncConsent())
        }

        // Each login-state change sets the terms padding again, switching between the measured
        // height and 104px.
        viewModel.isLoginLiveData.observe(viewLifecycleOwner) {
            updateTermsPadding(it)
        }

        viewModel.goHomeEvent.observe(viewLifecycleOwner) {
            routeToPage(
                AnyPageAppBundle(
                    destinationId = PageCode.AL_HOME.jsonKey,
                    toMallCode = MallCode.AL_HOME.keyApi
                )
            )
        }
    }

    private fun bindViews(binding: FragmentTandcStartappAlBinding) {
        binding.layoutLogin.run {
            // Removing the listener before adding it keeps it registered once if bindViews runs
            // again.
            removeOnLayoutChangeListener(layoutChangeListener)
            addOnLayoutChangeListener(layoutChangeListener)
        }

        binding.btnGuestContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.onClickGuestContinue()
            }
        })

        binding.btnLoginContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                viewModel.onClickLoginContinue()
            }
        })

        binding.layoutAcceptanceIAccept.setOnClickListener(this::onAgreeAcceptanceClick)
        binding.layoutIAccept.setOnClickListener(this::onIAcceptClick)

        // Links the terms page redirects to open in a separate web view screen through
        // openWebView.
        WebViewManager.loadUrl(binding.wvStartAppTerms, GlobalALData.appDataLiveData.value?.launchAppTncLink, webViewCallBack = object: WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                openWebView(url)
            }

            override fun onPageFinish() {
                // The padding script needs a loaded document, so it runs here as well; an unset
                // login state counts as logged out.
                updateTermsPadding(viewModel.isLoginLiveData.value ?: false)
            }
        })
    }

    private fun updateTermsPadding(isLogin: Boolean) {
        if (isLogin) {
            // With termsPaddingDp at 150f, the script sets paddingBottom to '150.0px'.
            binding.wvStartAppTerms.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '${termsPaddingDp}px'})();")
        } else {
            binding.wvStartAppTerms.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '104px'})();")
        }
    }

    /**
     * Navigates only when hosted by TandCStartAppActivity; under any other activity the safe cast
     * yields null and nothing happens.
     */
    private fun openWebView(url: String, title: String = "") {
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? TandCStartAppActivity)?.let {
            with(TandCStartAppRoutine) { it.goToWebView(
                AppStyle.AL,
                MallCode.Empty,
                WebViewFragmentArgument(
                    webViewTheme = getWebViewTheme(AppStyle.AL, webViewType),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    link = url,
                    title = title,
                    webViewType = webViewType
                )
            ) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Forwards a tap on the acceptance row to the view model, which owns the checkbox state.
     */
    private fun onAgreeAcceptanceClick(view: View){
        viewModel.onClickAgreeAcceptanceCheckBox()
    }

    /**
     * Forwards a tap on the consent row to the view model.
     */
    private fun onIAcceptClick(view: View){
        viewModel.onClickConsentCheckBox()
    }
}
