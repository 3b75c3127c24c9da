/*
 * Gives typed access to the views of R.layout.fragment_residence_facilities_confirm_booking_al,
 * through one final field per view and two bindable variables: a view model and a button theme.
 * Every static factory passes the same layout id to a library routine, either inflateInternal or
 * bind, and gets back an instance of a subclass that implements setVm and setBtnThemeModel.
 * Callers inflate or bind first and then set the variables. Both getters return the last value
 * set, and return null before that.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.residence.detail.viewmodel.FacilitiesResidenceDetailALViewModel;

public abstract class FragmentResidenceFacilitiesConfirmBookingAlBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and points into the inflated
   * hierarchy, so it stays valid for the life of the binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final NestedScrollView sv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDollar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvPropertyValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  /**
   * Set only through the subclass's setVm and read back there when views are refreshed. It is null
   * until set.
   */
  @Bindable
  protected FacilitiesResidenceDetailALViewModel mVm;

  /**
   * Holds the theme last passed to setBtnThemeModel, or null. The subclass applies it to
   * btnConfirm.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive in the same order as the fields and are stored unchanged.
   */
  public FragmentResidenceFacilitiesConfirmBookingAlBinding(Object _bindingComponent,
      View _root, int _localFieldCount, Barrier barrier, OneAppButton btnConfirm,
      ImageView ivClose, ShapeableImageView ivImage, ImageView ivIndicator, View line, View line1,
      NestedScrollView sv, TextView tvAmount, TextView tvDate, TextView tvDollar, TextView tvName,
      TextView tvProperty, TextView tvPropertyValue, TextView tvTitle, TextView tvVenue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivIndicator = ivIndicator;
    this.line = line;
    this.line1 = line1;
    this.sv = sv;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDollar = tvDollar;
    this.tvName = tvName;
    this.tvProperty = tvProperty;
    this.tvPropertyValue = tvPropertyValue;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
  }

  /**
   * The subclass implementation stores vm and schedules a rebind. Passing null leaves every
   * view-model-driven view with null input on the next pass.
   */
  public abstract void setVm(@Nullable FacilitiesResidenceDetailALViewModel vm);

  @Nullable
  public FacilitiesResidenceDetailALViewModel getVm() {
    return mVm;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated root is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always passes a null parent and false for attaching, so the result is detached.
   */
  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesConfirmBookingAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_confirm_booking_al, null, false, component);
  }

  /**
   * All inflate overloads end here or in the one above, both keyed on the same layout id.
   */
  @Deprecated
  @NonNull
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentResidenceFacilitiesConfirmBookingAlBinding>inflateInternal(inflater, R.layout.fragment_residence_facilities_confirm_booking_al, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated. The lookup is keyed on this layout id, so view should
   * be that layout's root.
   */
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentResidenceFacilitiesConfirmBookingAlBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library bind returns a general binding, so the cast relies on the layout id mapping to
    // this class.
    return (FragmentResidenceFacilitiesConfirmBookingAlBinding)bind(component, view, R.layout.fragment_residence_facilities_confirm_booking_al);
  }
}
