/*
 * Loads, scales, blurs, rotates, encodes and saves Android bitmaps. The decoders first read only
 * the image bounds, choose a power-of-two sample size with calculateInSampleSize, and then decode
 * for real, so large images are shrunk during decoding. The blur methods halve the bitmap, copy it
 * into a mutable ARGB_8888 bitmap with copyBitmap, and run a RenderScript blur into that copy.
 * getRotationDegree turns EXIF orientation into degrees of the kind getRotatedBmp takes. Many
 * methods catch failures and return null or their input instead of throwing.
 */
package com.valmera.projectsea.common.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Base64;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.valmera.projectsea.core.MyApplication;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class ImageUtil {

    /**
     * Decodes a resource through the application context. When either requested size is zero or
     * negative, the bounds pass is skipped and the image decodes at full size.
     */
    public static Bitmap getBmpFromRes(int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (reqWidth > 0 && reqHeight > 0) {
            // First check the size of image w/o allocating memory for the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(MyApplication.getContext().getResources(), resId, options);
            options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        }
        // This must be reset before the real decode, or decodeResource would again fill in only
        // the dimensions and return null.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(MyApplication.getContext().getResources(), resId, options);
        } catch (OutOfMemoryError err) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }
        return bitmap;
    }

    /**
     * Decode a resource image, sampled down to the screen size.
     */
    public static Bitmap getBmpFromRes(Context context, int resId) {
        int screenWidth = LayoutUtil.getScreenWidth(context);
        int screenHeight = LayoutUtil.getScreenHeight(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The screen size is the target size; if either dimension is zero, the image decodes
        // unsampled.
        if (screenWidth > 0 && screenHeight > 0) {
            // First check the size of image w/o allocating memory for the bitmap.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), resId, options);
            options.inSampleSize = calculateInSampleSize(options, screenWidth, screenHeight);
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId, options);
        } catch (OutOfMemoryError err) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }
        return bitmap;
    }

    public static Bitmap getBlurredBmp(Bitmap bitmap) {
        int maxRadius = 7;
        // Halving first cuts the pixel count to a quarter before blurring, e.g. 800x600 becomes
        // 400x300. A source under 2 pixels wide or high gives a zero dimension, and
        // createScaledBitmap throws.
        bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, false);
        try {
            // The copy is a new mutable ARGB_8888 bitmap, the four 8-bit channel layout that U8_4
            // expects, and the blurred pixels are written back into it. If copying fails, the
            // scaled bitmap is used as it is.
            bitmap = copyBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RenderScript rs = RenderScript.create(MyApplication.getContext());

        final Allocation input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // ScriptIntrinsicBlur accepts radii above 0 up to 25.
        script.setRadius(maxRadius);
        script.setInput(input);
        script.forEach(output);
        // The returned bitmap is half the input size. Every RenderScript object is destroyed after
        // use to release native resources.
        output.copyTo(bitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();

        return bitmap;
    }

    /**
     * Same steps as the one-argument version, but with the caller's radius, which must be above 0
     * and at most 25 or setRadius throws.
     */
    @SuppressLint("NewApi")
    public static Bitmap getBlurredBmp(Bitmap OriginalBitmap, int maxRadius) {
        OriginalBitmap = Bitmap.createScaledBitmap(OriginalBitmap, OriginalBitmap.getWidth() / 2, OriginalBitmap.getHeight() / 2, false);
        try {
            OriginalBitmap = copyBitmap(OriginalBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }

        RenderScript rs = RenderScript.create(MyApplication.getContext());

        final Allocation input = Allocation.createFromBitmap(rs, OriginalBitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        final Allocation output = Allocation.createTyped(rs, input.getType());
        final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        script.setRadius(maxRadius);
        script.setInput(input);
        script.forEach(output);
        output.copyTo(OriginalBitmap);
        input.destroy();
        output.destroy();
        script.destroy();
        rs.destroy();

        return OriginalBitmap;
    }

    public static Bitmap getBmpFromPartOfView(View screen, int layoutWidth, int layoutHeight, int bitmapWidth, int bitmapHeight) {
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // layout gives the view bounds so it can draw even if it was never measured, and it
        // overwrites any bounds it had. Content beyond bitmapWidth x bitmapHeight is clipped.
        screen.layout(0, 0, layoutWidth, layoutHeight);

        screen.draw(canvas);
        return bitmap;
    }

    public static Bitmap getBmpFromView(View view) {
        // Uses the view's current size. A view not yet laid out has width or height 0, and
        // createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * This overload always runs the bounds pass. An unreadable file sets outWidth and outHeight to
     * -1, so the sample size stays 1 and the final decode returns null.
     */
    public static Bitmap getBmpFromStorage(String mImageName, int reqWidth, int reqHeight) {
        // First check the size of image w/o allocating memory for the bitmap.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mImageName, options);
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight);
        options.inJustDecodeBounds = false;
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeFile(mImageName, options);
        } catch (OutOfMemoryError err) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }
        return bitmap;
    }

    /**
     * Decode an image file, sampled down to the screen size.
     */
    public static Bitmap getBmpFromStorage(Context context, String mImageName) {
        int screenWidth = LayoutUtil.getScreenWidth(context);
        int screenHeight = LayoutUtil.getScreenHeight(context);
        // Delegates with the screen size as the requested size.
        return getBmpFromStorage(mImageName, screenWidth, screenHeight);
    }

    /**
     * Round-trips through JPEG at the given quality (0 to 100) so the result carries the
     * compression; JPEG has no alpha channel, so transparency is lost. On an exception the input
     * bitmap is returned.
     */
    public static Bitmap getCompressedBmp(Bitmap imageBmp, int qualityInPercent) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            imageBmp.compress(Bitmap.CompressFormat.JPEG, qualityInPercent, bos);
            byte[] bitmapData = bos.toByteArray();

            ByteArrayInputStream bs = new ByteArrayInputStream(bitmapData);
            imageBmp = BitmapFactory.decodeStream(bs);
            return imageBmp;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageBmp;
    }

    public static Bitmap getRotatedBmp(Bitmap originalImage, int imageWidth, float rotate) {
        try {
            // Keeps the aspect ratio with integer division, e.g. 1000x750 scaled to width 400
            // gives 400*750/1000 = 300 high.
            Bitmap scaledImage = Bitmap.createScaledBitmap(originalImage, imageWidth, (imageWidth * originalImage.getHeight()) / originalImage.getWidth(), false);
            Matrix matrix = new Matrix();
            // With rotate 0 the matrix stays identity and the image is only scaled.
            if (rotate != 0) {
                matrix.postRotate(rotate);
            }
            originalImage = Bitmap.createBitmap(scaledImage, 0, 0, scaledImage.getWidth(), scaledImage.getHeight(), matrix, false);
        } catch (OutOfMemoryError oom) {
            oom.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // After any failure the unscaled input is returned.
        return originalImage;
    }

    public static String convertBmpToBase64Str(Bitmap userSelectedImgBmp) {
        try {
            ByteArrayOutputStream bytesOfImg = new ByteArrayOutputStream();
            // Uses JPEG at quality 100. Base64.DEFAULT breaks the output into lines, and the
            // method returns null on failure.
            userSelectedImgBmp.compress(Bitmap.CompressFormat.JPEG, 100, bytesOfImg);
            return Base64.encodeToString(bytesOfImg.toByteArray(), Base64.DEFAULT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Bitmap convertBase64StrToBmp(String imgBase64) {
        Bitmap decodedImgBmp = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught, so null is
            // returned. decodeByteArray also returns null for bytes that are not an image.
            byte[] decodedImgByte = Base64.decode(imgBase64, Base64.DEFAULT);
            decodedImgBmp = BitmapFactory.decodeByteArray(decodedImgByte, 0, decodedImgByte.length);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return decodedImgBmp;
    }

    public static String saveBmpToFile(Bitmap userSelectedImgBmp, File imgFile) {
        try {
            if (!imgFile.exists()) {
                imgFile.createNewFile();
            }
            ByteArrayOutputStream bytesOfImg = new ByteArrayOutputStream();
            // PNG is lossless, so the quality value of 100 has no effect. The whole image is
            // compressed in memory before it is written.
            userSelectedImgBmp.compress(Bitmap.CompressFormat.PNG, 100, bytesOfImg);
            byte[] bytes = bytesOfImg.toByteArray();
            FileOutputStream fileOutputStream = new FileOutputStream(imgFile);
            try {
                fileOutputStream.write(bytes);
                fileOutputStream.flush();
            } finally {
                // The stream is closed even when the write fails; the exception still reaches the
                // outer catch, and null is returned.
                fileOutputStream.close();
            }

            return imgFile.getAbsolutePath();
        } catch (OutOfMemoryError E) {
            E.printStackTrace();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static Bitmap copyBitmap(Bitmap src) throws Exception {
        final int width = src.getWidth();
        final int height = src.getHeight();
        // The int array holds width*height pixels at four bytes each, in addition to both bitmaps;
        // the result is always a mutable ARGB_8888 bitmap.
        final int[] pixels = new int[width * height];

        src.getPixels(pixels, 0, width, 0, 0, width, height);

        Bitmap dst = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

        dst.setPixels(pixels, 0, dst.getWidth(), 0, 0, dst.getWidth(), dst.getHeight());

        return dst;
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // An image already within the request in both dimensions keeps 1. Example: 4000x3000 with
        // a request of 500x400 gives halves of 2000x1500; the factor goes 1 to 2 (1500>400,
        // 2000>500), then 2 to 4 (750>400, 1000>500), and stops at 4 (375 is not above 400),
        // decoding to 1000x750.
        if (height > reqHeight || width > reqWidth) {

            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // A zero requested size keeps doubling until a half dimension divides to 0, e.g. 512
            // for a 1000-pixel side, which shrinks the image to a pixel or two.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    public static Bitmap encodeToQRCode(String content, int size) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
        // UTF-8 lets text outside ASCII be encoded.
        hintMap.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Control margin
        hintMap.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix bitMatrix = multiFormatWriter.encode(content, BarcodeFormat.QR_CODE,
                    size, size, hintMap);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Maps EXIF orientation to 90, 180 or -90 degrees. Mirrored orientations share an angle with a
     * plain rotation, since only an angle is returned. A normal or unknown orientation, or a file
     * that cannot be read, gives 0.
     */
    public static int getRotationDegree(String filePath) {
        int rotate = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                case ExifInterface.ORIENTATION_TRANSVERSE:
                    rotate = -90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                case ExifInterface.ORIENTATION_TRANSPOSE:
                    rotate = 90;
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return rotate;
    }

}
