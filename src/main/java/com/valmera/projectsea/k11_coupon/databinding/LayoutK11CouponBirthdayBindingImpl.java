/*
 * Binds a CouponDetailModel onto the birthday coupon layout. The views are mapped once into a
 * seven-slot array; setData then raises bit 0x1 and schedules executeBindings. executeBindings
 * copies and clears the dirty bits under the lock, derives whether the coupon type is Birthday,
 * and from that picks the app string keys for the claim button and the extra-amount label. Fonts
 * and a fixed image are applied only when bit 0x2 is set, which only invalidateAll does.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

public class LayoutK11CouponBirthdayBindingImpl extends LayoutK11CouponBirthdayBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the coupon logo is found by id, into slot 6; it has no binding expression, and its
        // tag is left alone below.
        sViewsWithIds.put(R.id.img_birthday_coupon_logo, 6);
    }
    /**
     * The root has no id and no public field in the base class, so this is the only handle on slot
     * 0.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutK11CouponBirthdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into a 7-slot array, indexed 0 to 6, which the next constructor
        // unpacks by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponBirthdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast assumes the slot holds a view of that type, so the indices must match the
        // layout; a localFieldCount of 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (nwg.kdp.base.view.BorderImageView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding marker tags on the views that were found by tag; the logo, found by
        // id, is skipped.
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
                // Overwrites rather than ORs, and 0x2 suffices for a full pass, because the data
                // blocks test mask 0x3 and the font block tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work for executePendingBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than data, so callers can tell this layout has no such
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
        // The model is stored before the bit is raised, so the scheduled pass reads the new value;
        // a null model is accepted.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData and invalidateAll can trigger a
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setData arriving after this point
            // raises its bit again and forces another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel data = mData;
        java.lang.String dataFormattedKDollar = null;
        CouponDetailModel.CouponType dataType = null;
        boolean dataTypeCouponTypeBirthday = false;
        java.lang.String btnBirthdayCouponClaimAppStringKey = null;
        java.lang.String txvBirthdayCouponExtraKDollarsAppStringKey = null;
        com.valmera.projectsea.base.utils.style.font.FontBase btnBirthdayCouponClaim__nwg_kdp_base_base_Font_Style1_buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase txvBirthdayCouponExtraKDollars__nwg_kdp_base_base_Font_Style2_subHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase txvBirthdayCouponKDollarAmount__nwg_kdp_base_base_Font_Style1_heading1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase txvBirthdayCouponPointAmount__nwg_kdp_base_base_Font_Style2_subHeadingThin = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, the type and formatted amount stay null; null never equals
                // Birthday, so the non-birthday keys are picked and the amount text is set to
                // null.
                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                    // read data.formattedKDollar
                    dataFormattedKDollar = data.getFormattedKDollar();
                }


                // read data.type == CouponType.Birthday
                dataTypeCouponTypeBirthday = (dataType) == (CouponDetailModel.CouponType.Birthday);
            // Records which side of the birthday test was taken, following the flag mapping: 0x28
            // = 0x8 | 0x20 for Birthday, and 0x14 = 0x4 | 0x10 otherwise, one bit for each of the
            // two ternaries. The change touches only the local copy, not mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataTypeCouponTypeBirthday) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // app string keys chosen by whether the coupon is a birthday reward
                txvBirthdayCouponExtraKDollarsAppStringKey = dataTypeCouponTypeBirthday ? "v5_k11_coupon_detail_bday_reward_extra_kd" : "v5_k11_coupon_detail_kd_coupon_extra_kd";
                // For any type other than Birthday, null included, both keys fall to the kd_coupon
                // variants.
                btnBirthdayCouponClaimAppStringKey = dataTypeCouponTypeBirthday ? "v5_k11_coupon_detail_bday_reward_claim_btn" : "v5_k11_coupon_detail_kd_coupon_claim_btn";
        }
        // Styles do not depend on the data, so after a plain setData the snapshot is 0x1 and these
        // reads are skipped.
        if ((dirtyFlags & 0x2L) != 0) {

                // read Style1.INSTANCE.getButtonText()
                btnBirthdayCouponClaim__nwg_kdp_base_base_Font_Style1_buttonText = Style1.INSTANCE.getButtonText();


                // read Style2.INSTANCE.getSubHeading()
                txvBirthdayCouponExtraKDollars__nwg_kdp_base_base_Font_Style2_subHeading = Style2.INSTANCE.getSubHeading();


                // read Style1.INSTANCE.getHeading1()
                txvBirthdayCouponKDollarAmount__nwg_kdp_base_base_Font_Style1_heading1 = Style1.INSTANCE.getHeading1();


                // read Style2.INSTANCE.getSubHeadingThin()
                txvBirthdayCouponPointAmount__nwg_kdp_base_base_Font_Style2_subHeadingThin = Style2.INSTANCE.getSubHeadingThin();
        }

        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnBirthdayCouponClaim, btnBirthdayCouponClaim__nwg_kdp_base_base_Font_Style1_buttonText);
            // A fixed image name with no placeholder, loaded once per full pass whatever the data
            // is.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.imgBirthdayCouponKDollarLogo, "K11oneapp_gen_kdollar_medium_style2.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponExtraKDollars, txvBirthdayCouponExtraKDollars__nwg_kdp_base_base_Font_Style2_subHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponKDollarAmount, txvBirthdayCouponKDollarAmount__nwg_kdp_base_base_Font_Style1_heading1);
            // The point amount view receives only a font here; its text is not bound in this
            // class.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvBirthdayCouponPointAmount, txvBirthdayCouponPointAmount__nwg_kdp_base_base_Font_Style2_subHeadingThin);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // These keys and the amount text are reapplied on every data change, after the styles
            // when both bits are set.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnBirthdayCouponClaim, btnBirthdayCouponClaimAppStringKey);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvBirthdayCouponExtraKDollars, txvBirthdayCouponExtraKDollarsAppStringKey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txvBirthdayCouponKDollarAmount, dataFormattedKDollar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2, 4 (0x4L, 0x10L): data.type != CouponType.Birthday
        flags 3, 5 (0x8L, 0x20L): data.type == CouponType.Birthday
    flag mapping end*/
}
