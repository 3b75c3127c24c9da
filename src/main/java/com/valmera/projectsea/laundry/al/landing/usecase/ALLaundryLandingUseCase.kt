/*
 * Declares how an estate's laundry landing details are fetched, as one RxJava Single that emits
 * once or fails.
 */
package com.valmera.projectsea.laundry.al.landing.usecase

import com.valmera.projectsea.laundry.al.landing.model.ALLaundryLandingItem
import io.reactivex.rxjava3.core.Single

interface ALLaundryLandingUseCase {
    fun getLaundryLanding(estateId: String): Single<ALLaundryLandingItem>
}
