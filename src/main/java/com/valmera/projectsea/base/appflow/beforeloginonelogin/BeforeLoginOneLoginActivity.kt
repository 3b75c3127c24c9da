/*
 * Acts as a gate in front of a target page. It reads a BeforeLoginOneLoginBundle from its intent,
 * hands it to the view model, and then reacts to the view model's three events. When the user is
 * already logged in for the target brand, it routes to the bundle's target page and finishes.
 * Otherwise it shows a two-button dialog that leads to a membership overview or a phone login
 * page, or closes without animation on cancel. When the user comes back from one of those pages,
 * onResume asks the view model to continue to the target.
 */
package com.valmera.projectsea.base.appflow.beforeloginonelogin

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.beforeloginonelogin.BeforeLoginOneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.databinding.ActivityBeforeLoginOneloginBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class BeforeLoginOneLoginActivity : BaseBindingActivity<ActivityBeforeLoginOneloginBinding>() {
    private val logTag: String = "BeforeLoginOneLogin"
    override val screenType: OneAppScreen = OneAppScreen.PreProcess

    /**
     * Lazy, so the intent is read on first use; getBundle throws if the extra is absent or has
     * another type.
     */
    private val bundle by lazy {
        getBundle(intent)
    }
    /**
     * The same bundle instance becomes the view model's constructor parameter through Koin, so
     * both sides see the same targetBU and targetBundle.
     */
    private val viewModel: BeforeLoginOneLoginViewModel by viewModel {
        parametersOf(bundle)
    }
    override fun layout(): Int = R.layout.activity_before_login_onelogin
    /**
     * The first onResume follows creation, and the login check is already started by init, so that
     * resume is skipped.
     */
    private var firstResume = true
    /**
     * True from the moment a popup event arrives until either dialog button runs, so a resume
     * caused by the dialog itself does not continue to the target behind it.
     */
    private var popupShowing = false

    private fun close() {
        finish()
        // Normal exit uses the style carried in the bundle, while closeNoAnimation is used only
        // when the user cancels a dialog.
        navigateEnterAnimation(bundle.navigationEnterStyle)
        Timber.d("$logTag close")
    }

    private fun closeNoAnimation() {
        finish()
        navigateExitAnimation(NavigationEnterStyle.NoAnimation)
        Timber.d("$logTag closeNoAnimation")
    }

    override fun afterObserve() {
        super.afterObserve()
        // Starts the login check, which can emit continueToAccessEvent, popupJoinEvent or
        // popupLoginEvent straight away.
        viewModel.init()
    }

    override fun afterView() {
        super.afterView()
        // The loading indicator is themed with the same dialogAppStyle used for the popups.
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = bundle.dialogAppStyle,
            immersive = false
        )
    }

    /**
     * Reports the mall of the target page, not one of its own, since this screen only stands in
     * front of that page.
     */
    override fun getCurMallCode(): MallCode = bundle.targetBundle.mallCode

    override fun observe() {
        viewModel.popupJoinEvent.observe(this) {
            Timber.d("$logTag popupJoinEvent $it")
            popupShowing = true
            // AL gets the AL text; K11 and every other style fall back to the K11 text.
            val msg = when (it) {
                AppStyle.AL -> getAppString("v5_one_login_general_popup_al_join_msg")
                else -> getAppString("v5_one_login_general_popup_k11_join_msg")
            }

            // The primary button opens the member-center overview for the brand. The purpose is
            // NWC for AL and K11 otherwise, and the NWC qualification check is requested only for
            // NWC; the activity itself stays open.
            dialogManager()?.showDoubleButtonDialog(
                appStyle = bundle.dialogAppStyle,
                msg = msg,
                firstBtnLabel = getAppString("v5_one_login_general_popup_bu_join_opt"),
                secondBtnLabel = getAppString("v4_general_popup_default_cancel_button"),
                primaryButtonAction = {
                    val purpose = if (it == AppStyle.AL) OneLoginPurpose.NWC else OneLoginPurpose.K11
                    routeToPage(
                        bundle = OneLoginBundle(
                            appStyle = it,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.MembershipsOverview(
                                targetBU = purpose,
                                needsNWCQualifyChecking = purpose == OneLoginPurpose.NWC
                            )
                        )
                    )
                    popupShowing = false
                },
                negativeButtonAction = {
                    popupShowing = false
                    closeNoAnimation()
                }
            )
        }
        // Sent when the shared one-login account is not logged in, so the user is offered the
        // brand's phone login rather than joining.
        viewModel.popupLoginEvent.observe(this) {
            Timber.d("$logTag popupLoginEvent $it")
            popupShowing = true

            val msg = when (it) {
                AppStyle.AL -> getAppString("v5_one_login_general_popup_al_login_msg")
                else -> getAppString("v5_one_login_general_popup_k11_login_msg")
            }

            dialogManager()?.showDoubleButtonDialog(
                appStyle = bundle.dialogAppStyle,
                msg = msg,
                firstBtnLabel = getAppString("v5_one_login_general_popup_bu_login_opt"),
                secondBtnLabel = getAppString("v4_general_popup_default_cancel_button"),
                primaryButtonAction = {
                    when (it){
                        // AL goes to the AL phone login; any other style goes to the K11 phone
                        // login.
                        AppStyle.AL -> {
                            routeToPage(
                                bundle = AnyPageAppBundle(
                                    pageCode = PageCode.ONE_LOGIN_AL_LOGIN_PHONE
                                )
                            )
                        }
                        else -> {
                            routeToPage(
                                bundle = AnyPageAppBundle(
                                    pageCode = PageCode.ONE_LOGIN_K11_LOGIN_PHONE
                                )
                            )
                        }
                    }
                    popupShowing = false
                },
                negativeButtonAction = {
                    popupShowing = false
                    closeNoAnimation()
                }
            )
        }
        // Opens the target page first, then finishes this gate with the bundle's enter animation.
        viewModel.continueToAccessEvent.observe(this) {
            Timber.d("$logTag continueToAccessEvent $it")
            routeToPage(bundle.targetBundle)
            close()
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.d("$logTag onResume")
        // For example, after returning from the phone login page with no dialog open, the else
        // branch continues to the target without re-checking login state; with a dialog open,
        // nothing happens.
        when {
            firstResume -> {
                firstResume = false
            }
            popupShowing -> {
            }
            else -> {
                viewModel.continueToAccess()
            }
        }
    }

    companion object {
        /**
         * The extra key here must match the one getBundle reads, or getBundle throws.
         */
        fun getIntent(context: Context, bundle: BeforeLoginOneLoginBundle): Intent =
            Intent(context, BeforeLoginOneLoginActivity::class.java).apply {
                putExtras(bundleOf("BUNDLE_BEFORE_LOGIN_ONE_LOGIN" to bundle))
            }

        fun getBundle(intent: Intent): BeforeLoginOneLoginBundle {
            return intent.getParcelableExtra<Parcelable>("BUNDLE_BEFORE_LOGIN_ONE_LOGIN") as? BeforeLoginOneLoginBundle
                ?: throw Exception("Argument is missing")
        }
    }
}
