/*
 * Subclass of Glide's RequestManager whose overrides narrow return types, so chained calls give
 * GlideRequest and GlideRequests instead of the base types. as() builds the GlideRequest directly.
 * The asX, download and load overrides delegate to the superclass and cast the result, so those
 * casts hold only while the superclass builds its requests through the overridden as(). Request
 * options are always stored as GlideOptions, so later option chaining keeps the generated option
 * methods.
 */
package com.valmera.projectsea.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Constructed with the same four arguments as RequestManager, which are passed straight through.
 */
public class GlideRequests extends RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    // The superclass constructor registers the manager with the lifecycle and sets up its default
    // options.
    super(glide, lifecycle, treeNode, context);
  }

  /**
   * Wraps plain RequestOptions in GlideOptions before applying them.
   */
  @Override
  public void setRequestOptions(@NonNull RequestOptions toSet) {
    // Options that are already GlideOptions are stored as they are, with no copy.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      // Plain RequestOptions are copied into a new GlideOptions by apply(), so the stored object
      // is always a GlideOptions while its values stay the same.
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }


  /**
   * The cast only narrows the type: the superclass returns this same manager, which is a
   * GlideRequests.
   */
  @NonNull
  @Override
  public GlideRequests addDefaultRequestListener(
      RequestListener<Object> requestListener) {
    return (GlideRequests) super.addDefaultRequestListener(requestListener);
  }

  /**
   * @see com.bumptech.glide.RequestManager#applyDefaultRequestOptions(com.bumptech.glide.request.RequestOptions)
   */
  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(
      @NonNull RequestOptions requestOptions) {
    // Synchronized like the superclass method; the options are merged into the current defaults
    // rather than replacing them.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  /**
   * @see com.bumptech.glide.RequestManager#as(java.lang.Class)
   */
  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
    // Every typed request starts here, bound to this manager's Glide instance and context, so its
    // lifecycle follows this manager.
    return new GlideRequest<>(this.glide, this, resourceClass, this.context);
  }

  /**
   * @see com.bumptech.glide.RequestManager#asBitmap()
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    // The superclass applies bitmap decode options to the request it gets from as(), so the cast
    // to GlideRequest holds.
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  /**
   * @see com.bumptech.glide.RequestManager#asDrawable()
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  /**
   * @see com.bumptech.glide.RequestManager#asFile()
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  /**
   * @see com.bumptech.glide.RequestManager#asGif()
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  /**
   * @see com.bumptech.glide.RequestManager#download(java.lang.Object)
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  /**
   * @see com.bumptech.glide.RequestManager#downloadOnly()
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  /**
   * Unlike applyDefaultRequestOptions, this replaces the defaults, and the replacement still goes
   * through the wrapping in setRequestOptions.
   */
  @NonNull
  @Override
  public synchronized GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Returns this manager, cast to narrow the type for chaining.
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(android.graphics.Bitmap)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(android.graphics.drawable.Drawable)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(java.lang.String)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(android.net.Uri)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(java.io.File)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(java.lang.Integer)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    // The Integer is read as a drawable or raw resource id, as the two annotations state.
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(java.net.URL)
   */
  @CheckResult
  @Deprecated
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    // Kept deprecated like the superclass overload; a Uri or String model works in place of the
    // URL.
    return (GlideRequest<Drawable>) super.load(url);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(byte[])
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable byte[] model) {
    return (GlideRequest<Drawable>) super.load(model);
  }

  /**
   * @see com.bumptech.glide.RequestManager#load(java.lang.Object)
   */
  @CheckResult
  @Override
  @NonNull
  public GlideRequest<Drawable> load(@Nullable Object model) {
    // Any model type Glide has a loader for is accepted, and it is always decoded as a Drawable.
    return (GlideRequest<Drawable>) super.load(model);
  }
}
