package com.valmera.projectsea.base.content

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

/**
 * Class that add each disposable to composite disposable provided
 *
 * @property compositeDisposable: the composite disposable the disposables are added to
 */
class DisposableCollector<T>(
  private val compositeDisposable: CompositeDisposable
) : Consumer<Disposable> {

  /**
   * Lets this object be passed wherever an Rx Consumer of Disposable is expected.
   */
  override fun accept(it: Disposable) {
    addDisposable(it)
  }

  fun addDisposable(it: Disposable) {
    // If the composite is already disposed, RxJava disposes the added disposable at once instead
    // of keeping it.
    compositeDisposable.add(it)
  }
}
