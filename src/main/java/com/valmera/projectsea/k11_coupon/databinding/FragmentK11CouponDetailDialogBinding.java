/*
 * Typed holder for fragment_k11_coupon_detail_dialog. It exposes the header background, the close
 * image, several title text views, a coupon count, a ViewPager2 with a ticket background image,
 * five InfoViewForOA rows and two WebViews. It carries two bindable variables, a
 * K11FormattedCouponDetailsModel as data and a CouponDetailsFragmentViewModel as vm. Each is set
 * through an abstract setter and read back through a plain getter. As in the other layouts, the
 * static inflate and bind factories create or attach instances, and the overloads without a
 * component delegate to the deprecated ones using DataBindingUtil's default component.
 */
package com.valmera.projectsea.k11_coupon.databinding;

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

import com.valmera.projectsea.api.api.k11.model.coupon.K11FormattedCouponDetailsModel;
import com.valmera.projectsea.k11_coupon.R;
import com.valmera.projectsea.k11_coupon.detail.viewmodel.CouponDetailsFragmentViewModel;

import nwg.kdp.base.view.InfoViewForOA;

public abstract class FragmentK11CouponDetailDialogBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so it offers only generic View methods.
   */
  @NonNull
  public final View bgDialogHeader;

  @NonNull
  public final ImageView imgCouponTicketBackground;

  /**
   * The five InfoViewForOA fields have the same type, so only the constructor's parameter order
   * tells them apart.
   */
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

  /**
   * The two WebView fields are also the same type, so their order in the constructor must match
   * the subclass's argument order.
   */
  @NonNull
  public final WebView wvCouponDetailsContent;

  @NonNull
  public final WebView wvTnc;

  /**
   * mData and mVm are independent: either can be null while the other is set. Each getter returns
   * whatever its setter last stored.
   */
  @Bindable
  protected K11FormattedCouponDetailsModel mData;

  @Bindable
  protected CouponDetailsFragmentViewModel mVm;

  /**
   * Several parameters repeat a type (five InfoViewForOA, five TextView, two ImageView, two
   * WebView) and are bound by position. A reordering still compiles but wires the wrong views.
   */
  public FragmentK11CouponDetailDialogBinding(Object _bindingComponent, View _root,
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
   * Abstract so the implementation can mark data dirty and request a rebind. Writing mData
   * directly would skip that refresh.
   */
  public abstract void setData(@Nullable K11FormattedCouponDetailsModel data);

  @Nullable
  public K11FormattedCouponDetailsModel getData() {
    return mData;
  }

  /**
   * Same contract as setData, applied to the vm variable.
   */
  public abstract void setVm(@Nullable CouponDetailsFragmentViewModel vm);

  @Nullable
  public CouponDetailsFragmentViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentK11CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the deprecated overload that does the inflation.
    return FragmentK11CouponDetailDialogBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentK11CouponDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_detail_dialog, null, false, component);
  }

  @NonNull
  public static FragmentK11CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params; attachToRoot decides whether the view is added to root.
    return FragmentK11CouponDetailDialogBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentK11CouponDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentK11CouponDetailDialogBinding>inflateInternal(inflater, R.layout.fragment_k11_coupon_detail_dialog, root, attachToRoot, component);
  }

  public static FragmentK11CouponDetailDialogBinding bind(@NonNull View view) {
    return FragmentK11CouponDetailDialogBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentK11CouponDetailDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_k11_coupon_detail_dialog.
    return (FragmentK11CouponDetailDialogBinding)ViewDataBinding.<FragmentK11CouponDetailDialogBinding>bind(component, view, R.layout.fragment_k11_coupon_detail_dialog);
  }
}
