/*
 * Declares the guest-section binding: the views of view_home_kdollar_header_guest_section exposed
 * as final fields, the bindable GuestHeader model, and static factories that inflate or bind that
 * layout. The concrete subclass supplies setModel and the binding logic. The factories obtain that
 * subclass through ViewDataBinding.inflateInternal or bind, keyed by the layout's resource id.
 */
package com.valmera.projectsea.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.home.R;
import com.valmera.projectsea.home.ui.home.HomeKDPHeaderModel;

public abstract class ViewHomeKdollarHeaderGuestSectionBinding extends ViewDataBinding {

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView ivGuestHeaderSecondTitleArrow;

  @NonNull
  public final ImageView ivGuestHeaderTitleArrow;

  @NonNull
  public final TextView tvGuestHeaderSecondTitle;

  @NonNull
  public final TextView tvGuestHeaderTitle;

  @NonNull
  public final View viewTitleClickArea;

  /**
   * Set by the subclass's setModel and returned as is by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected HomeKDPHeaderModel.GuestHeader mModel;

  public ViewHomeKdollarHeaderGuestSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, ImageView ivGuestHeaderSecondTitleArrow,
      ImageView ivGuestHeaderTitleArrow, TextView tvGuestHeaderSecondTitle,
      TextView tvGuestHeaderTitle, View viewTitleClickArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.ivGuestHeaderSecondTitleArrow = ivGuestHeaderSecondTitleArrow;
    this.ivGuestHeaderTitleArrow = ivGuestHeaderTitleArrow;
    this.tvGuestHeaderSecondTitle = tvGuestHeaderSecondTitle;
    this.tvGuestHeaderTitle = tvGuestHeaderTitle;
    this.viewTitleClickArea = viewTitleClickArea;
  }

  /**
   * In ViewHomeKdollarHeaderGuestSectionBindingImpl, this stores the model and schedules a rebind,
   * and null blanks every bound text and image.
   */
  public abstract void setModel(@Nullable HomeKDPHeaderModel.GuestHeader model);

  @Nullable
  public HomeKDPHeaderModel.GuestHeader getModel() {
    return mModel;
  }

  @NonNull
  public static ViewHomeKdollarHeaderGuestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; the default
    // DataBindingComponent from DataBindingUtil is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewHomeKdollarHeaderGuestSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the layout's root params are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewHomeKdollarHeaderGuestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHomeKdollarHeaderGuestSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_guest_section, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ViewHomeKdollarHeaderGuestSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHomeKdollarHeaderGuestSectionBinding>inflateInternal(inflater, R.layout.view_home_kdollar_header_guest_section, root, attachToRoot, component);
  }

  /**
   * view must be the root of view_home_kdollar_header_guest_section, since the binding is resolved
   * from that layout id.
   */
  public static ViewHomeKdollarHeaderGuestSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHomeKdollarHeaderGuestSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHomeKdollarHeaderGuestSectionBinding)bind(component, view, R.layout.view_home_kdollar_header_guest_section);
  }
}
