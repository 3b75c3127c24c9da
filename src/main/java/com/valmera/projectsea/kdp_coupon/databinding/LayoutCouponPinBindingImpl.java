/*
 * Maps six views from the inflated layout_coupon_pin tree and styles them once bindings run. The
 * constructor collects the views with mapBindings and passes five to the superclass, keeping the
 * redemption code label as its own field. It then clears their tags and calls invalidateAll, which
 * sets bit 0x2 and requests a rebind. executeBindings takes and clears the flags under the lock
 * and, when bit 0x2 is set, applies Style1 fonts and fixed string keys. The bound
 * CouponDetailModel is stored, but executeBindings does not read it.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel;
import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutCouponPinBindingImpl extends LayoutCouponPinBinding {

  /**
   * No included layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Only the BorderImageView is located by id, into slot 5; the other views are mapped through
   * tags that the constructor then clears.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgCouponLogo, 5);
  }

  /**
   * A value of -1 sets every bit until invalidateAll replaces it with 0x2.
   */
  public long mDirtyFlags = -1;

  /**
   * Label view that the superclass does not expose, taken from slot 1.
   */
  @NonNull
  public final TextView txvRedemptionCodeLabel;

  public LayoutCouponPinBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots: container 0, label 1, code field 2, button 3, failure text 4, logo 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutCouponPinBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 holds the root view, so layoutPinCoupon and root refer to the same view.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[3]
        , (nwg.kdp.base.view.BorderImageView) bindings[5]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
        , (nwg.kdp.base.view.OTPInputField) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    // Clears the mapping tags; imgCouponLogo is left alone because it was found by id.
    this.btnRedeemCoupon.setTag(null);
    this.layoutPinCoupon.setTag(null);
    this.txvRedemptionCodeLabel = (android.widget.TextView) bindings[1];
    this.txvRedemptionCodeLabel.setTag(null);
    this.redemptionCodeField.setTag(null);
    this.txvRedemptionFailed.setTag(null);
    // Lets bind look this binding up from the root view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Bit 0x2 is the single bit executeBindings checks.
            mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value, including the initial -1, means a pass is pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false. A value of the wrong type for BR.data throws ClassCastException
    // at the cast.
    if (BR.data == variableId) {
      setData((com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable CouponDetailModel Data) {
    // Sets no dirty bit and requests no rebind, so setting data leaves the views unchanged.
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is registered (the local field count is 0), so no field change triggers a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock means a later invalidateAll schedules a fresh
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
    com.valmera.projectsea.base.utils.style.font.FontBase body2 = null;
    com.valmera.projectsea.base.utils.style.font.FontBase heading2 = null;

    // Fonts are fetched only for bit 0x2; when the bit is clear the locals stay null and the block
    // below is skipped too.
    if ((dirtyFlags & 0x2L) != 0) {
      subHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
      body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
      heading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
    }
    if ((dirtyFlags & 0x2L) != 0) {

      // The button gets its text here but no font.
      BindingAdapterKt.setAppString(this.btnRedeemCoupon, "v5_coupon_detail_3rd_party_coupon_redeem_btn");
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvRedemptionCodeLabel, subHeading);
      BindingAdapterKt.setAppString(this.txvRedemptionCodeLabel, "v5_coupon_detail_3rd_party_coupon_redemption_code");
      // The OTP input field gets the heading2 font and no text.
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.redemptionCodeField, heading2);
      com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvRedemptionFailed, body2);
      // The failure message text comes from a fixed key, so this binding does not choose when it
      // is shown.
      BindingAdapterKt.setAppString(this.txvRedemptionFailed, "v5_coupon_detail_3rd_party_coupon_invalid_msg");
    }
  }
}
