/*
 * RxJava error consumer for the post-download decode; it only logs the path.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.common.util.DIYDebug
import io.reactivex.functions.Consumer

class RetryBitmapFailureHandler(private val path: String) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        DIYDebug.log("Get bitamp $path fail")
    }
}
