/*
 * RxJava error consumer that only logs the bitmap path it was built with.
 */
package com.valmera.projectsea.core.store.lookbook

import com.valmera.projectsea.common.util.DIYDebug
import io.reactivex.functions.Consumer

class ImageBitmapFailureHandler(private val path: String) : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        DIYDebug.log("Get bitamp $path fail")
    }
}
