/*
 * Declares the typed handle for a multiple-key list row. It holds six view references (a name
 * container, two lock images, name and tap labels, and a divider) plus a bindable
 * MultipleKeyListItem. Static factories inflate R.layout.view_multiple_key_list_item or attach to
 * an existing view. A subclass must implement setItem, and since every view field is fixed at
 * construction, callers reach each view directly without lookups.
 */
package com.valmera.projectsea.key_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.key_app.R;
import com.valmera.projectsea.key_app.multiplekeylistdrawer.adapter.MultipleKeyListItem;

public abstract class ViewMultipleKeyListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ImageView ivImageLock;

  /**
   * Typed as ConstraintLayout's ImageFilterView rather than a plain ImageView, so callers get that
   * widget's API through this field.
   */
  @NonNull
  public final ImageFilterView ivLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTap;

  /**
   * Typed as a plain View, so only View methods are available through this field.
   */
  @NonNull
  public final View vDivider;

  @Bindable
  protected MultipleKeyListItem mItem;

  /**
   * The six views arrive already located, in the order given, and each becomes a final field set
   * once here.
   */
  public ViewMultipleKeyListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clName, ImageView ivImageLock, ImageFilterView ivLock,
      TextView tvName, TextView tvTap, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clName = clName;
    this.ivImageLock = ivImageLock;
    this.ivLock = ivLock;
    this.tvName = tvName;
    this.tvTap = tvTap;
    this.vDivider = vDivider;
  }

  public abstract void setItem(@Nullable MultipleKeyListItem item);

  @Nullable
  public MultipleKeyListItem getItem() {
    return mItem;
  }

  @NonNull
  public static ViewMultipleKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so all factories end in inflateInternal or the
    // base bind.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMultipleKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must attach the
    // root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMultipleKeyListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMultipleKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMultipleKeyListItemBinding>inflateInternal(inflater, R.layout.view_multiple_key_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMultipleKeyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMultipleKeyListItemBinding>inflateInternal(inflater, R.layout.view_multiple_key_list_item, null, false, component);
  }

  @Deprecated
  public static ViewMultipleKeyListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base bind result, which is found via this layout's resource id.
    return (ViewMultipleKeyListItemBinding)bind(component, view, R.layout.view_multiple_key_list_item);
  }
}
