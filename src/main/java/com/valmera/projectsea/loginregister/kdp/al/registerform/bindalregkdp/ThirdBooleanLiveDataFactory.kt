/*
 * Singleton function object that returns a newly constructed, empty SingleLiveData<Boolean> every
 * time it is invoked.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.general.SingleLiveData

object ThirdBooleanLiveDataFactory : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
