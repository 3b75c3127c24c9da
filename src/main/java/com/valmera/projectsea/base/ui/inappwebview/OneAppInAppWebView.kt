/*
 * Hosts a WebView that loads a bundled web page and passes messages between that page and native
 * code. Assigning a different `inAppWebPageModel` configures the WebView, registers a JavaScript
 * bridge and loads the page from assets. The bridge parses each JSON message into a typed response
 * and posts it to the main thread. Loading and custom commands go to the host listener, and alerts
 * go to the model's dialog manager. The page's `onLoad` message is answered with an
 * `InAppWebRequest`, which is kept so that `refreshList` can resend it later with new data.
 */
package com.valmera.projectsea.base.ui.inappwebview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.webkit.JavascriptInterface
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.databinding.ViewOneappInappWebviewBinding
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.DomainHelper
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.inappwebview.model.InAppApi
import com.valmera.projectsea.base.ui.inappwebview.model.InAppApiAL
import com.valmera.projectsea.base.ui.inappwebview.model.InAppApiType
import com.valmera.projectsea.base.ui.inappwebview.model.InAppCommandResponse
import com.valmera.projectsea.base.ui.inappwebview.model.InAppWebAlertAction
import com.valmera.projectsea.base.ui.inappwebview.model.InAppWebAlertActionTarget
import com.valmera.projectsea.base.ui.inappwebview.model.data.InAppWebData
import com.valmera.projectsea.base.ui.inappwebview.request.InAppWebRequest
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebBaseResponse
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebOnLoad
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebPresentAlert
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebResponse
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebStartLoading
import com.valmera.projectsea.base.ui.inappwebview.response.InAppWebStopLoading
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminCarParkDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminFacilityBookingDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.admin.GotoNeworkAdminVerifyMemberDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.gift.InAppWebComplete
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.GoToResidenceGuestRegistrationDetail
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationOnCreateSuccess
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationOnUpdateSuccess
import com.valmera.projectsea.base.ui.inappwebview.response.al.guestregistration.ResidenceGuestRegistrationShareToMedia
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.getAppString
import org.koin.java.KoinJavaComponent
import timber.log.Timber

class OneAppInAppWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    //region Public vars.
    var inAppWebPageModel: OneAppInAppWebPageModel? = null
        set(value) {
            // The page reloads only when the new model is not equal to the current one, so
            // assigning an equal model does nothing. Assigning null stores null, but `loadWebPage`
            // then skips all its work, so the page that is already loaded stays on screen.
            if (field != value) {
                field = value
                loadWebPage()
            }
        }
    //endregion

    //region Private vars.
    private val binding = ViewOneappInappWebviewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Resolved lazily through Koin on first access, which happens when an `onLoad` message asks
     * for the AL API.
     */
    private val domainHelper: DomainHelper by KoinJavaComponent.inject(DomainHelper::class.java)
    /**
     * Copied from the model on each load and never cleared, so it keeps pointing at the last
     * model's listener after the model is set to null.
     */
    private var listener: OneAppInAppWebListener? = null
    //endregion

    //region Private methods.
    private fun sendAppReturnData(request: InAppWebRequest) {
        // The Gson JSON is spliced directly into the script as an object-literal argument, so the
        // page must define a global `getAppReturnData` function to receive it.
        val json = Gson().toJson(request)
        Timber.d("[DEBUG][App -> Webpage]: $json")
        // `evaluateJavascript` must run on the UI thread. Internally this method is reached
        // through the posted handler or through `refreshList`, so callers of `refreshList` must be
        // on that thread as well.
        binding.wvInApp.evaluateJavascript("javascript:getAppReturnData($json)", null)
    }

    private fun loadWebPage() {
        inAppWebPageModel?.let {
            binding.wvInApp.let { webView ->
                WebViewManager.configureWebView(webView)

                // The listener is replaced on every load so that callbacks go to the current
                // model's host.
                listener = it.listener

                // The page reaches native code through
                // `window.JSInterface.handleJSCallback(string)`. Registering again under the same
                // name on a reload replaces the previous bridge object. The interface is added
                // before `loadUrl`, so the page being loaded can see it.
                webView.addJavascriptInterface(
                    IOneAppInAppJavaScript(object : IOneAppInAppJavaScript.OneAppInAppJavaScriptListener {

                        /**
                         * function to receive the response from Webpage; handled on the main thread.
                         */
                        override fun receiveInAppWebResponse(response: InAppWebBaseResponse) {
                            // Bridge methods are called on a WebView background thread, not the
                            // main thread. Posting to this view's queue moves listener calls,
                            // dialogs and `evaluateJavascript` onto the main thread.
                            post {
                                handleResponseOnMainThread(response = response, oneAppInAppWebView = this@OneAppInAppWebView)
                            }
                        }
                    }),
                    "JSInterface"
                )

                // The asset path is prefixed with `"output/"` before `AssetHelper` builds the URL;
                // for example, `assetPath` `"gift/index.html"` becomes `"output/gift/index.html"`.
                webView.loadUrl(
                    AssetHelper.getBaseWebPagePath("$assetPathPrefix${it.inAppWebPage.assetPath}")
                )
            }
        }
    }

    /**
     * Only the alert case calls members of `this` implicitly (`showAlert`, which reads this view's
     * model); the other cases go through `oneAppInAppWebView`, which the one caller sets to this
     * same view.
     */
    private fun handleResponseOnMainThread(response: InAppWebBaseResponse, oneAppInAppWebView: OneAppInAppWebView) {
        when (response) {
            is InAppWebStartLoading -> {
                oneAppInAppWebView.listener?.startLoading()
            }
            is InAppWebOnLoad -> {
                // `api` is the page's list of requested API keys. AL connection details are built
                // only if the list contains the AL key; otherwise `InAppApi` is sent with `al =
                // null`.
                val api = response.api

                // Setup AL API if available.
                val inAppApiAL = if (api?.any { it == InAppApiType.AL.key } == true) {
                    InAppApiAL.getInAppApiAL(domainHelper = domainHelper)
                } else {
                    null
                }

                // The non-null assertion requires the page's `onLoad` message to carry `meta`,
                // which is echoed back so the page can match the reply. Language, the requested
                // translation and image keys, and the model's page data are all sent in one
                // object.
                val request = InAppWebRequest(
                    meta = response.meta!!,
                    language = OneAppLanguageManager.currentLanguage.keyInAppWeb,
                    translationKeys = response.requestTranslationKeys,
                    imageKeys = response.requestImageKeys,
                    api = InAppApi(al = inAppApiAL),
                    data = oneAppInAppWebView.inAppWebPageModel?.inAppWebPage?.data
                )

                // Stored before sending so that a later `refreshList` can reuse the same meta,
                // language and API details.
                oneAppInAppWebView.request = request
                oneAppInAppWebView.sendAppReturnData(request = request)
            }
            is InAppWebStopLoading -> {
                oneAppInAppWebView.listener?.stopLoading()
            }
            is InAppWebPresentAlert -> {
                // Alerts use the current model's dialog manager; if the model has none, the alert
                // is dropped.
                showAlert(
                    title = response.title,
                    message = response.message,
                    action = response.actions,
                    theme = response.themeStyle,
                )
            }
            is InAppWebComplete,
            is GotoNeworkAdminVerifyMemberDetail,
            is GotoNeworkAdminFacilityBookingDetail,
            is GotoNeworkAdminCarParkDetail,
            is GoToResidenceGuestRegistrationDetail,
            is ResidenceGuestRegistrationOnCreateSuccess,
            is ResidenceGuestRegistrationShareToMedia,
            is ResidenceGuestRegistrationOnUpdateSuccess, -> {
                // These page-specific commands go to the host unchanged. Hosts that do not
                // override `callCustomCommand` get the empty default and ignore them.
                oneAppInAppWebView.listener?.callCustomCommand(response = response)
            }
            else -> {
                // Any other response type is only logged by its command name.
                Timber.d("[DEBUG]: ${response.meta?.command}")
            }
        }
    }

    /**
     * Routes only targets of type Destination that have a non-empty `destination_id`; any other
     * target does nothing here. It reads the listener from the current model rather than from the
     * cached `listener` field.
     */
    private fun routeAlertTarget(target: InAppWebAlertActionTarget?) {
        if (
            target != null &&
            target.targetType == InAppWebAlertActionTarget.InAppWebAlertActionTargetType.Destination &&
            target.destination_id?.isNotEmpty() == true
        ) {
            // Bundle arguments are positional: mall code, null, destination id, then data id.
            inAppWebPageModel?.listener?.onRoutePageEvent(
                anyPageAppBundle = AnyPageAppBundle(
                    target.mall_code,
                    null,
                    target.destination_id!!,
                    target.data_id
                )
            )
        }
    }

    private fun showAlert(
        title: String?,
        message: String?,
        action: List<InAppWebAlertAction>?,
        theme: AppStyle?,
    ) {
        // Without a dialog manager nothing is shown. An empty action list returns early. A null
        // list passes this check, but both button lookups then give null, so no dialog is shown
        // either.
        inAppWebPageModel?.dialogManager?.also { dialogManager ->
            action?.also { it ->
                if (it.isEmpty()) {
                    // This `return` exits `showAlert` itself, because `also` is inline.
                    return
                }
            }

            // The first action of each style wins, and later duplicates and other styles are
            // ignored. For example, `[Secondary A, Primary B, Primary C]` gives primary B and
            // secondary A, which produces a double-button dialog.
            val primaryButton = action?.firstOrNull { it?.styleType == InAppWebAlertAction.InAppWebAlertButtonStyle.Primary }
            val secondaryButton = action?.firstOrNull { it?.styleType == InAppWebAlertAction.InAppWebAlertButtonStyle.Secondary }

            // Determine which alert type to use.
            if (primaryButton != null && secondaryButton != null) {
                // Double button alert.
                dialogManager.showDoubleButtonDialog(
                    title = if (title.isNullOrEmpty()) getAppString("v4_general_popup_default_title") else title,
                    message = if (message.isNullOrEmpty()) getAppString("v4_general_unknown_error_message") else message,
                    primaryButtonText = primaryButton.text ?: "",
                    negativeButtonText = secondaryButton.text ?: "",
                    appStyle = theme ?: AppStyle.getStyleByAppApplication(),
                    primaryButtonAction = {
                        routeAlertTarget(target = primaryButton.target)
                    },
                    negativeButtonAction = {
                        routeAlertTarget(target = secondaryButton.target)
                    },
                )
            } else if (primaryButton != null) {
                // Single button - Primary.
                dialogManager.showSingleButtonDialog(
                    title = if (title.isNullOrEmpty()) getAppString("v4_general_popup_default_title") else title,
                    message = if (message.isNullOrEmpty()) getAppString("v4_general_unknown_error_message") else message,
                    buttonText = primaryButton.text ?: "",
                    appStyle = theme ?: AppStyle.getStyleByAppApplication(),
                    buttonAction = {
                        routeAlertTarget(target = primaryButton.target)
                    },
                )
            } else if (secondaryButton != null) {
                // Single button - Secondary.
                dialogManager.showSingleButtonDialog(
                    title = if (title.isNullOrEmpty()) getAppString("v4_general_popup_default_title") else title,
                    message = if (message.isNullOrEmpty()) getAppString("v4_general_unknown_error_message") else message,
                    buttonText = secondaryButton.text ?: "",
                    appStyle = theme ?: AppStyle.getStyleByAppApplication(),
                    buttonAction = {
                        routeAlertTarget(target = secondaryButton.target)
                    },
                )
            }
        }
    }
    //endregion

    //region Public methods.
    fun callJsFunction(functionName: String, requestJson: String? = null) {
        // `requestJson` is inserted as a raw JavaScript expression, so it must be valid JS such as
        // a JSON object. For example, `("reload", "{\"id\":1}")` runs
        // `javascript:reload({"id":1})`.
        if (requestJson != null) {
            binding.wvInApp.evaluateJavascript("javascript:$functionName($requestJson)", null)
        } else {
            binding.wvInApp.evaluateJavascript("javascript:$functionName()", null)
        }
    }

    /**
     * Does nothing until the page has sent `onLoad`, because `request` is null before that. The
     * copy replaces only `data`, and the stored request is left unchanged.
     */
    fun refreshList(data: InAppWebData) {
        request?.copy(data = data)?.let {
            sendAppReturnData(request = it)
        }
    }
    //endregion

    //region Private vars.
    private val assetPathPrefix = "output/"
    /**
     * Set only when an `onLoad` message is handled; it is read by `refreshList`.
     */
    private var request: InAppWebRequest? = null
    //endregion

    /**
     * Communication between webpage & Android native (known as [JavascriptInterface]).
     */
    class IOneAppInAppJavaScript(val jsListener: OneAppInAppJavaScriptListener) {
        /**
         * Communication callback between webpage & Android native.
         */
        @JavascriptInterface
        fun handleJSCallback(commandString: String) {
            // Runs on the WebView's bridge thread, so it only parses the message and hands the
            // result to `jsListener`.
            Timber.d("[DEBUG][Webpage -> App]: $commandString")

            // Receive from webpage.
            try {
                // A first generic parse reads only `meta.command` and `meta.page`. The matching
                // branch below then parses the full string again into its specific type.
                val response = Gson().fromJson(commandString, InAppWebResponse::class.java)
                val command = response.meta?.command
                val page = response.meta?.page

                // Handle the specific response command.
                val commandResponse: InAppWebBaseResponse? = when {
                    // Branches are checked in order and the first match wins. The four base
                    // commands match on command alone, while each AL command must also match its
                    // page. Some different commands share a class: the three guest-registration
                    // GotoDetail commands all map to `GoToResidenceGuestRegistrationDetail`, and
                    // EditGuest_GotoCanlendar maps to `InAppWebComplete`.
                    InAppCommandResponse.onLoad().command == command -> {
                        Gson().fromJson(commandString, InAppWebOnLoad::class.java)
                    }
                    InAppCommandResponse.startLoading().command == command -> {
                        Gson().fromJson(commandString, InAppWebStartLoading::class.java)
                    }
                    InAppCommandResponse.stopLoading().command == command -> {
                        Gson().fromJson(commandString, InAppWebStopLoading::class.java)
                    }
                    InAppCommandResponse.presentAlert().command == command -> {
                        Gson().fromJson(commandString, InAppWebPresentAlert::class.java)
                    }
                    InAppCommandResponse.ALGiftSurvey_Completed().command == command &&
                        InAppCommandResponse.ALGiftSurvey_Completed().page == page -> {
                        Gson().fromJson(commandString, InAppWebComplete::class.java)
                    }
                    InAppCommandResponse.ALNeworkAdminVerifyMemberList_GotoDetail().command == command &&
                        InAppCommandResponse.ALNeworkAdminVerifyMemberList_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GotoNeworkAdminVerifyMemberDetail::class.java)
                    }
                    InAppCommandResponse.ALNeworkAdminVerifyFacilityBookingList_GotoDetail().command == command &&
                        InAppCommandResponse.ALNeworkAdminVerifyFacilityBookingList_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GotoNeworkAdminFacilityBookingDetail::class.java)
                    }
                    InAppCommandResponse.ALNeworkAdminVerifyCarParkList_GotoDetail().command == command &&
                        InAppCommandResponse.ALNeworkAdminVerifyCarParkList_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GotoNeworkAdminCarParkDetail::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestRegCalendar_GotoDetail().command == command &&
                        InAppCommandResponse.ALResidenceGuestRegCalendar_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GoToResidenceGuestRegistrationDetail::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestRegNewGuest_GotoDetail().command == command &&
                        InAppCommandResponse.ALResidenceGuestRegNewGuest_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GoToResidenceGuestRegistrationDetail::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestRegEditGuest_GotoDetail().command == command &&
                        InAppCommandResponse.ALResidenceGuestRegEditGuest_GotoDetail().page == page -> {
                        Gson().fromJson(commandString, GoToResidenceGuestRegistrationDetail::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestRegEditGuest_GotoCanlendar().command == command &&
                        InAppCommandResponse.ALResidenceGuestRegEditGuest_GotoCanlendar().page == page -> {
                        Gson().fromJson(commandString, InAppWebComplete::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestRegRecordDetail_ShareToMedia().command == command &&
                        InAppCommandResponse.ALResidenceGuestRegRecordDetail_ShareToMedia().page == page -> {
                        Gson().fromJson(commandString, ResidenceGuestRegistrationShareToMedia::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestReg_OnCreateSuccess().command == command &&
                        InAppCommandResponse.ALResidenceGuestReg_OnCreateSuccess().page == page -> {
                        Gson().fromJson(commandString, ResidenceGuestRegistrationOnCreateSuccess::class.java)
                    }
                    InAppCommandResponse.ALResidenceGuestReg_OnUpdateSuccess().command == command &&
                        InAppCommandResponse.ALResidenceGuestReg_OnUpdateSuccess().page == page -> {
                        Gson().fromJson(commandString, ResidenceGuestRegistrationOnUpdateSuccess::class.java)
                    }
                    else -> null
                }

                // Unrecognised commands give null and are dropped without notifying the listener.
                commandResponse?.let {
                    jsListener.receiveInAppWebResponse(response = it)
                }
            } catch (e: Exception) {
                // Malformed JSON and any exception thrown by `jsListener` are caught here and only
                // logged, so the page gets no error back.
                Timber.d("[DEBUG]: $e")
            }
        }

        /**
         * Implemented inside `loadWebPage`, where each response is posted to the main thread
         * before it is handled.
         */
        interface OneAppInAppJavaScriptListener {
            /**
             * When receive the response from Webpage.
             */
            fun receiveInAppWebResponse(response: InAppWebBaseResponse)
        }
    }

    /**
     * Implemented by the host screen. All of its methods are called on the main thread.
     */
    interface OneAppInAppWebListener {
        /**
         * Called when the page sends its stopLoading command.
         */
        fun stopLoading()

        /**
         * Called when the page sends its startLoading command.
         */
        fun startLoading()

        /**
         * Called when an alert button's target passes the Destination checks in
         * `routeAlertTarget`.
         */
        fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle)

        /**
         * Has an empty default body, so hosts override it only if they handle the page-specific
         * commands.
         */
        fun callCustomCommand(response: InAppWebBaseResponse) { }
    }
}
