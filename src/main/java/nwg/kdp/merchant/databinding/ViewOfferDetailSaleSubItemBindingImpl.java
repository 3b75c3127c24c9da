/*
 * Resolves nineteen slots of the sale sub-item layout and fills in its fixed images, fonts and
 * strings once. Slot 0 is a MaterialCardView root. Slot 5 is an ImageView that has no field in the
 * base type, so it is kept here as mboundView5. The constructor clears tags and calls
 * invalidateAll, which sets dirty bit 0x1. When executeBindings sees that bit, it reads four
 * Style1 fonts, loads two images by asset name, sets fonts on five TextViews and passes string
 * keys to four of them. No variables or observable fields exist, so only invalidateAll can
 * schedule another pass, and that pass repeats the same values.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.valmera.projectsea.base.utils.style.font.FontBase;
import com.valmera.projectsea.base.utils.style.font.Style1;

import nwg.kdp.merchant.R;

public class ViewOfferDetailSaleSubItemBindingImpl extends ViewOfferDetailSaleSubItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids here fill slots 9 to 18; slots 1 to 8 are the views that executeBindings writes to
        // and have no id entry, so together with the root all 19 slots are covered.
        sViewsWithIds.put(R.id.iv_image, 9);
        sViewsWithIds.put(R.id.cl_preview, 10);
        sViewsWithIds.put(R.id.cl_ended, 11);
        sViewsWithIds.put(R.id.cl_active, 12);
        sViewsWithIds.put(R.id.tv_sold, 13);
        sViewsWithIds.put(R.id.tv_content, 14);
        sViewsWithIds.put(R.id.cl_k_dollar, 15);
        sViewsWithIds.put(R.id.tv_k_dollar, 16);
        sViewsWithIds.put(R.id.tv_crossed_price, 17);
        sViewsWithIds.put(R.id.cl_sold, 18);
    }
    // views
    @NonNull
    public final MaterialCardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ViewOfferDetailSaleSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the size of the bindings array, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public ViewOfferDetailSaleSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical parameter order, so the slot
        // numbers jump around; for example clActive is slot 12 and tvTitle is slot 6.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root and slots 1 to 8 get their tags cleared; these are exactly the views that
        // executeBindings writes to.
        this.ivStartFromKDollar.setTag(null);
        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // This ImageView has no field in the base type, so it is kept here for the arrow image
        // that executeBindings loads into it.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvEndedLabel.setTag(null);
        this.tvEndedResultLabel.setTag(null);
        this.tvPreviewLabel.setTag(null);
        this.tvPreviewTime.setTag(null);
        this.tvSoldOut.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, and it stands for everything this binding sets, so a full
                // invalidation sets just that bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that executeBindings uses to swap the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because localFieldCount is 0, so no local field id is ever delivered
        // and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so an invalidateAll arriving
            // during the view updates below triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The four fonts start as null and are only read when bit 0x1 is set; the block that
        // applies them has the same guard, so a null font is never passed on.
        FontBase tvTitleFontStyle1SubheadingAndroidStyle1Style1SubHeading = null;
        FontBase tvPreviewTimeFontStyle1HeadingdisplayAndroidStyle1Style1HeadingDisplay = null;
        FontBase tvEndedLabelFontStyle1Heading3AndroidStyle1Style1Heading3 = null;
        FontBase tvPreviewLabelFontStyle1Icontext2AndroidStyle1Style1Icontext2 = null;

        if ((dirtyFlags & 0x1L) != 0) {
            // read Style1.INSTANCE.getHeadingDisplay()
            tvPreviewTimeFontStyle1HeadingdisplayAndroidStyle1Style1HeadingDisplay = Style1.INSTANCE.getHeadingDisplay();
            // read Style1.INSTANCE.getSubHeading()
            tvTitleFontStyle1SubheadingAndroidStyle1Style1SubHeading = Style1.INSTANCE.getSubHeading();
            // read Style1.INSTANCE.getHeading3()
            tvEndedLabelFontStyle1Heading3AndroidStyle1Style1Heading3 = Style1.INSTANCE.getHeading3();
            // read Style1.INSTANCE.getIconText2()
            tvPreviewLabelFontStyle1Icontext2AndroidStyle1Style1Icontext2 = Style1.INSTANCE.getIconText2();
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Each image is named by an asset file name string, and every other loader argument is
            // false or null; both images are loaded again on every pass.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivStartFromKDollar, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView5, "K11oneapp_gen_arrowright_white.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEndedLabel, tvEndedLabelFontStyle1Heading3AndroidStyle1Style1Heading3);
            // The second argument is a string key handed to setAppString, so the text shown
            // depends on how that adapter resolves the key, not on this literal.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEndedLabel, "v5_offer_detail_count_flash_sale_thumbnail_ended");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEndedResultLabel, tvTitleFontStyle1SubheadingAndroidStyle1Style1SubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEndedResultLabel, "v5_offer_detail_count_flash_sale_thumbnail_view_result");
            // Applies Style1 getIconText2, as the variable's name suggests.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPreviewLabel, tvPreviewLabelFontStyle1Icontext2AndroidStyle1Style1Icontext2);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvPreviewLabel, "v5_offer_detail_flash_sale_thumbnail_starts_at");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPreviewTime, tvPreviewTimeFontStyle1HeadingdisplayAndroidStyle1Style1HeadingDisplay);
            // tvSoldOut gets a string here but no font, unlike the other four labels that get
            // strings.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvSoldOut, "v5_offer_detail_flash_sale_sold_out");
            // tvTitle gets a font but no text from this binding, so its text has to be set
            // elsewhere.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, tvTitleFontStyle1SubheadingAndroidStyle1Style1SubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
