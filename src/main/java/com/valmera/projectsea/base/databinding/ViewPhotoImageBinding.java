/*
 * Declares the binding for the view_photo_image layout, exposing its single TouchImageView as
 * ivPhoto, with no bindable variables. The inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view already inflated from it. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to those that take one.
 */
package com.valmera.projectsea.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.R;
import com.ortiz.touchview.TouchImageView;

public abstract class ViewPhotoImageBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes; nothing in the binding writes to it after construction.
   */
  @NonNull
  public final TouchImageView ivPhoto;

  public ViewPhotoImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TouchImageView ivPhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
  }

  @NonNull
  public static ViewPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPhotoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPhotoImageBinding>inflateInternal(inflater, R.layout.view_photo_image, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPhotoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ViewPhotoImageBinding>inflateInternal(inflater, R.layout.view_photo_image, null, false, component);
  }

  public static ViewPhotoImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPhotoImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view using this layout's resource id.
    return (ViewPhotoImageBinding)bind(component, view, R.layout.view_photo_image);
  }
}
