/*
 * Shows a web page inside a fragment, configured by a WebViewBundle parcel that create() stores in
 * the arguments and toBundle() reads back. setupWebView runs in this order: it clears cookies when
 * the view model asks, shows the spinner, asks the view model to load either the game URL or the
 * plain URL, and installs the page client, chrome client and JavaScript bridges. The view model
 * answers through loadUrlLiveData, and observe() passes each answer to WebViewManager.loadUrl.
 * Auction screens (isAuctionScreen) behave differently: some link patterns open outside or route
 * to native pages, main-frame failures show a retry dialog, and the top-up bridges are installed;
 * all other screens get WebViewJsInterface instead. onPause sets refreshPending and onResume uses
 * it, so auto-refresh pages call their page-side refresh after the screen returns.
 */
package com.valmera.projectsea.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import com.google.gson.Gson
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.k11exp.K11ExpAppBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamBoolean
import com.valmera.projectsea.base.tracking.putParamFloat
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadImage
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.kdptopup.KdpTopUpWebViewAction
import com.valmera.projectsea.kdptopup.KdpTopUpWebViewJSInterface
import com.valmera.projectsea.kdptopup.KdpTopUpWebViewJSInterfaceName
import com.valmera.projectsea.webview.databinding.FragmentWebviewBinding
import com.valmera.projectsea.webview.ui.WebViewControlBarModel
import com.valmera.projectsea.webview.ui.WebViewControlBarThemeModel
import com.valmera.projectsea.webview.webviewclient.OneAppWebViewClient
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class WebViewFragment : BaseFragment<FragmentWebviewBinding>() {

    /**
     * Set on every onPause. It is cleared only by refreshIfPending, and only for the two
     * auto-refresh page codes, so on other pages it stays true.
     */
    private var refreshPending: Boolean = false
    /**
     * Callback from the page's file input, held between onShowFileChooser and the activity result.
     * It is answered with null when a newer request replaces it, and it is nulled after delivery
     * so it is never answered twice.
     */
    private var fileChooserCallback: ValueCallback<Array<Uri>>? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment starts. parseResult turns the result code and intent into the Uri array
     * the page expects, or null when the picker is cancelled.
     */
    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            fileChooserCallback?.onReceiveValue(
                WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data)
            )
            // Clearing the callback lets the next chooser request start with no leftover callback.
            fileChooserCallback = null
        }

    override fun layout(): Int = R.layout.fragment_webview
    val viewModel: WebViewViewModel by viewModel()
    /**
     * Lazy, so the parcel is read on first use; toBundle throws if the fragment was not built
     * through create(), so the first access on such an instance fails.
     */
    private val webViewBundle: WebViewBundle by lazy {
        toBundle(arguments)
    }
    /**
     * All later reads of URL, title, theme and flags go through this argument object taken from
     * the bundle.
     */
    private val fragmentArgument: WebViewFragmentArgument by lazy {
        webViewBundle.fragmentArg
    }

    /**
     * setupWebView needs the binding and the view model, so it runs from this view hook after the
     * base setup.
     */
    override fun afterView() {
        super.afterView()
        setupWebView()
    }

    /**
     * One callback instance is shared by the four KdpTopUpWebViewJSInterface objects installed on
     * auction screens; the others never create it because it is lazy.
     */
    private val kdpTopUpWebViewActionCallback by lazy {
        object : KdpTopUpWebViewAction.Callback {
            /**
             * Closes the hosting WebViewActivity with the left-in/left-out animation; it does
             * nothing if another activity hosts this fragment.
             */
            override fun closeWebView() {
                (activity as? WebViewActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
            }

            /**
             * Acts only when this screen was opened with request code 12001, the code
             * navigateToDestination uses for its nested top-up screen; otherwise the result is
             * ignored.
             */
            override fun topUpResult(result: Boolean) {
                if (webViewBundle.requestCode == 12001) {
                    // The "result" extra is what onActivityResult reads on the opening screen to
                    // decide whether to call refreshBalance().
                    val intent = Intent().putExtra("result", result)
                    (activity as? WebViewActivity)?.setResult(Activity.RESULT_OK, intent)
                    (activity as? WebViewActivity)?.finish(NavigationEnterStyle.LeftInLeftOut)
                }
            }

            /**
             * An auction page asking for the top-up page opens a nested top-up WebView that is
             * itself an auction screen with request code 12001, so its topUpResult reports back
             * here. Every other destination goes through the generic AnyPageAppBundle route.
             */
            override fun navigateToDestination(destinationId: String?, dataId: String?) {
                if (webViewBundle.pageCode == PageCode.KD_AUCTION && destinationId == PageCode.KD_TOP_UP.jsonKey) {
                    routeToPage(
                        bundle = WebViewBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = webViewBundle.mallCode,
                            pageCode = PageCode.KD_TOP_UP,
                            fragmentArg = WebViewFragmentArgument.getKdTopUpInstance().copy(
                                isAuctionScreen = true
                            ),
                            requestCode = 12001,
                        )
                    )
                } else {
                    // For the coupon destination this screen is finished first; routeToPage is
                    // still called afterwards.
                    if (destinationId == PageCode.KDP_MY_COUPON.jsonKey) {
                        closeWebView()
                    }
                    routeToPage(
                        bundle = AnyPageAppBundle(
                            destinationId = destinationId,
                            dataId = dataId,
                        )
                    )
                }
            }

            /**
             * Bridge methods run on the WebView's JavaScript thread, not the main thread, so view
             * changes are posted to the UI thread.
             */
            override fun showWebViewLoading(show: Boolean) {
                activity?.runOnUiThread {
                    if (show) {
                        binding.vLoading.show()
                    } else {
                        binding.vLoading.dismiss()
                    }
                }
            }

            override fun auctionWonderPresent(orderNumber: String, currency: String, amount: Double) {
            }

            /**
             * Page-side analytics requests go through the same logAnalyticsEvent mapping used by
             * this fragment.
             */
            override fun firebaseEventTracking(eventName: String, eventParameters: Map<String, Any?>?) {
                logAnalyticsEvent(eventName, eventParameters)
            }
        }
    }

    private fun setupWebView() {
        // Trimmed once, so the cookie check, the plain load and the auth check in
        // onReceivedHttpAuthRequest all see the same string.
        val url = fragmentArgument.url.trim()
        Timber.d("isClearCookie: ${viewModel.isClearCookie(url)}")
        // Cookies are removed and flushed before any load is requested, so the first request goes
        // out without old cookies.
        if (viewModel.isClearCookie(url)) {
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
        }

        // The spinner stays up until onPageFinished dismisses it; on auction screens page scripts
        // can also toggle it through showWebViewLoading.
        binding.vLoading.show()
        // A non-empty alGameUrl takes precedence over url. The "" fallbacks only matter for the
        // campaign, client and member fields, because alGameUrl is known to be non-empty here.
        if (!webViewBundle.fragmentArg.alGameUrl.isNullOrEmpty()) {
            viewModel.loadAlGameUrl(
                url = fragmentArgument.alGameUrl ?: "",
                campaignId = fragmentArgument.alGameCampaign ?: "",
                gameClientId = fragmentArgument.alGameClient ?: "",
                gameMemberId = fragmentArgument.alGameMemberId ?: ""
            )
        } else {
            viewModel.loadUrl(url)
        }

        binding.webview.apply {
            webViewClient = object : OneAppWebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                // Each navigation is checked in order: open it outside the app, route it to a
                // native page, or record it and let the base client decide.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // If request is null, request?.url.toString() yields the text "null", which
                    // matches none of the patterns.
                    if (shouldOpenExternally(
                            url = request?.url.toString(),
                            isAuctionScreen = webViewBundle.fragmentArg.isAuctionScreen
                        )
                    ) {
                        openInExternalApp(request?.url.toString())
                        // Returning true stops the WebView from loading a URL that was handed to
                        // another app.
                        return true
                    }
                    if (matchesK11ExperienceUrl(
                            url = request?.url.toString(),
                            isAuctionScreen = webViewBundle.fragmentArg.isAuctionScreen,
                        )
                    ) {
                        // Links matching the experience host pattern on auction screens leave the
                        // WebView and open through a native K11ExpAppBundle route that takes a
                        // relative path.
                        routeToPage(
                            bundle = K11ExpAppBundle(
                                appStyle = webViewBundle.appStyle,
                                mallCode = webViewBundle.mallCode,
                                pathToPage = with(StringBuilder()) {
                                    append(request?.url?.path ?: "")
                                    request?.url?.query?.let { append("?").append(it) }
                                    // This expression is the value of the with block, so one
                                    // leading slash is dropped, giving "a/b?x=1".
                                    if (startsWith("/")) substring(1) else this.toString()
                                }
                            )
                        )
                        return true
                    }
                    // Remembers the last URL passed through to the WebView; the error handlers
                    // compare against it, and the retry dialog reloads it.
                    viewModel.requestedUrl.value = request?.url.toString()
                    return super.shouldOverrideUrlLoading(view, request)
                }

                // On each finished page the spinner is dismissed and the control bar icons are
                // refreshed from the current history state.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    binding.vLoading.dismiss()
                    view?.let {
                        updateBackwardIcon(it.canGoBack())
                        updateForwardIcon(it.canGoForward())
                    }
                    // Sets the page body's cursor style to none after every finished page.
                    view?.evaluateJavascript("(function(){ document.body.style.cursor = 'none'; })();", null)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    // The dialog appears only for an auction screen when the failing request is
                    // the recorded main-frame navigation; failures of images, scripts or frames do
                    // not show it.
                    if (webViewBundle.fragmentArg.isAuctionScreen &&
                        viewModel.requestedUrl.value != null &&
                        viewModel.requestedUrl.value == request?.url.toString() &&
                        request?.isForMainFrame == true
                    ) {
                        showSsoErrorDialog()
                    }
                    super.onReceivedError(view, request, error)
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    // Same check as onReceivedError, but for HTTP error status responses.
                    if (webViewBundle.fragmentArg.isAuctionScreen &&
                        viewModel.requestedUrl.value != null &&
                        viewModel.requestedUrl.value == request?.url.toString() &&
                        request?.isForMainFrame == true
                    ) {
                        showSsoErrorDialog()
                    }
                    super.onReceivedHttpError(view, request, errorResponse)
                }

                override fun onReceivedHttpAuthRequest(
                    view: WebView?,
                    handler: HttpAuthHandler,
                    host: String?,
                    realm: String?
                ) {
                    // Here url is setupWebView's trimmed starting URL, not the host that raised
                    // the challenge, so the branch is chosen by how the screen was opened.
                    if (viewModel.isKkaStaging(url) || viewModel.isKkaUat(url)) {
                        handler.proceed("YOUR_HTTP_AUTH_USERNAME", "YOUR_HTTP_AUTH_PASSWORD")
                    } else if (webViewBundle.fragmentArg.isAuctionScreen) {
                        // On auction screens an auth challenge outside the two
                        // view-model-classified environments shows the retry dialog instead of the
                        // default handling.
                        showSsoErrorDialog()
                    } else {
                        super.onReceivedHttpAuthRequest(view, handler, host, realm)
                    }
                }
            }

            webChromeClient = object : WebChromeClient() {
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    // A request still waiting for an answer is answered with null so the page is
                    // not left waiting.
                    if (fileChooserCallback != null) {
                        fileChooserCallback?.onReceiveValue(null)
                        fileChooserCallback = null
                    }
                    fileChooserCallback = filePathCallback

                    // The intent comes from the page's file input parameters; if the params are
                    // null, no intent is built.
                    val intent = fileChooserParams?.createIntent()
                    if (intent != null) {
                        fileChooserLauncher.launch(intent)
                        return true
                    }
                    // Returning false tells the WebView no chooser was shown; the callback is
                    // cleared so the launcher result cannot answer it later.
                    fileChooserCallback = null
                    return false
                }
            }

            // Auction screens get four bridge objects, each bound to its own interface name but
            // sharing one callback.
            if (fragmentArgument.isAuctionScreen) {
                val interfaceName = KdpTopUpWebViewJSInterfaceName.JSInterface
                binding.webview.addJavascriptInterface(
                    KdpTopUpWebViewJSInterface(interfaceName, kdpTopUpWebViewActionCallback),
                    interfaceName.jsName
                )
                val interfaceLogEvent = KdpTopUpWebViewJSInterfaceName.LogEvent
                binding.webview.addJavascriptInterface(
                    KdpTopUpWebViewJSInterface(interfaceLogEvent, kdpTopUpWebViewActionCallback),
                    interfaceLogEvent.jsName
                )
                val interfaceTopUpResult = KdpTopUpWebViewJSInterfaceName.TopUpResult
                binding.webview.addJavascriptInterface(
                    KdpTopUpWebViewJSInterface(interfaceTopUpResult, kdpTopUpWebViewActionCallback),
                    interfaceTopUpResult.jsName
                )
                val interfaceAuctionWonderPresent = KdpTopUpWebViewJSInterfaceName.AuctionWonderPresent
                binding.webview.addJavascriptInterface(
                    KdpTopUpWebViewJSInterface(interfaceAuctionWonderPresent, kdpTopUpWebViewActionCallback),
                    interfaceAuctionWonderPresent.jsName
                )
                // Adds an extra token to the user agent for auction screens only.
                WebViewManager.appendCustomUserAgentToWebViewSetting(
                    this, listOf("NWD")
                )
            } else {
                // Non-auction pages call this bridge as JSInterface.handleJSCallback with a JSON
                // string.
                binding.webview.addJavascriptInterface(
                    WebViewJsInterface(this@WebViewFragment),
                    "JSInterface"
                )
            }
        }
    }

    override fun observe() {
        super.observe()
        // Null emissions are skipped; each non-null item loads its URL, headers and parameters,
        // with zoom support taken from the bundle.
        viewModel.loadUrlLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                Timber.d("item:${Gson().toJson(it)}")
                WebViewManager.loadUrl(
                    binding.webview,
                    webViewBundle.isSupportZoom,
                    it.urlType,
                    it.url,
                    it.header,
                    it.parameters
                )
            }
        }

        // The emitted value is destructured, and its second part is the SSO URL that the retry
        // button reloads.
        viewModel.ssoV2ErrorLiveData.observe(viewLifecycleOwner) {
            if (fragmentArgument.isAuctionScreen) {
                val (_, ssoUrl) = it
                showSsoErrorDialog(ssoUrl)
            } else {
                // Outside auction screens the error has no retry: dismissing the dialog finishes
                // the activity with the argument's exit animation.
                dialogManager?.showSingleButtonDialog(
                    appStyle = webViewBundle.appStyle,
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_general_unknown_error_message"),
                    buttonText = getAppString("v4_general_popup_default_dismiss_button")
                ) {
                    activity?.apply {
                        finish()
                        navigateExitAnimation(
                            endStyle = webViewBundle.fragmentArg.navigationEnterStyle
                        )
                    }
                }
            }
        }
    }

    /**
     * When the nested top-up screen (request code 12001) returns RESULT_OK with result true, the
     * auction page's refreshBalance() is called; false or a cancel does nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 12001 && resultCode == Activity.RESULT_OK && data != null) {
            if (data.getBooleanExtra("result", false)) {
                binding.webview.evaluateJavascript("refreshBalance();", null)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The display models are attached to the binding here, so the lazy model properties and
        // the argument parcel are first read during view creation.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                setLoadingModel(
                    OneAppLoadingDisplayModel(
                        size = OneAppLoadingSize.size72x72,
                        type = OneAppLoadingType.Light,
                        appStyle = webViewBundle.appStyle,
                    )
                )
                setActionbarModel(this@WebViewFragment.actionbarModel)
                setActionbarThemeModel(this@WebViewFragment.actionbarThemeModel)
                setControlBarThemeModel(this@WebViewFragment.controlBarThemeModel)
                setControlBarModel(this@WebViewFragment.controlBarModel)
                // The WebViewType from the arguments selects which layout variant is shown, for
                // example with or without the header and control bar.
                setDisplayType(fragmentArgument.webViewType)
            }
        }
    }

    /**
     * Returns true on every path. For WITHOUT_CONTROLLER_AND_HEADER the back press is consumed
     * with no action; every other type finishes with the argument's animation.
     */
    override fun onFragmentBackPressed(): Boolean {
        Timber.d("onFragmentBackPressed click :${fragmentArgument.webViewType}")
        fragmentArgument.webViewType.let { webViewType ->
            if (webViewType == WebViewType.WITHOUT_CONTROLLER_AND_HEADER) {
                return true
            } else {
                when (webViewType) {
                    else -> {
                        finishWithAnimation(fragmentArgument.navigationEnterStyle)
                    }
                }
            }
        }
        return true
    }

    /**
     * Finishes the host activity and then applies the exit animation that matches the given enter
     * style.
     */
    private fun finishWithAnimation(enterStyle: NavigationEnterStyle) {
        activity?.run {
            finish()
            navigateExitAnimation(enterStyle)
        }
    }

    //////////////////
    //  Actionbar   //
    //////////////////
    val actionbarModel by lazy {
        // The back button reuses onFragmentBackPressed; the right-hand action only writes a debug
        // log.
        OneAppActionBarDisplayModel(
            onBackClicked = { onFragmentBackPressed() },
            onActionClicked = { logNoAction() },
            title = fragmentArgument.title,
            contentDescTitle = fragmentArgument.contentDescriptionTitle,
            contentDescBack = fragmentArgument.contentDescriptionBackButton
        )
    }

    /**
     * Every field is copied from the theme model in the fragment arguments.
     */
    val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            fontMain = fragmentArgument.themeModel.fontMain,
            iconResLeft = fragmentArgument.themeModel.iconResLeft,
            iconResRight = fragmentArgument.themeModel.iconResRight,
            bgColor = fragmentArgument.themeModel.colorActionBarBg,
            textColor = fragmentArgument.themeModel.colorText,
            colorTintComponent = fragmentArgument.themeModel.colorTintComponent
        )
    }

    ///////////////////
    //  Control Bar  //
    ///////////////////
    private val controlBarThemeModel by lazy {
        // Also read by updateBackwardIcon and updateForwardIcon to pick enabled or disabled icons
        // after each page load.
        WebViewControlBarThemeModel(
            iconResForwardEnable = fragmentArgument.themeModel.iconResForwardEnable,
            iconResForwardDisable = fragmentArgument.themeModel.iconResForwardDisable,
            iconResBackwardEnable = fragmentArgument.themeModel.iconResBackwardEnable,
            iconResBackwardDisable = fragmentArgument.themeModel.iconResBackwardDisable,
            iconResReload = fragmentArgument.themeModel.iconResReload,
            colorBg = fragmentArgument.themeModel.colorControlBarBg,
        )
    }

    private val controlBarModel by lazy {
        // Each control bar button goes to a helper that checks WebView history before moving.
        WebViewControlBarModel(
            onClickForward = {
                goForward()
            },
            onClickBackward = {
                goBack()
            },
            onClickReload = {
                reload()
            },
        )
    }

    /**
     * The canGoForward check makes a tap with no forward history do nothing.
     */
    private fun goForward() {
        if (binding.webview.canGoForward()) {
            binding.webview.goForward()
        }
    }

    private fun goBack() {
        if (binding.webview.canGoBack()) {
            binding.webview.goBack()
        }
    }

    private fun reload() {
        binding.webview.reload()
    }

    /**
     * Calls the page's global refresh('') only when a pause happened and the page code is one of
     * the two auto-refresh codes.
     */
    fun refreshIfPending() {
        if (refreshPending && (webViewBundle.pageCode == PageCode.WEBVIEW_NO_NAV_AUTO_RFSH || webViewBundle.pageCode == PageCode.WEBVIEW_WITH_HEADER_AUTO_RFSH)) {
            refreshPending = false
            binding.webview.evaluateJavascript("javascript:refresh('')", null)
        }
    }

    /**
     * Only auction screens send links outside the app; the patterns cover two app URL schemes and
     * several payment host and legal-page paths.
     */
    private fun shouldOpenExternally(url: String, isAuctionScreen: Boolean): Boolean {
        return if (isAuctionScreen) {
            matchesAnyRegex(
                url, listOf(
                    "^alipayhk:\\/\\/.*",
                    "^weixin:\\/\\/.*",
                    ".*merchant.yedpay.com\\/privacy.*",
                    ".*yedpay.com\\/(.*)\\/terms-and-conditions.*",
                    ".*mapi-hk.alipay.com.*",
                )
            )
        } else {
            false
        }
    }

    /**
     * Regex.matches needs the whole URL to match, which is why the patterns begin with ^ or .* and
     * end with .*. Each pattern is compiled again on every call.
     */
    private fun matchesAnyRegex(inputString: String, regexList: List<String>): Boolean {
        return regexList.any { Regex(pattern = it).matches(input = inputString) }
    }

    /**
     * If no app can handle the URL, startActivity throws; runCatching logs the error and leaves
     * the WebView where it is.
     */
    private fun openInExternalApp(url: String) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            requireContext().startActivity(intent)
        }.onFailure {
            Timber.e(it)
        }
    }

    /**
     * The when has only an empty else branch, so every page code only writes the debug log.
     */
    private fun logNoAction() {
        when (webViewBundle.pageCode) {
            else -> {

            }
        }
        Timber.d("[DEBUG] no action")
    }

    /**
     * Uses the same whole-string matching as shouldOpenExternally, with a single host pattern, and
     * applies only on auction screens.
     */
    private fun matchesK11ExperienceUrl(
        url: String,
        isAuctionScreen: Boolean,
    ): Boolean {
        return if (isAuctionScreen) {
            matchesAnyRegex(
                url,
                listOf(".*\\.k11experience\\.com.*")
            )
        } else {
            false
        }
    }

    /**
     * Retry reloads through the view model when an SSO URL is given; otherwise it reloads
     * requestedUrl directly in the WebView, or "" if nothing was recorded. Close finishes the
     * activity with the argument's exit animation.
     */
    private fun showSsoErrorDialog(ssoUrl: String? = null) {
        dialogManager?.showDoubleButtonDialog(
            appStyle = webViewBundle.appStyle,
            title = getAppString("v5_topup_auction_webview_error_title"),
            message = getAppString("v5_topup_auction_webview_error_description"),
            primaryButtonText = getAppString("v5_topup_auction_webview_error_retry_cta"),
            negativeButtonText = getAppString("v5_topup_auction_webview_error_close_cta"),
            primaryButtonAction = {
                ssoUrl?.let {
                    viewModel.loadUrl(it)
                } ?: binding.webview.loadUrl(viewModel.requestedUrl.value ?: "")
            },
            negativeButtonAction = {
                activity?.apply {
                    finish()
                    navigateExitAnimation(
                        endStyle =
                        webViewBundle.fragmentArg.navigationEnterStyle
                    )
                }
            }
        )
    }

    fun logAnalyticsEvent(eventName: String, eventParameters: Map<String, Any?>?) {
        // Both branches give back eventName, so the event name is never changed.
        val event = when (eventName) {
            "screen_view" -> "screen_view"
            else -> eventName
        }
        analyticsTracker.logEvent(event) {
            // Base parameters come first. screen_location is always the KDP value here, and the
            // app location uses subLocation, while logScreenView uses appLocation.
            putParamString("screen_category_pageid", fragmentArgument.pageId ?: "")
            putParamString("screen_location", AppStyle.KDP.screenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
            eventParameters?.let {
                // "screen_name" is always sent as text, so a null value becomes "null". Other
                // values keep their String, Int, Boolean or Float type; a Double, Long, null or
                // any other type is dropped, so {"amount": 5.0} sends nothing.
                it.onEach { (key, value) ->
                    when (key) {
                        "screen_name" -> putParamString("screen_name", value.toString())
                        else -> when (value) {
                            is String -> putParamString(key, value)
                            is Int -> putParamInt(key, value)
                            is Boolean -> putParamBoolean(key, value)
                            is Float -> putParamFloat(key, value)
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Each pause marks the page for a refresh on the next onResume.
        refreshPending = true
    }

    override fun onResume() {
        super.onResume()
        // The refresh check runs before the screen view is logged; on the first resume the flag is
        // still false, so no refresh happens.
        refreshIfPending()
        logScreenView()
    }

    /**
     * Logs the screen view event with this page's parameters.
     * **/
    fun logScreenView() {
        // firebaseParams go in first, and the fixed keys are written after them, so a same-named
        // entry from firebaseParams is replaced.
        analyticsTracker.logEvent("screen_view") {
            // add base parameters
            fragmentArgument.firebaseParams?.let {
                putAll(it)
            }
            // content_title is added only when a title exists, passed through
            // AnalyticsTracker.truncateValue.
            if (!fragmentArgument.firebaseContentTitle.isNullOrEmpty()) {
                putString(
                    "content_title",
                    AnalyticsTracker.truncateValue(
                        value = fragmentArgument.firebaseContentTitle ?: ""
                    )
                )
            }
            putString("screen_category_pageid", fragmentArgument.pageId ?: "")
            putString("screen_location", webViewBundle.appStyle.screenLocation)
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.appLocation)
            putString("screen_name", fragmentArgument.pageName ?: "")
        }
    }

    /**
     * Shows the enabled or disabled backward icon; any exception while loading the image is
     * printed and then ignored.
     */
    private fun updateBackwardIcon(canGoBack: Boolean) {
        try {
            binding.controlBar.binding.ibWebViewBackward.loadImage(
                imageAsset = if (canGoBack) controlBarThemeModel.iconResBackwardEnable else controlBarThemeModel.iconResBackwardDisable
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as updateBackwardIcon, for the forward button and forward history.
     */
    private fun updateForwardIcon(canGoForward: Boolean) {
        try {
            binding.controlBar.binding.ibWebViewForward.loadImage(
                imageAsset = if (canGoForward) controlBarThemeModel.iconResForwardEnable else controlBarThemeModel.iconResForwardDisable
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The bridge for non-auction pages. It reads a JSON object with destination_id, data_id and
     * mall_code, and a missing key reads as "". "WEBVIEW-BACK", in any case, closes the screen; an
     * empty destination does nothing; any other value routes natively, with this screen's bundle
     * as the source page.
     */
    class WebViewJsInterface(private val fragment: WebViewFragment) {

        @JavascriptInterface
        fun handleJSCallback(jsonStr: String) {
            try {
                val param = JSONObject(jsonStr)

                val destinationId = param.optString("destination_id", "")
                val dataId = param.optString("data_id", "")
                val mallCode = param.optString("mall_code", "")

                Timber.d("destinationId: $destinationId, dataId: $dataId, mallCode: $mallCode")
                if (destinationId.equals("WEBVIEW-BACK", ignoreCase = true)) {
                    fragment.activity?.apply {
                        finish()
                        navigateExitAnimation(
                            endStyle = fragment.webViewBundle.fragmentArg.navigationEnterStyle
                        )
                    }
                } else {
                    if (destinationId.isNotEmpty()) {
                        fragment.routeToPage(
                            bundle = AnyPageAppBundle(
                                toMallCode = mallCode,
                                destinationId = destinationId,
                                dataId = dataId,
                                pageFromBundle = fragment.webViewBundle
                            )
                        )
                    }
                }
            } catch (e: JSONException) {
                // Input that is not valid JSON is printed and otherwise ignored, so the page gets
                // no error back.
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT = "BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT"

        /**
         * Stores the bundle under BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT, the only key toBundle reads.
         */
        fun create(
            bundle: WebViewBundle,
        ): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT, bundle)
                }
            }
        }

        /**
         * Throws a plain Exception when the arguments are null or lack the parcel; webViewBundle
         * depends on this on first access.
         */
        fun toBundle(bundles: Bundle?): WebViewBundle =
            bundles?.getParcelable(BUNDLE_WEBVIEW_FRAGMENT_ARGUMENT)
                ?: throw Exception("Web View Fragment Argument is missing")

    }
}
