/*
 * Resolves resources and files for Android callers: content URIs through a FileProvider, patched
 * asset paths, strings and Base64 through AppPatchHelper, and colors, drawables and fonts through
 * the AndroidX compat helpers, plus asset text and bitmaps. The Context extension forms delegate
 * to the top-level functions of the same name, and JvmName keeps their Java signatures apart.
 */
package com.valmera.projectsea.base.utils

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.apppatch.AppPatchHelper
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.model.LanguageCode
import java.io.File
import java.io.StringWriter

fun getUriForFile(context: Context, file: File?): Uri? {
    // The authority is built as the package name plus ".provider" and must match a provider
    // declared for the app.
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", file!!)
}

/** 앱 패치 적용된 해당 이미지 경로 가져오기 **/
fun getAppAssetPath(assetPath: String) : String =
    AppPatchHelper.getAppImagePath(assetPath)

/** 앱 패치 적용된 해당 이미지 경로 가져오기 **/
fun getAppAssetPath(assetFile: AssetFile) : String =
    AppPatchHelper.getAppImagePath(assetFile)

/**
 * JvmName is needed because this extension and the top-level overload would both compile to a
 * static method taking one AssetFile.
 */
@JvmName("getAppAssetPathOf")
fun AssetFile.getAppAssetPath(): String = getAppAssetPath(this)

fun getUriForFile(context: Context, filePath: String?): Uri? {
    return FileProvider.getUriForFile(context, "${context.packageName}.provider", File(filePath))
}

/** 앱 패치 적용된 해당 이미지 Base64 가져오기 **/
fun getAppAssetBase64(assetPath: String) : String? =
    AppPatchHelper.getAppImageBase64(assetPath)

fun getResColor(context: Context, resId: Int): Int {
    return ContextCompat.getColor(context, resId)
}

/**
 * Masking with 0x00FFFFFF drops alpha, so opaque red 0xFFFF0000 gives "#ff0000"; %06x zero-pads
 * and prints lowercase.
 */
fun getResColorHexString(context: Context, resId: Int): String {
    return getResColor(context, resId).let { colorInt ->
        String.format("#%06x", colorInt.and(0x00FFFFFF))
    }
}

fun getResDrawable(context: Context, resId: Int): Drawable? {
    return ContextCompat.getDrawable(context, resId)
}

fun getResTypeface(context: Context, resId: Int): Typeface {
    // Falls back to Typeface.DEFAULT when getFont returns null, so callers always get a typeface.
    return ResourcesCompat.getFont(context, resId) ?: Typeface.DEFAULT
}

/** Extension forms of getResColor / getResColorHexString / getResTypeface (context.getResColor(id)). */
@JvmName("getResColorOf")
fun Context.getResColor(resId: Int): Int = getResColor(this, resId)

@JvmName("getResColorHexStringOf")
fun Context.getResColorHexString(resId: Int): String = getResColorHexString(this, resId)

@JvmName("getResTypefaceOf")
fun Context.getResTypeface(resId: Int): Typeface = getResTypeface(this, resId)

/*
assets 폴더내에서 srcFile 로컬 파일 처리
*/
fun getHtmlStrFromAsset(context: Context, srcFile: String) : String {
    // Stays empty if opening or reading the asset throws, since the catch only prints the stack
    // trace.
    var htmlStr = ""
    try {
        val inputStream = context.assets.open(srcFile)
        val writer = StringWriter()
        val buffer = CharArray(1024 * 2)
        inputStream.bufferedReader(Charsets.UTF_8).apply {
            var n = 0
            // Copies 2048-char chunks into the writer until read returns -1 at end of stream.
            while (read(buffer).also {  n = it } != -1){
                writer.write(buffer, 0, n)
            }
        }

        inputStream.close()
        htmlStr = writer.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return htmlStr
}

/**
 * Null is invalid, an Activity counts only while neither destroyed nor finishing, and any other
 * context is accepted.
 */
fun Context?.isValidContext(): Boolean {
    if (this == null) return false
    return if (this is Activity) {
        !this.isDestroyed && !this.isFinishing
    } else { true }
}

/**
 * The default language is read from OneAppLanguageManager at each call.
 */
fun getAppString(key: String, langCode: LanguageCode = OneAppLanguageManager.getCurrentLanguage()): String =
    AppPatchHelper.getAppString(key, langCode)

/** The app string this key names, in the current language. */
fun String.getAppString(): String = getAppString(this)

/*
assets 폴더내에서 fileName 로컬 파일을 추출해서 bitmap 처리
*/
fun getBitmapFromAsset(fileName: String?, disableHardware: Boolean? = null): Bitmap? =
    fileName?.let {
        // disableHardware is passed as isHardwareAllowed; a null file name yields null without
        // loading anything.
        loadAssetImageToDrawable(
            fileName,
            isHardwareAllowed = disableHardware
        )?.bitmap
    }
