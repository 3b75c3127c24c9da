/*
 * Declares the binding type for the gift list's empty-state layout, holding its image and title
 * views and the MyGiftALListItem.Empty it shows, while the concrete subclass decides how setItem
 * reaches the views. Instances come from an inflate overload, which builds
 * view_my_gift_al_list_empty anew, or from bind, which wraps an existing view tree. The shorter
 * overloads forward to the longer ones with DataBindingUtil's default component.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem;

public abstract class ViewMyGiftAlListEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until setItem is called; getItem hands it back unchanged.
   */
  @Bindable
  protected MyGiftALListItem.Empty mItem;

  public ViewMyGiftAlListEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
  }

  /**
   * The shown implementation defers the view update to the next binding pass instead of applying
   * it here.
   */
  public abstract void setItem(@Nullable MyGiftALListItem.Empty item);

  @Nullable
  public MyGiftALListItem.Empty getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMyGiftAlListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyGiftAlListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the view is only given the parent's layout parameters and is not
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyGiftAlListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMyGiftAlListEmptyBinding>inflateInternal(inflater, R.layout.view_my_gift_al_list_empty, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMyGiftAlListEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no layout parameters from a container and is not
    // attached to one.
    return ViewDataBinding.<ViewMyGiftAlListEmptyBinding>inflateInternal(inflater, R.layout.view_my_gift_al_list_empty, null, false, component);
  }

  public static ViewMyGiftAlListEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyGiftAlListEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match the view tree, or the result is not of this type and
    // the cast does not hold.
    return (ViewMyGiftAlListEmptyBinding)bind(component, view, R.layout.view_my_gift_al_list_empty);
  }
}
