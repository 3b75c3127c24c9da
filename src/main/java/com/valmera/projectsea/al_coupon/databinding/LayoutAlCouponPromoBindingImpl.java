/*
 * Binds the promotion coupon layout and uses the model's url to choose between showing a promo
 * code and showing a promo link. Two dirty bits drive the work: invalidateAll sets 0x2 and setData
 * ORs in 0x1, and each then requests a rebind. executeBindings swaps the flags out under the
 * object lock. Bit 0x2 applies fonts, while either bit recomputes the mode, the button, subtitle
 * and copy-label string keys, and the visibility of the code background, code text and url text.
 * Fonts are therefore reapplied only after a full invalidation, not after a new model.
 */
package com.valmera.projectsea.al_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.al_coupon.BR;
import com.valmera.projectsea.al_coupon.R;

public class LayoutAlCouponPromoBindingImpl extends LayoutAlCouponPromoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 are found by view id. Slots 0 to 6 come from binding tags, and each of
        // those seven views has its tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_coupon_logo, 7);
        sViewsWithIds.put(R.id.barrier_promo_code, 8);
        sViewsWithIds.put(R.id.barrier_promo_body, 9);
        sViewsWithIds.put(R.id.copied_bubble_barrier, 10);
        sViewsWithIds.put(R.id.copied_bubble, 11);
        sViewsWithIds.put(R.id.cl_bubble, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.tvArrow, 14);
    }

    public LayoutAlCouponPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots, indices 0 to 14, one for each view the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutAlCouponPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.btnMarkUse.setTag(null);
        this.imgPromoCodeBg.setTag(null);
        this.layoutPromo.setTag(null);
        this.tvCopy.setTag(null);
        this.txvPromoCode.setTag(null);
        this.txvPromoUrl.setTag(null);
        this.txvSubtitle.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, and narrows it to 0x2.
        // Because the 0x3 tests also match bit 0x2, the first pass computes both fonts and the
        // url-driven state, even with no model set.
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
            // There are no included child bindings, so any set bit, 0x1 or 0x2, means work is
            // pending.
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
        this.mData = Data;
        synchronized(this) {
            // The bit is ORed in under the lock, so a pass already running either sees it or
            // leaves it for the next pass, and a pending 0x2 is never cleared here.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of the data change before scheduling the rebind that will
        // call executeBindings.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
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
            mDirtyFlags = 0;
        }
        // mData is read once, so the whole pass works from a single model even if setData runs
        // meanwhile.
        com.valmera.projectsea.api.api.al.response.coupon.CouponDetailModel data = mData;
        java.lang.String btnMarkUseAppString = null;
        java.lang.String txvSubtitleAppString = null;
        java.lang.String tvCopyAppString = null;
        java.lang.String dataUrl = null;
        boolean dataUrlNull = false;
        boolean dataUrlNotNull = false;
        boolean dataUrlIsEmpty = false;
        boolean isPromoLink = false;
        boolean isPromoCode = false;
        // These defaults never reach the views: the block that applies them runs under the same
        // 0x3 test as the block that assigns them.
        int promoCodeVisibility = 0;
        int promoUrlVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesBody1Link = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesHeading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesIconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesSubheading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase androidXStylesButtonText = null;

        if ((dirtyFlags & 0x2L) != 0) {
            androidXStylesBody1Link = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Link();
            androidXStylesHeading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            androidXStylesIconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
            androidXStylesSubheading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
            androidXStylesButtonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves dataUrl null, so it is handled exactly like a model whose
                // url is null, which gives promo-code mode.
                if (data != null) {
                    // read data.url
                    dataUrl = data.getUrl();
                }

                // read data.url == null
                dataUrlNull = (dataUrl) == (null);
                // read data.url != null
                dataUrlNotNull = (dataUrl) != (null);
            // Bits 0x80 and 0x40 mark url null and url non-null; bits 0x20 and 0x10 mark the same
            // two cases from the not-null test. For any url exactly one of 0x80 and 0x40 and
            // exactly one of 0x20 and 0x10 are set.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUrlNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataUrlNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bits 0x40 and 0x20 are set only for a non-null url, so isEmpty is never called on null.
        if ((dirtyFlags & 0x60L) != 0) {

                if (dataUrl != null) {
                    // read data.url.isEmpty()
                    dataUrlIsEmpty = dataUrl.isEmpty();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                    // read !data.url.isEmpty()
                    isPromoLink = !dataUrlIsEmpty;
            }
        }
        // Tracing three cases: url null gives isPromoLink false and isPromoCode true; url "" makes
        // isEmpty true, with the same result; url "abc" gives isPromoLink true and isPromoCode
        // false. Exactly one mode holds for every url.
        if ((dirtyFlags & 0x3L) != 0) {

                // read data.url != null ? !data.url.isEmpty() : false
                isPromoLink = ((dataUrlNotNull) ? (isPromoLink) : (false));
                // read data.url == null ? true : data.url.isEmpty()
                isPromoCode = ((dataUrlNull) ? (true) : (dataUrlIsEmpty));
            if((dirtyFlags & 0x3L) != 0) {
                if(isPromoLink) {
                        dirtyFlags |= 0xa00L;
                }
                else {
                        dirtyFlags |= 0x500L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(isPromoCode) {
                        dirtyFlags |= 0xa008L;
                }
                else {
                        dirtyFlags |= 0x5004L;
                }
            }

                // The button and subtitle keys follow isPromoLink, and the copy label follows
                // isPromoCode. Because the two flags are always opposite, all three switch
                // together.
                btnMarkUseAppString = ((isPromoLink) ? ("v5_al_coupon_detail_promotion_link_coupon_mark_as_used") : ("v5_al_coupon_detail_promotion_code_coupon_mark_as_used"));
                txvSubtitleAppString = ((isPromoLink) ? ("v5_al_coupon_detail_promotion_link_coupon_header") : ("v5_al_coupon_detail_promotion_code_coupon_header"));
                tvCopyAppString = ((isPromoCode) ? ("v5_al_coupon_detail_promotion_code_coupon_click_to_copy_cta") : ("v5_al_coupon_detail_promotion_link_coupon_copy"));
                // Code mode shows the code background and code text and hides the url text; link
                // mode does the reverse. GONE also removes the hidden view from the layout.
                promoCodeVisibility = ((isPromoCode) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                promoUrlVisibility = ((isPromoCode) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs only for 0x2, so a setData on its own changes texts and visibility but keeps the
        // current fonts.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, androidXStylesButtonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCopy, androidXStylesIconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvPromoCode, androidXStylesHeading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvPromoUrl, androidXStylesBody1Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvSubtitle, androidXStylesSubheading);
        }
        // Runs for either bit, so a new model or a full invalidation rewrites every url-driven
        // string key and visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, btnMarkUseAppString);
            this.imgPromoCodeBg.setVisibility(promoCodeVisibility);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvCopy, tvCopyAppString);
            this.txvPromoCode.setVisibility(promoCodeVisibility);
            this.txvPromoUrl.setVisibility(promoUrlVisibility);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvSubtitle, txvSubtitleAppString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
