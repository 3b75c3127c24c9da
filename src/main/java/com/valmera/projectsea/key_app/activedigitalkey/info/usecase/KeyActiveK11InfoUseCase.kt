/*
 * Gives the caller access key info as a single KeyInfoPage, delivered by an RxJava Single.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info.usecase

import com.valmera.projectsea.key_app.activedigitalkey.info.KeyInfoPage

import io.reactivex.rxjava3.core.Single

interface KeyActiveK11InfoUseCase {
    fun getAccessKeyInfo(): Single<KeyInfoPage>
}
