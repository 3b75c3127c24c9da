/*
 * Defines the contract for sending the edited profile form and getting back the updated user as a
 * Single.
 */
package com.valmera.projectsea.registerspending.main.updateinfoform.usecase

import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.registerspending.main.updateinfoform.UpdateInfoFormData
import io.reactivex.rxjava3.core.Single

interface UpdateInfoFormUseCase {
    fun updateUser(data: UpdateInfoFormData): Single<K11User>
}
