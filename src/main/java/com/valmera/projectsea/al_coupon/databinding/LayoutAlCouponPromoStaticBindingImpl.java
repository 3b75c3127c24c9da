/*
 * Binds the promo layout. Static setup maps the two views that are found only by id to slots 2 and
 * 3, and the constructor casts all mapped views into the base fields. A single dirty bit, 0x2,
 * drives executeBindings: invalidateAll sets it and requests a rebind, and executeBindings takes
 * and clears the flags under the lock before styling the mark-as-used button. mData is stored but
 * never read here, so setting data does not change any view.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

public class LayoutAlCouponPromoStaticBindingImpl extends LayoutAlCouponPromoStaticBinding {
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // These views are found by id rather than by binding tag. The numbers are their positions in
    // the array that mapBindings returns.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.img_coupon_logo, 2);
    sViewsWithIds.put(R.id.wv_promo_body, 3);
  }

  public LayoutAlCouponPromoStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array: slot 0 holds the root ConstraintLayout, slot 1 the tagged
    // button, and slots 2 and 3 the ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public LayoutAlCouponPromoStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[1]
        , (nwg.kdp.base.view.BorderImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.webkit.WebView) bindings[3]
        );
    // Binding tags are cleared once mapping is done. The root instead gets the binding as its tag
    // through setRootTag.
    this.btnMarkUse.setTag(null);
    this.layoutPromo.setTag(null);
    setRootTag(root);
    // Field initialisers run before this body, so the all-ones starting value is replaced by 0x2
    // here and the first pass applies the font and the text.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only the data variable is accepted. Any other id returns false, telling the caller it was
      // not set on this binding.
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
    // No observable fields are registered (local field count 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and zeroing together means a rebind requested during this pass sets fresh bits for
    // the next pass instead of being lost. For example, the first pass sees 0x2 and styles the
    // button; a later call with nothing invalidated sees 0 and does nothing.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
    if ((dirtyFlags & 0x2L) != 0) {
      buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
    }
    if ((dirtyFlags & 0x2L) != 0) {
        com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, buttonText);
        // The button text comes from the fixed key passed to setAppString, not from mData.
        nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, "v5_al_coupon_detail_static_coupon_mark_as_used_btn");
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
