/*
 * Lets a fragment get a Bitmap from the camera or the image gallery, optionally followed by a
 * square crop, and reports it through OnImagePickListener. start() picks the source by mode: a
 * camera-or-gallery dialog, the camera directly, or the gallery. Each launch goes through the
 * fragment's startActivityForResult with request code 1, 2 or 3. The host must pass its
 * onActivityResult calls on to this object's onActivityResult, which decodes the result or, when
 * cropping is on, starts the crop and waits for a second result. The camera path keeps its output
 * file in mCameraImageTempFile until that result arrives, so the same instance must receive it.
 */
package com.welbelia.utils.helper;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.welbelia.utils.graphics.GraphicsBitmapUtils;
import com.welbelia.utils.graphics.ImageThumbnail;
import com.welbelia.utils.resource.L;
import com.newworld.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 图片选择器
 */
public class ImagePicker {

    /**
     * 先弹出对话框选择照相机或图库，再进行操作
     */
    public static final int MODE_CAMERA_OR_GALLEY = 0;

    /**
     * 直接进入相机拍照
     */
    public static final int MODE_CAMERA_DIRECT = 1;

    /**
     * 直接进入图库选取
     */
    public static final int MODE_GALLEY_DIRECT = 2;

    /**
     * 照相机的显示模式
     */
    private int mode = 0;
    /**
     * Edge length in pixels of the square crop output, passed as both outputX and outputY. Nothing
     * shown changes it, so crops come out 256 by 256.
     */
    private int mCropSize = 256;
    /**
     * Request codes tell the results apart in onActivityResult: gallery is 1, camera is 2 and crop
     * is 3. They must stay distinct.
     */
    private static final int PHOTO_REQUEST_CUT = 3;

    /**
     * 对话框选择时对应的下标
     */
    private int chooseIndex = 0;

    private static final int PHOTO_REQUEST_GALLERY = 1;

    private static final int PHOTO_REQUEST_CAMERA = 2;

    /**
     * 上下文
     */
    private Context mContext;
    /**
     * Launches every request. Its onActivityResult receives the results and must forward them
     * here.
     */
    private Fragment mFragment;

    /**
     * 是否裁剪图片
     */
    private boolean isImageCrop;

    /**
     * 获取照片信息接口
     */
    private OnImagePickListener mOnImagePickListener;

    /**
     * 自定义的，获取相机拍照后的file
     */
    File mCameraImageTempFile;

    private String mCurrentPhotoPath;

    /**
     * 通过构造方法进行参数设置
     */
    private ImagePicker(Context ctx, Fragment f,
                        boolean isImageCrop, int mode,
                        OnImagePickListener cb) {
        this.mContext = ctx;
        this.mFragment = f;
        this.isImageCrop = isImageCrop;
        this.mode = mode;
        this.mOnImagePickListener = cb;
    }

    /**
     * 默认
     *
     * @param ctx 上下文
     */
    public ImagePicker(Context ctx, Fragment f) {
        // Defaults to dialog mode, no crop and no listener. Use the setters before start().
        this.mContext = ctx;
        this.mFragment = f;
    }

    /**
     * Creates an empty .jpg in getDirectory's folder, named from "JPEG_" plus a yyyyMMdd_HHmmss
     * stamp. File.createTempFile adds a unique number, so two shots in the same second don't
     * collide. Returns null on IOException, which startCamera reports as OnGetFailed.
     */
    private File createImageFile() {
        try {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
            String imageFileName = "JPEG_" + timeStamp;
            return File.createTempFile(
                    imageFileName,  /* prefix */
                    ".jpg",         /* suffix */
                    getDirectory(this.mContext)      /* directory */
            );
        } catch (IOException ignore) {
        }
        return null;
    }

