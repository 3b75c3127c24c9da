/*
 * Concrete binding for the parking coupon layout; each full pass applies one button font and one
 * text key to the mark-use button. Construction maps three views, clears their binding tags and
 * marks the layout dirty with invalidateAll. executeBindings then takes and clears the flags under
 * a lock. setData stores the coupon model, but binding never reads it.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class LayoutK11CouponParkingBindingImpl extends LayoutK11CouponParkingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The image has no binding tag, so it is found by id and placed in slot 2, after the root
        // in slot 0 and the button in slot 1.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutK11CouponParkingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Three slots in total, matching the indices read in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponParkingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Only tagged views have their tags cleared; the image, found by id, keeps its tag.
        this.btnMarkUse.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests; overwriting rather than or-ing drops
                // the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a pass is still owed, so this returns true from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than data, so the caller knows this layout has no such
        // variable.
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
        // Only stores the value; it raises no dirty bit, so the button is not restyled.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent invalidateAll from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle1ButtonTextGetButtonText = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // read Style1.INSTANCE
            dataStyleFontStyle1ButtonTextGetButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        // Example: flags of 0x2 pass this test, so the Style1.INSTANCE button font and the
        // use-button text key are applied; flags of 0 skip it.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, dataStyleFontStyle1ButtonTextGetButtonText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, "v5_k11_coupon_detail_parking_use_button");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
