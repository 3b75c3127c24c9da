/*
 * Loads images into an ImageView with Glide, from either a drawable resource or a URL, using
 * per-instance options that chained setters fill in before a display call. Shared static state is
 * a weak reference to a Context, set by initImageBuilder, plus global placeholder resources that
 * each new instance copies when it is constructed. initImageBuilder must run before anything reads
 * sWeakContext, because the static helpers and several setters dereference it directly. display
 * turns the collected options into one Glide request, and the URL path also reports results to an
 * OnLoadingListener. Static helpers clear or query Glide's disk cache, preload URLs and decode
 * bitmaps from files.
 */
package com.welbelia.utils.imageUtils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.StrictMode;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.EmptySignature;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;

import jp.wasabeef.glide.transformations.CropCircleTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 图片下载、加载处理工具类
 */
public class ImageBuilder {

    /**
     * Shown while a URL request is in progress; null means no placeholder is set.
     */
    private Integer mImageResOnLoading;

    private Integer mImageResOnFail;

    /**
     * Passed to Glide as the fallback, which Glide shows when the URL model is null.
     */
    private Integer mImageResForEmptyUri;

    private boolean mCacheOnDisk = true;

    private boolean mCacheInMemory = true;

    /**
     * When true, display switches the URL request to no disk caching and skips the memory cache.
     */
    private boolean mDisableAllCache;

    private ImageView mImageView;

    private int mCornerRadiusPixels;

    private String mImageUrl;
    /**
     * A non-null value sends the deprecated no-argument display down the resource path instead of
     * the URL path.
     */
    private Integer mImageResId;//id资源加载

    private OnLoadingListener mOnLoadingListener;

    /**
     * Copies the global defaults as they stand now, so changing the globals later has no effect on
     * builders that already exist.
     */
    public ImageBuilder() {
        mImageResOnLoading = sGlobalImageResOnLoading;
        mImageResOnFail = sGlobalImageResOnFail;
        mImageResForEmptyUri = sGlobalImageResForEmptyUri;
    }

    @Deprecated
    public void display() {
        // Uses the view and source stored by the deprecated constructors. If neither constructor
        // ran, the view is null and display returns without loading.
        display(mImageView, mImageResId, mImageUrl);
    }

    /**
     * setDefaultRoundedCorner uses ROUNDED as the corner radius, and setRoundedCircle stores
     * ROUNDED_CIRCLE in mCornerRadiusPixels.
     */
    static int ROUNDED = 30;
    static int ROUNDED_CIRCLE = 360;
    RoundedCornersTransformation mRoundedCornersTransformation;
    private CropCircleTransformation mCropCircleTransformation;
    static int FADEINTIME = 200;

    /**
     * Passes dp as the corner radius and all as the margin, rounding only the top corners. The
     * transformation is created only while the stored context is still alive.
     */
    public ImageBuilder setRoundedCorners_Top(int dp, int all) {
        if (sWeakContext.get() != null) {
            mRoundedCornersTransformation = new RoundedCornersTransformation(dp, all, RoundedCornersTransformation.CornerType.TOP);
        }
        return this;
    }

    /**
     * The int is autoboxed to a non-null Integer, so this call always takes the resource branch of
     * display.
     */
    public void display(ImageView view, @DrawableRes int id) {
        display(view, id, null);
    }

    public void display(ImageView view, String url) {
        display(view, null, url);
    }

    public ImageBuilder setRoundedCorners_Top(int dp) {
        return setRoundedCorners_Top(dp, 1);
    }

