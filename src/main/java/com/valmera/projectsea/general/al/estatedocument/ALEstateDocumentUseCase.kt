/*
 * Declares the data calls behind the estate document screen. Seven methods each load one category
 * of document items for an estate id as an RxJava Single, and getMemberInfo loads an ALUser
 * without arguments.
 */
package com.valmera.projectsea.general.al.estatedocument

import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.general.al.estatedocument.ui.ALEstateDocumentItem
import io.reactivex.rxjava3.core.Single

interface ALEstateDocumentUseCase {

    fun getDocument(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getDocumentOwnersCommittee(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getDocumentValueAddedService(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getVideoDemo(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getDocumentHomeMaintenanceInstructions(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getDocumentOwnerArea(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getDocumentInnovativeDesigns(estateId: Int): Single<List<ALEstateDocumentItem>>

    fun getMemberInfo(): Single<ALUser>
}
