/*
 * Runs a CIAM deep link: it reads the login bundle that `getIntent` packed into the launching
 * intent and asks the injected link action what kind of intent the bundle carries. It shows a
 * matching loading fragment, then listens for app-link, short-link and app-to-app login results.
 * Screens that the link action provides are pushed above the loading fragment, and the
 * `fragmentShown` and `shownFragmentId` flags they set decide how `close` animates the exit. The
 * app-to-app callback is registered before base creation and replaced with a no-op in `onDestroy`.
 * Almost every success or failure ends in `close`.
 */
package com.valmera.projectsea.one_login_ciam.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginCIAMLatteLinkAction
import com.valmera.projectsea.base.bundle.onelogin_ciam.OneLoginCIAMBundle
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMApp2AppResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkResultFailType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMAppLinkType
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMIntentType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.openExternalBrowser
import com.valmera.projectsea.one_login_ciam.R
import com.valmera.projectsea.one_login_ciam.databinding.ActivityDeepLinkBinding
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.one_login_ciam.flow.helper.CIAMLatteTrackingHelper
import com.oursky.authgear.latte.LatteDelegate
import com.oursky.authgear.latte.LatteTrackingEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent
import timber.log.Timber
import unnamed.AppBundle
import unnamed.currentAppBundle

