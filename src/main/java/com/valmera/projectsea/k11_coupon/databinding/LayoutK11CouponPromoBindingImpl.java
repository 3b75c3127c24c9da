/*
 * Binds a CouponDetailModel to the promo layout and switches it between a promo-code look and a
 * link look, depending on whether the model's url is null or empty. A long of dirty flags records
 * what must be redrawn: setData sets bit 0x1 and invalidateAll sets 0x2, and both then ask for a
 * rebind. executeBindings takes and clears the flags under the object lock and applies fonts only
 * on a full rebind. It recomputes texts and visibilities whenever either bit is set. The
 * constructor finds the views, clears their tags, records the binding on the root and starts with
 * a full rebind.
 */
package com.valmera.projectsea.k11_coupon.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.k11_coupon.BR;
import com.valmera.projectsea.k11_coupon.R;

@SuppressWarnings("unchecked")
public class LayoutK11CouponPromoBindingImpl extends LayoutK11CouponPromoBinding  {

    /**
     * There are no included layouts. sViewsWithIds maps ids of views found only by id to slots 7
     * to 14 of the bindings array; slot 0 is the root, and slots 1 to 6 hold the tagged bound
     * views.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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

    public LayoutK11CouponPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 15 slots, indexes 0 to 14, so this size
        // must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public LayoutK11CouponPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the view at a fixed slot. For example, bindings[9] becomes
        // barrierPromoBody and bindings[14] becomes the plain View tvArrow. The slot order must
        // match the parent constructor's parameters. The 0 means no observable fields are tracked,
        // which is why onFieldChange returns false.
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
        // Clears the tags mapBindings used to find the root and the six bound views, leaving those
        // tags free.
        this.btnMarkUse.setTag(null);
        this.imgPromoCodeBg.setTag(null);
        this.layoutPromo.setTag(null);
        this.tvCopy.setTag(null);
        this.txvPromoCode.setTag(null);
        this.txvPromoUrl.setTag(null);
        this.txvSubtitle.setTag(null);
        // Records this binding on the root, so a later bind or DataBindingUtil.getBinding on that
        // view returns it.
        setRootTag(root);
        // Starts with a full rebind, so fonts, texts and visibilities are set on the first pass
        // even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings
                // still treats 0x2 as a data change because it tests the mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id changes nothing and returns false.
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
        this.mData = Data;
        synchronized(this) {
            // There is no null check, so setting null data still triggers a rebind, which then
            // shows the promo-code state.
            mDirtyFlags |= 0x1L;
        }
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
            // Copying and clearing the flags under the lock means a setData arriving during this
            // pass sets a fresh bit and schedules its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so every view below uses the same instance even if setData runs
        // during the pass.
        com.valmera.projectsea.api.api.k11.response.coupon.CouponDetailModel data = mData;
        String urlTxt0 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase body1Link = null;
        com.valmera.projectsea.base.utils.style.font.FontBase buttonText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase iconText2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeading = null;

        // Bit 0x2 marks a full rebind, the only case in which the fonts are fetched.
        boolean isStyle1 = (dirtyFlags & 0x2L) != 0;
        java.lang.String dataUrl = null;
        java.lang.String createDescription5 = null;
        java.lang.String createDescription6 = null;
        boolean dataUrlIsNullOrEmpty = false;
        boolean dataUrlIsNullOrEmptyJavaLangStringFalse = false;
        int dataUrlIsNullOrEmptyJavaLangStringTrueIntIsVisibleIntIsGone = 0;
        int dataUrlIsNullOrEmptyIntIsGoneIntIsVisible = 0;

        // All fonts come from Style1 except the subtitle font, which comes from Style2.
        if (isStyle1) {
            buttonText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getButtonText();
            body1Link = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Link();
            heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
            iconText2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText2();
            subHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }

        // Runs on either bit: flags of 0x1 after setData, or 0x2 after invalidateAll, both match
        // the mask 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            // read data.url
            dataUrl = (data != null) ? data.getUrl() : null;

            // a missing url counts as empty: the coupon is then shown as a promo code
            dataUrlIsNullOrEmpty = dataUrl == null || dataUrl.isEmpty();
            // The two booleans are complements. The header and mark-as-used keys use the negated
            // one, while the copy key and the visibilities use the direct one, so all choices
            // agree on one look.
            dataUrlIsNullOrEmptyJavaLangStringFalse = !dataUrlIsNullOrEmpty;

            // Example: a url of "" or null picks the header, mark-as-used and copy keys containing
            // promotion_code_coupon, while any non-empty url picks the promotion_link_coupon ones.
            createDescription5 = dataUrlIsNullOrEmptyJavaLangStringFalse
                    ? "v5_k11_coupon_detail_promotion_link_coupon_header"
                    : "v5_k11_coupon_detail_promotion_code_coupon_header";
            createDescription6 = dataUrlIsNullOrEmptyJavaLangStringFalse
                    ? "v5_k11_coupon_detail_promotion_link_coupon_mark_as_used"
                    : "v5_k11_coupon_detail_promotion_code_coupon_mark_as_used";
            urlTxt0 = dataUrlIsNullOrEmpty
                    ? "v5_k11_coupon_detail_promotion_code_coupon_click_to_copy_cta"
                    : "v5_k11_coupon_detail_promotion_link_coupon_copy";
            // The code views and the url view get opposite visibilities. With an empty url,
            // imgPromoCodeBg and txvPromoCode show and txvPromoUrl is GONE; with a url it is the
            // reverse. GONE also frees their layout space.
            dataUrlIsNullOrEmptyJavaLangStringTrueIntIsVisibleIntIsGone = dataUrlIsNullOrEmpty
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
            dataUrlIsNullOrEmptyIntIsGoneIntIsVisible = dataUrlIsNullOrEmpty
                    ? android.view.View.GONE
                    : android.view.View.VISIBLE;
        }

        // This uses the same bit as isStyle1, so the null fonts left when it is false are never
        // applied.
        if ((dirtyFlags & 0x2L) != 0) {
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.btnMarkUse, buttonText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvCopy, iconText2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvPromoCode, heading3);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvPromoUrl, body1Link);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.txvSubtitle, subHeading);
        }
        // Hands the selected keys to BindingAdapterKt.setAppString and applies the visibilities
        // computed above.
        if ((dirtyFlags & 0x3L) != 0) {
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.btnMarkUse, createDescription6);
            this.imgPromoCodeBg.setVisibility(dataUrlIsNullOrEmptyJavaLangStringTrueIntIsVisibleIntIsGone);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvCopy, urlTxt0);
            this.txvPromoCode.setVisibility(dataUrlIsNullOrEmptyJavaLangStringTrueIntIsVisibleIntIsGone);
            this.txvPromoUrl.setVisibility(dataUrlIsNullOrEmptyIntIsGoneIntIsVisible);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.txvSubtitle, createDescription5);
        }
    }
    // dirty flags: 0x1 data changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
