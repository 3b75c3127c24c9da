/*
 * Declares the binding type for one gift list row, holding the image, description, time and
 * divider views and the MyGiftALListItem.Item shown in them, while the concrete subclass decides
 * how setItem reaches those views. Instances come from an inflate overload, which builds
 * view_my_gift_al_list_item anew, or from bind, which wraps an existing view tree. The shorter
 * overloads forward to the longer ones with DataBindingUtil's default component.
 */
package com.valmera.projectsea.redeem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.adapter.MyGiftALListItem;

public abstract class ViewMyGiftAlListItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  /**
   * Null until setItem is called; getItem returns it as stored.
   */
  @Bindable
  protected MyGiftALListItem.Item mItem;

  public ViewMyGiftAlListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView ivImage, TextView tvDesc, TextView tvTime,
      View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  /**
   * The shown implementation only stores the item and requests a rebind; the views update on the
   * next binding pass.
   */
  public abstract void setItem(@Nullable MyGiftALListItem.Item item);

  @Nullable
  public MyGiftALListItem.Item getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMyGiftAlListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is returned detached and must be added to a container by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMyGiftAlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMyGiftAlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the row is not added to it.
    return ViewDataBinding.<ViewMyGiftAlListItemBinding>inflateInternal(inflater, R.layout.view_my_gift_al_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMyGiftAlListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMyGiftAlListItemBinding>inflateInternal(inflater, R.layout.view_my_gift_al_list_item, null, false, component);
  }

  public static ViewMyGiftAlListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMyGiftAlListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree came from view_my_gift_al_list_item, the layout id
    // given here.
    return (ViewMyGiftAlListItemBinding)bind(component, view, R.layout.view_my_gift_al_list_item);
  }
}
