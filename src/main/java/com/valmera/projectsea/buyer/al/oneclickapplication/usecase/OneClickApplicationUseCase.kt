/*
 * Contract for loading property information for a given serial number and property code.
 */
package com.valmera.projectsea.buyer.al.oneclickapplication.usecase

import com.valmera.projectsea.buyer.al.oneclickapplication.model.PropertyInfo
import io.reactivex.rxjava3.core.Single

interface OneClickApplicationUseCase {
    fun getPropertyInfo(serialNo: String, propertyCode: String): Single<PropertyInfo>
}
