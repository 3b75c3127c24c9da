/*
 * Consumer that ignores the Disposable it receives, used as a doOnSubscribe hook.
 */
package com.valmera.projectsea.home.al.home.whatsnew.viewmodel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object SubscribeNoOpConsumer : Consumer<Disposable> {
    override fun accept(t: Disposable) {

    }
}
