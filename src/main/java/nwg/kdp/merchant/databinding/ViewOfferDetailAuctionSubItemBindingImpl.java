/*
 * Binds the auction sub-item card in a single pass that is controlled by one dirty bit. The
 * constructor maps 18 view slots from the layout's binding tags and id list, clears the binding
 * tags, and calls invalidateAll to raise bit 0x1. executeBindings then reads nine font styles from
 * the shared Style1 and Style2 objects. It applies these fonts, two fixed image assets and five
 * fixed string keys to the views. No value depends on a variable, so later passes repeat the same
 * writes, and a pass does anything only after invalidateAll.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.R;

public class ViewOfferDetailAuctionSubItemBindingImpl extends ViewOfferDetailAuctionSubItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are placed after the tagged slots 0 to 12:
        // iv_image in slot 13, and cl_preview, cl_ended, cl_active and cl_k_dollar in slots 14 to
        // 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.cl_preview, 14);
        sViewsWithIds.put(R.id.cl_ended, 15);
        sViewsWithIds.put(R.id.cl_active, 16);
        sViewsWithIds.put(R.id.cl_k_dollar, 17);
    }
    // views
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView5;

    public ViewOfferDetailAuctionSubItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one slot for each mapped view: 13 tagged views (0 to 12) plus the 5 id-only views
        // (13 to 17).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ViewOfferDetailAuctionSubItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order rather than slot order. For example,
        // clActive comes from slot 16, tvPreviewLabel from slot 1 and tvTitle from slot 8.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Only views that carried a binding tag are cleared here. The id-only views in slots 13 to
        // 17 keep their tags, because they are mapped by id.
        this.ivStartFromKDollar.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        // The arrow image has a binding expression but no id, so it is reachable only through this
        // field of the concrete class.
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvBidCount.setTag(null);
        this.tvBidCountLabel.setTag(null);
        this.tvContent.setTag(null);
        this.tvEndedLabel.setTag(null);
        this.tvEndedResultLabel.setTag(null);
        this.tvPreviewLabel.setTag(null);
        this.tvPreviewTime.setTag(null);
        this.tvStartFrom.setTag(null);
        this.tvStartFromKDollar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and it gates the whole pass, so invalidateAll is the
                // only way to reapply the fixed values.
                mDirtyFlags = 0x1L;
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
        // Returns true for every variable id and stores nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock, so an invalidateAll that
        // arrives during the view writes below schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1HeadingDisplay = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body1Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText = null;

        // All nine fonts are fetched before any view is touched, and the second block reuses the
        // locals from this one under the same 0x1 test.
        if ((dirtyFlags & 0x1L) != 0) {


                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4()
                style1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin()
                style2SubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeadingDisplay()
                style1HeadingDisplay = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeadingDisplay();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis()
                style1Body1Emphasis = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading()
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading()
                style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText()
                style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x1L) != 0) {

            // These two image loads take fixed asset names rather than values from data, so each
            // pass requests the same two images.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivStartFromKDollar, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.mboundView5, "K11oneapp_gen_arrowright_white.png", false, null, null, null, false, null, null, null);
            // tvBidCount receives only a font here; its count text is left to code outside this
            // binding.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBidCount, style1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBidCountLabel, style1IconText);
            // The font is applied before setAppString on each label that gets both, so a label
            // receives its style and then its text key.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvBidCountLabel, "v5_offer_detail_auction_bids");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContent, style1Body1Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEndedLabel, style1Heading3);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEndedLabel, "v5_offer_detail_count_auction_thumbnail_ended");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvEndedResultLabel, style1SubHeading);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvEndedResultLabel, "v5_offer_detail_count_auction_thumbnail_view_result");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPreviewLabel, style1IconText);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvPreviewLabel, "v5_offer_detail_auction_thumbnail_starts_at");
            // tvPreviewTime, tvContent and tvTitle receive only fonts, so their text must be
            // supplied by the code that owns this binding.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPreviewTime, style1HeadingDisplay);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStartFrom, style2SubHeadingThin);
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvStartFrom, "v5_offer_detail_auction_starts_from");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvStartFromKDollar, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, style2SubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
