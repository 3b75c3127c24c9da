/*
 * Binds the QR layout. The guidelines and the QR image, found only by id, take slots 3 to 5; the
 * tagged logo and hint take slots 1 and 2; and the root ConstraintLayout in slot 0 is kept as
 * mboundView0. One dirty bit, 0x2, set by invalidateAll, decides whether executeBindings does any
 * work. That pass loads the logo with fixed arguments, then styles and fills the hint text. The
 * model stored by setData is not read by any binding here.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

public class LayoutAlCouponQrBindingImpl extends LayoutAlCouponQrBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.guide_qr_logo_start, 3);
    sViewsWithIds.put(R.id.guide_qr_logo_end, 4);
    sViewsWithIds.put(R.id.img_qr_code, 5);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutAlCouponQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings builds a 6-slot array holding the root and the five child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  public LayoutAlCouponQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the end guideline first, so slot 4 goes to guideQrLogoEnd and
    // slot 3 to guideQrLogoStart, matching the ids registered above.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.imgQrCouponLogo.setTag(null);
    // The root has no base-class field, so it is kept here from slot 0 of the mapped array.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.txvQrHint.setTag(null);
    setRootTag(root);
    // Runs after field initialisers, replacing the all-ones starting flags with 0x2 so the first
    // rebind does the full setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero flag counts as pending. The flag stays 0x2 from construction until the first
        // executeBindings clears it.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the data variable is accepted; for any other id this returns false.
      if (BR.data == variableId) {
      setData((com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable CouponDetailModel Data) {
    this.mData = Data;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so this never has a change to act
    // on.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Swapping the flags under the lock keeps a concurrent invalidateAll from being cleared
    // unseen; it will trigger another pass instead.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;
    if ((dirtyFlags & 0x2L) != 0) {
      subHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Every argument is fixed, so the logo load does not depend on the coupon model.
        nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvQrHint, subHeadingThin);
        nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvQrHint, "v5_al_coupon_detail_pos_coupon_qr_code_desc");
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
