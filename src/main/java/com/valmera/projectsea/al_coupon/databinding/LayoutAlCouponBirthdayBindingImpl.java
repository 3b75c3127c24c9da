/*
 * Fills the birthday coupon layout from a CouponDetailModel. The coupon type picks the string keys
 * for the claim button and the extra K-dollar label, and the formatted K-dollar text goes into the
 * amount view. Fonts and a fixed logo image are applied on a full rebind. setData sets bit 0x1 and
 * requests a rebind; executeBindings takes and clears the bits under the lock and updates only the
 * views those bits cover. Nothing observable is registered, so changes inside the model show up
 * only after setData is called again.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;
import com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel;

public class LayoutAlCouponBirthdayBindingImpl extends LayoutAlCouponBirthdayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // img_birthday_coupon_logo is found by id into slot 6; no data is bound to it, and its tag
        // is not cleared in the constructor.
        sViewsWithIds.put(R.id.img_birthday_coupon_logo, 6);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutAlCouponBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus views 1 to 6, matching the indices cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutAlCouponBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because no observable is tracked, which is also why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (nwg.kdp.base.view.BorderImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.btnBirthdayCouponClaim.setTag(null);
        this.imgBirthdayCouponKDollarLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txvBirthdayCouponExtraKDollars.setTag(null);
        this.txvBirthdayCouponKDollarAmount.setTag(null);
        this.txvBirthdayCouponPointAmount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone matches both masks used in executeBindings (0x3 and 0x2), so every
                // view is refreshed.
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
        // Only BR.data is accepted; any other id returns false.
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
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is ever registered, so there is nothing to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear under the lock so a setData during this pass schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel.CouponType DataType = null;
        boolean dataTypeEqualsCouponTypeBirthday = false;
        com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel Data = mData;
        java.lang.String BindingAdaptersSetAppStringBtnBirthdayCouponClaimAlCouponDetailBdayRewardClaimBtnAlCouponDetailKdCouponClaimBtn = null;
        java.lang.String BindingAdaptersSetAppStringTxvBirthdayCouponExtraKDollarsAlCouponDetailBdayRewardExtraKdAlCouponDetailKdCouponExtraKd = null;
        java.lang.String DataFormattedKDollar = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2SubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1Heading1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style2SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase Style1ButtonText = null;

        // 0x3 is data or full rebind.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the type stays null, compares unequal to Birthday, and the
                // non-birthday keys are chosen; the amount text becomes null.
                if (Data != null) {
                    // read data.type
                    DataType = Data.getType();
                    // read data.formattedKDollar
                    DataFormattedKDollar = Data.getFormattedKDollar();
                }


                    // read data.type == CouponType.Birthday
                    dataTypeEqualsCouponTypeBirthday = (DataType) == (CouponDetailModel.CouponType.Birthday);
            // Records the chosen branch on the local copy: 0x8 and 0x20 for a birthday coupon, 0x4
            // and 0x10 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeEqualsCouponTypeBirthday) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }



                // Example: a Birthday coupon gets v5_al_coupon_detail_bday_reward_extra_kd; any
                // other type, or null data, gets v5_al_coupon_detail_kd_coupon_extra_kd.
                BindingAdaptersSetAppStringTxvBirthdayCouponExtraKDollarsAlCouponDetailBdayRewardExtraKdAlCouponDetailKdCouponExtraKd = dataTypeEqualsCouponTypeBirthday ? "v5_al_coupon_detail_bday_reward_extra_kd" : "v5_al_coupon_detail_kd_coupon_extra_kd";
        }
        // The fonts come from the Style1 and Style2 singletons and don't depend on data, so they
        // are read only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style2.SubHeadingThin
                Style2SubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read Style1.Heading1
                Style1Heading1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading1();
                // read Style2.SubHeading
                Style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read Style1.ButtonText
                Style1ButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The same type test picks the claim button key, following the same birthday /
                // other split as the label.
                if(dataTypeEqualsCouponTypeBirthday) {
                    BindingAdaptersSetAppStringBtnBirthdayCouponClaimAlCouponDetailBdayRewardClaimBtnAlCouponDetailKdCouponClaimBtn = "v5_al_coupon_detail_bday_reward_claim_btn";
                }
                else {
                    BindingAdaptersSetAppStringBtnBirthdayCouponClaimAlCouponDetailBdayRewardClaimBtnAlCouponDetailKdCouponClaimBtn = "v5_al_coupon_detail_kd_coupon_claim_btn";
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBirthdayCouponClaim, Style1ButtonText);
                // Loads a fixed asset by file name, independent of data, so it happens only on a
                // full rebind.
                nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgBirthdayCouponKDollarLogo, "K11oneapp_gen_kdollar_medium_style2.png", false, null, null, null, false, null, null, null);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponExtraKDollars, Style2SubHeading);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponKDollarAmount, Style1Heading1);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponPointAmount, Style2SubHeadingThin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Passes the chosen key, not the model's text, to setAppString for both the button
                // and the label.
                nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnBirthdayCouponClaim, BindingAdaptersSetAppStringBtnBirthdayCouponClaimAlCouponDetailBdayRewardClaimBtnAlCouponDetailKdCouponClaimBtn);
                nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvBirthdayCouponExtraKDollars, BindingAdaptersSetAppStringTxvBirthdayCouponExtraKDollarsAlCouponDetailBdayRewardExtraKdAlCouponDetailKdCouponExtraKd);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvBirthdayCouponKDollarAmount, DataFormattedKDollar);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: full rebind
    */
}
