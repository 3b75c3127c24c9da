/*
 * Holds the fetch function that RefreshALUserManager invokes to reload the AL user.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.al

import com.valmera.projectsea.base.content.user.model.ALUser
import io.reactivex.rxjava3.core.Single

data class RefreshALUserManagerAction(
    val getALUser: () -> Single<ALUser>,
)
