/*
 * Contract for loading the KDP contact-us content as a single string.
 */
package com.valmera.projectsea.contactus.main.usecase

import io.reactivex.rxjava3.core.Single

interface GetKDPContactUsUseCase {

    fun getKDPContactUs(): Single<String>

}
