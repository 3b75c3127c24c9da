/*
 * Exposes reauthentication as a suspending seven-argument function that returns
 * CIAMResult<Boolean>, so OneLoginCIAMActionFactory can pass it into OneLoginCIAMAction as a plain
 * function value.
 */
package com.valmera.projectsea.oneapp

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.oneapp.general.usecase.OneLoginCIAMActionUseCase

import kotlinx.coroutines.CoroutineScope

import org.koin.core.scope.Scope

class ReauthenticateContinuation(
    private val scope: Scope
) : suspend (FragmentActivity, Context?, CoroutineScope, String, String, AppStyle, (String, Fragment) -> Unit) -> CIAMResult<Boolean> {

    override suspend fun invoke(
        activity: FragmentActivity,
        applicationContext: Context?,
        lifecycleScope: CoroutineScope,
        userName: String,
        token: String,
        appStyle: AppStyle,
        startFragmentForResult: (String, Fragment) -> Unit
    ): CIAMResult<Boolean> {
        // Forwards every argument in the same order to reauthenticate and suspends until it
        // returns. The nullable applicationContext is passed on unchanged, and
        // startFragmentForResult is handed through for the use case to call with a String and a
        // Fragment.
        return scope.get<OneLoginCIAMActionUseCase>()
            .reauthenticate(activity, applicationContext, lifecycleScope, userName, token, appStyle, startFragmentForResult)
    }
}
