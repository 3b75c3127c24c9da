/*
 * Contract for loading the K11 contact-us content as a single string.
 */
package com.valmera.projectsea.contactus.main.usecase

import io.reactivex.rxjava3.core.Single

interface GetK11ContactUsUseCase {

    fun execute(): Single<String>

}
