/*
 * Binds the merchant QR coupon layout to its views. The constructor takes the views from a slot
 * array, passes the typed ones to the parent binding, clears their binding tags and calls
 * invalidateAll. invalidateAll sets dirty bit 0x2 and requests a rebind. executeBindings then
 * takes the flags and resets them to zero under the object lock, and only when bit 0x2 was set
 * does it apply fonts from Style1 and Style2, fixed string keys and the logo image load. A model
 * passed to setData is stored, but no step here reads it, so every binding pass gives the same
 * view state.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

public class LayoutAlCouponMerchantQrBindingImpl extends LayoutAlCouponMerchantQrBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 6 are found by view id. Slots 0 to 3 come from the layout's binding tags,
        // which is why exactly those four views get setTag(null) in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guide_qr_logo_start, 4);
        sViewsWithIds.put(R.id.guide_qr_logo_end, 5);
        sViewsWithIds.put(R.id.img_qr_code, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAlCouponMerchantQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 7 covers indices 0 through 6, one for each view the constructor below
        // reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutAlCouponMerchantQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.btnMarkUse.setTag(null);
        this.imgQrCouponLogo.setTag(null);
        // The root ConstraintLayout is slot 0 and is held as a field of this class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvQrHint.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x2,
        // the only bit executeBindings tests, so the first pass applies every static binding.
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
            // No included child bindings exist here, so a non-zero flag word is the only sign of
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false, so the caller can tell that this layout declares no
        // such variable.
        if (BR.data == variableId) {
            setData((com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel Data) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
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
            // Copying and clearing the flags inside one locked block means a bit set by another
            // thread after this point stays in mDirtyFlags for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;

        // Bit 0x2 is set only by invalidateAll. Fonts, string keys and the image load therefore
        // run on the first pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            subHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
            buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, buttonText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, "v5_al_coupon_detail_merchant_qr_code_coupon_mark_as_used_cta");
            // The logo image load runs with the fixed argument list shown, independent of mData.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvQrHint, subHeadingThin);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvQrHint, "v5_al_coupon_detail_merchant_qr_code_coupon_instruction");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