    /**
     * 获取缩放后的拍照图片
     *
     * @return bitmap
     */
    private Bitmap getCameraImage(File image) {
        // Decodes the full photo, shrinks both sides by the integer ratio reckonThumbnail gives
        // for a 500 by 600 bound, frees the full-size bitmap, and turns landscape results upright.
        // Stays null when the file doesn't decode.
        Bitmap paintingBm = null;
        Bitmap newImage = null;
        paintingBm = BitmapFactory.decodeFile(image.getPath());
        if (paintingBm != null) {
            int ratio = ImageThumbnail
                    .reckonThumbnail(paintingBm.getWidth(),
                            paintingBm.getHeight(), 500, 600);
            // Uses integer division: with a ratio of 2, a 2000x1500 photo becomes 1000x750.
            newImage = ImageThumbnail.PicZoom(paintingBm, paintingBm.getWidth()
                            / ratio, paintingBm.getHeight() / ratio
            );
            // Frees the full-size pixels at once, so paintingBm must not be used after this.
            paintingBm.recycle();
            // Only landscape images turn here: the 1000x750 example becomes 750x1000, while square
            // and portrait images stay as they are.
            if (newImage.getWidth() > newImage.getHeight()) {
                newImage = GraphicsBitmapUtils.rotateBitmap(newImage, 90.0F);
            }
        }
        return newImage;
    }

    /**
     * 获取存储空间
     */
    private File getDirectory(Context context) {
        // From API 30, uses the app's own external files folder when external storage is mounted,
        // else the internal files folder. Older versions, and any exception, use the shared
        // external storage root.
        File dir;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {// 手机带sd卡
                    dir = context.getExternalFilesDir(null);
                } else// 内置存储
                {
                    dir = context.getFilesDir();
                }
            } else {
                dir = Environment.getExternalStorageDirectory();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dir = Environment.getExternalStorageDirectory();
        }

