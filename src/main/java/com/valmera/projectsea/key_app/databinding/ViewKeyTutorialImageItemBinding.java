/*
 * Declares the typed handle for a tutorial image row: one ImageView plus a bindable
 * AssetFile.Image item. Static factories inflate R.layout.view_key_tutorial_image_item or attach
 * to an existing view. The subclass implements setItem and loads the item into the ImageView
 * during executeBindings, and getItem returns whatever was last set, possibly null.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.key_app.R;

public abstract class ViewKeyTutorialImageItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTutorialImage;

  @Bindable
  protected AssetFile.Image mItem;

  /**
   * Takes the single ImageView already found by the subclass and stores it in a final field.
   */
  public ViewKeyTutorialImageItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivTutorialImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorialImage = ivTutorialImage;
  }

  public abstract void setItem(@Nullable AssetFile.Image item);

  @Nullable
  public AssetFile.Image getItem() {
    return mItem;
  }

  @NonNull
  public static ViewKeyTutorialImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so all factories funnel into inflateInternal or
    // the base bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewKeyTutorialImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewKeyTutorialImageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewKeyTutorialImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewKeyTutorialImageItemBinding>inflateInternal(inflater, R.layout.view_key_tutorial_image_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewKeyTutorialImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewKeyTutorialImageItemBinding>inflateInternal(inflater, R.layout.view_key_tutorial_image_item, null, false, component);
  }

  @Deprecated
  public static ViewKeyTutorialImageItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is found via this layout's resource id.
    return (ViewKeyTutorialImageItemBinding)bind(component, view, R.layout.view_key_tutorial_image_item);
  }
}
