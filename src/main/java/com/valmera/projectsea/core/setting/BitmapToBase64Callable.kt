/*
 * Callable that returns ImageUtil.convertBmpToBase64Str for the bitmap given at construction; a
 * null bitmap is passed through.
 */
package com.valmera.projectsea.core.setting

import android.graphics.Bitmap

import com.valmera.projectsea.common.util.ImageUtil

import java.util.concurrent.Callable

class BitmapToBase64Callable(private val bitmap: Bitmap?): Callable<String> {
    override fun call(): String =
            ImageUtil.convertBmpToBase64Str(bitmap)

}
