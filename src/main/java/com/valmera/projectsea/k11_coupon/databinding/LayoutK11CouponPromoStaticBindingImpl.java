/*
 * Binds the static promo layout. Its only bound work is giving the mark-as-used button its font
 * and text key. The constructor and invalidateAll set the dirty flag to 0x2. executeBindings
 * clears the flag under the lock and, when it was set, applies the Style1 button font and a fixed
 * mark-as-used key. setData only stores the model and marks nothing dirty.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

@SuppressWarnings("unchecked")
public class LayoutK11CouponPromoStaticBindingImpl extends LayoutK11CouponPromoStaticBinding  {

    /**
     * Slots 2 and 3 hold the logo and the WebView, found by id; slot 0 is the root and slot 1 is
     * the button.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_coupon_logo, 2);
        sViewsWithIds.put(R.id.wv_promo_body, 3);
    }

    public LayoutK11CouponPromoStaticBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponPromoStaticBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (nwg.kdp.base.view.BorderImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.webkit.WebView) bindings[3]
            );
        // Clears the tags used to find the button and the root.
        this.btnMarkUse.setTag(null);
        this.layoutPromo.setTag(null);
        setRootTag(root);
        // Forces the first pass, which is where the button font and text get set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright; no other bit is used in this class.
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
        if (BR.data == variableId) {
            setData((com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel Data) {
        // Sets no dirty bit and requests no rebind, and executeBindings reads no data, so a new
        // model leaves the views unchanged.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock keeps a concurrent invalidateAll for the next
            // pass.
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        boolean isStyle1 = (dirtyFlags & 0x2L) != 0;

        if (isStyle1) {
            buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }

        // This uses the same bit as isStyle1, so buttonText is never applied while still null, and
        // the key is set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, buttonText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, "v5_k11_coupon_detail_static_coupon_mark_as_used_btn");
        }
    }
    // dirty flags: 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
