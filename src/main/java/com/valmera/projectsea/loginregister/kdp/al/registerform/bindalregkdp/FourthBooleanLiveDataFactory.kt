/*
 * Singleton function object whose each invocation returns a fresh, empty SingleLiveData<Boolean>,
 * never a shared instance.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.general.SingleLiveData

object FourthBooleanLiveDataFactory : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
