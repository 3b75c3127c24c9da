/*
 * Binds the fragment_coupon_detail_dialog layout and exposes seventeen views as final fields: a
 * plain View, two ImageViews, five InfoViews, a NestedScrollView, five TextViews, a ViewPager2 and
 * two WebViews. Two bindable variables feed the layout: the formatted coupon details in mData and
 * the detail view model in mVm. Each has an abstract setter and a getter that returns the stored
 * field. Instances come from the static inflate and bind overloads, and all of them resolve
 * against this one layout id.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.valmera.projectsea.api.api.kdp.model.coupon.KDPFormattedCouponDetailsModel;
import com.valmera.projectsea.kdp_coupon.R;
import com.valmera.projectsea.kdp_coupon.detail.viewmodel.CouponDetailsFragmentViewModel;

import nwg.kdp.base.view.InfoView;

public abstract class FragmentCouponDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialogHeader;

  @NonNull
  public final ImageView imgCouponTicketBackground;

  /**
   * The five InfoView rows share one type, so only the constructor's argument order decides which
   * row each field holds.
   */
  @NonNull
  public final InfoView infoViewAddress;

  @NonNull
  public final InfoView infoViewEmail;

  @NonNull
  public final InfoView infoViewOpeningHour;

  @NonNull
  public final InfoView infoViewPhone;

  @NonNull
  public final InfoView infoViewWebsite;

  @NonNull
  public final ImageView ivImageClose;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txvAboutTitle;

  @NonNull
  public final TextView txvCouponDetailsTitle;

  @NonNull
  public final TextView txvTncTitle;

  @NonNull
  public final ViewPager2 vp2Coupon;

  @NonNull
  public final WebView wvCouponDetailsContent;

  @NonNull
  public final WebView wvTnc;

  /**
   * The formatted detail model for the layout to read; it stays null until setData stores one.
   */
  @Bindable
  protected KDPFormattedCouponDetailsModel mData;

  /**
   * The second bindable variable, set on its own through setVm and separate from mData.
   */
  @Bindable
  protected CouponDetailsFragmentViewModel mVm;

  /**
   * Each view parameter maps to one final field; several share a type, so passing two in swapped
   * order would still compile but mix up the fields.
   */
  public FragmentCouponDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgDialogHeader, ImageView imgCouponTicketBackground,
      InfoView infoViewAddress, InfoView infoViewEmail, InfoView infoViewOpeningHour,
      InfoView infoViewPhone, InfoView infoViewWebsite, ImageView ivImageClose,
      NestedScrollView nsv, TextView tvCouponCount, TextView tvTitle, TextView txvAboutTitle,
      TextView txvCouponDetailsTitle, TextView txvTncTitle, ViewPager2 vp2Coupon,
      WebView wvCouponDetailsContent, WebView wvTnc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgDialogHeader = bgDialogHeader;
    this.imgCouponTicketBackground = imgCouponTicketBackground;
    this.infoViewAddress = infoViewAddress;
    this.infoViewEmail = infoViewEmail;
    this.infoViewOpeningHour = infoViewOpeningHour;
    this.infoViewPhone = infoViewPhone;
    this.infoViewWebsite = infoViewWebsite;
    this.ivImageClose = ivImageClose;
    this.nsv = nsv;
    this.tvCouponCount = tvCouponCount;
    this.tvTitle = tvTitle;
    this.txvAboutTitle = txvAboutTitle;
    this.txvCouponDetailsTitle = txvCouponDetailsTitle;
    this.txvTncTitle = txvTncTitle;
    this.vp2Coupon = vp2Coupon;
    this.wvCouponDetailsContent = wvCouponDetailsContent;
    this.wvTnc = wvTnc;
  }

  /**
   * Left abstract so the concrete binding decides how a new model reaches the views; getData only
   * reads the stored field.
   */
  public abstract void setData(@Nullable KDPFormattedCouponDetailsModel data);

  @Nullable
  public KDPFormattedCouponDetailsModel getData() {
    return mData;
  }

  public abstract void setVm(@Nullable CouponDetailsFragmentViewModel vm);

  @Nullable
  public CouponDetailsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and goes on to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with no parent, so the returned root is detached and gets
    // no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_coupon_detail_dialog, null, false, component);
  }

  public static FragmentCouponDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCouponDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts whatever binding is found or created for the view; it is of this type only when the
    // view came from fragment_coupon_detail_dialog.
    return (FragmentCouponDetailDialogBinding)bind(component, view, R.layout.fragment_coupon_detail_dialog);
  }
}
