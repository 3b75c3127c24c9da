/*
 * Collects RxJava subscriptions in one CompositeDisposable so a caller can cancel all of them with
 * a single dispose call.
 */
package com.valmera.projectsea.common.api;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/*
 * Manage RxJava Observable subscriptions so they can be disposed together
 */
public class DisposableManager {
    public CompositeDisposable disposables;

    public DisposableManager() {
        if (disposables == null || disposables.isDisposed()) {
            disposables = new CompositeDisposable();
        }
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Once disposed, the CompositeDisposable disposes anything added later at once.
     */
    public void dispose() {
        disposables.dispose();
    }
}
