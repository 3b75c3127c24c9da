package com.valmera.projectsea.al_eshop.common.util;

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

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

public class ImageUtil {

    /**
     * 지정한 bmp의 blur 처리 된bmp를 얻고 (blur정도 7 강함) <br/>
     * <br/>
     *
     * @param bmp Bitmap
     * @return Bitmap
     */
    public static Bitmap getBlurredBmp(Context context, Bitmap bmp) {
        // Radius 7 sits inside the range from 1 to 25 that the blur accepts.
        return getBlurredBmp(context, bmp, 7);
    }

    /**
     * 지정한 res image 를 지정한 크기에 맞게 축소하여 Bitmap으로 추출한다. (<b>* OutOfmemory 방지</b>) <br/>
     * <br/>
     *
     * @param drawableId int : 지정한 id
     * @param reqW       int : 보여질 곳의 너비
     * @param reqH       int : 보여질 곳의 높이
     * @return Bitmap
     */
    public static Bitmap getBmpFromRes(Context context, int drawableId, int reqW, int reqH) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With a non-positive width or height the bounds pass is skipped, inSampleSize stays at
        // its default, and the image decodes at full size.
        if (reqW > 0 && reqH > 0) {
            // Calculate inSampleSize
            options.inJustDecodeBounds = true;
            // This bounds-only decode fills outWidth and outHeight without allocating pixels, so
            // the sample size can be chosen first.
            BitmapFactory.decodeResource(context.getResources(), drawableId, options);
            options.inSampleSize = calculateInSampleSize(options, reqW, reqH);
        }
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bmp = null;
        // Out of memory is swallowed and null is returned, as it is for an undecodable resource,
        // so callers must check for null.
        try {
            bmp = BitmapFactory.decodeResource(context.getResources(), drawableId, options);
        } catch (OutOfMemoryError e) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }
        return bmp;
    }

    /**
     * 디바이스 정보에 해당하는 Storage 경로 중에서의 image file 에 대한 Bitmap객체를 메모리에서 제거하고 <br/>
     * 다시 추출한다. (<b>* OutOfmemory 방지</b>) <br/>
     * <br/>
     *
     * @param filePath        String : 파일 주소
     * @param displayWidth  int : 보여질 곳의 너비
     * @param displayHeight int : 보여질 곳의 높이
     * @return Bitmap
     */
    public static Bitmap getBmpFromStorage(String filePath,  int displayWidth, int displayHeight) {

        // Load up the image's dimensions(width and height).
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads dimensions; no pixel memory is allocated yet.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Unlike the resource overload, sizes are not checked. A zero display size with a
        // non-empty image keeps doubling the sample size until half the image rounds to 0 pixels,
        // giving a tiny bitmap.
        options.inSampleSize = calculateInSampleSize(options, displayWidth, displayHeight);
        options.inJustDecodeBounds = false;

        Bitmap bmp = null;
        // Null is returned when the file cannot be decoded or memory runs out.
        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }

        return bmp;
    }

    /**
     * 지정한 bmp의 blur 처리 된bmp를 얻고 (blur정도 최소 1 ~ 최대 25강함) <br/>
     * <br/>
     *
     * @param bmp Bitmap
     * @return Bitmap
     */
    @SuppressLint("NewApi")
    public static Bitmap getBlurredBmp(Context context, Bitmap bmp, int radius) {
        // Each side is halved before blurring, so the result is a quarter of the pixels. For
        // example, 800x600 gives 400x300. An input 1 pixel wide or high scales to 0, and
        // createScaledBitmap throws.
        Bitmap source = Bitmap.createScaledBitmap(bmp, bmp.getWidth() / 2, bmp.getHeight() / 2, false);
        try {
            // Repacks the pixels into ARGB_8888 to match the 4-byte U8_4 element of the blur
            // script. If the copy fails, the scaled bitmap is used as is.
            source = copyBitmapPixels(source);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RenderScript rs = RenderScript.create(context);
        Allocation allocIn = Allocation.createFromBitmap(rs, source, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
        Allocation allocOut = Allocation.createTyped(rs, allocIn.getType());

        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        // setRadius throws unless the radius is above 0 and at most 25, so callers must pass 1 to
        // 25.
        blur.setRadius(radius); // 0 ~ 25
        blur.setInput(allocIn); // previous allocator
        blur.forEach(allocOut); // to new allocator
        // The blur is written over the scaled copy, so the caller's bmp is left unchanged and the
        // result is half its size.
        allocOut.copyTo(source); // copy to bmp
        allocIn.destroy();
        allocOut.destroy();
        blur.destroy();
        rs.destroy();

        return source;
    }

    /**
     * 디바이스 정보에 해당하는 res 경로 중에서의 image file에 대한 Bitmap객체를 메모리에서 제거하고 <br/>
     * 다시 추출한다. (<b>* OutOfmemory 방지</b>) <br/>
     * <br/>
     *
     * @param drawableId int :지정한 id
     * @return Bitmap
     */
    public static Bitmap getBmpFromRes(Context context, int drawableId) {
        // The target size is the full screen.
        int reqW = LayoutUtil.getScreenWidth(context);
        int reqH = LayoutUtil.getScreenHeight(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // If the screen size reads as non-positive, no sampling is done and the resource decodes
        // at full size.
        if (reqW > 0 && reqH > 0) {
            // Calculate inSampleSize
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeResource(context.getResources(), drawableId, options);
            options.inSampleSize = calculateInSampleSize(options, reqW, reqH);
        }
        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeResource(context.getResources(), drawableId, options);
        } catch (OutOfMemoryError e) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }
        return bmp;
    }

    /**
     * Storage 경로의 image file 을 화면 크기에 맞게 축소하여 Bitmap으로 추출한다. (<b>* OutOfmemory 방지</b>) <br/>
     * <br/>
     *
     * @param filePath String : 파일 주소
     * @return Bitmap
     */
    public static Bitmap getBmpFromStorage(Context context, String filePath) {
        // Uses the same two-pass decode as the sized overload, with screen width and height as the
        // target.
        int reqW = LayoutUtil.getScreenWidth(context);
        int reqH = LayoutUtil.getScreenHeight(context);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, reqW, reqH);
        options.inJustDecodeBounds = false;

        Bitmap bmp = null;
        try {
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError e) {
            DIYDebug.log("Decode bitmap: Out of memory");
        }

        return bmp;
    }

    /**
     * Bitmap의 픽셀 데이터들만 복사하여 객체 로서 리턴한다.<br/>
     * <br/>
     *
     * @param bitmap Bitmap
     * @return Bitmap
     */
    public static Bitmap copyBitmapPixels(Bitmap bitmap) throws Exception {
        // Holds every pixel as one int, on top of the new bitmap. For example, 1080x1920 needs
        // 2,073,600 ints, about 8.3 MB.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // The output is always ARGB_8888, whatever the config of the source.
        Bitmap copy_bitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        copy_bitmap.setPixels(pixels, 0, copy_bitmap.getWidth(), 0, 0, copy_bitmap.getWidth(), copy_bitmap.getHeight());
        return copy_bitmap;
    }

    /**
     * 지정한 디바이스 크기에 맞는 inSampleSize 를 반환하고 <br/>
     * <br/>
     *
     * @param options   Options
     * @param reqWidth  int : 디바이스의 가로(세로 화면이면 세로)
     * @param reqHeight int : 디바이스의 세로(세로 화면이면 가로)
     * @return int
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Raw height and width of image
        final int originHeight = options.outHeight;
        final int originWidth = options.outWidth;
        int inSampleSize = 1;
        // Sampling starts only when the image is larger than the request on either side. The
        // result is always a power of two, and 1 when the image already fits.
        if (originHeight > reqHeight || originWidth > reqWidth) {
            final int halfHeight = originHeight / 2;
            final int halfWidth = originWidth / 2;
            // Calculate the largest inSampleSize value that is a power of 2 and keeps both
            // height and width larger than the requested height and width.
            while ((halfHeight / inSampleSize) > reqHeight && (halfWidth / inSampleSize) > reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }

    /**
     * 지정한 base 64 str을 Bitmap 객체로 변환한다.<br/>
     * <br/>
     *
     * @param base64Str String : base 64 string
     * @return Bitmap
     */
    public static Bitmap convertBase64StrToBmp(String base64Str) {
        Bitmap originBmp = null;
        try {
            // Flag 0 is Base64.DEFAULT. Malformed text throws and is caught here, so bad input, or
            // bytes that are not an image, return null.
            byte[] imageAsBytes = Base64.decode(base64Str, 0);
            originBmp = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return originBmp;
    }

    /**
     * 지정한 bitmap 이미지를 base64 string으로 변환하여 반환한다.<br/>
     * <br/>
     *
     * @param bmp Bitmap
     * @return String
     */
    public static String convertBmpToBase64Str(Bitmap bmp) {
        String base64Str = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // JPEG at quality 100 discards any alpha channel. The DEFAULT flag wraps the output
            // with line breaks. The result is null if compression throws, for example on a null
            // bmp.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            byte[] imageBytes = baos.toByteArray();
            base64Str = Base64.encodeToString(imageBytes, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return base64Str;
    }

    public static Bitmap encodeToQRCode(String contents, int displaySize) {
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        Bitmap bitmap = null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text encode. A margin of 2 modules is narrower than the ZXing
        // default of 4.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            // Width and height are both displaySize, so the code is square. Encoding failures,
            // such as empty contents, return null.
            BitMatrix bitMatrix = multiFormatWriter.encode(contents, BarcodeFormat.QR_CODE, displaySize, displaySize, hints);
            BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
            bitmap = barcodeEncoder.createBitmap(bitMatrix);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public static Bitmap getBmpFromPartOfView(View view, int resultWidth, int resultHeight, int actualWidth, int actualHeight) {
        // The bitmap size and the layout size are separate. Drawing outside actualWidth x
        // actualHeight is clipped, and any area not drawn stays transparent.
        Bitmap returnedBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // This moves the view itself to (0,0) with the result size, changing its real bounds.
        view.layout(0, 0, resultWidth, resultHeight);
        view.draw(canvas);
        return returnedBitmap;
    }

    public static Bitmap getBmpFromView(View v) {
        // The view must already be laid out, because createBitmap throws when the width or height
        // is 0.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);

        v.draw(c);
        return b;
    }

    /**
     * 지정한 bmp를 지정한 quality 수준만큼 압축한다.<br/>
     * <br/>
     *
     * @param bmp First bitmap bmp
     * @param quality Quality
     * @return Bitmap
     */
    public static Bitmap getCompressedBmp(Bitmap bmp, int quality) {
        byte[] byteArray;
        try {
            ByteArrayOutputStream bao = new ByteArrayOutputStream();
            // Round-trips through JPEG, so the result carries artifacts at this quality (0 to 100)
            // and loses alpha.
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, bao);
            byteArray = bao.toByteArray();
            return BitmapFactory.decodeStream(new ByteArrayInputStream(byteArray));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only on an exception, and returns the original bitmap uncompressed.
        return bmp;
    }

    /**
     * 지정한 bmp 사이즈를 resize 한다.<br/>
     * <br/>
     *
     * @param bm        Bitmap : 원본 이미지
     * @param newWidth  int    : resize 하고자 하는 width
     * @param newHeight int    : resize 하고자 하는 height
     * @return Bitmap
     */
    public static Bitmap getResizedBmp(Bitmap bm, int newWidth, int newHeight) {
        int width = bm.getWidth();
        int height = bm.getHeight();
        // Each axis scales on its own, so the aspect ratio is not kept. For example, 400x200 to
        // 100x100 gives 0.25 and 0.5.
        float scaleWidth = (newWidth / (float) width);
        float scaleHeight = (newHeight / (float) height);
        // CREATE A MATRIX FOR THE MANIPULATION
        Matrix matrix = new Matrix();
        // RESIZE THE BIT MAP
        matrix.postScale(scaleWidth, scaleHeight);
        // RECREATE THE NEW BITMAP
        Bitmap resizedBitmap = null;
        // Null is returned when memory runs out.
        try {
            resizedBitmap = Bitmap.createBitmap(bm, 0, 0, width, height, matrix, false);
        } catch (OutOfMemoryError e) {
            DIYDebug.log("Resize bitmap: Out of memory");
        }
        return resizedBitmap;
    }

    /**
     * 지정한 bitmap을 지정한 width 비율 만큼 resize 하고 입력한 방향만큼 회전 한다.<br/>
     * <br/>
     *
     * @param bmp      Bitmap
     * @param width    int
     * @param rotation float
     * @return Bitmap
     */
    public static Bitmap getRotatedBmp(Bitmap bmp, int width, float rotation) {
        // On any failure the input bmp is returned unscaled and unrotated.
        try {

            // Height follows the aspect ratio of the new width, with integer division truncating.
            // For example, 4000x3000 at width 1000 gives 750.
            int newHeight = (bmp.getHeight() * width) / bmp.getWidth();
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bmp, width, newHeight, false);
            Matrix matrix = new Matrix();
            if (rotation != 0) {
                matrix.postRotate(rotation);
            }
            bmp = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, false);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bmp;
    }

    /**
     * 사진 정보를 가져와서 사진의 회전 방향에 대한 값을 구한다.<br/>
     * [EXIF] : 교환형 이미지 파일형식(Exchangeable Image File, exif, Exif).<br/>
     * 디지털 사진 파일에 촬영한 시각, 조리개 값, 초점 거리 등의 다양한 촬영 정보를 기록하는 형식<br/>
     * <br/>
     *
     * @param filePath String
     * @return int
     */
    public static int getRotationDegree(String filePath) {
        int rotationDegree = 0;
        try {
            ExifInterface exif = new ExifInterface(filePath);
            // A missing tag counts as normal, and so does an unreadable file through the catch.
            // Both give 0.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (rotation) {
                // Mirrored orientations are folded into their nearest rotation; the flip itself is
                // not reported.
                case ExifInterface.ORIENTATION_ROTATE_180:
                case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                    rotationDegree = 180;
                    break;
                case ExifInterface.ORIENTATION_TRANSPOSE:
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotationDegree = 90;
                    break;
                case ExifInterface.ORIENTATION_TRANSVERSE:
                case ExifInterface.ORIENTATION_ROTATE_270:
                    // Given as -90 rather than 270. Both give the same turn with postRotate.
                    rotationDegree = -90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotationDegree;
    }

    public static String saveBmpToFile(Bitmap bitmap, File destinationFile) {
        String resultFilePath = null;

        try {
            // createNewFile throws if the parent directory does not exist, which ends in a null
            // return.
            if (!destinationFile.exists()) {
                destinationFile.createNewFile();
            }

            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            // PNG is lossless, and the quality value is ignored for this format.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos);
            byte[] bitmapData = bos.toByteArray();
            // Existing file content is replaced. The whole encoded image is buffered in memory
            // before writing.
            FileOutputStream fos = new FileOutputStream(destinationFile);
            try {
                fos.write(bitmapData);
                fos.flush();
            } finally {
                fos.close();
            }
            // The path is set only after the write completes, so null means nothing reliable was
            // saved.
            resultFilePath = destinationFile.getAbsolutePath();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resultFilePath;
    }
}
