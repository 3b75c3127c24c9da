/*
 * RxJava consumer for a decoded bitmap: a non-null bitmap is logged and shown in the fragment's
 * ending image view, while null is only logged.
 */
package com.valmera.projectsea.core.store.lookbook

import android.graphics.Bitmap
import com.valmera.projectsea.common.util.DIYDebug
import io.reactivex.functions.Consumer

class ImageBitmapSuccessHandler(
    private val path: String,
    private val fragment: StoreLookbookEndingFragment
) : Consumer<Bitmap?> {

    override fun accept(bitmap: Bitmap?) {
        if (bitmap != null) {
            DIYDebug.log("Get bitamp $path success")
            // The ?. chain skips the update when binding is null.
            fragment.binding?.storeLookbookEndingImageView?.setImageBitmap(bitmap)
        } else {
            DIYDebug.log("Get bitamp $path fail")
        }
    }
}
