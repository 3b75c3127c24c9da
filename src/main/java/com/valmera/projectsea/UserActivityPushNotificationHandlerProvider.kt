/*
 * Provides the user-activity push notification handler as an
 * AwsUserActivityPushNotificationManager. Callers that ask Koin for the
 * UserActivityPushNotificationHandler interface therefore receive this implementation.
 */
package com.valmera.projectsea

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.api.repository.AppActivityRepository
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.oneapp.aws.AwsUserActivityPushNotificationManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object UserActivityPushNotificationHandlerProvider : (Scope, DefinitionParameters) -> UserActivityPushNotificationHandler {

    override fun invoke(scope: Scope, definition: DefinitionParameters): UserActivityPushNotificationHandler {
        // All four dependencies come from the same scope in constructor order: the scheduler
        // provider, the app activity repository, K11Repository and ALRepository. If any one is
        // missing, resolution fails.
        return AwsUserActivityPushNotificationManager(
            scope.get<SchedulerProvider>(),
            scope.get<AppActivityRepository>(),
            scope.get<K11Repository>(),
            scope.get<ALRepository>()
        )
    }
}
