/*
 * Maps the inflated layout_coupon_merchant_qr tree to fields, then fills in fonts, strings and the
 * logo image when bindings execute. The constructor calls mapBindings to collect seven views into
 * an array and hands them to the superclass by index. It then clears their tags and calls
 * invalidateAll, which sets dirty bit 0x2 and requests a rebind. executeBindings reads and clears
 * mDirtyFlags under the object lock and applies the styles and string keys only if bit 0x2 was
 * set. setData only stores the model and marks nothing dirty, so no view depends on it.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;

import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutCouponMerchantQrBindingImpl extends LayoutCouponMerchantQrBinding {

    /**
     * No included layouts, so null goes to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by id rather than by binding tag; slots 4, 5 and 6 receive the two guidelines
     * and the QR image.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_qr_logo_start, 4);
        sViewsWithIds.put(R.id.guide_qr_logo_end, 5);
        sViewsWithIds.put(R.id.img_qr_code, 6);
    }
    /**
     * Starts at -1, with every bit set, so bindings count as pending until invalidateAll narrows
     * the value to 0x2.
     */
    public long mDirtyFlags = -1;

    public LayoutCouponMerchantQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root 0, logo 1, hint 2 and button 3 found by tag, and 4 to 6 found by id
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCouponMerchantQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameters. The end guideline comes from slot 5 and
        // the start guideline from slot 4, matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to locate these views during mapping.
        this.btnMarkUse.setTag(null);
        this.imgQrCouponLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvQrHint.setTag(null);
        // Tags the root so bind can find this binding again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings checks, so setting it reapplies every
                // view value.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule a rebind rather than running executeBindings here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is accepted, and any other id returns false. A value of the wrong type for
        // BR.data throws ClassCastException at the cast.
        if (BR.data == variableId) {
            setData((com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel Data) {
        // Stores the model without setting a dirty bit or requesting a rebind, so no view changes
        // when it is set.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the local field count of 0 passed to
        // the superclass, so this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so an invalidateAll that runs after this
            // point sets the bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        // Fonts are read from the style singletons only when bit 0x2 is set; otherwise both stay
        // null and the block below is skipped as well.
        if ((dirtyFlags & 0x2L) != 0) {
                    subHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                    buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, buttonText);
                BindingAdapterKt.setAppString(this.btnMarkUse, "v5_coupon_detail_merchant_qr_code_coupon_mark_as_used_cta");
                // Passes null as the second argument and fixed values for the rest, so no value
                // from mData reaches the logo.
                nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvQrHint, subHeadingThin);
                // Both text views get their text through setAppString with a fixed key, not from
                // mData.
                BindingAdapterKt.setAppString(this.txvQrHint, "v5_coupon_detail_merchant_qr_code_coupon_instruction");
        }
    }
}
