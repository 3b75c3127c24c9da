/*
 * Declares typed view fields for the fragment_al_coupon_detail_dialog layout and two bindable
 * variables: a formatted coupon details model in mData and a CouponDetailsFragmentViewModel in
 * mVm. The views include a dialog header, a coupon pager, web views for the details and the terms,
 * and InfoViewForOA contact rows. Instances are created through the static inflate and bind
 * overloads, all keyed to R.layout.fragment_al_coupon_detail_dialog and defaulting to
 * DataBindingUtil.getDefaultComponent(). Each variable has an abstract setter, so storing the
 * value and reacting to it is left to the implementing class; each getter just returns the stored
 * field.
 */
package com.valmera.projectsea.al_coupon.databinding;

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

import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.al_coupon.detail.viewmodel.CouponDetailsFragmentViewModel;
import com.valmera.projectsea.api.api.al.model.coupon.AlFormattedCouponDetailsModel;

import nwg.kdp.base.view.InfoViewForOA;

public abstract class FragmentAlCouponDetailDialogBinding extends ViewDataBinding {
  @NonNull
  public final View bgDialogHeader;

  @NonNull
  public final ImageView imgCouponTicketBackground;

  @NonNull
  public final InfoViewForOA infoViewAddress;

  @NonNull
  public final InfoViewForOA infoViewEmail;

  @NonNull
  public final InfoViewForOA infoViewOpeningHour;

  @NonNull
  public final InfoViewForOA infoViewPhone;

  @NonNull
  public final InfoViewForOA infoViewWebsite;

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
   * Read by the layout's binding expressions; assign it through setData so the implementation can
   * react, since getData only returns this field.
   */
  @Bindable
  protected AlFormattedCouponDetailsModel mData;

  /**
   * Assign this through setVm for the same reason; getVm only reads it back.
   */
  @Bindable
  protected CouponDetailsFragmentViewModel mVm;

  /**
   * Each view argument goes into a final field, so references never change after construction. The
   * subclass must pass views in this parameter order, because swapping two of the same type, such
   * as the two WebViews or two InfoViewForOA rows, would still compile but bind the wrong view.
   */
  public FragmentAlCouponDetailDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgDialogHeader, ImageView imgCouponTicketBackground,
      InfoViewForOA infoViewAddress, InfoViewForOA infoViewEmail, InfoViewForOA infoViewOpeningHour,
      InfoViewForOA infoViewPhone, InfoViewForOA infoViewWebsite, ImageView ivImageClose,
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
   * Abstract, so storing data and any rebind are up to the subclass; a null argument is accepted.
   */
  public abstract void setData(@Nullable AlFormattedCouponDetailsModel data);

  @Nullable
  public AlFormattedCouponDetailsModel getData() {
    return mData;
  }

  /**
   * Abstract like setData; null is accepted.
   */
  public abstract void setVm(@Nullable CouponDetailsFragmentViewModel vm);

  @Nullable
  public CouponDetailsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentAlCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAlCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the component overload below, all keyed to this one
    // layout id.
    return ViewDataBinding.<FragmentAlCouponDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_detail_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentAlCouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlCouponDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_al_coupon_detail_dialog, null, false, component);
  }

  public static FragmentAlCouponDetailDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlCouponDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (FragmentAlCouponDetailDialogBinding)bind(component, view, R.layout.fragment_al_coupon_detail_dialog);
  }
}
