/*
 * Koin factory that wraps the FirebaseCrashlytics instance in the app's CrashlyticsLogger
 * implementation.
 */
package com.valmera.projectsea

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valmera.projectsea.base.crashlytics.CrashlyticsLogger
import com.valmera.projectsea.oneapp.crashlytics.OneAppCrashlyticsLoggerUseCaseImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CrashlyticsLoggerFactory : Function2<Scope, DefinitionParameters, CrashlyticsLogger> {
    override fun invoke(scope: Scope, params: DefinitionParameters): CrashlyticsLogger {
        // The Crashlytics instance comes directly from the Firebase SDK through getInstance(), not
        // from the Koin scope, so it cannot be replaced through a Koin definition.
        return OneAppCrashlyticsLoggerUseCaseImpl(FirebaseCrashlytics.getInstance())
    }
}
