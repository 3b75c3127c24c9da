package com.welbelia.mainland.publibs.imagemodule;

import android.content.Context;

import com.welbelia.mainland.publibs.imagemodule.uploadImgs.UploadMultiImageCallback;
import com.welbelia.utils.logFilesUpload.UploadAccessLogFileUtils;
import com.welbelia.utils.serverrequest.HttpRequestable;
import com.welbelia.utils.serverrequest.ServerOption;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import android.app.Activity;
import android.text.TextUtils;

import com.welbelia.utils.commonfragment.Com_ImageBrowseFragment;

import java.util.ArrayList;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.InputStream;

import prinevio.Result;
import prinevio.RxActivityResult;
import rx.functions.Action1;

/**
 * The image module: shows images full screen.
 */
public class ImageModule {
    private static volatile ImageModule instance;

    public static ImageModule getInstance() {
        if (instance == null) {
            synchronized (ImageModule.class) {
                if (instance == null) instance = new ImageModule();
            }
        }
        return instance;
    }

    /**
     * Shows the images to page through, full screen in the activity.
     *
     * @param imageListStr the image addresses, separated by commas
     */
    public void showMultiImagePreviewPage(Activity activity, String imageListStr) {
        ArrayList<String> urls = parseImageList(imageListStr);
        if (urls.isEmpty()) {
            return;
        }
        new Com_ImageBrowseFragment.Builder(activity, urls) {
        }.display();
    }

    private boolean mShowOriginalImage;
    private boolean mShowLongClickMenu = true;

    /** Whether the viewer offers the original (full size) image; kept for the next page shown. */
    public ImageModule setShowOriginalImage(boolean showOriginalImage) {
        mShowOriginalImage = showOriginalImage;
        return this;
    }

    /** Whether a long press on an image offers its menu; kept for the next page shown. */
    public ImageModule setShowLongClickMenu(boolean showLongClickMenu) {
        mShowLongClickMenu = showLongClickMenu;
        return this;
    }

    /**
     * Shows the images to page through, full screen in the activity, starting at the given one.
     */
    public void showMultiImagePreviewPage(Context context, List<String> urls, int index) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        new Com_ImageBrowseFragment.Builder(context, new ArrayList<>(urls)) {
        }.setItemIndex(index).display();
    }

    /** The addresses, separated by commas; null or "null" is no image. */
    static ArrayList<String> parseImageList(String imageListStr) {
        ArrayList<String> list = new ArrayList<>();
        if (TextUtils.isEmpty(imageListStr) || "null".equals(imageListStr)) {
            return list;
        }
        for (String part : imageListStr.split(",")) {
            if (!part.trim().isEmpty()) list.add(part.trim());
        }
        return list;
    }

    /**
     * Uploads the images one after another, each as the request the callback builds from its file
     * name and bytes, and emits the parsed answers in the order of the paths.
     */
    public <T> Observable<ArrayList<T>> uploadMutilImages(final Context context, final ServerOption serverOption,
                                                        final UploadMultiImageCallback callback,
                                                        List<String> imagePathList, final Func1<String, T> parseFun) {
        return Observable.from(imagePathList)
                .concatMap(new Func1<String, Observable<T>>() {
                    @Override
                    public Observable<T> call(String imagePath) {
                        File file = new File(imagePath);
                        byte[] bytes;
                        try {
                            bytes = readBytes(file);
                        } catch (IOException e) {
                            return Observable.error(e);
                        }
                        HttpRequestable request = callback.createUploadImageRequestable(file.getName(), bytes);
                        return UploadAccessLogFileUtils.UploadImage(context.getApplicationContext(), serverOption, request, 60 * 1000)
                                .map(parseFun);
                    }
                })
                .toList()
                .map(new Func1<List<T>, ArrayList<T>>() {
                    @Override
                    public ArrayList<T> call(List<T> list) {
                        return new ArrayList<>(list);
                    }
                });
    }

    private static byte[] readBytes(File file) throws IOException {
        FileInputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /** Hears the paths of the images picked (copied into the app's cache). */
    public interface MultiPagerPicker {
        void onImagePickSucc(ArrayList<String> imgPathList);
    }

    public MultiImagesPickerBuilder createMultiImagesPickerBuilder(Activity activity, MultiPagerPicker picker) {
        return new MultiImagesPickerBuilder(activity, picker);
    }

    /**
     * Picks up to the select count of images from the system's picker. Nothing is reported when
     * the pick is cancelled or nothing could be read.
     */
    public static class MultiImagesPickerBuilder {
        private final Activity mActivity;
        private final MultiPagerPicker mPicker;
        private int mSelectCount = 1;

        MultiImagesPickerBuilder(Activity activity, MultiPagerPicker picker) {
            mActivity = activity;
            mPicker = picker;
        }

        public MultiImagesPickerBuilder setSelectCount(int selectCount) {
            mSelectCount = selectCount;
            return this;
        }

        public void startPick() {
            if (mSelectCount <= 0) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mSelectCount > 1);
            RxActivityResult.on(mActivity).startIntent(intent)
                    .subscribe(new Action1<Result<Activity>>() {
                        @Override
                        public void call(Result<Activity> result) {
                            if (result.resultCode() != Activity.RESULT_OK || result.data() == null) {
                                return;
                            }
                            ArrayList<String> paths = copyPicked(mActivity, result.data(), mSelectCount);
                            if (!paths.isEmpty()) {
                                mPicker.onImagePickSucc(paths);
                            }
                        }
                    });
        }
    }

    /** Hears the picked image (copied into the app's cache) as a file Uri. */
    public interface SingleImgPicker {
        void onSingleImgPickSucc(Uri imgUri);
    }

    public SingleImgPickerBuilder createSingleImgPickerBuilder(Activity activity, SingleImgPicker picker) {
        return new SingleImgPickerBuilder(activity, picker);
    }

    /**
     * Picks one image from the system's picker while the select count (the places left) is above
     * 0. Nothing is reported when the pick is cancelled or the image could not be read.
     */
    public static class SingleImgPickerBuilder {
        private final Activity mActivity;
        private final SingleImgPicker mPicker;
        private int mSelectCount = 1;

        SingleImgPickerBuilder(Activity activity, SingleImgPicker picker) {
            mActivity = activity;
            mPicker = picker;
        }

        public SingleImgPickerBuilder setSelectCount(int selectCount) {
            mSelectCount = selectCount;
            return this;
        }

        public void startPick() {
            if (mSelectCount <= 0) {
                return;
            }
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            RxActivityResult.on(mActivity).startIntent(intent)
                    .subscribe(new Action1<Result<Activity>>() {
                        @Override
                        public void call(Result<Activity> result) {
                            if (result.resultCode() != Activity.RESULT_OK || result.data() == null) {
                                return;
                            }
                            ArrayList<String> paths = copyPicked(mActivity, result.data(), 1);
                            if (!paths.isEmpty()) {
                                mPicker.onSingleImgPickSucc(Uri.fromFile(new File(paths.get(0))));
                            }
                        }
                    });
        }
    }

    static ArrayList<String> copyPicked(Context context, Intent data, int max) {
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            if (paths.size() >= max) break;
            File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + "_" + paths.size() + ".jpg");
            try {
                InputStream in = context.getContentResolver().openInputStream(uri);
                if (in == null) continue;
                FileOutputStream os = new FileOutputStream(out);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) os.write(buffer, 0, n);
                } finally {
                    in.close();
                    os.close();
                }
                paths.add(out.getAbsolutePath());
            } catch (IOException e) {
                // an image that cannot be read is left out
            }
        }
        return paths;
    }
}