    /**
     * Returns without doing anything if the context has been collected or the view is null. A
     * non-null id takes priority over url.
     */
    private void display(ImageView view, Integer id, String url) {
        Context context = sWeakContext.get();
        if (context == null) {
            return;
        }
        if (view == null) {
            return;
        }
        if (mImageScaleType != null) {
            view.setScaleType(mImageScaleType);
        }
        RequestManager manager = Glide.with(context);
        if (id != null) {
            // The resource path never attaches the listener, so an OnLoadingListener gets no
            // callbacks for resource loads.
            RequestBuilder<Drawable> builder = Glide.with(context).load(id);
            if (mImageResOnFail != null)
                builder.error(mImageResOnFail.intValue());
            if (!mAnimate)
                builder.dontAnimate();
            // Glide's transform calls replace earlier transformations rather than adding to them,
            // so when both are set the rounded corners win over the circle crop.
            if (mCropCircleTransformation != null)
                builder.dontAnimate().transform(mCropCircleTransformation);
            if (mRoundedCornersTransformation != null)
                builder.dontAnimate().transform(mRoundedCornersTransformation);
            if (mImageViewTarget != null) {
                builder.into(mImageViewTarget);
            } else {
                builder.into(view);
            }
            return;
        }
        // Uses a 2000 ms crossfade. The ALL strategy can be overridden further down by
        // disableAllCache.
        RequestBuilder<Drawable> builder = manager.load(url)
                .transition(DrawableTransitionOptions.withCrossFade(2000))
                //缓存远磁盘原数据
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        if (!mAnimate)
            builder.dontAnimate();
        // When both a circle crop and rounded corners are set, no loading placeholder is applied.
        if (mCropCircleTransformation != null && mRoundedCornersTransformation != null) {

        } else {
            if (mImageResOnLoading != null)
                builder.placeholder(mImageResOnLoading);
        }
        if (mImageResForEmptyUri != null)
            builder.fallback(mImageResForEmptyUri);
        if (mImageResOnFail != null)
            builder.error(mImageResOnFail.intValue());


        if (mCropCircleTransformation != null)
            builder.dontAnimate().transform(mCropCircleTransformation);

        // CenterCrop runs before rounding, so the corners are cut on the cropped image. This call
        // also replaces the circle transform set just above.
        if (mRoundedCornersTransformation != null)
            builder.transform(new CenterCrop(), mRoundedCornersTransformation);
        // Comes after the diskCacheStrategy(ALL) call, so this later call takes effect.
        if (mDisableAllCache) {
            builder.diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
        }
        // dontTransform drops the circle and rounded transformations applied above, and
        // SIZE_ORIGINAL loads the image at its full size instead of the view's size.
        if (mShowOriginalImage) {
            builder.override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).dontTransform().dontAnimate();
        }
        // Without a custom target, the target created below reports success itself.
        final boolean customTarget = mImageViewTarget != null;
        if (mOnLoadingListener != null) {
            // Both callbacks return false, so Glide still hands the resource or the error drawable
            // to the target.
            builder.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    if (mOnLoadingListener != null && customTarget) {
                        mOnLoadingListener.loadSucc();
                    }
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    if (mOnLoadingListener != null) {
                        mOnLoadingListener.loadFail();
                    }
                    return false;
                }
            });
        }

        if (mImageViewTarget != null) {
            builder.into(mImageViewTarget);
        } else {
            // This anonymous target calls super first so the drawable is in the view before
            // loadSucc fires.
            builder.into(new DrawableImageViewTarget(view) {

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    super.onResourceReady(resource, transition);
                    if (mOnLoadingListener != null) {
                        mOnLoadingListener.loadSucc();
                    }
                }

                @Override
                public void setResource(@Nullable Drawable resource) {
                    super.setResource(resource);
                }
            });
        }
    }

    public interface OnLoadingListener {

        void loadSucc();

        void loadFail();

        void loading(int progress);
    }

    /**
     * Clears only the disk cache. Glide requires clearDiskCache to run off the main thread.
     */
    public static void clearCache() {
        Context context = sWeakContext.get();
        if (context == null) {
            return;
        }
        Glide.get(context).clearDiskCache();
    }

    /**
     * 根据文件路径获取图片位图
     */
    public static Bitmap createBitmapFromFilePath(String imagePath) {
        // Returns null if decoding fails or throws an Exception.
        Bitmap bitmap = null;
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass only reads the image size into opts without allocating pixels. No
        // inSampleSize is set, so the second pass decodes at full resolution.
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, opts);
        opts.inJustDecodeBounds = false;
        try {
            bitmap = BitmapFactory.decodeFile(imagePath, opts);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Returns null when the context is gone or when no cached entry exists for the URL.
     */
    public static File getImageCachedFile(String url) {
        Context context = sWeakContext.get();
        if (context == null) {
            return null;
        }
        File cacheDir = Glide.getPhotoCacheDir(context);
        // Opens the photo cache directory with a size limit of 250 * 1024 * 1024 = 262,144,000
        // bytes.
        DiskCache diskCache = DiskLruCacheWrapper.get(cacheDir, 250 * 1024 * 1024);

        // The key is built from the URL and the empty signature, so a lookup only finds an entry
        // stored under exactly that combination.
        File resultFile = diskCache.get(new OriginalKey(url, EmptySignature.obtain()));
        return resultFile;
    }

    /**
     * Call this once before using the class, ideally with a long-lived context, because only a
     * weak reference to it is kept.
     */
    public static void initImageBuilder(Context context) {
        sWeakContext = new WeakReference<>(context);
        setVmPolicy();
    }

    /**
     * 图片是否已经缓存完成
     */
    public static boolean isImageCached(String imgUrl) {
        Context context = sWeakContext.get();
        if (context == null) {
            return false;
        }
        File cacheDir = Glide.getPhotoCacheDir(context);
        // Uses the same lookup as getImageCachedFile, but reduces the result to whether a file
        // exists.
        DiskCache diskCache = DiskLruCacheWrapper.get(cacheDir, 250 * 1024 * 1024);

        File resultFile = diskCache.get(new OriginalKey(imgUrl, EmptySignature.obtain()));
        return resultFile != null;
    }

    public static void preloadImage(String url) {
        Context context = sWeakContext.get();
        if (context == null) {
            return;
        }
        // Preloading with ALL stores both the original data and the decoded, transformed result on disk.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).diskCacheStrategy(DiskCacheStrategy.ALL);
        // Starts an asynchronous load with no view target, so the result only fills the caches.
        builder.preload();
    }

    /**
     * Uses one resource for the loading, failure and empty-URL images. Builders created after this
     * call pick it up.
     */
    public static void setGlobalDefaultImgRes(@DrawableRes int defaultImgResId) {
        setGlobalImageResOnLoading(defaultImgResId);
        setGlobalImageResOnFail(defaultImgResId);
        setGlobalImageResForEmptyUri(defaultImgResId);
    }

    public static void setGlobalImageResForEmptyUri(@DrawableRes int imageResForEmptyUri) {
        sGlobalImageResForEmptyUri = imageResForEmptyUri;
    }

    public static void setGlobalImageResOnFail(@DrawableRes int imageResOnFail) {
        sGlobalImageResOnFail = imageResOnFail;
    }

    public static void setGlobalImageResOnLoading(@DrawableRes int imageResOnLoading) {
        sGlobalImageResOnLoading = imageResOnLoading;
    }

    /**
     * An empty builder produces a VM policy with no checks enabled, which replaces any VM policy
     * already installed.
     */
    private static void setVmPolicy() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
    }

    /**
     * A weak reference so the static field does not keep the context alive. Once it is cleared,
     * display and every static helper return early, or return null or false.
     */
    private static WeakReference<Context> sWeakContext;

    private static Integer sGlobalImageResOnLoading;
    private static Integer sGlobalImageResOnFail;
    private static Integer sGlobalImageResForEmptyUri;

    public ImageBuilder animate() {
        mAnimate = true;
        return this;
    }

    private boolean mAnimate;

    public ImageBuilder disableAllCache() {
        mDisableAllCache = true;
        return this;
    }

    private boolean mShowOriginalImage;

    private boolean mDontAnimate;

    /**
     * When set, both display paths load into this target instead of the view, and on the URL path
     * the listener reports success.
     */
    private ImageViewTarget<Drawable> mImageViewTarget;

    private ImageView.ScaleType mImageScaleType;

    @Deprecated
    public ImageBuilder(ImageView imageView, String imageUrl) {
        mImageView = imageView;
        mImageUrl = imageUrl;
        mImageResOnLoading = sGlobalImageResOnLoading;
        mImageResOnFail = sGlobalImageResOnFail;
        mImageResForEmptyUri = sGlobalImageResForEmptyUri;
    }

    @Deprecated
    public ImageBuilder(ImageView imageView, @DrawableRes int id) {
        mImageView = imageView;
        mImageResId = id;
        mImageResOnLoading = sGlobalImageResOnLoading;
        mImageResOnFail = sGlobalImageResOnFail;
        mImageResForEmptyUri = sGlobalImageResForEmptyUri;
    }

    @Deprecated
    public ImageBuilder dontAnimate() {
        mDontAnimate = true;
        return this;
    }

    /**
     * Uses a margin of 1. Like the other shape setters, it does nothing to the transformation if
     * the context is gone, but it still records the radius.
     */
    public ImageBuilder setCornerRadiusPixels(int cornerRadiusPixels) {
        mCornerRadiusPixels = cornerRadiusPixels;
        if (sWeakContext.get() != null) {
            mRoundedCornersTransformation = new RoundedCornersTransformation(mCornerRadiusPixels, 1);
        }
        return this;
    }

    /**
     * Overrides, for this instance only, the three images copied from the globals.
     */
    public ImageBuilder setDefaultImageRes(@DrawableRes int defaultImgResId) {
        mImageResOnLoading = defaultImgResId;
        mImageResOnFail = defaultImgResId;
        mImageResForEmptyUri = defaultImgResId;
        return this;
    }

    public ImageBuilder setDefaultRoundedCorner() {
        mCornerRadiusPixels = ROUNDED;
        if (sWeakContext.get() != null) {
            mRoundedCornersTransformation = new RoundedCornersTransformation(mCornerRadiusPixels, 1);
        }
        return this;
    }

    public ImageBuilder setDisplayOption() {
        return this;
    }

    public ImageBuilder setImageResForEmptyUri(@DrawableRes int imageResForEmptyUri) {
        mImageResForEmptyUri = imageResForEmptyUri;
        return this;
    }

    public ImageBuilder setImageResOnFail(@DrawableRes int imageResOnFail) {
        mImageResOnFail = imageResOnFail;
        return this;
    }

    public ImageBuilder setImageResOnLoading(@DrawableRes int imageResOnLoading) {
        mImageResOnLoading = imageResOnLoading;
        return this;
    }

    public ImageBuilder setImageScaleType(ImageView.ScaleType scaleType) {
        mImageScaleType = scaleType;
        return this;
    }

    public ImageBuilder setImageViewTarget(ImageViewTarget<Drawable> imageViewTarget) {
        mImageViewTarget = imageViewTarget;
        return this;
    }

    public ImageBuilder setOnLoadingListener(ImageBuilder.OnLoadingListener onLoadingListener) {
        mOnLoadingListener = onLoadingListener;
        return this;
    }

    /**
     * The circle crop ignores mCornerRadiusPixels. The stored value only records which shape was
     * chosen.
     */
    public ImageBuilder setRoundedCircle() {
        mCornerRadiusPixels = ROUNDED_CIRCLE;
        if (sWeakContext.get() != null) {
            mCropCircleTransformation = new CropCircleTransformation();
        }
        return this;
    }

    /**
     * Fixed radius of 5 with a margin of 1, replacing any rounded transformation set earlier.
     */
    public ImageBuilder setRoundedCornersTransformation() {
        if (sWeakContext.get() != null) {
            mRoundedCornersTransformation = new RoundedCornersTransformation(5, 1);
        }
        return this;
    }

    public ImageBuilder setShowOriginalImage(boolean showOriginalImage) {
        mShowOriginalImage = showOriginalImage;
        return this;
    }

    /**
     * A Glide cache key built from a string id and a signature Key. Only the private constructor
     * creates it, so outside code cannot build one.
     */
    public static class OriginalKey implements Key {
        private final String id;
        private final Key signature;

        private OriginalKey(String id, Key signature) {
            this.id = id;
            this.signature = signature;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            OriginalKey that = (OriginalKey) o;

            // Two keys are equal only if both the id and the signature match, which keeps this
            // consistent with hashCode.
            return id.equals(that.id) && signature.equals(that.signature);
        }

        @Override
        public int hashCode() {
            int result = id.hashCode();
            result = 31 * result + signature.hashCode();
            return result;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            try {
                // Writes the id's UTF-8 bytes first and then the signature's bytes, so the same
                // pair always yields the same disk key.
                messageDigest.update(id.getBytes("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            signature.updateDiskCacheKey(messageDigest);
        }
    }
}
