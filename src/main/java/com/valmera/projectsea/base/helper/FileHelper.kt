/*
 * Copies streams and files to a destination path and writes response bodies or text to disk. Every
 * public method reports the outcome as a Boolean instead of letting exceptions escape. The
 * stream-based copyFile does all byte copying, while saveFile(ResponseBody) and both Context
 * overloads only open a stream and hand it over. deleteFile walks a tree depth-first, and
 * getFileNameByUrl splits a URL into name parts.
 */
package com.valmera.projectsea.base.helper

import android.content.Context
import android.net.Uri
import com.valmera.projectsea.base.appflow.OneAppFile
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.InputStream
import okhttp3.ResponseBody
import timber.log.Timber

object FileHelper {

    /**
     * Copies in 1024-byte chunks until read returns -1. The use blocks close both streams even
     * when copying throws. On any exception, the partly written destination is deleted and false
     * is returned.
     */
    fun copyFile(oriFileStream: InputStream?, destinationFilePath: String): Boolean {
        val destinationData = File(destinationFilePath)
        if (oriFileStream != null) {
            try {
                oriFileStream.use { input ->
                    FileOutputStream(destinationData).use { output ->
                        val buffer = ByteArray(1024)
                        var read = input.read(buffer)
                        while (read != -1) {
                            // read may fill only part of the buffer, so only the first read bytes
                            // are written.
                            output.write(buffer, 0, read)
                            read = input.read(buffer)
                        }
                        Timber.d("FileHelper: Success-$destinationFilePath")
                        output.close()
                    }
                    input.close()
                }
                return true
            } catch (e: Exception) {
                Timber.d("copyFile1: $e")
                destinationData.deleteRecursively()
                return false
            }
        }
        return true
    }

    /**
     * byteStream lets the body be written to disk in chunks through copyFile rather than loaded
     * whole into memory.
     */
    fun saveFile(body: ResponseBody, destinationFilePath: String): Boolean {
        Timber.d("saveFile1: $destinationFilePath")
        try {
            val stream = body.byteStream()
            val copied = copyFile(stream, destinationFilePath)
            stream?.close()
            return copied
        } catch (e: Exception) {
            Timber.d("saveFile1: $e")
            return false
        }
    }

    /**
     * FileWriter truncates an existing file at this path, so the text replaces any previous
     * content.
     */
    fun saveFile(text: String, destinationFilePath: String): Boolean {
        Timber.d("saveFile2: $text")
        try {
            val data = File(destinationFilePath)
            val str = FileWriter(data)
            BufferedWriter(str).use { buffer ->
                buffer.write(text)
            }
            return true
        } catch (e: Exception) {
            Timber.d("saveFile2: $e")
            return false
        }
    }

    /**
     * Wraps the path as a file Uri and opens it through the ContentResolver. A failure to open the
     * source returns false before any copy starts.
     */
    fun copyFile(context: Context, oriFilePath: String, destinationFilePath: String): Boolean {
        try {
            val uri = Uri.fromFile(File(oriFilePath))
            val stream = context.contentResolver.openInputStream(uri)
            val copied = copyFile(stream, destinationFilePath)
            stream?.close()
            return copied
        } catch (e: Exception) {
            Timber.d("copyFile2: ${e}")
            return false
        }
    }

    /**
     * Same as the path overload, but takes the source as a File.
     */
    fun copyFile(context: Context, oriFile: File, destinationFilePath: String): Boolean {
        try {
            val uri = Uri.fromFile(oriFile)
            val stream = context.contentResolver.openInputStream(uri)
            val copied = copyFile(stream, destinationFilePath)
            stream?.close()
            return copied
        } catch (e: Exception) {
            Timber.d("copyFile2: ${e}")
            return false
        }
    }

    /**
     * For a directory, recurses into each child returned by listFiles. Only entries that are not
     * directories reach delete().
     */
    fun deleteFile(path: String) {
        val fileOrDirectory = File(path)
        if (fileOrDirectory.isDirectory) {
            fileOrDirectory.listFiles()?.forEach {
                deleteFile(it.absolutePath)
            }
        } else {
            fileOrDirectory.delete()
        }
    }

    /**
     * Example: "a/b/pic.png?v=2" gives fileNameWithExtension "pic.png?v=2", timestamp "v=2" and
     * name "pic.png". Without a "?", both timestamp and name are "pic.png".
     */
    fun getFileNameByUrl(url: String): OneAppFile {
        val fileNameWithExtension = url.split("/").last()
        val format = fileNameWithExtension.split("?").last()
        val fileName = url.split("/").last().split("?").first()
        return OneAppFile(url = url, name = fileName, timestamp = format)
    }
}
