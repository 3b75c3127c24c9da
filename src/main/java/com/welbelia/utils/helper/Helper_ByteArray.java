/*
 * Turns an image, given as a file Uri or as a Bitmap, into JPEG bytes held in memory.
 */
package com.welbelia.utils.helper;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.welbelia.utils.resource.L;

import java.io.ByteArrayOutputStream;

/**
 * byte数组帮助类
 */
public class Helper_ByteArray {
    public static byte[] toByteArray(Uri uri) {
        // Only the Uri's path is used, so the Uri must point to a local file, and the cast
        // requires the decoded drawable to be a BitmapDrawable.
        Drawable d = Drawable.createFromPath(uri.getPath());
        BitmapDrawable bd = (BitmapDrawable) d;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bd.getBitmap().compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byte[] photo = baos.toByteArray();
        L.i("image", "" + photo.length);
        return photo;
    }

    public static byte[] toByteArray(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        // The caller's bitmap is recycled after compressing and cannot be drawn or compressed
        // again.
        bitmap.recycle();
        byte[] photo = baos.toByteArray();
        L.i("image", "" + photo.length);
        return photo;
    }
}
