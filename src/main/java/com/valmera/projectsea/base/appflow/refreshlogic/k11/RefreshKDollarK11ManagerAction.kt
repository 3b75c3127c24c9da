/*
 * Bundles a function that loads a K11User for a given string as a Single.
 */
package com.valmera.projectsea.base.appflow.refreshlogic.k11

import com.valmera.projectsea.base.content.user.model.K11User
import io.reactivex.rxjava3.core.Single

data class RefreshKDollarK11ManagerAction (
                       val getK11User: (String) -> Single<K11User>)
