/*
 * Concrete binding for the merchant QR layout that applies fixed fonts, text keys and the logo
 * image; none of these depend on the coupon model. The constructor maps the layout's views into an
 * array, passes them to the parent by index, then calls invalidateAll to schedule the first pass.
 * executeBindings later takes the single dirty bit 0x2 under a lock and pushes the styles to the
 * views. setData only stores the model, so changing it schedules no further pass.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class LayoutK11CouponMerchantQrBindingImpl extends LayoutK11CouponMerchantQrBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with an id but no binding tag are found by id and placed in these slots, after the
        // tagged views in slots 0 to 3.
        sViewsWithIds.put(R.id.guide_qr_logo_start, 4);
        sViewsWithIds.put(R.id.guide_qr_logo_end, 5);
        sViewsWithIds.put(R.id.img_qr_code, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutK11CouponMerchantQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Seven slots: slot 0 is the root ConstraintLayout, slots 1 to 3 are tagged views, and
        // slots 4 to 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponMerchantQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Indices must match the slots filled by mapBindings. For example, slot 5 is
        // guide_qr_logo_end and goes in as the guideQrLogoEnd argument, ahead of slot 4 for the
        // start guide.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the binding markers on tagged views leaves them holding no stale value after
        // mapping; views found only by id keep their tags.
        this.btnMarkUse.setTag(null);
        this.imgQrCouponLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvQrHint.setTag(null);
        // Links the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Without this, the views would keep their layout defaults until some other call requested
        // a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // executeBindings tests only bit 0x2. Assigning rather than or-ing replaces any
                // earlier flags, including the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, so right after construction this returns true
            // until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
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
        // Sets no dirty bit and sends no change notification, so this call does not refresh the
        // views.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable field is ever registered and there is
        // nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the same lock as invalidateAll means a request made
        // during binding sets fresh flags that a later pass will see.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle2SubHeadingThinGetSubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle1ButtonTextGetButtonText = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x2 is nonzero, so both style
        // lookups run. After a pass the flags are 0 and nothing is applied.
        if ((dirtyFlags & 0x2L) != 0) {
            // read Style2.INSTANCE
            dataStyleFontStyle2SubHeadingThinGetSubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
            // read Style1.INSTANCE
            dataStyleFontStyle1ButtonTextGetButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, dataStyleFontStyle1ButtonTextGetButtonText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, "v5_k11_coupon_detail_merchant_qr_code_coupon_mark_as_used_cta");
            // The logo is loaded with the fixed arguments shown, none taken from mData.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgQrCouponLogo, null, true, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvQrHint, dataStyleFontStyle2SubHeadingThinGetSubHeadingThin);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvQrHint, "v5_k11_coupon_detail_merchant_qr_code_coupon_instruction");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
