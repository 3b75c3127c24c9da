/*
 * Koin factory that creates the app-resume lifecycle observer, handing it the Application and the
 * push-notification handler resolved from the scope.
 */
package com.valmera.projectsea

import android.app.Application
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppResumeLifeCycleObserverFactory : Function2<Scope, DefinitionParameters, com.valmera.projectsea.oneapp.general.observer.AppResumeLifeCycleObserver> {
    override fun invoke(scope: Scope, params: DefinitionParameters): com.valmera.projectsea.oneapp.general.observer.AppResumeLifeCycleObserver {
        // The observer type is written with its full package name instead of being imported, and
        // both dependencies must already be defined in Koin or the lookup throws.
        return com.valmera.projectsea.oneapp.general.observer.AppResumeLifeCycleObserver(
            scope.get<Application>(),
            scope.get<UserActivityPushNotificationHandler>()
        )
    }
}
