/*
 * A subscription callback that accepts the disposable and does nothing with it.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot.viewmodel

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

object SubscribeNoOp : Consumer<Disposable> {
    override fun accept(t: Disposable) {
    }
}
