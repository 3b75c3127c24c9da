/*
 * Groups the caller-supplied CIAM operations: token fetch, logout, email and password change,
 * resource preload, reauthentication and biometric checks. Six of the eight are suspend functions,
 * so callers must run them in a coroutine. changeEmail, changePassword and reauthenticate also
 * take a CoroutineScope, an AppStyle and an onLaunchScreen callback that receives a String and a
 * Fragment, and they return a CIAMResult.
 */
package com.valmera.projectsea.base.appflow.onelogin.ciam

import android.app.Application
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMToken
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.model.AppStyle

import kotlinx.coroutines.CoroutineScope

/**
 * isBiometricEnabled and authenticateBiometric are plain functions that can run outside a
 * coroutine; authenticateBiometric reports only through its success or error callback, not a
 * return value.
 */
class OneLoginCIAMAction(
    val getCIAMToken: suspend () -> CIAMToken,
    val logoutCIAM: suspend () -> Unit,
    val changeEmail: suspend (
        context: Context,
        coroutineScope: CoroutineScope,
        appStyle: AppStyle,
        updatedEmail: String,
        loginId: String,
        onLaunchScreen: (String, Fragment) -> Unit
    ) -> CIAMResult<CIAMUserInfo>,
    val changePassword: suspend (
        context: Context,
        coroutineScope: CoroutineScope,
        appStyle: AppStyle,
        onLaunchScreen: (String, Fragment) -> Unit
    ) -> CIAMResult<Unit>,
    val preloadResource: suspend (Context) -> Unit,
    val reauthenticate: suspend (
        fragmentActivity: FragmentActivity,
        context: Context,
        coroutineScope: CoroutineScope,
        phoneNumber: String,
        mfaType: String,
        appStyle: AppStyle,
        onLaunchScreen: (String, Fragment) -> Unit
    ) -> CIAMResult<Boolean>,
    val isBiometricEnabled: (Application) -> Boolean,
    val authenticateBiometric: (
        fragmentActivity: FragmentActivity,
        onAuthenticationSucceeded: (CIAMUserInfo) -> Unit,
        onAuthenticationError: (Throwable) -> Unit
    ) -> Unit
)
