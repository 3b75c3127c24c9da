/*
 * Turns the page code in an AppBundle into an intent for a login, registration, migration,
 * membership, reconsent or account screen, as an extension of APPRoutine. A single when on
 * pageCode picks the case. Each case checks login flags from OneLoginUserManager and the per-style
 * user managers. It reuses the incoming bundle when it already has the needed type, or else builds
 * a default bundle, and passes that bundle to the target activity's getIntent. Cases that fail
 * their checks, show a dialog or hand a new bundle to routeToPage return handledResult early. The
 * rest wrap the intent and the chosen NavigationEnterStyle in an AppRoutineResult, and page codes
 * with no case give null.
 */
package com.valmera.projectsea.oneapp.routine

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipBundle
import com.valmera.projectsea.base.bundle.membership.MembershipEndPoint
import com.valmera.projectsea.base.bundle.membership.MembershipEntryPoint
import com.valmera.projectsea.base.bundle.migrationregistrationdestination.OneLoginMigrationRegistrationDestinationBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginCIAMMigrationPurpose
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.bundle.onelogin_ciam.OneLoginCIAMBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentBundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.OneLoginUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.general.oneapp.reconsent.OneAppReconsentActivity
import com.valmera.projectsea.loginregister.BeforeLoginRegisterActivity
import com.valmera.projectsea.membership.MembershipActivity
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.common.account_deletion_dialog.OneLoginAccountDeletionFragmentDialog
import com.valmera.projectsea.one_login.common.account_deletion_dialog.model.OneLoginAccountDeletionDialogBundle
import com.valmera.projectsea.one_login.migrationregistrationdestination.OneLoginMigrationRegistrationDestinationActivity
import com.valmera.projectsea.one_login_ciam.screen.OneAppCIAMDeepLinkActivity
import com.valmera.projectsea.oneapp.APPRoutine
import com.valmera.projectsea.oneapp.AppRoutineResult

/**
 * Has three kinds of result. It returns null when appBundle is null or its page code has no case
 * here. It returns handledResult when the case ends without an intent built here: a login
 * precondition failed, the bundle had the wrong type, a dialog was shown, or routeToPage was given
 * a new bundle. Otherwise it returns a non-replacing AppRoutineResult carrying the activity intent
 * and the enter style.
 */
