/*
 * Declares the view references for one directory list entry and the static entry points that
 * inflate or bind its layout. Every inflate and bind variant passes the entry's layout id to the
 * data binding library, which chooses the concrete subclass to build. The deprecated overloads
 * take an explicit binding component, and the others use the default one.
 */
package com.valmera.projectsea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.R;

public abstract class TheForestDirectoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView icAcceptKDollar;

  @NonNull
  public final ShapeableImageView ivShop;

  @NonNull
  public final TextView tvAcceptKDollar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final View vLine;

  /**
   * Stores the references that the subclass maps from the inflated layout. _localFieldCount tells
   * the superclass how many observable fields it must track.
   */
  public TheForestDirectoryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView icAcceptKDollar, ShapeableImageView ivShop,
      TextView tvAcceptKDollar, TextView tvPhone, TextView tvShopAddress, TextView tvShopName,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.icAcceptKDollar = icAcceptKDollar;
    this.ivShop = ivShop;
    this.tvAcceptKDollar = tvAcceptKDollar;
    this.tvPhone = tvPhone;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.vLine = vLine;
  }

  /**
   * The parameter named root is forwarded as the container. With attachToRoot false, it only
   * supplies layout parameters.
   */
  @NonNull
  public static TheForestDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent,
      @Nullable Object component) {
    // The layout id decides which binding class the library inflates and returns.
    return ViewDataBinding.inflateInternal(inflater, R.layout.the_forest_directory_list_item, container, attachToParent, component);
  }

  /**
   * Inflates with no container and without attaching, so the caller must add the returned root
   * view to a parent.
   */
  @NonNull
  public static TheForestDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheForestDirectoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null container means the inflated root gets no parent-derived layout parameters.
    return ViewDataBinding.<TheForestDirectoryListItemBinding>inflateInternal(inflater, R.layout.the_forest_directory_list_item, null, false, component);
  }

  /**
   * Binds a view that is already inflated, using the default component.
   */
  public static TheForestDirectoryListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheForestDirectoryListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for this view.
    return (TheForestDirectoryListItemBinding)bind(component, view, R.layout.the_forest_directory_list_item);
  }
}
