/*
 * Builds a Callable that hands filePath to ImageUtil.getBmpFromStorage, with both size arguments
 * set to 80dp converted to pixels by LayoutUtil.dpToPx.
 */
package com.valmera.projectsea.core.setting

import android.graphics.Bitmap

import com.valmera.projectsea.common.util.ImageUtil
import com.valmera.projectsea.common.util.LayoutUtil

import java.util.concurrent.Callable

class BitmapFromStorageCallable(private val filePath: String) : Callable<Bitmap?> {

    override fun call(): Bitmap? =
            ImageUtil.getBmpFromStorage(
                    filePath,
                    LayoutUtil.dpToPx(80.0f),
                    LayoutUtil.dpToPx(80.0f)
            )
}
