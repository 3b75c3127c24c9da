/*
 * Contract for fetching one KDP content string by id, asynchronously.
 */
package com.valmera.projectsea.aboutclub.kdp.usecase

import io.reactivex.rxjava3.core.Single

interface AboutKDPUseCase {
    fun getAboutKDP(id: String): Single<String>
}
