package com.welbelia.utils.widget.multiImageView.model.bean;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

/**
 * One cell of the multi-image list. Type 1 is the add button (its flag 5: a drawable shown whole);
 * type 0 is an image: flag 3 a local file, flag 4 a server address. The path of a drawable is
 * "drawable://" and its resource id.
 */
public class MultiImageBean {
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_ADD = 1;
    public static final int FLAG_LOCAL = 3;
    public static final int FLAG_NETWORK = 4;
    public static final int FLAG_DRAWABLE = 5;

    private static final int THUMBNAIL_SIZE = 200;

    private final int type;
    private final int flag;
    private final String path;
    private boolean add;

    public MultiImageBean(int type, int flag, String path) {
        this.type = type;
        this.flag = flag;
        this.path = path;
        this.add = type == TYPE_ADD;
    }

    public int getType() {
        return type;
    }

    public int getFlag() {
        return flag;
    }

    public String getPath() {
        return path;
    }

    /** A cell with no delete button: the add button, or an image of a list that can't delete. */
    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    /** A small square picture of the local image (a "file://" prefix is allowed); null if unreadable. */
    public static Bitmap createImageThumbnail(String filePath) {
        if (filePath == null) {
            return null;
        }
        String path = filePath.startsWith("file://") ? filePath.substring("file://".length()) : filePath;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        while (Math.min(bounds.outWidth, bounds.outHeight) / (sample * 2) >= THUMBNAIL_SIZE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        return ThumbnailUtils.extractThumbnail(bitmap, THUMBNAIL_SIZE, THUMBNAIL_SIZE, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
    }
}
