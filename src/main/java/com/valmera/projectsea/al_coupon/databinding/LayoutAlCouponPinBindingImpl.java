/*
 * Binds the PIN coupon layout to its views. The constructor pulls six views out of a slot array,
 * clears the binding tags on the ones the layout marks and calls invalidateAll, which sets dirty
 * bit 0x2 and requests a rebind. executeBindings takes the flags under the object lock and, when
 * 0x2 is set, applies Style1 fonts to the label, the OTP field and the failure text. It also gives
 * the button, the label and the failure text fixed string keys. setData only stores the model, so
 * none of these bindings read it and repeated passes give the same result.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

public class LayoutAlCouponPinBindingImpl extends LayoutAlCouponPinBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the logo view is found by id, in slot 5. Slots 0 to 4 come from binding tags, and
        // each of those views has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.imgCouponLogo, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView redemptionCodeLabel;

    public LayoutAlCouponPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutAlCouponPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (nwg.kdp.base.view.BorderImageView) bindings[5]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (nwg.kdp.base.view.OTPInputField) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.btnRedeemCoupon.setTag(null);
        // layoutPinCoupon comes from slot 0, the root of the mapped tree.
        this.layoutPinCoupon.setTag(null);
        // The redemption code label is held only on this class; LayoutAlCouponPinBinding has no
        // field for it.
        this.redemptionCodeLabel = (android.widget.TextView) bindings[1];
        this.redemptionCodeLabel.setTag(null);
        this.redemptionCodeField.setTag(null);
        this.txvRedemptionFailed.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x2,
        // the only bit executeBindings tests.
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
            // There are no included child bindings to ask, so the flag word alone decides.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids return false, so the caller can tell the variable does not belong
        // to this layout.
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
        // Stores the model without touching mDirtyFlags or requesting a rebind.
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
            // Reading and clearing under one lock keeps a bit set concurrently after this point
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesBody2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesHeading2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesSubheading = null;

        // The same 0x2 test guards both the style lookups and their use, so FontBase objects are
        // fetched only on passes that apply them.
        if ((dirtyFlags & 0x2L) != 0) {
            androidXStylesBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
            androidXStylesHeading2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading2();
            androidXStylesSubheading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnRedeemCoupon, "v5_al_coupon_detail_3rd_party_coupon_redeem_btn");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.redemptionCodeLabel, androidXStylesSubheading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.redemptionCodeLabel, "v5_al_coupon_detail_3rd_party_coupon_redemption_code");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.redemptionCodeField, androidXStylesHeading2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvRedemptionFailed, androidXStylesBody2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvRedemptionFailed, "v5_al_coupon_detail_3rd_party_coupon_invalid_msg");
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
