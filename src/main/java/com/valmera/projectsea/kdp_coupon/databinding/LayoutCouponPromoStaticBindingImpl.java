/*
 * Wires the static promotion layout: it captures the mark-as-used button, logo, container and web
 * view, and on a full rebind sets the button's font and a fixed string key. setData only records
 * the model for getData. executeBindings reads no model fields, so the bound output depends only
 * on the 0x2 bit set by invalidateAll. Dirty bits are taken and cleared under the instance lock
 * before any view is touched.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.kdp_coupon.BR;

import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutCouponPromoStaticBindingImpl extends LayoutCouponPromoStaticBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The logo and web view sit in slots 2 and 3; slots 0 and 1 are the tag-located container
        // and button.
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.img_coupon_logo, 2);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.wv_promo_body, 3);
    }

    public LayoutCouponPromoStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Four slots, indices 0 through 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutCouponPromoStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Parameter order is button, logo, container, web view, so the indices run 1, 2, 0, 3.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (nwg.kdp.base.view.BorderImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        // Only the container and button are located by tag, so only their tags are cleared.
        this.btnMarkUse.setTag(null);
        this.layoutPromo.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit executeBindings checks, so each call leads to a full restyle.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags, including the initial all-ones value, mean a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the data variable id is accepted; others return false.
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
        // Only stores the model, which getData returns; executeBindings reads nothing from it.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take-and-clear under the lock, so a later invalidateAll sets the bit again for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FontBase dataStyle1FontButtonTextTypeFaceStyleBtnMarkUseAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace = null;

        // Both blocks test the same bit, so the font and the text are applied together only on
        // full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                dataStyle1FontButtonTextTypeFaceStyleBtnMarkUseAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace = Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            LayoutUtilKt.setFontBase(this.btnMarkUse, dataStyle1FontButtonTextTypeFaceStyleBtnMarkUseAndroidComValmeraProjectseaBaseUtilsStyleFontTypeFace);
            // The same fixed key is set on every full bind, whatever the model holds.
            BindingAdapterKt.setAppString(this.btnMarkUse, "v5_coupon_detail_static_coupon_mark_as_used_btn");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
