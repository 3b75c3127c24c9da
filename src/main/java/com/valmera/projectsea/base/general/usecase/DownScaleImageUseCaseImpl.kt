/*
 * Loads a bitmap from a file path or else a content Uri, then rotates and resizes it and writes it
 * to the destination file, all inside one Observable chain that does nothing until subscribed. The
 * decoded bitmap goes to RotateBitmapFunction, which reads the rotation from the same uri or path,
 * then to SaveBitmapFunction, and NonNullFileFunction ends the chain. Decode or save failures
 * reach the subscriber as onError.
 */
package com.valmera.projectsea.base.general.usecase

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.valmera.projectsea.base.utils.getRotatedBitmap
import com.valmera.projectsea.base.utils.getRotationDegree
import com.valmera.projectsea.base.utils.saveBitmapToFile
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableSource
import io.reactivex.rxjava3.functions.Function
import java.io.File

class DownScaleImageUseCaseImpl(val context: Context) : DownScaleImageUseCase {

    override fun execute(path: String?, uri: Uri?, destFile: File, width: Int, compressQuality: Int): Observable<File> =
        Observable.fromCallable {
            if (path != null) {
                // A decoded path bitmap returns at once; if the path yields null, decoding falls
                // through to the uri.
                context.contentResolver.openInputStream(Uri.fromFile(File(path)))?.use { BitmapFactory.decodeStream(it) }?.apply { return@fromCallable this }
            }

            // With no uri, or a uri that decodes to null, the chain errors here.
            uri?.let { context.contentResolver.openInputStream(it)?.use { stream -> BitmapFactory.decodeStream(stream) } } ?: throw Throwable("Get bitmap fail...")
        }.flatMap(RotateBitmapFunction(uri, path, width, this))
            .flatMap(SaveBitmapFunction(destFile, compressQuality))
            .map(NonNullFileFunction)

    private class RotateBitmapFunction(private val uri: Uri?, private val path: String?, private val width: Int, private val impl: DownScaleImageUseCaseImpl) :
        Function<Bitmap?, ObservableSource<out Bitmap>> {

        override fun apply(t: Bitmap?): Observable<Bitmap> =
            t?.let {
                Observable.fromCallable {
                    // The uri wins over the path even when the bitmap came from the path; with
                    // neither, rotation is 0.
                    val rotation =
                            uri?.let { uri -> getRotationDegree(impl.context, uri).toFloat() } ?: path?.let { path -> getRotationDegree(path).toFloat() }
                                    ?: 0f
                    getRotatedBitmap(t, width, rotation)
                }
            } ?: Observable.error(Throwable("Get bitmap fail..."))
    }

    private class SaveBitmapFunction(private val destFile: File, private val compressQuality: Int) : Function<Bitmap, ObservableSource<out File?>> {
        override fun apply(t: Bitmap): Observable<File?> {
            // A null result from saveBitmapToFile becomes an error here.
            return Observable.fromCallable { saveBitmapToFile(t, destFile, compressQuality) ?: throw Throwable("Save bitmap fail...") }
        }
    }

    private object NonNullFileFunction : Function<File?, File> {
        override fun apply(t: File?): File = t ?: throw Throwable("Save bitmap fail...")
    }
}
