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
    public void showMultiImagePreviewPage(Activity activity, List<String> urls, int index) {
        if (urls == null || urls.isEmpty()) {
            return;
        }
        new Com_ImageBrowseFragment.Builder(activity, new ArrayList<>(urls)) {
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
}
