// Stand-in for CJT2325's CameraView (com.cjt2325.cameralibrary), not on Maven Central: saves a
// photo as a JPEG file.
package com.cjt2325.cameralibrary.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** @return the file's path, or "" when it could not be written */
    public static String saveBitmap(Context context, String dir, Bitmap bitmap) {
        File folder = new File(context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir(), dir);
        if (!folder.exists() && !folder.mkdirs()) return "";
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }
}
