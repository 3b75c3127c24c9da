/*
 * Wraps each CIAM operation of OneLoginCIAMActionUseCase as a suspend function object, so callers
 * hold a plain function value instead of the use case. Every runner except the preload one keeps a
 * Koin Scope, forwards its arguments unchanged and returns the use case's result. Because the
 * lookup happens inside invoke, the use case only has to be resolvable by the time of the call,
 * not when the runner is built.
 */
package com.valmera.projectsea.oneapp

import android.content.Context
import androidx.fragment.app.Fragment
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMToken
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.core.scope.Scope

/**
 * The CIAM calls OneLoginCIAMActionFactory passes to OneLoginCIAMAction, each as a plain suspend
 * function type like ReauthenticateContinuation. The use case is resolved on every call.
 */
class CIAMTokenFetcher(private val scope: Scope) : suspend () -> CIAMToken {
    /**
     * No catch here, so any exception thrown by getCIAMToken reaches the caller of invoke.
     */
    override suspend fun invoke(): CIAMToken = scope.get<OneLoginCIAMActionUseCase>().getCIAMToken()
}

class CIAMLogoutRunner(private val scope: Scope) : suspend () -> Unit {
    override suspend fun invoke() = scope.get<OneLoginCIAMActionUseCase>().logoutCIAM()
}

class CIAMChangeEmailRunner(
    private val scope: Scope
) : suspend (Context, CoroutineScope, AppStyle, String, String, (String, Fragment) -> Unit) -> CIAMResult<CIAMUserInfo> {
    /**
     * The two String parameters go through in declared order, updated email and then login id;
     * swapping them would still compile but would send the login id as the new email.
     */
    override suspend fun invoke(
        context: Context,
        coroutineScope: CoroutineScope,
        appStyle: AppStyle,
        updatedEmail: String,
        loginId: String,
        onLaunchScreen: (String, Fragment) -> Unit
    ): CIAMResult<CIAMUserInfo> = scope.get<OneLoginCIAMActionUseCase>()
        .changeEmail(context, coroutineScope, appStyle, updatedEmail, loginId, onLaunchScreen)
}

class CIAMChangePasswordRunner(
    private val scope: Scope
) : suspend (Context, CoroutineScope, AppStyle, (String, Fragment) -> Unit) -> CIAMResult<Unit> {
    override suspend fun invoke(
        context: Context,
        coroutineScope: CoroutineScope,
        appStyle: AppStyle,
        onLaunchScreen: (String, Fragment) -> Unit
    ): CIAMResult<Unit> = scope.get<OneLoginCIAMActionUseCase>()
        .changePassword(context, coroutineScope, appStyle, onLaunchScreen)
}

/**
 * Preloads the CIAM screens' resources through OneAppCIAMHelper; needs no scope.
 */
class CIAMPreloadRunner : suspend (Context) -> Unit {
    /**
     * This runner holds no state, so one instance can be reused for any number of calls.
     */
    override suspend fun invoke(context: Context) {
        OneAppCIAMHelper.preloadResource(context)
    }
}
