/*
 * Concrete binding for the PIN redemption layout. It applies fixed Style1 fonts and text keys to
 * the label, the code field, the redeem button and the failure message. Six views are mapped, the
 * root LinearLayoutCompat included, and invalidateAll sets the one dirty bit so the first
 * executeBindings pass styles them. Flags are read and cleared under a lock, and setData keeps the
 * model without touching the views.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class LayoutK11CouponPinBindingImpl extends LayoutK11CouponPinBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The logo has an id but no binding tag, so it goes by id into slot 5, after the five
        // tagged views.
        sViewsWithIds.put(R.id.imgCouponLogo, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView1;

    public LayoutK11CouponPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Six slots: 0 root layout, 1 label, 2 code field, 3 button, 4 failure text, 5 logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 0 is passed as layoutPinCoupon, so that field and the root view are the same
        // object.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (nwg.kdp.base.view.BorderImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (nwg.kdp.base.view.OTPInputField) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding markers on every tagged view; the logo, found by id, keeps its tag.
        this.btnRedeemCoupon.setTag(null);
        this.layoutPinCoupon.setTag(null);
        // Slot 1 is a label with no public field, kept here so executeBindings can style it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.redemptionCodeField.setTag(null);
        this.txvRedemptionFailed.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit executeBindings checks, replacing the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; other ids return false.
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
        // Stores the model without a dirty bit or notification, so the views stay as they are.
        this.mData = Data;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is zero.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a rebind requested mid-pass is kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle1SubHeadingGetSubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle1Body2GetBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase dataStyleFontStyle1Heading2GetHeading2 = null;

        if ((dirtyFlags & 0x2L) != 0) {
            // read Style1.INSTANCE
            com.valmera.projectsea.base.utils.style.font.Style1 dataStyleFontStyle1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
            dataStyleFontStyle1SubHeadingGetSubHeading = dataStyleFontStyle1.getSubHeading();
            dataStyleFontStyle1Body2GetBody2 = dataStyleFontStyle1.getBody2();
            dataStyleFontStyle1Heading2GetHeading2 = dataStyleFontStyle1.getHeading2();
        }
        // Example: with flags 0x2 all six calls run. btnRedeemCoupon gets only a text key and no
        // font, while the code field gets a font and no text key.
        if ((dirtyFlags & 0x2L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnRedeemCoupon, "v5_k11_coupon_detail_3rd_party_coupon_redeem_btn");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView1, dataStyleFontStyle1SubHeadingGetSubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.mboundView1, "v5_k11_coupon_detail_3rd_party_coupon_redemption_code");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.redemptionCodeField, dataStyleFontStyle1Heading2GetHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvRedemptionFailed, dataStyleFontStyle1Body2GetBody2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvRedemptionFailed, "v5_k11_coupon_detail_3rd_party_coupon_invalid_msg");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
