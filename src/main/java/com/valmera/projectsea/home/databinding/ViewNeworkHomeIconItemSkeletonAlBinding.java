/*
 * Declares the typed binding for the skeleton icon-item layout. It holds the skeleton item and the
 * theme model as bindable fields and exposes getters for them, while a concrete subclass
 * implements the setters that react to changes. Static inflate and bind methods create an instance
 * or attach one to an existing view. The short forms pass DataBindingUtil's default component to
 * the longer forms, which work on R.layout.view_nework_home_icon_item_skeleton_al.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconItem;
import com.valmera.projectsea.home.al.nework.owner.NeworkHomeIconThemeModel;

public abstract class ViewNeworkHomeIconItemSkeletonAlBinding extends ViewDataBinding {
  /**
   * Backing field for getItem, written by setItem; it stays null until setItem is called.
   */
  @Bindable
  protected NeworkHomeIconItem.Skeleton mItem;

  /**
   * Backing field for getThemeModel, written by setThemeModel; the implementation loads this
   * model's skeleton image into the layout.
   */
  @Bindable
  protected NeworkHomeIconThemeModel mThemeModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the implementation passes 0 because it
   * observes no fields.
   */
  public ViewNeworkHomeIconItemSkeletonAlBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable NeworkHomeIconItem.Skeleton item);

  @Nullable
  public NeworkHomeIconItem.Skeleton getItem() {
    return mItem;
  }

  public abstract void setThemeModel(@Nullable NeworkHomeIconThemeModel themeModel);

  @Nullable
  public NeworkHomeIconThemeModel getThemeModel() {
    return mThemeModel;
  }

  @NonNull
  public static ViewNeworkHomeIconItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; a non-null root with attachToRoot true adds the
    // inflated view to that parent, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNeworkHomeIconItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of the skeleton layout, because binding looks it up by this layout's
   * id.
   */
  @NonNull
  public static ViewNeworkHomeIconItemSkeletonAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates the skeleton layout by resource id and returns the binding that ViewDataBinding
    // creates for it, typed through the explicit type argument.
    return ViewDataBinding.<ViewNeworkHomeIconItemSkeletonAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_item_skeleton_al, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewNeworkHomeIconItemSkeletonAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewNeworkHomeIconItemSkeletonAlBinding>inflateInternal(inflater, R.layout.view_nework_home_icon_item_skeleton_al, null, false, bindingComponent);
  }

  @Deprecated
  public static ViewNeworkHomeIconItemSkeletonAlBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Casts the base bind result for this layout id to the typed binding.
    return (ViewNeworkHomeIconItemSkeletonAlBinding)bind(bindingComponent, view, R.layout.view_nework_home_icon_item_skeleton_al);
  }
}
