/*
 * Singleton function object; every call builds a new, empty SingleLiveData<Boolean>, so callers
 * never share an instance.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.general.SingleLiveData

object FirstBooleanLiveDataFactory : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
