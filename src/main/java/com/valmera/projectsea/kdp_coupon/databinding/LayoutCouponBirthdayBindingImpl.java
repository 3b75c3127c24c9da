/*
 * Binds the birthday coupon layout to a CouponDetailModel. setData or setVariable stores the
 * model, sets dirty bit 0x1 under the lock and requests a rebind; invalidateAll, called from the
 * constructor, sets bit 0x2. On either bit, executeBindings reads getFormattedKDollar and the
 * coupon type, and picks the claim button and extra-amount string keys by whether the type is
 * Birthday. On bit 0x2 alone it applies Style1 and Style2 fonts and loads a fixed logo image, so a
 * new model never reapplies them.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.kdp_coupon.BR;
import com.valmera.projectsea.kdp_coupon.R;

public class LayoutCouponBirthdayBindingImpl extends LayoutCouponBirthdayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_birthday_coupon_logo is found by id in slot 6, and no binding expression in this
        // class writes to it.
        sViewsWithIds.put(R.id.img_birthday_coupon_logo, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutCouponBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 to 6, which the other constructor unpacks by position;
        // a wrong index fails the cast or wires the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutCouponBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (nwg.kdp.base.view.BorderImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that located these views; imgBirthdayCouponLogo, found by id,
        // keeps its tag.
        this.btnBirthdayCouponClaim.setTag(null);
        this.imgBirthdayCouponKDollarLogo.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txvBirthdayCouponExtraKDollars.setTag(null);
        this.txvBirthdayCouponKDollarAmount.setTag(null);
        this.txvBirthdayCouponPointAmount.setTag(null);
        setRootTag(root);
        // Sets the dirty bits to 0x2 so the first pass applies both model values and fonts; with
        // no data yet, the strings fall to the non-birthday keys.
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
            // Any set bit counts as pending; there are no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is handled; other ids return false, and a non-null value of another type
        // throws ClassCastException.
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
        // The field is written outside the lock; bit 0x1 is what makes the next pass reread it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are tracked, so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a setData arriving mid-pass sets a new bit and gets
        // its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel data = mData;
        java.lang.String dataFormattedKDollar = null;

        java.lang.String componentBtnBirthdayCouponClaimNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL = null;

        java.lang.String componentTxvBirthdayCouponExtraKDollarsNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL = null;
        com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel.CouponType dataType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null, dataType stays null; the enum comparison that follows is then
                // false without throwing, so the non-birthday keys win, e.g. the claim button gets
                // v5_coupon_detail_kd_coupon_claim_btn.
                if (data != null) {
                    // read data.getFormattedKDollar()
                    dataFormattedKDollar = data.getFormattedKDollar();
                    // read data.getType()
                    dataType = data.getType();
                }


                // read data.getType() == CouponType.Birthday
                boolean dataTypeCouponTypeBirthday = (dataType) == (com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel.CouponType.Birthday);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeCouponTypeBirthday) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read data.getType() == CouponType.Birthday ? "v5_coupon_detail_bday_reward_claim_btn" : "v5_coupon_detail_kd_coupon_claim_btn"
                componentBtnBirthdayCouponClaimNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL = (dataTypeCouponTypeBirthday) ? ("v5_coupon_detail_bday_reward_claim_btn") : ("v5_coupon_detail_kd_coupon_claim_btn");
                // read data.getType() == CouponType.Birthday ? "v5_coupon_detail_bday_reward_extra_kd" : "v5_coupon_detail_kd_coupon_extra_kd"
                componentTxvBirthdayCouponExtraKDollarsNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL = (dataTypeCouponTypeBirthday) ? ("v5_coupon_detail_bday_reward_extra_kd") : ("v5_coupon_detail_kd_coupon_extra_kd");
        }
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingThin = null;

        // Fonts come from the Style1 and Style2 singletons and depend on no model value, so they
        // load only on a full pass.
        if ((dirtyFlags & 0x2L) != 0) {

                // read the Style1 and Style2 fonts
                com.valmera.projectsea.base.utils.style.font.Style1 style1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE;
                com.valmera.projectsea.base.utils.style.font.Style2 style2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE;
                buttonText = style1.getButtonText();
                subHeading = style2.getSubHeading();
                heading1 = style1.getHeading1();
                subHeadingThin = style2.getSubHeadingThin();
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Both chosen keys are handed to setAppString, while the amount is set as plain text.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnBirthdayCouponClaim, componentBtnBirthdayCouponClaimNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvBirthdayCouponExtraKDollars, componentTxvBirthdayCouponExtraKDollarsNwgKdpBaseUtilsBindingAdapterKtSetAppStringVAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvBirthdayCouponKDollarAmount, dataFormattedKDollar);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBirthdayCouponClaim, buttonText);
                // This image name is fixed, so it is loaded only on full passes, not on each
                // setData.
                nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgBirthdayCouponKDollarLogo, "K11oneapp_gen_kdollar_medium_style2.png", false, null, null, null, false, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponExtraKDollars, subHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponKDollarAmount, heading1);
                // txvBirthdayCouponPointAmount gets only a font here; this class never sets its
                // text.
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponPointAmount, subHeadingThin);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L), flag 4 (0x10L): data.getType() != CouponType.Birthday
        flag 3 (0x8L), flag 5 (0x20L): data.getType() == CouponType.Birthday
    flag mapping end*/
}
