/*
 * Supplies a new, empty SingleLiveData of strings on every call and never a shared instance.
 */
package com.valmera.projectsea.facilities.al.residence.detail.viewmodel

import com.valmera.projectsea.base.general.SingleLiveData

object StringLiveDataFactory : () -> SingleLiveData<String> {
    override fun invoke(): SingleLiveData<String> = SingleLiveData()
}
