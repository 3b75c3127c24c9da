/*
 * Binds a coupon detail model to the promotion layout, choosing between a promotion-code view and
 * a promotion-link view by whether the model's url is null or empty. setData stores the model,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the bits under the instance lock and acts on them. Bit 0x2 reapplies the fixed
 * fonts, and either bit recomputes the texts and visibilities from the current model. Views are
 * looked up once at construction and held as fields by the parent binding.
 */
package com.valmera.projectsea.kdp_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.base.utils.LayoutUtilKt;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;
import com.valmera.projectsea.base.utils.style.font.Style2;
import com.valmera.projectsea.kdp_coupon.BR;

import nwg.kdp.base.utils.BindingAdapterKt;

public class LayoutCouponPromoBindingImpl extends LayoutCouponPromoBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slots 7 to 14 hold views found by
        // id, and slots 0 to 6 hold views found through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.img_coupon_logo, 7);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.barrier_promo_code, 8);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.barrier_promo_body, 9);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.copied_bubble_barrier, 10);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.copied_bubble, 11);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.cl_bubble, 12);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.guideline, 13);
        sViewsWithIds.put(com.valmera.projectsea.kdp_coupon.R.id.tvArrow, 14);
    }

    /**
     * Fifteen slots cover indices 0 through 14, one more than the highest slot in sViewsWithIds.
     */
    public LayoutCouponPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutCouponPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The view arguments follow the parent's
        // parameter order, not slot order, so each cast index must match the slot that view was
        // mapped to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (nwg.kdp.base.view.BorderImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the lookup tags left on the tag-located views once they are captured in fields.
        this.btnMarkUse.setTag(null);
        this.imgPromoCodeBg.setTag(null);
        this.layoutPromo.setTag(null);
        this.tvCopy.setTag(null);
        this.txvPromoCode.setTag(null);
        this.txvPromoUrl.setTag(null);
        this.txvSubtitle.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Field initialization leaves every flag bit set; this narrows them to 0x2 and schedules
        // the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which replaces a pending 0x1. Data work is still done,
                // because 0x2 also passes the 0x3 checks in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means a bind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only the data variable is recognized; any other id returns false and leaves the
            // model untouched.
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
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind is not downgraded to a data-only one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
        // Takes and clears the flags in one locked step, so changes arriving during the bind set
        // fresh bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once; a null model yields a null url and so takes the no-url branch.
        com.valmera.projectsea.api.api.kdp.response.coupon.CouponDetailModel data = mData;
        FontBase style1Body1Link = null;
        FontBase style1Heading3 = null;
        FontBase style1IconText2 = null;
        FontBase style2SubHeading = null;
        FontBase style1ButtonText = null;
        boolean dataUrlNull = false;
        java.lang.String dataUrl = null;
        boolean dataUrlEmpty = false;
        boolean dataUrlNullOrEmpty = false;
        boolean hasUrl = false;
        java.lang.String markUseText = null;
        java.lang.String subtitleText = null;
        java.lang.String copyText = null;
        int promoCodeVisibility = 0;
        int promoUrlVisibility = 0;

        // The font styles don't depend on the model and are fetched only on full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
                style1Body1Link = Style1.INSTANCE.getBody1Link();
                style1Heading3 = Style1.INSTANCE.getHeading3();
                style1IconText2 = Style1.INSTANCE.getIconText2();
                style2SubHeading = Style2.INSTANCE.getSubHeading();
                style1ButtonText = Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.url
                dataUrl = (data != null) ? data.getUrl() : null;
                // read data.url == null
                dataUrlNull = (dataUrl) == (null);
                // read data.url.empty
                dataUrlEmpty = (dataUrl != null) ? dataUrl.isEmpty() : false;
                // a missing or empty url shows the promotion code, otherwise the promotion link
                dataUrlNullOrEmpty = (dataUrlNull) || (dataUrlEmpty);
                hasUrl = !(dataUrlNullOrEmpty);

                // Each text is a fixed string key picked by hasUrl. For example, url "" gives
                // hasUrl false and the promotion-code keys, while url "abc" gives the link keys.
                markUseText = ((hasUrl) ? ("v5_coupon_detail_promotion_link_coupon_mark_as_used") : ("v5_coupon_detail_promotion_code_coupon_mark_as_used"));
                subtitleText = ((hasUrl) ? ("v5_coupon_detail_promotion_link_coupon_header") : ("v5_coupon_detail_promotion_code_coupon_header"));
                // The two visibilities are always opposite, so exactly one of code and url is
                // shown; a null model gives code VISIBLE and url GONE.
                promoCodeVisibility = ((dataUrlNullOrEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                copyText = ((dataUrlNullOrEmpty) ? ("v5_coupon_detail_promotion_code_coupon_click_to_copy_cta") : ("v5_coupon_detail_promotion_link_coupon_copy"));
                promoUrlVisibility = ((dataUrlNullOrEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Fonts are set only on full invalidation, so a setData call keeps the fonts already
            // applied.
            LayoutUtilKt.setFontBase(this.btnMarkUse, style1ButtonText);
            LayoutUtilKt.setFontBase(this.tvCopy, style1IconText2);
            LayoutUtilKt.setFontBase(this.txvPromoCode, style1Heading3);
            LayoutUtilKt.setFontBase(this.txvPromoUrl, style1Body1Link);
            LayoutUtilKt.setFontBase(this.txvSubtitle, style2SubHeading);
        }
        if ((dirtyFlags & 0x3L) != 0) {

                BindingAdapterKt.setAppString(this.btnMarkUse, markUseText);
                // The code background follows the code text's visibility.
                this.imgPromoCodeBg.setVisibility(promoCodeVisibility);
                BindingAdapterKt.setAppString(this.tvCopy, copyText);
                this.txvPromoCode.setVisibility(promoCodeVisibility);
                this.txvPromoUrl.setVisibility(promoUrlVisibility);
                BindingAdapterKt.setAppString(this.txvSubtitle, subtitleText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
