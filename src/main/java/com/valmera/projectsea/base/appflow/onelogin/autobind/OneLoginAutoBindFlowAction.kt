/*
 * Bundles three caller-supplied callbacks: two plain hooks and one returning an RxJava Single.
 */
package com.valmera.projectsea.base.appflow.onelogin.autobind

import io.reactivex.rxjava3.core.Single

class OneLoginAutoBindFlowAction(
    val onAppLaunch: () -> Unit,
    val onAppResume: () -> Unit,
    val afterUpdatePIPLConsent: () -> Single<*>
)
