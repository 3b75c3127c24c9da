/*
 * Consumer for the bitmap decoded after a download: a non-null bitmap is logged and shown in the
 * fragment's ending image view, null only logged.
 */
package com.valmera.projectsea.core.store.lookbook

import android.graphics.Bitmap
import com.valmera.projectsea.common.util.DIYDebug
import io.reactivex.functions.Consumer

class RetryBitmapSuccessHandler(
    private val path: String,
    private val fragment: StoreLookbookEndingFragment
) : Consumer<Bitmap?> {

    override fun accept(bitmap: Bitmap?) {
        if (bitmap != null) {
            DIYDebug.log("Get bitamp $path success")
            // Nothing is set when binding is still null.
            fragment.binding?.storeLookbookEndingImageView?.setImageBitmap(bitmap)
        } else {
            DIYDebug.log("Get bitamp $path fail")
        }
    }
}
