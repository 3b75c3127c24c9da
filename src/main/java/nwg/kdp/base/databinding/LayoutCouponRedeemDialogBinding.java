/*
 * Typed binding for the coupon redeem dialog layout, holding its OK button, image, middle spacer,
 * and the coupon content, description and title texts. It declares no variables, so callers set
 * the views' content directly through these fields. The factories resolve to the base class's bind
 * or inflateInternal with the layout_coupon_redeem_dialog id. The overloads without a component
 * supply DataBindingUtil's default component.
 */
package nwg.kdp.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import nwg.kdp.base.R;

public abstract class LayoutCouponRedeemDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Space middle;

  @NonNull
  public final TextView tvCouponContent;

  @NonNull
  public final TextView tvDialogDesc;

  @NonNull
  public final TextView tvDialogTitle;

  public LayoutCouponRedeemDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ImageView image, Space middle,
      TextView tvCouponContent, TextView tvDialogDesc, TextView tvDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.image = image;
    this.middle = middle;
    this.tvCouponContent = tvCouponContent;
    this.tvDialogDesc = tvDialogDesc;
    this.tvDialogTitle = tvDialogTitle;
  }

  public static LayoutCouponRedeemDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCouponRedeemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged; with a non-null root and true, the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCouponRedeemDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutCouponRedeemDialogBinding)bind(component, view, R.layout.layout_coupon_redeem_dialog);
  }

  @Deprecated
  @NonNull
  public static LayoutCouponRedeemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutCouponRedeemDialogBinding)inflateInternal(inflater, R.layout.layout_coupon_redeem_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCouponRedeemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCouponRedeemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the root comes back detached and without
    // parent layout params.
    return (LayoutCouponRedeemDialogBinding)inflateInternal(inflater, R.layout.layout_coupon_redeem_dialog, null, false, component);
  }
}