internal class OneAppCIAMDeepLinkActivity : BaseBindingActivity<ActivityDeepLinkBinding>(),
    LatteDelegate {

    companion object {
        /**
         * Stores the bundle under the same extra key that `getBundle` reads, so the two keys must
         * stay identical.
         */
        fun getIntent(context: Context, bundle: OneLoginCIAMBundle): Intent {
            return Intent(context, OneAppCIAMDeepLinkActivity::class.java).apply {
                val args = Bundle()
                args.putParcelable("BUNDLE_CIAM_DEEPLINK", bundle)
                putExtras(args)
            }
        }

        fun getBundle(intent: Intent): OneLoginCIAMBundle {
            // Throws when the extra is absent or is not a `OneLoginCIAMBundle`. Because
            // `loginBundle` is lazy, that throw happens on first access, such as in `setupLayout`,
            // not at construction.
            return (intent.getParcelableExtra<Parcelable>("BUNDLE_CIAM_DEEPLINK") as? OneLoginCIAMBundle) ?: throw Exception("Missing Argument")
        }
    }

    private val tag = "CIAMDeepLinkActivity"

    /**
     * Set only by `showLatteFragment`; `close` uses it together with `shownFragmentId` to choose
     * the exit path.
     */
    private var fragmentShown = false

    private var shownFragmentId: String? = null

    /**
     * Lazy so the intent is read only after the framework has attached it to the activity, not
     * during field initialisation.
     */
    private val bundleLazy = lazy { getBundle(intent) }

    private val loginBundle: OneLoginCIAMBundle
        get() = bundleLazy.value

    /**
     * Koin returns a Lazy here, so the link action is resolved on the first use of
     * `latteLinkAction`.
     */
    private val latteLinkActionLazy = KoinJavaComponent.inject<OneLoginCIAMLatteLinkAction>(OneLoginCIAMLatteLinkAction::class.java)
    private val latteLinkAction: OneLoginCIAMLatteLinkAction
        get() = latteLinkActionLazy.value

    override fun layout(): Int = R.layout.activity_deep_link

    override fun afterView() {
        super.afterView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registered before `super.onCreate`, so the callback is in place before any base-class
        // setup runs.
        setupApp2AppCallback()
        super.onCreate(savedInstanceState)
        // Listeners are started after base creation so that they can use `lifecycleScope` and
        // `supportFragmentManager`.
        setupAppLinkListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Replaces the callback with an empty one, so the link action no longer holds a lambda
        // that would call `close` on this destroyed activity.
        latteLinkAction.setApp2AppLoginCallback {}
        Timber.d("$tag unregisterApp2AppLoginCallback")
    }

    override fun onOpenExternalURL(context: Context?, uri: Uri) {
        // A null context makes this a no-op, and no browser is opened.
        context?.openExternalBrowser(uri.toString())
    }

    override fun onTrackingEvent(event: LatteTrackingEvent) {
        // Forwards the event to the shared tracking helper before running the delegate's default
        // handling.
        CIAMLatteTrackingHelper.onTrackingEvent(analyticsTracker, event)
        super.onTrackingEvent(event)
    }

    // region BaseBindingActivity Start
    override fun setupLayout() {
        super.setupLayout()
        // `App2AppLogin` maps to the `App2App` loading variant and `Link` maps to `Default`. The
        // `when` below has no `else`, so each intent type needs a branch.
        val type = latteLinkAction.onNewIntentAction(loginBundle.intentDeepLinkCIAM)
        val fm = supportFragmentManager
        fm.beginTransaction().apply {
            // Added without a back-stack entry, so it stays beneath any fragments that
            // `showLatteFragment` pushes later.
            add(
                bindings.fcContainer.id,
                OneAppDeepLinkLoadingFragment.create(
                    when (type) {
                        is CIAMIntentType.App2AppLogin -> OneAppDeepLinkLoadingFragment.LoadingFragmentType.App2App
                        is CIAMIntentType.Link -> OneAppDeepLinkLoadingFragment.LoadingFragmentType.Default
                    }
                ),
                OneAppDeepLinkLoadingFragment::class.java.simpleName
            )
            commit()
        }
    }

    override fun viewCreatedForCIAMLogging() {
        // If `latte` is null, no delegate is set, and tracking events and external URLs are not
        // routed to this activity.
        OneAppCIAMHelper.latte?.setDelegate(this)
    }
    // endregion BaseBindingActivity End

    private fun setupApp2AppCallback() {
        latteLinkAction.setApp2AppLoginCallback { result ->
            Timber.d("$tag app2appLogin result $result")
            // A success closes the activity with no dialog.
            when (result) {
                is CIAMApp2AppResult.Success -> {
                    close()
                }
                is CIAMApp2AppResult.Failed -> {
                    when (result.reason) {
                        // A phone-number mismatch or a failed profile fetch closes the activity
                        // silently, without a dialog.
                        CIAMApp2AppResult.Failed.Reason.PhoneNumberNotMatch,
                        CIAMApp2AppResult.Failed.Reason.ProfileFetchFailed -> {
                            close()
                        }
                        is CIAMApp2AppResult.Failed.Reason.NotAuthenticated,
                        is CIAMApp2AppResult.Failed.Reason.SDKException -> {
                            // The dialog style and title key follow `currentAppBundle`, while the
                            // message and button are shared. On click, only a `NotAuthenticated`
                            // reason has its `rejectAction` invoked; an `SDKException` just
                            // closes.
                            dialogManager.showSingleButtonDialog(
                                appStyle = when (currentAppBundle) {
                                    AppBundle.K11 -> AppStyle.K11
                                    AppBundle.AL -> AppStyle.AL
                                },
                                title = getAppString(
                                    when (currentAppBundle) {
                                        AppBundle.K11 -> "v5_a2a_kdp_login_failed_alert_title"
                                        AppBundle.AL -> "v5_a2a_kdp_login_failed_alert_title_al"
                                    }
                                ),
                                msg = getAppString("v5_a2a_kdp_login_failed_alert_message"),
                                posBtnTxt = getAppString("v5_a2a_kdp_login_failed_alert_cta"),
                                onPositionClick = {
                                    (result.reason as? CIAMApp2AppResult.Failed.Reason.NotAuthenticated)?.rejectAction?.invoke()
                                    close()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    private fun setupAppLinkListeners() {
        Timber.d("$tag Setup")
        // Both listeners receive the same fragment-showing lambda and differ only in the schema
        // tag they pass on, which later changes how an invalid OTP is handled.
        lifecycleScope.launch(Dispatchers.Main) {
            latteLinkAction.listenForAppLinks(
                this@OneAppCIAMDeepLinkActivity,
                lifecycleScope,
                { idFragment, uiFragment ->
                    showLatteFragment(
                        idFragment = idFragment,
                        fragment = uiFragment,
                    )
                },
            ) { result ->
                when (result) {
                    is CIAMAppLinkResult.Success -> {
                        handleSuccessResult(result, CIAMAppLinkSchemas.NORMAL_LINK)
                    }
                    is CIAMAppLinkResult.Fail -> {
                        handleFailResult(result, CIAMAppLinkSchemas.NORMAL_LINK)
                    }
                }
            }
            // Results from this listener are tagged `SHORT_LINK`, so an invalid OTP closes
            // immediately instead of showing the expired-link dialog.
            latteLinkAction.listenForShortLinks(
                this@OneAppCIAMDeepLinkActivity,
                lifecycleScope,
                { idFragment, uiFragment ->
                    showLatteFragment(
                        idFragment = idFragment,
                        fragment = uiFragment,
                    )
                },
            ) { result ->
                when (result) {
                    is CIAMAppLinkResult.Success -> {
                        handleSuccessResult(result, CIAMAppLinkSchemas.SHORT_LINK)
                    }
                    is CIAMAppLinkResult.Fail -> {
                        handleFailResult(result, CIAMAppLinkSchemas.SHORT_LINK)
                    }
                }
            }
        }
    }

    private fun showLatteFragment(
        idFragment: String,
        fragment: Fragment,
    ) {
        Timber.d("$tag showLatteFragment")
        // Records the push so that `close` knows a screen with an entry animation is on top.
        fragmentShown = true
        shownFragmentId = idFragment
        // The fragment is added over the loading fragment and put on the back stack under its id,
        // so pressing back pops it.
        supportFragmentManager.beginTransaction()
            .navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
            .add(
                R.id.fcContainer,
                fragment,
            )
            .addToBackStack(idFragment)
            .commit()
    }

    private fun handleFailResult(result: CIAMAppLinkResult.Fail, linkSchema: CIAMAppLinkSchemas) {
        // Fail types other than the three listed are ignored and leave the activity open.
        when (result.failType) {
            CIAMAppLinkResultFailType.LoginLinkInvalidOTPCode -> {
                when (linkSchema) {
                    CIAMAppLinkSchemas.NORMAL_LINK -> {
                        // `dialogManager()` may yield null. In that case no dialog appears and the
                        // activity is not closed, because `close` runs only from the button click.
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = loginBundle.appStyle,
                            msg = getAppString("v5_one_login_general_popup_login_link_expired_msg"),
                            posBtnTxt = getAppString("v4_general_popup_default_dismiss_button"),
                            onPositionClick = {
                                Timber.d("$tag finish")
                                close()
                            },
                        )
                    }
                    // For short links an invalid OTP code finishes at once, with no dialog.
                    CIAMAppLinkSchemas.SHORT_LINK -> {
                        Timber.d("$tag finish")
                        close()
                    }
                }
            }
            // `Common` and `Cancel` failures both finish without any user prompt.
            CIAMAppLinkResultFailType.Common -> {
                Timber.d("$tag finish")
                close()
            }
            CIAMAppLinkResultFailType.Cancel -> {
                Timber.d("$tag finish")
                close()
            }
            else -> {
                /* do nothing */
            }
        }
    }

    private fun handleSuccessResult(result: CIAMAppLinkResult.Success, linkSchema: CIAMAppLinkSchemas) {
        // Every link type closes, so a success always ends the activity whichever schema delivered
        // it.
        when (result.appLinkType) {
            is CIAMAppLinkType.LoginLink -> {
                close()
            }
            is CIAMAppLinkType.ResetLink -> {
                close()
            }
            is CIAMAppLinkType.Other -> {
                close()
            }
        }
    }
    /**
     * After a pushed fragment, for example a short link that opened a screen before failing, it
     * finishes and plays the `LeftInLeftOut` exit animation. Without a pushed fragment it only
     * finishes.
     */
    private fun close() {
        val id = shownFragmentId
        if (fragmentShown && id != null) {
            finish()
            navigateExitAnimation(NavigationEnterStyle.LeftInLeftOut)
        } else {
            finish()
        }
    }

    /**
     * Reads through the lazy bundle, so calling this before the intent is attached would fail.
     */
    override fun getCurMallCode(): MallCode? =
        loginBundle.mallCode

    /**
     * Fixed for this activity; it does not depend on the link type.
     */
    override val screenType: OneAppScreen = OneAppScreen.PreProcess
}
