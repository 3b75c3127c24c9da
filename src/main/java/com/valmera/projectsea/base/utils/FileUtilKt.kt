/*
 * File helpers: extension checks by case-insensitive suffix, lookups that return null when the
 * path doesn't exist, whole-file reading, and a stream-to-file copy that reports the bytes
 * written.
 */
package com.valmera.projectsea.base.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

fun isImageExtension(path: String): Boolean {
    // Only the end of the path is tested, so "A.JPG" passes but "a.jpg?x=1" fails.
    return (path.endsWith(".jpg", ignoreCase = true)
            || path.endsWith(".jpeg", ignoreCase = true)
            || path.endsWith(".png", ignoreCase = true))
}

fun loadFile(filePath: String): File? {
    val file = File(filePath)
    return if (!file.exists()) null else file
}

fun loadFile(folder: String, fileName: String): File? {
    val file = File(folder, fileName)
    return if (!file.exists()) null else file
}

fun loadFileString(filePath: String): String? {
    return loadFile(filePath)?.readText()
}

/**
 * Reads in 8 KiB chunks until read returns -1 and sums the bytes written; use closes the output
 * stream, while input is left open for the caller.
 */
fun copyFile(input: InputStream, toFile: File): Long {
    FileOutputStream(toFile).use { output ->
        val buffer = ByteArray(8 * 1024)
        var size: Long = 0
        var read: Int
        while (input.read(buffer).also { read = it } != -1) {
            output.write(buffer, 0, read)
            size += read
        }
        return size
    }
}

fun isPdfExtension(path: String): Boolean {
    return path.endsWith(".pdf", ignoreCase = true)
}

/** The extension forms: `path.isImageExtension()`, `path.isPdfExtension()`, `url.isPdfExtension`. */
@JvmName("isImageExtensionOf")
fun String.isImageExtension(): Boolean = isImageExtension(this)

@JvmName("isPdfExtensionOf")
fun String.isPdfExtension(): Boolean = isPdfExtension(this)

val String.isPdfExtension: Boolean
    @JvmName("isPdfExtensionProperty") get() = isPdfExtension(this)
