/*
 * Supplies a new SingleLiveData carrying OneAppHomeIconDetail per invocation, so each caller
 * observes its own instance rather than a shared one.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.appflow.model.downloadjson.OneAppHomeIconDetail
import com.valmera.projectsea.base.general.SingleLiveData

internal object HomeIconDetailLiveDataProvider : () -> SingleLiveData<OneAppHomeIconDetail> {
    override fun invoke(): SingleLiveData<OneAppHomeIconDetail> = SingleLiveData()
}
