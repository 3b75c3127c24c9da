/*
 * Wires the QR coupon layout: it captures two guidelines, the QR image, the logo image, the hint
 * text and the root container. On a full rebind it calls loadImage on the logo, then styles the
 * hint and sets its fixed string key. setData only stores the model, and executeBindings reads no
 * model value, so the 0x2 bit from invalidateAll is the only trigger for view updates. Flags are
 * read and cleared under the instance lock.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.kdp_coupon.BR;

import nwg.kdp.base.common.ImageLoaderKt;
import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutCouponQrBindingImpl extends LayoutCouponQrBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 5 hold views found by id; slots 0 to 2 hold the tag-located root, logo and
        // hint.
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.guide_qr_logo_start, 3);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.guide_qr_logo_end, 4);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.img_qr_code, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutCouponQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots, indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutCouponQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent takes guideQrLogoEnd first, so slot 4 comes before slot 3 here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgQrCouponLogo.setTag(null);
        this.txvQrHint.setTag(null);
        // The root container has no field in the parent, so it is kept here and its tag cleared
        // like the others.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single bit executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the data variable id is accepted; other ids return false.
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
        // Only stores the model for getData; no flag is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase dataStyle2FontSubHeadingThinTypeFaceStyleTxvQrHintAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace = null;

        // The style is fetched only when the full-rebind bit is set.
        if ((dirtyFlags & 0x2L) != 0) {
                dataStyle2FontSubHeadingThinTypeFaceStyleTxvQrHintAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace = Style2.INSTANCE.getSubHeadingThin();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Called on each full rebind with constant arguments only, none taken from the model.
            ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
            LayoutUtilKt.setFontBase(this.txvQrHint, dataStyle2FontSubHeadingThinTypeFaceStyleTxvQrHintAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace);
            // The same fixed key is set on every full bind.
            BindingAdapterKt.setAppString(this.txvQrHint, "v5_coupon_detail_pos_coupon_qr_code_desc");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