        return dir;
    }

    /**
     * 查找可用的相机应用，跳过2.0版本的三星相机
     */
    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1)
    private Intent getIntent() {
        // Lists every activity that handles ACTION_IMAGE_CAPTURE. The returned intent is pinned,
        // through a selector, to the first one that isn't com.sec.android.app.camera at version
        // name 2.0. Returns null when no such app is installed or all are excluded, and
        // startCamera then shows a toast.
        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        PackageManager packageManager = mContext.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);
        if (!list.isEmpty()) {
            for (ResolveInfo aList : list) {
                Intent actionCapture = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                ActivityInfo activityInfo = aList.activityInfo;
                String packageName = activityInfo.packageName;
                // Uses contains, not equals, so any package name holding this string gets the
                // version check. If its version can't be read, the package is kept.
                if (packageName.contains("com.sec.android.app.camera")) {
                    PackageInfo packageInfo = null;
                    try {
                        packageInfo = mContext.getPackageManager().getPackageInfo("com.sec.android.app.camera", 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        L.e(e);
                    }
                    L.d("找到了三星相机" + (packageInfo != null ? packageInfo.versionName : ""));
                    if (packageInfo != null && "2.0".equals(packageInfo.versionName)) {
                        continue;
                    }
                }
                actionCapture.setPackage(packageName);
                // setSelector needs API 15, which matches the @TargetApi above. It points
                // resolution at actionCapture's package, while the outer intent carries the extras
                // added later in startCamera.
                intent.setSelector(actionCapture);
                return intent;
            }
        }
        return null;
    }

    /**
     * 图片裁剪
     *
     * @param uri 图片uri
     */
    private void startPhotoCrop(Uri uri) {
        // Requests the crop action with a 1:1 region scaled to mCropSize square. Setting
        // return-data to true asks for the Bitmap under "data" in the result extras, which the
        // request-code-3 branch of onActivityResult reads.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // 设置裁剪
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // 输出图片大小
        intent.putExtra("outputX", mCropSize);
        intent.putExtra("outputY", mCropSize);
        intent.putExtra("return-data", true);
        mFragment.startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * 获取图库图片
     */
    public Bitmap getGalleyImage(Intent data) {
        // data must be non-null; the picked uri is decoded first; without it or extras the
        // ic_launcher_util drawable comes back instead of null.
        Uri uri = data.getData();
        // An IOException is logged and falls through to the extras, as does a null Bitmap.
        if (uri != null) {
            try {
                Bitmap picked = MediaStore.Images.Media.getBitmap(mContext.getContentResolver(), uri);
                if (picked != null) {
                    return picked;
                }
            } catch (IOException e) {
                L.e(e);
            }
        }
        Bundle extras = data.getExtras();
        if (extras != null) {
            // Returns whatever sits under "data", even null. The drawable below is reached only
            // when there are no extras at all.
            Bitmap bm = extras.getParcelable("data");
            return bm;
        }
        return BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_launcher_util);
    }

    /**
     * 拍照临时文件的uri
     */
    public Uri getImageFileUri() {
        return Uri.fromFile(mCameraImageTempFile);
    }

    /**
     * 处理相片数据
     *
     * @param requestCode requestCode
     * @param resultCode  resultCode
     * @param data        intent
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap newImage;
        // resultCode isn't read. Each branch instead treats a NullPointerException, such as one
        // caused by null data, as OnGetFailed.
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                try {
                    // With crop on, nothing is delivered yet: the picked Uri goes to the crop, and
                    // the Bitmap arrives later with request code 3.
                    if (isImageCrop) {// 进行裁剪
                        startPhotoCrop(data.getData());
                    } else {
                        newImage = getGalleyImage(data);
                        if (mOnImagePickListener != null) {
                            mOnImagePickListener.OnGetCameraImageSucc(newImage);
                        }
                    }

                } catch (NullPointerException e) {
                    if (mOnImagePickListener != null) {
                        mOnImagePickListener.OnGetFailed();
                    }
                }
                break;

            case PHOTO_REQUEST_CAMERA:
                try {
                    // The camera writes into mCameraImageTempFile, set as EXTRA_OUTPUT in
                    // startCamera, so data isn't used here.
                    newImage = getCameraImage(mCameraImageTempFile);
                    if (newImage != null) {
                        if (isImageCrop) {
                            // The crop reads the saved file, not the scaled and rotated newImage.
                            startPhotoCrop(getImageFileUri());
                        }
                    } else if (isImageCrop && mOnImagePickListener != null) {
                        mOnImagePickListener.OnGetFailed();
                    }
                    // Without crop, the listener gets newImage directly, and it is null when the
                    // file didn't decode.
                    if (!isImageCrop) {
                        if (mOnImagePickListener != null) {
                            mOnImagePickListener.OnGetCameraImageSucc(newImage);
                        }
                    }
                } catch (NullPointerException e) {
                    if (mOnImagePickListener != null) {
                        mOnImagePickListener.OnGetFailed();
                    }
                }

                break;
            case PHOTO_REQUEST_CUT:
                try {
                    // Reads the Bitmap the crop returned under "data". Missing data or extras
                    // raise the NullPointerException caught below.
                    Bitmap bitmap = data.getExtras().getParcelable("data");
                    if (mOnImagePickListener != null) {
                        mOnImagePickListener.OnGetCameraImageSucc(bitmap);
                    }
                } catch (NullPointerException e) {
                    if (mOnImagePickListener != null) {
                        mOnImagePickListener.OnGetFailed();
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Read in onActivityResult, so changing it between a launch and its result changes how that
     * result is handled.
     */
    public void setImageCrop(boolean imageCrop) {
        isImageCrop = imageCrop;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOnImagePickListener(OnImagePickListener cb) {
        this.mOnImagePickListener = cb;
    }

    /**
     * 选择对话框
     */
    public void showDialog() {
        // Index 0 is camera and index 1 is gallery. Confirm acts on chooseIndex, which holds the
        // last item tapped.
        CharSequence[] items = new CharSequence[2];
        items[0] = mContext.getString(R.string.util_dialog_choose_camera);
        items[1] = mContext.getString(R.string.util_dialog_choose_photolibrary);
        DialogInterface.OnClickListener chooseListener = new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Stored on the picker, so the next dialog preselects the previous choice.
                chooseIndex = which;
            }
        };
        new AlertDialog.Builder(mContext)
                .setTitle(R.string.util_dialog_choose_way_pick_image)
                .setSingleChoiceItems(items, chooseIndex, chooseListener)
                .setPositiveButton(R.string.util_text_confirm, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Any index other than 0 opens the gallery.
                        if (chooseIndex != 0) {
                            startGalley();
                        } else {
                            startCamera();
                        }

                    }
                }).show();
    }

    /**
     * 获取图片,默认对话框选照相机或图库
     */
    public void start() {
        // Mode 0 shows the chooser, 1 opens the camera, and 2 or any other value opens the
        // gallery.
        switch (mode) {
            // 对话框
            case MODE_CAMERA_OR_GALLEY:
                showDialog();
                break;

            // 拍照
            case MODE_CAMERA_DIRECT:
                startCamera();
                break;
            // 图库
            case MODE_GALLEY_DIRECT:
            default:
                startGalley();
                break;
        }
    }

    /**
     * camera
     */
    public void startCamera() {
        // Shows a toast and returns when no usable capture app is found.
        Intent intent = getIntent();
        if (intent == null) {
            Toast.makeText(mContext, "没有相机应用/不支持该版本三星相机应用", Toast.LENGTH_LONG).show();
            return;
        }
        // If the intent resolves to no activity, nothing happens and no callback fires.
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            // 设置前置摄像头:三星相机
            intent.putExtra("camerasensortype", 2);
            intent.putExtra("autofocus", true);
            intent.putExtra("fullScreen", false);
            intent.putExtra("showActionIcons", false);
            // 自定义的
            mCameraImageTempFile = createImageFile();
            // Creates a fresh temp file for each shot. EXTRA_OUTPUT asks the camera to write the
            // full image there, and onActivityResult reads the file rather than data. If the file
            // can't be created, the failure is reported through OnGetFailed.
            if (mCameraImageTempFile != null) {
                mCurrentPhotoPath = "file:" + mCameraImageTempFile.getAbsolutePath();
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mCameraImageTempFile));
                mFragment.startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
            } else if (mOnImagePickListener != null) {
                mOnImagePickListener.OnGetFailed();
            }
        }
    }

    /**
     * 进入图库选择
     */
    public void startGalley() {
        // Uses ACTION_PICK on the external images collection, and the chosen item's Uri comes back
        // in data with request code 1. No callback fires if no app resolves the intent.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mFragment.startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        }
    }


    /**
     * Takes context, fragment and mode up front, and crop and listener optionally, then hands them
     * to the private constructor. Crop defaults to off and the listener to null.
     */
    public static class Builder {
        private Context context;
        private Fragment f;
        private boolean isImageCrop;
        private int mode;
        private OnImagePickListener onImagePickListener;

        public Builder(Context ctx, Fragment f, int mode) {
            this.context = ctx;
            this.f = f;
            this.mode = mode;
        }

        public ImagePicker create() {
            return new ImagePicker(this.context,
                    this.f,
                    this.isImageCrop,
                    this.mode,
                    this.onImagePickListener);
        }

        /**
         * 开启裁剪模式
         */
        public Builder setImageCropMode() {
            isImageCrop = true;
            return this;
        }

        /**
         * 添加获取图片成功的监听器
         */
        public Builder setOnImagePickListener(OnImagePickListener cb) {
            this.onImagePickListener = cb;
            return this;
        }

        /**
         * 直接开始选取
         */
        public void start() {
            // Each call builds a new picker with the current settings and starts it.
            create().start();
        }
    }

    /**
     * 获取选择图片的回调
     * <ul>
     * <li>OnGetCameraImageSucc : 成功获取选择的图片bitmap,再进行处理</li>
     * <li>OnGetFailed : 图片选择失败回调</li>
     * </ul>
     */
    public interface OnImagePickListener {

        /**
         * Called for gallery, camera and crop results. The Bitmap can be null, for instance when a
         * camera shot without crop doesn't decode.
         */
        void OnGetCameraImageSucc(Bitmap bitmap);

        /**
         * Called when a branch throws NullPointerException, when the temp file can't be created,
         * or when a camera shot with crop on doesn't decode.
         */
        void OnGetFailed();
    }

}
