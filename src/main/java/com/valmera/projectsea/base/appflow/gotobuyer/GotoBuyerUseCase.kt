/*
 * Supplies purchase items to GotoBuyerViewModel as one RxJava Single result.
 */
package com.valmera.projectsea.base.appflow.gotobuyer

import com.valmera.projectsea.base.model.PurchaseItem
import io.reactivex.rxjava3.core.Single

interface GotoBuyerUseCase {
  fun getTransactionList(): Single<List<PurchaseItem>>
}
