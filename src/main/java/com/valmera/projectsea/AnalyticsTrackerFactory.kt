/*
 * Koin factory that builds the analytics tracker from the Firebase Analytics instance and two
 * service-availability flags computed from the Android context held by the Koin scope.
 */
package com.valmera.projectsea

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.utils.isGmsAvailable
import com.valmera.projectsea.base.utils.isHmsAvailable
import com.valmera.projectsea.oneapp.tracking.OneAppAnalyticsTracker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AnalyticsTrackerFactory : Function2<Scope, DefinitionParameters, AnalyticsTracker> {
    override fun invoke(scope: Scope, params: DefinitionParameters): AnalyticsTracker {
        // Both flags are evaluated once, when this tracker is created, and are passed with the HMS
        // flag before the GMS flag.
        return OneAppAnalyticsTracker(
            Firebase.analytics,
            isHmsAvailable(scope.androidContext()),
            isGmsAvailable(scope.androidContext())
        )
    }
}
