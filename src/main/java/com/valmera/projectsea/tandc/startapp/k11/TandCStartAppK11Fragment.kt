/*
 * Shows the K11 first-launch terms screen and hands the user's choices to a Koin view model. The
 * fragment builds the action bar, theme and loading models, then wires the consent and acceptance
 * rows and two continue buttons to view model calls. Terms HTML from contentLiveData is loaded
 * into a web view template. After each page load, and whenever the login flag changes, injected
 * JavaScript sets the page's bottom padding: the measured login panel height when logged in, and a
 * fixed 104px otherwise. Links in the terms open in a separate web view through the host activity,
 * and goHomeEvent routes to the K11 home page.
 */
package com.valmera.projectsea.tandc.startapp.k11

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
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
import com.valmera.projectsea.tandc.databinding.FragmentTandcStartappK11Binding
import org.koin.android.viewmodel.ext.android.viewModel

class TandCStartAppK11Fragment : BaseFragment<FragmentTandcStartappK11Binding>() {

    private val viewModel by viewModel<TandCStartAppK11ViewModel>()

    /**
     * Written by the layout listener and read by updateBottomPadding. It stays 0 until the login
     * panel has been laid out once, so padding applied before then is '0.0px'.
     */
    private var termsBottomPaddingDp = 0f

    // Keeps the login panel's height in dp so the terms page can be padded above it
    private val layoutChangeListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, _, _, _ ->
            if (bottom <= 0) return@OnLayoutChangeListener
            // Dividing the pixel height by density gives dp, which is written into the CSS below.
            // For example, a 312px panel at density 3 gives 104. The bottom <= 0 guard skips
            // passes where the panel has no size yet.
            val density = requireContext().resources.displayMetrics.density
            termsBottomPaddingDp = (bottom - top) / density
        }

    companion object {
        fun create(): TandCStartAppK11Fragment = TandCStartAppK11Fragment()
    }

    override fun layout(): Int = R.layout.fragment_tandc_startapp_k11

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        // The back callback is empty, so the action bar's back control does nothing on this
        // screen.
        binding.actionbarModel =
            OneAppActionBarDisplayModel(
                title = getAppString("v4_k11_home_first_launch_terms_header"),
                onBackPressed = {},
            )
        binding.actionbarThemeModel =
            OneAppActionBarThemeModel(
                titleFont = Style1.heading3,
                titleBackgroundColor = R.color.common_white_100,
                titleTextColor = R.color.common_neutral_6,
            )
        binding.themeModel = TandCStartAppK11Theme()
        binding.loadingModel =
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                AppStyle.K11,
                false,
            )
        return view
    }

    override fun afterView() {
        super.afterView()
        viewModel.init()
        with(binding) {
            // Lets the two message text views scroll their own text when it is longer than their
            // height.
            tvConsentMsg.movementMethod = ScrollingMovementMethod()
            tvAcceptanceMsg.movementMethod = ScrollingMovementMethod()
            setupListeners()
        }
    }

    private fun FragmentTandcStartappK11Binding.setupListeners() {
        // The same listener instance is removed before it is added, so running this setup again
        // never registers it twice.
        layoutLogin.removeOnLayoutChangeListener(layoutChangeListener)
        layoutLogin.addOnLayoutChangeListener(layoutChangeListener)

        btnGuestContinue.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.onClickGuestContinue()
                }
            },
        )

        btnLoginContinue.setListener(
            object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModel.onClickLoginContinue()
                }
            },
        )

        // The whole row takes the tap, not only a checkbox inside it.
        layoutAcceptanceIAccept.setOnClickListener {
            viewModel.onClickAgreeAcceptanceCheckBox()
        }
        layoutIAccept.setOnClickListener {
            viewModel.onClickConsentCheckBox()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observe() {
        super.observe()
        viewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})
        // Any user change recomputes the login flag from isShowTncConsent rather than from the
        // emitted value.
        K11UserManager.userLiveData.observe(viewLifecycleOwner) {
            viewModel.updateIsLogin(K11UserManager.isShowTncConsent())
        }
        // A null content value makes the !! throw.
        viewModel.contentLiveData.observe(viewLifecycleOwner) { content ->
            WebViewManager.loadHtmlWithContentReplacement(
                binding.wvStartAppTerms,
                templateFileName = "StartAppTermsWithBottomButtonTemplate.html",
                htmlContent = content!!,
                webViewCallBack =
                    object : WebViewCallBack {
                        // Padding is applied only after the page finishes, because the script
                        // needs the loaded document body.
                        override fun onPageFinish() {
                            // A login state that is still null counts as not logged in, which
                            // gives the fixed 104px padding.
                            updateBottomPadding(viewModel.isLoginLiveData.value ?: false)
                        }

                        override fun onRedirectUrl(url: String) {
                            openWebView(url)
                        }
                    },
            )
        }
        // A null emission makes the !! throw.
        viewModel.isLoginLiveData.observe(viewLifecycleOwner) { isLogin ->
            updateBottomPadding(isLogin!!)
        }

        viewModel.goHomeEvent.observe(viewLifecycleOwner) {
            routeToPage(
                AnyPageAppBundle(
                    destinationId = PageCode.K11_HOME_Musea.jsonKey,
                    toMallCode = MallCode.MUSEA.keyApi,
                ),
            )
        }
    }

    /**
     * Returns true for every back press, with no condition.
     */
    override fun onFragmentBackPressed(): Boolean {
        return true
    }

    // Pads the terms page so its end is not hidden behind the bottom buttons
    private fun updateBottomPadding(isLogin: Boolean) {
        // When logged in, the padding follows the measured panel. For example, a
        // termsBottomPaddingDp of 120.5 yields '120.5px'.
        if (isLogin) {
            binding.wvStartAppTerms.loadUrl(
                "javascript:(function(){ document.body.style.paddingBottom = '${termsBottomPaddingDp}px'})();",
            )
        } else {
            binding.wvStartAppTerms.loadUrl(
                "javascript:(function(){ document.body.style.paddingBottom = '104px'})();",
            )
        }
    }

    private fun openWebView(
        url: String,
        title: String = "",
    ) {
        // The same type feeds both the theme lookup and the argument, so the two always match.
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? TandCStartAppActivity)?.let {
            // The safe cast means nothing opens if the host is not a TandCStartAppActivity. The
            // only caller passes just the url, so the title stays empty.
            with(TandCStartAppRoutine) { it.goToWebView(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                argument =
                    WebViewFragmentArgument(
                        themeModel = getWebViewTheme(AppStyle.K11, webViewType),
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url,
                        title = title,
                        webViewType = webViewType,
                    ),
            ) }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen_view on every resume, including a return from a web view opened from the
        // terms.
        analyticsTracker.logEvent(
            eventName = "screen_view",
        ) {
            putString("screen_category_pageid", "k11-home")
            putString("screen_location", AppStyle.K11.screenLocation)
            putString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation,
            )
            putString("screen_name", "k11-home-first-launch-terms")
        }
    }
}
