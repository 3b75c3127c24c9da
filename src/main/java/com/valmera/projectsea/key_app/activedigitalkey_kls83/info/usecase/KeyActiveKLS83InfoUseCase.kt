/*
 * Declares the contract for loading the key info page as a single asynchronous result.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase

import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui.KeyInfoKLS83Page

import io.reactivex.rxjava3.core.Single

interface KeyActiveKLS83InfoUseCase {
    fun getAccessKeyInfo(): Single<KeyInfoKLS83Page>
}
