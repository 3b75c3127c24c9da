/*
 * Rx Function that turns each Bitmap into a one-item Observable of its Base64 string. The
 * conversion runs in BitmapToBase64Callable on the io scheduler, and the result is delivered on
 * the main thread.
 */
package com.valmera.projectsea.core.setting

import android.graphics.Bitmap

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class BitmapToBase64Function: Function<Bitmap, Observable<String>> {
    companion object {
        /**
         * One shared instance; the function holds no state, so callers such as flatMap can reuse
         * it.
         */
        val instance: BitmapToBase64Function = BitmapToBase64Function()
    }

    /**
     * subscribeOn(io) decides where the callable runs, whatever order it appears in;
     * observeOn(mainThread) moves only the emission back to the main thread.
     */
    override fun apply(bitmap: Bitmap): Observable<String> =
            Observable.fromCallable(BitmapToBase64Callable(bitmap))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
}
