/*
 * Runs two concurrent checks for a PICS verification event on the caller's scope. One builds a
 * reconsent bundle and publishes it to picsState. The other loads a PIPL entry point and publishes
 * a wrapped bundle, or null, to piplState. Each async block writes its own state before it
 * completes, and await returns only after both finish, yielding their results as a list.
 */
package com.valmera.projectsea.base.appflow.pipl

import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.reconsent.OneAppReconsentEntryPoint
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class ConsentVerificationAwaiter(
    private val verification: OneAppPrivacyConsentManager.PrivacyEvent.TriggerPICSConsentVerification,
) {
    /**
     * Both deferreds start on the given scope, so a failure in either surfaces through awaitAll.
     * The returned list holds the reconsent bundle first, then the entry point.
     */
    suspend fun await(scope: CoroutineScope) = with(verification) {
        val reconsentBundle = scope.async {
            // Home builds a bundle only when PICS is required there, Login always builds one with
            // its own request code, and any other entry point yields null.
            when (entryPoint) {
                is OneAppReconsentEntryPoint.Home -> {
                    if (OneAppPrivacyConsentManager.isPicsRequiredOnHome()) {
                        OneAppPrivacyConsentManager.createReconsentBundle(
                            targetBU,
                            entryPoint,
                            requestCode = null,
                        )
                    } else {
                        null
                    }
                }

                is OneAppReconsentEntryPoint.Login -> {
                    OneAppPrivacyConsentManager.createReconsentBundle(
                        targetBU,
                        entryPoint,
                        entryPoint.requestCode,
                    )
                }

                else -> null
            }.also {
                // This is published even when the bundle is null, so observers get a success
                // result in every branch.
                OneAppPrivacyConsentManager.picsState.value = Result.OnSuccess(it)
            }
        }

        val piplEntryPoint = scope.async {
            val entryPointAsync =
                if (entryPoint !is OneAppReconsentEntryPoint.Home) {
                    OneAppPrivacyConsentManager.loadPIPLEntryPoint(
                        appStyle = targetBU,
                        entryPoint,
                    )
                } else if (OneAppPrivacyConsentManager.isPIPLRequiredOnHome()) {
                    OneAppPrivacyConsentManager.loadPIPLEntryPoint(
                        appStyle = targetBU,
                        entryPoint,
                    )
                } else {
                    null
                }

            entryPointAsync?.let {
                val requestCode = when (entryPoint) {
                    OneAppReconsentEntryPoint.Home -> null
                    is OneAppReconsentEntryPoint.Login -> entryPoint.requestCode
                    is OneAppReconsentEntryPoint.UpdateProfile -> entryPoint.requestCode
                }

                OneAppPrivacyConsentManager.piplState.value = Result.OnSuccess(
                    OneAppPIPLBundle(
                        appStyle = targetBU,
                        entryPoint = it,
                        consentVersion = OneAppOneLoginPIPLConsentVersion.General,
                        requestCode = requestCode,
                    ),
                )
            } ?: run {
                OneAppPrivacyConsentManager.piplState.value = Result.OnSuccess(null)
            }

            entryPointAsync
        }

        listOf(reconsentBundle, piplEntryPoint).awaitAll()
    }
}
