package com.welbelia.mainland.publibs.imagemodule;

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
}
