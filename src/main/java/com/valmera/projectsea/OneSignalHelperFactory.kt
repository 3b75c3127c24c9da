/*
 * Creates the OneSignalHelper as a OneAppOneSignalHelper wrapping the
 * UserActivityPushNotificationHandler resolved from the scope. That handler must be registered
 * with Koin before this helper can be built.
 */
package com.valmera.projectsea

import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.helper.OneSignalHelper
import com.valmera.projectsea.oneapp.helper.OneAppOneSignalHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OneSignalHelperFactory : (Scope, DefinitionParameters) -> OneSignalHelper {
    override fun invoke(scope: Scope, parameter: DefinitionParameters): OneSignalHelper {
        return OneAppOneSignalHelper(scope.get<UserActivityPushNotificationHandler>())
    }
}