fun APPRoutine.routeToOneLoginPage(
    activity: Activity,
    appBundle: AppBundle?
): AppRoutineResult? {
    // let is inline, so each return handledResult or return null inside this block leaves
    // routeToOneLoginPage itself, not just the lambda.
    val one = appBundle?.let {
        // This default survives only where no branch reassigns it. Traced through the cases, that
        // is only ONE_LOGIN_AL_PREFERENCE and ONE_LOGIN_UPGRADE_AL_MEMBERSHIP. RECONSENT_PICS_PIPL
        // takes its style from its bundle instead.
        var navigationEnterStyle: NavigationEnterStyle = NavigationEnterStyle.FadeInFadeOut
        // Despite its name, destinationBundle receives whatever the chosen getIntent call returns.
        // It is not an AppBundle.
        val destinationBundle = when (appBundle.pageCode) {
            // LOGIN is checked in two passes. The first when looks only for KDPMigration and
            // exits. The second picks among the remaining LoginRegisterBundle end points, and
            // anything else falls to its else branch.
            PageCode.LOGIN -> {
                when {
                    // A KDPMigration end point opens no screen from here. It re-enters routing
                    // with the ONE_LOGIN_KDP_BINDING_FLOW page code, which the case further down
                    // turns into a OneLoginBundle when given an AnyPageAppBundle.
                    appBundle is LoginRegisterBundle && appBundle.endPoint is LoginRegisterEndPoint.KDPMigration -> {
                        // The new bundle's appStyle is the migration's targetBu. When that is
                        // null, it is the style returned by AppStyle.getStyleByAppApplication().
                        routeToPage(
                            activity, AnyPageAppBundle(
                                appStyle = (appBundle.endPoint as? LoginRegisterEndPoint.KDPMigration)?.targetBu
                                    ?: AppStyle.getStyleByAppApplication(),
                                pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW
                            )
                        )
                        return handledResult
                    }
                }
                when {
                    // KDP login stays on the older login/register screen, unlike the SMS and
                    // forgot-password end points, which move to OneLoginActivity.
                    appBundle is LoginRegisterBundle && appBundle.endPoint is LoginRegisterEndPoint.KDPLogin -> {
                        // This must be set before the bundle below is built, because
                        // LoginRegisterBundle copies navigationEnterStyle into itself as well as
                        // into the returned result.
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        val loginRegisterBundle = LoginRegisterBundle(
                            appStyle = appBundle.appStyle,
                            mallCode = GlobalOneAppData.getLastMallCode(appBundle.appStyle),
                            endPoint = appBundle.endPoint,
                            navigationEnterStyle = navigationEnterStyle
                        )
                        val intent = BeforeLoginRegisterActivity.getIntent(
                            activity,
                            loginRegisterBundle
                        )
                        intent
                    }

                    // A forgot-password request is always built with the AL style and the NWC
                    // purpose, whatever style the incoming bundle had. The country code and phone
                    // are carried over from the end point.
                    appBundle is LoginRegisterBundle && appBundle.endPoint is LoginRegisterEndPoint.ForgotPasswordMobile -> {
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        val oneLoginBundle = OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.OneLoginALForgetPassword(
                                targetBU = OneLoginPurpose.NWC,
                                countryCode = (appBundle.endPoint as? LoginRegisterEndPoint.ForgotPasswordMobile)?.countryCode,
                                phone = (appBundle.endPoint as? LoginRegisterEndPoint.ForgotPasswordMobile)?.phone
                            )
                        )
                        val intent = OneLoginActivity.getIntent(activity, oneLoginBundle)
                        intent
                    }

                    // Same shape as the forgot-password branch, but it opens the before-SMS step
                    // of the AL OneLogin flow with the caller's country code and phone.
                    appBundle is LoginRegisterBundle && appBundle.endPoint is LoginRegisterEndPoint.Sms -> {
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                        val oneLoginBundle = OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.OneLoginALBeforeSms(
                                targetBU = OneLoginPurpose.NWC,
                                countryCode = (appBundle.endPoint as? LoginRegisterEndPoint.Sms)?.countryCode,
                                phone = (appBundle.endPoint as? LoginRegisterEndPoint.Sms)?.phone
                            )
                        )
                        val intent = OneLoginActivity.getIntent(activity, oneLoginBundle)
                        intent
                    }

                    else -> {
                        // Any other LOGIN request is redirected by style. K11 gives
                        // ONE_LOGIN_K11_LOGIN_PHONE and AL gives ONE_LOGIN_AL_LOGIN_PHONE. Every
                        // other style also gives the K11 page. Both targets are handled by the
                        // login-phone cases below.
                        val pageBundle = AnyPageAppBundle(
                            pageCode = when (appBundle.appStyle) {
                                AppStyle.K11 -> PageCode.ONE_LOGIN_K11_LOGIN_PHONE
                                AppStyle.AL -> PageCode.ONE_LOGIN_AL_LOGIN_PHONE
                                else -> PageCode.ONE_LOGIN_K11_LOGIN_PHONE
                            }
                        )
                        routeToPage(activity, pageBundle)
                        return handledResult
                    }
                }
            }
            // The registration intro is offered only while neither the OneLogin account nor the
            // K11 account is logged in. If either is logged in, nothing opens and handledResult is
            // returned.
            PageCode.ONE_LOGIN_K11_REG_INTRO -> {
                if (!OneLoginUserManager.isLogin && !K11UserManager.isLogin) {
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    // A caller-supplied OneLoginBundle is passed through unchanged. Only other
                    // bundle types get this default K11 RegistrationIntro end point. The same
                    // reuse-or-default pattern repeats in most cases below.
                    val oneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.K11,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.RegistrationIntro(OneLoginPurpose.K11)
                        )
                    val intent = OneLoginActivity.getIntent(activity, oneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // Mirrors the K11 intro case but checks ALUserManager, and its default bundle uses the
            // AL style with the NWC purpose.
            PageCode.ONE_LOGIN_AL_REG_INTRO -> {
                if (!OneLoginUserManager.isLogin && !ALUserManager.isLogin) {
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    val oneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.RegistrationIntro(OneLoginPurpose.NWC)
                        )
                    val intent = OneLoginActivity.getIntent(activity, oneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // The optional form needs the opposite state to the intro: OneLogin logged in and at
            // least one BU logged. The default bundle pre-fills the OneLogin user's email and
            // shows a back arrow.
            PageCode.ONE_LOGIN_K11_REG_OPTIONAL_FORM -> {
                if (OneLoginUserManager.isLogin && OneLoginUserManager.atLeastOneBuIsLogged()) {
                    navigationEnterStyle = NavigationEnterStyle.NoAnimation
                    val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.K11,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.RegisterOptionalForm(
                                targetBU = OneLoginPurpose.K11,
                                email = OneLoginUserManager.ciamUserData.email.orEmpty(),
                                isShowBackArrow = true
                            )
                        )
                    val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // AL counterpart of the K11 optional form. It has the same login checks, but its
            // default bundle uses AL style and the NWC purpose.
            PageCode.ONE_LOGIN_AL_REG_OPTIONAL_FORM -> {
                if (OneLoginUserManager.isLogin && OneLoginUserManager.atLeastOneBuIsLogged()) {
                    navigationEnterStyle = NavigationEnterStyle.NoAnimation
                    val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.RegisterOptionalForm(
                                targetBU = OneLoginPurpose.NWC,
                                email = OneLoginUserManager.ciamUserData.email.orEmpty(),
                                isShowBackArrow = true
                            )
                        )
                    val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // Four entry codes share one rule. If K11 is already logged in, nothing opens. If only
            // OneLogin is logged in, the user goes to the member-center overview. If neither is
            // logged in, the K11 LoginPhone screen opens.
            PageCode.REGISTER, PageCode.K11_LOGIN_REGISTER, PageCode.KDP_K11_INTRODUCTION, PageCode.ONE_LOGIN_K11_LOGIN_PHONE -> {
                if (!K11UserManager.isLogin) {
                    if(OneLoginUserManager.isLogin){
                        // This bundle is a OneLoginBundle, which is the only type the
                        // ONE_LOGIN_MEMBER_CENTER_OVERVIEW case accepts. Any other type there
                        // returns handledResult without opening a screen.
                        routeToPage(
                            activity, OneLoginBundle(
                                appStyle = AppStyle.K11,
                                mallCode = MallCode.mallCodeByAppApplication,
                                pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                                entryPoint = OneLoginEntryPoint.Normal(),
                                endPoint = OneLoginEndPoint.MembershipsOverview(OneLoginPurpose.K11, false)
                            )
                        )
                        return handledResult
                    } else {
                        navigationEnterStyle = NavigationEnterStyle.NoAnimation
                        // An incoming OneLoginBundle is kept even when its pageCode is REGISTER or
                        // another legacy code. The default bundle instead keeps the incoming
                        // pageCode and uses the K11 LoginPhone end point.
                        val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                            OneLoginBundle(
                                appStyle = AppStyle.K11,
                                mallCode = MallCode.mallCodeByAppApplication,
                                pageCode = appBundle.pageCode,
                                entryPoint = OneLoginEntryPoint.Normal(),
                                endPoint = OneLoginEndPoint.LoginPhone(OneLoginPurpose.K11, true)
                            )
                        val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                        intent
                    }
                } else {
                    return handledResult
                }
            }
            // AL mirror of the K11 login group. ALUserManager decides whether anything opens. A
            // OneLogin session leads to the overview with the NWC purpose, and no session leads to
            // the AL LoginPhone screen.
            PageCode.AL_LOGIN_REGISTER_PHONE, PageCode.AL_LOGIN_REGISTER_EMAIL, PageCode.KDP_AL_INTRODUCTION, PageCode.ONE_LOGIN_AL_LOGIN_PHONE -> {
                if (!ALUserManager.isLogin) {
                    if(OneLoginUserManager.isLogin){
                        routeToPage(
                            activity, OneLoginBundle(
                                appStyle = AppStyle.AL,
                                mallCode = MallCode.mallCodeByAppApplication,
                                pageCode = PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW,
                                entryPoint = OneLoginEntryPoint.Normal(),
                                endPoint = OneLoginEndPoint.MembershipsOverview(OneLoginPurpose.NWC, false)
                            )
                        )
                        return handledResult
                    } else {
                        navigationEnterStyle = NavigationEnterStyle.NoAnimation
                        val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                            OneLoginBundle(
                                appStyle = AppStyle.AL,
                                mallCode = MallCode.mallCodeByAppApplication,
                                pageCode = appBundle.pageCode,
                                entryPoint = OneLoginEntryPoint.Normal(),
                                endPoint = OneLoginEndPoint.LoginPhone(OneLoginPurpose.NWC, true)
                            )
                        val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                        intent
                    }
                } else {
                    return handledResult
                }
            }
            // The overview has no default bundle. It opens only for a OneLoginBundle, whose end
            // point then decides what the overview shows, so other bundle types are silently
            // handled.
            PageCode.ONE_LOGIN_MEMBER_CENTER_OVERVIEW -> {
                navigationEnterStyle = NavigationEnterStyle.NoAnimation
                val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                    return handledResult
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }
            PageCode.ONE_LOGIN_K11_MIGRATION_KDP_LANDING -> {
                // KDP migration landing is shown only when OneLogin is not logged in, at least one
                // BU is logged in, and KDP is not logged in. For example, a user logged into K11
                // alone passes, while a user also logged into KDP does not.
                if (!OneLoginUserManager.isLogin && OneLoginUserManager.atLeastOneBuIsLogged() && !KDPUserManager.isLogin) {
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.K11,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.Migration(OneLoginPurpose.K11, OneLoginCIAMMigrationPurpose.KDPBinding())
                        )
                    val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // BU migration needs K11 logged in and OneLogin logged out. The early return covers
            // both other cases, so execution continues only in that single state.
            PageCode.ONE_LOGIN_K11_MIGRATION_LANDING -> {
                if (!K11UserManager.isLogin || OneLoginUserManager.isLogin) {
                    return handledResult
                }
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                    OneLoginBundle(
                        appStyle = AppStyle.K11,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = appBundle.pageCode,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.Migration(OneLoginPurpose.K11, OneLoginCIAMMigrationPurpose.BUMigration(false, false))
                    )
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }
            // AL copy of the K11 KDP landing check. It differs only in the default bundle's AL
            // style and NWC purpose.
            PageCode.ONE_LOGIN_AL_MIGRATION_KDP_LANDING -> {
                if (!OneLoginUserManager.isLogin && OneLoginUserManager.atLeastOneBuIsLogged() && !KDPUserManager.isLogin) {
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.Migration(OneLoginPurpose.NWC, OneLoginCIAMMigrationPurpose.KDPBinding())
                        )
                    val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // Same precondition as the K11 migration landing, written as a positive if/else: AL
            // logged in and OneLogin logged out.
            PageCode.ONE_LOGIN_AL_MIGRATION_LANDING -> {
                if (ALUserManager.isLogin && !OneLoginUserManager.isLogin) {
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = appBundle.pageCode,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.Migration(OneLoginPurpose.NWC, OneLoginCIAMMigrationPurpose.BUMigration(false, false))
                        )
                    val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                    intent
                } else {
                    return handledResult
                }
            }
            // The deletion drawer is a dialog fragment shown over the current screen, so this case
            // never produces an intent. Every path returns handledResult.
            PageCode.ONE_LOGIN_ACCOUNT_DELETION_DRAWER -> {
                if (appBundle is OneLoginBundle) {
                    // This shadows the activity parameter. When the caller is not an
                    // AppCompatActivity, the cast gives null, no dialog is shown, and the request
                    // still counts as handled.
                    val activity = activity as? AppCompatActivity
                    activity?.supportFragmentManager?.let {
                        OneLoginAccountDeletionFragmentDialog
                            .create(
                                OneLoginAccountDeletionDialogBundle(
                                    appBundle.endPoint.targetBU
                                )
                            )
                            .show(
                                it,
                                appBundle.pageCode.name
                            )
                    }
                    return handledResult
                } else {
                    return handledResult
                }
            }
            // KDP binding accepts a ready OneLoginBundle, or an AnyPageAppBundle such as the one
            // the KDPMigration login branch builds. For that second type, the purpose comes from
            // the bundle's appStyle via OneLoginPurpose.getOneLoginPurpose.
            PageCode.ONE_LOGIN_KDP_BINDING_FLOW -> {
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                val externalOneLoginBundle = when {
                    appBundle is OneLoginBundle -> appBundle
                    appBundle is AnyPageAppBundle -> OneLoginBundle(
                        appStyle = appBundle.appStyle,
                        mallCode = MallCode.mallCodeByAppApplication,
                        pageCode = PageCode.ONE_LOGIN_KDP_BINDING_FLOW,
                        entryPoint = OneLoginEntryPoint.Normal(),
                        endPoint = OneLoginEndPoint.KDPBindingFlow(OneLoginPurpose.getOneLoginPurpose(appBundle.appStyle))
                    )

                    else -> return handledResult
                }
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }

            // Unlike the binding flow, account deletion builds a default bundle for any
            // non-OneLoginBundle type. Its purpose is derived from the incoming appStyle.
            PageCode.ONE_LOGIN_ACCOUNT_DELETION -> {
                navigationEnterStyle = NavigationEnterStyle.NoAnimation
                val externalOneLoginBundle = when {
                    appBundle is OneLoginBundle -> appBundle
                    else -> {
                        OneLoginBundle(
                            appStyle = appBundle.appStyle,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = PageCode.ONE_LOGIN_ACCOUNT_DELETION,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.AccountDeletion(OneLoginPurpose.getOneLoginPurpose(appBundle.appStyle))
                        )
                    }
                }
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }
            // These two form codes have no default bundle and open only with a caller-built
            // OneLoginBundle.
            PageCode.ONE_LOGIN_MANDATORY_FORM_K11_FOR_TESTING, PageCode.ONE_LOGIN_MANDATORY_FORM_AL_FOR_TESTING -> {
                navigationEnterStyle = NavigationEnterStyle.NoAnimation
                val externalOneLoginBundle = if (appBundle is OneLoginBundle) appBundle else
                    return handledResult
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }

            // CIAM deep links go to their own activity and need a OneLoginCIAMBundle. Any other
            // type is dropped as handled.
            PageCode.ONE_LOGIN_CIAM_DEEPLINK -> {
                navigationEnterStyle = NavigationEnterStyle.NoAnimation
                val externalOneLoginCIAMBundle = if (appBundle is OneLoginCIAMBundle) appBundle else return handledResult
                val intent = OneAppCIAMDeepLinkActivity.getIntent(activity, externalOneLoginCIAMBundle)
                intent
            }

            // Both codes reuse the caller's LoginRegisterBundle on the before-login screen. No
            // enter style is set, so the FadeInFadeOut default applies.
            PageCode.ONE_LOGIN_AL_PREFERENCE, PageCode.ONE_LOGIN_UPGRADE_AL_MEMBERSHIP -> {
                val externalBeforeLoginRegisterPageBundle = if (appBundle is LoginRegisterBundle) appBundle else return handledResult
                val intent = BeforeLoginRegisterActivity.getIntent(activity, externalBeforeLoginRegisterPageBundle)
                intent
            }

            // The member profile needs only the K11 login. It opens MembershipActivity, not the
            // OneLogin flow.
            PageCode.ONE_LOGIN_K11_MEMBER_PROFILE -> {
                if (K11UserManager.isLogin.not()) {
                    return handledResult
                }
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                MembershipBundle(
                    appStyle = AppStyle.K11,
                    mallCode = if (appBundle.mallCode == MallCode.Empty) {
                        AppStyle.K11.defaultMallCode
                    } else {
                        appBundle.mallCode
                    },
                    endPoint = MembershipEndPoint.getMembershipEndPoint(AppStyle.K11),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = navigationEnterStyle
                ).let { membershipBundle ->
                    MembershipActivity.getIntent(activity, membershipBundle)
                }
            }

            // Same as the K11 member profile but gated on ALUserManager, with AL defaults for mall
            // code and end point.
            PageCode.ONE_LOGIN_AL_MEMBER_PROFILE -> {
                if (ALUserManager.isLogin.not()) {
                    return handledResult
                }
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                MembershipBundle(
                    appStyle = AppStyle.AL,
                    mallCode = if (appBundle.mallCode == MallCode.Empty) {
                        AppStyle.AL.defaultMallCode
                    } else {
                        appBundle.mallCode
                    },
                    endPoint = MembershipEndPoint.getMembershipEndPoint(AppStyle.AL),
                    entryPoint = MembershipEntryPoint.Normal(),
                    navigationEnterStyle = navigationEnterStyle
                ).let { membershipBundle ->
                    MembershipActivity.getIntent(activity, membershipBundle)
                }
            }

            // The OneLogin profile checks OneLoginUserManager, not the K11 manager. A K11-only
            // session returns handledResult here.
            PageCode.ONE_LOGIN_K11_ONE_LOGIN_PROFILE -> {
                if (OneLoginUserManager.isLogin.not()) {
                    return handledResult
                }
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                val externalOneLoginBundle = when {
                    appBundle is OneLoginBundle -> appBundle
                    else -> {
                        OneLoginBundle(
                            appStyle = AppStyle.K11,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = PageCode.ONE_LOGIN_K11_ONE_LOGIN_PROFILE,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.OneLoginProfile(OneLoginPurpose.getOneLoginPurpose(AppStyle.K11))
                        )
                    }
                }
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }

            // AL twin of the K11 OneLogin profile case. It checks the same OneLogin login and
            // builds its default with the AL style.
            PageCode.ONE_LOGIN_AL_ONE_LOGIN_PROFILE -> {
                if (OneLoginUserManager.isLogin.not()) {
                    return handledResult
                }
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                val externalOneLoginBundle = when {
                    appBundle is OneLoginBundle -> appBundle
                    else -> {
                        OneLoginBundle(
                            appStyle = AppStyle.AL,
                            mallCode = MallCode.mallCodeByAppApplication,
                            pageCode = PageCode.ONE_LOGIN_AL_ONE_LOGIN_PROFILE,
                            entryPoint = OneLoginEntryPoint.Normal(),
                            endPoint = OneLoginEndPoint.OneLoginProfile(OneLoginPurpose.getOneLoginPurpose(AppStyle.AL))
                        )
                    }
                }
                val intent = OneLoginActivity.getIntent(activity, externalOneLoginBundle)
                intent
            }

            // Reconsent needs a OneAppReconsentBundle. It is the only case that takes the enter
            // style from the incoming bundle rather than fixing one.
            PageCode.RECONSENT_PICS_PIPL -> {
                val reconsentAppBundle = if (appBundle is OneAppReconsentBundle) appBundle else return handledResult
                navigationEnterStyle = reconsentAppBundle.navigationEnterStyle
                OneAppReconsentActivity.getIntent(activity, reconsentAppBundle)
            }
            PageCode.ONE_LOGIN_MIGRATION_REGISTRATION -> {
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                // The when yields the destination bundle. A ready destination bundle passes
                // through. An AnyPageAppBundle is read as a mall key in dataId. Any other bundle
                // keeps its appStyle with the app-wide mall code.
                when (appBundle) {
                    is OneLoginMigrationRegistrationDestinationBundle -> {
                        appBundle
                    }

                    is AnyPageAppBundle -> {
                        // Unknown mall keys fall back to the Art Mall
                        (MallCode.getMallCodeByKey(appBundle.dataId).takeIf { it != MallCode.Empty } ?: MallCode.ART_MALL).let { mallCode ->
                            val appStyle = mallCode.appStyleByMallCode
                            OneLoginMigrationRegistrationDestinationBundle(
                                appStyle = appStyle,
                                mallCode = mallCode,
                                targetBU = OneLoginPurpose.getOneLoginPurpose(appStyle)
                            )
                        }
                    }

                    else -> {
                        OneLoginMigrationRegistrationDestinationBundle(
                            appStyle = appBundle.appStyle,
                            mallCode = MallCode.mallCodeByAppApplication,
                            targetBU = OneLoginPurpose.getOneLoginPurpose(appBundle.appStyle)
                        )
                    }
                }.let { oneLoginMigrationRegistrationDestinationBundle ->
                    OneLoginMigrationRegistrationDestinationActivity.getIntent(activity, oneLoginMigrationRegistrationDestinationBundle)
                }
            }
            else -> return null
        }
        // isReplace is always false here, and enterStyle holds whichever value the chosen case
        // left in navigationEnterStyle.
        AppRoutineResult(
            intent = destinationBundle,
            isReplace = false,
            enterStyle = navigationEnterStyle
        )
    }
    // one is null when appBundle was null. Every other way out of the let has already returned or
    // produced the result.
    return one
}
