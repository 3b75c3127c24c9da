/*
 * Concrete binding for the gift promo code dialog. The constructor maps twelve views into an
 * array, hands eleven of them to the parent's fields and marks the whole layout dirty. Dirty state
 * lives in mDirtyFlags, guarded by synchronizing on this: bit 0x1 means the bundle changed and bit
 * 0x2 means a full rebind. executeBindings takes and clears those bits. It applies fonts,
 * localized texts and images only on a full rebind, but reapplies the bundle's coupon number on
 * either bit. setBundle and invalidateAll only set bits and request a rebind, so changes are
 * batched until executeBindings runs.
 */
package com.valmera.projectsea.redeem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.valmera.projectsea.base.appflow.AssetFile;
import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.base.utils.style.placeholder.Placeholder;
import com.valmera.projectsea.redeem.BR;
import com.valmera.projectsea.redeem.R;
import com.valmera.projectsea.redeem.al.ui.dialog.giftpromocode.GiftPromoCodeALBundle;

public class FragmentDialogGiftPromoCodeAlBindingImpl extends FragmentDialogGiftPromoCodeAlBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // These four views have ids but no binding expression, so they are found by id into slots 8 to
    // 11; slots 0 to 7 hold the root and the bound views.
    sViewsWithIds.put(R.id.layout_copied, 8);
    sViewsWithIds.put(R.id.vPointer, 9);
    sViewsWithIds.put(R.id.cl_copy, 10);
    sViewsWithIds.put(R.id.wv_desc, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 2.
   */
  public long mDirtyFlags = -1;

  public FragmentDialogGiftPromoCodeAlBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the bindings array size, covering slots 0 to 11.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public FragmentDialogGiftPromoCodeAlBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[7]
        , (ConstraintLayout) bindings[10]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (View) bindings[9]
        , (WebView) bindings[11]
        );
    // Each view with a binding expression has its mapping tag cleared once it has been found.
    this.btnClose.setTag(null);
    this.ivCopy.setTag(null);
    this.ivLogo.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvCopied.setTag(null);
    this.tvCopy.setTag(null);
    this.tvName.setTag(null);
    this.tvPromoName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns 2 rather than ORing, dropping bit 0x1, because the full-rebind path also reapplies
      // the coupon number.
      mDirtyFlags = 2;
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
    // Only BR.bundle is accepted; any other id returns false.
    if (BR.bundle == variableId) {
      setBundle((GiftPromoCodeALBundle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBundle(@Nullable GiftPromoCodeALBundle Bundle) {
    this.mBundle = Bundle;
    synchronized(this) {
      // ORing keeps a pending 0x2, so a bundle set right after construction still gets the full
      // rebind: 2 | 1 gives 3.
      mDirtyFlags |= 0x1L;
    }
    // Notifies listeners of this binding's bundle property before scheduling the view update.
    notifyPropertyChanged(BR.bundle);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the bits under the lock, so a setBundle arriving during the update sets a
    // fresh bit and gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GiftPromoCodeALBundle bundle = mBundle;
    String bundleCouponNo = null;
    AssetFile.Image al72x72 = null;
    FontBase buttonText = null;
    FontBase iconText = null;
    FontBase subHeading = null;
    FontBase heading3 = null;
    FontBase heading1 = null;

    // Mask 0x3 catches either a new bundle or a full rebind; with flags 1, only this block and the
    // last one run, and a null bundle leaves bundleCouponNo null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (bundle != null) {
        // read bundle.couponNo
        bundleCouponNo = bundle.getCouponNo();
      }
    }
    // Styles and the placeholder do not depend on the bundle, so they are fetched only on a full
    // rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      al72x72 = Placeholder.INSTANCE.getAl_72x72();
      buttonText = Style1.INSTANCE.getButtonText();
      iconText = Style1.INSTANCE.getIconText();
      subHeading = Style2.INSTANCE.getSubHeading();
      heading3 = Style1.INSTANCE.getHeading3();
      heading1 = Style1.INSTANCE.getHeading1();
    }
    // Each view gets its font before its text or image, all in one pass per full rebind.
    if ((dirtyFlags & 0x2L) != 0) {
      LayoutUtilKt.setFontBase(this.btnClose, buttonText);
      LayoutUtilKt.setAppPatchText(this.btnClose, "v4_al_member_gift_myGift_details_popup_couponCode_opt_dismiss", null);
      LayoutUtilKt.loadImage(this.ivCopy, null, "K11oneapp_al_copy_small.png", null, null, al72x72, null, null, null, null, null, null);
      LayoutUtilKt.loadImage(this.ivLogo, null, "K11oneapp_gen_tab_NWC.png", null, null, al72x72, null, null, null, null, null, null);
      LayoutUtilKt.setFontBase(this.tvCopied, iconText);
      LayoutUtilKt.setAppPatchText(this.tvCopied, "v4_al_member_gift_myGift_details_popup_couponCode_copy_success", null);
      LayoutUtilKt.setFontBase(this.tvCopy, subHeading);
      LayoutUtilKt.setAppPatchText(this.tvCopy, "v4_al_member_gift_myGift_details_popup_couponCode_copy_btn", null);
      LayoutUtilKt.setFontBase(this.tvName, heading3);
      LayoutUtilKt.setAppPatchText(this.tvName, "v4_al_member_gift_myGift_details_popup_couponCode_title", null);
      // tvPromoName gets its font here but its text in the final block, so a bundle-only change
      // updates the text without touching the font.
      LayoutUtilKt.setFontBase(this.tvPromoName, heading1);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null bundle or a null coupon number sets null text on tvPromoName.
      TextViewBindingAdapter.setText(this.tvPromoName, bundleCouponNo);
    }
  }
}
