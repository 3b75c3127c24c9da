/*
 * Declares the view references for the confirm-book bottom layout and its two bindable variables,
 * a button theme model and a FacilitiesDetailALViewModel. Static factories inflate or bind
 * R.layout.fragment_facilities_confirm_book_bottom. The setters are abstract, so a concrete
 * subclass decides how each variable reaches the views, while the getters only return the stored
 * fields.
 */
package com.valmera.projectsea.facilities.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.valmera.projectsea.base.ui.button.OneAppButton;
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel;
import com.valmera.projectsea.facilities.R;
import com.valmera.projectsea.facilities.al.nework.detail.viewmodel.FacilitiesDetailALViewModel;

public abstract class FragmentFacilitiesConfirmBookBottomBinding extends ViewDataBinding {
  @NonNull
  public final OneAppButton btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ShapeableImageView ivImage;

  @NonNull
  public final ImageView ivIndicator;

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
  public final TextView tvTitle;

  /**
   * Both variables stay null until their setters run; getBtnThemeModel and getVm return whatever
   * was last stored.
   */
  @Bindable
  protected OneAppButtonThemeModel mBtnThemeModel;

  @Bindable
  protected FacilitiesDetailALViewModel mVm;

  /**
   * The ten views arrive already located; the constructor only stores them and hands
   * _localFieldCount to ViewDataBinding unchanged.
   */
  public FragmentFacilitiesConfirmBookBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, OneAppButton btnConfirm, ImageView ivClose,
      ShapeableImageView ivImage, ImageView ivIndicator, NestedScrollView sv, TextView tvAmount,
      TextView tvDate, TextView tvDollar, TextView tvName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.ivIndicator = ivIndicator;
    this.sv = sv;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDollar = tvDollar;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setBtnThemeModel(@Nullable OneAppButtonThemeModel btnThemeModel);

  @Nullable
  public OneAppButtonThemeModel getBtnThemeModel() {
    return mBtnThemeModel;
  }

  /**
   * Takes the same view model type as mVm, and null is allowed.
   */
  public abstract void setVm(@Nullable FacilitiesDetailALViewModel vm);

  @Nullable
  public FacilitiesDetailALViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentFacilitiesConfirmBookBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overloads below that take an
    // explicit component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFacilitiesConfirmBookBottomBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFacilitiesConfirmBookBottomBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, returns its binding through the overload that
    // takes a component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFacilitiesConfirmBookBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root and attaches the result only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFacilitiesConfirmBookBottomBinding>inflateInternal(inflater, R.layout.fragment_facilities_confirm_book_bottom, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFacilitiesConfirmBookBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFacilitiesConfirmBookBottomBinding>inflateInternal(inflater, R.layout.fragment_facilities_confirm_book_bottom, null, false, component);
  }

  @Deprecated
  public static FragmentFacilitiesConfirmBookBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from
    // fragment_facilities_confirm_book_bottom.
    return (FragmentFacilitiesConfirmBookBottomBinding)bind(component, view, R.layout.fragment_facilities_confirm_book_bottom);
  }
}
