/*
 * Declares how an estate's laundry services are loaded as groups, each paired with its sub items,
 * through an RxJava Single.
 */
package com.valmera.projectsea.laundry.al.selectservice.usecase

import com.valmera.projectsea.base.model.ExpendableItem
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceGroup
import com.valmera.projectsea.laundry.al.selectservice.model.LaundryServiceItem.LaundryServiceSubItem
import io.reactivex.rxjava3.core.Single

interface ALLaundrySelectServiceUseCase {

    /**
     * The Single emits the whole list once or fails.
     */
    fun getLaundryServiceList(estateId: String): Single<List<ExpendableItem<LaundryServiceGroup, LaundryServiceSubItem>>>
}
