/*
 * Singleton function object; each call creates a new, empty SingleLiveData<Boolean> rather than
 * reusing one.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import com.valmera.projectsea.base.general.SingleLiveData

object SecondBooleanLiveDataFactory : () -> SingleLiveData<Boolean> {
    override fun invoke(): SingleLiveData<Boolean> = SingleLiveData()
}
