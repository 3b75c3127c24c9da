/*
 * Concrete binding for the offer card. setItem sets bit 0x1 and invalidateAll sets 0x2 in
 * mDirtyFlags. executeBindings takes and clears those bits, reads the wrapper's model, and works
 * out visibility for description, subtitle and remarks. During that pass it sets further bits from
 * 0x4 to 0x2000 in its local copy to record which null and empty branch each field took. Work
 * keyed on 0x2 alone (fixed icons, fonts, label strings) runs only after invalidateAll, which the
 * constructor calls. Model text, image and visibility are applied on either bit.
 */
package nwg.kdp.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nwg.kdp.merchant.BR;
import nwg.kdp.merchant.R;

public class ItemMerchantOfferBindingImpl extends ItemMerchantOfferBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression. mapBindings puts each one at the slot
        // given here, 14 to 23, after slots 0 to 13, which hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.cl_offer_progress, 15);
        sViewsWithIds.put(R.id.group_progress_success, 16);
        sViewsWithIds.put(R.id.separator, 17);
        sViewsWithIds.put(R.id.tv_spending_point, 18);
        sViewsWithIds.put(R.id.progress, 19);
        sViewsWithIds.put(R.id.tv_offer_current_spend, 20);
        sViewsWithIds.put(R.id.tv_offer_target_spend, 21);
        sViewsWithIds.put(R.id.shimmer, 22);
        sViewsWithIds.put(R.id.ll_merchant_offer_link, 23);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMerchantOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: 0 to 13 for bound views including the root, and 14 to 23 for the id-only views
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemMerchantOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // reads a fixed slot, for example slot 1 is the merchant icon and slot 11 the retry
        // button.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (nwg.kdp.base.view.BorderImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.LinearLayout) bindings[23]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[19]
            , (android.view.View) bindings[17]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the marker tags on the 14 bound views, root included, once each has been found.
        // The id-only views are not touched.
        this.btnProgressRetry.setTag(null);
        this.ivKDollarIcon.setTag(null);
        this.ivMerchantOfferIcon.setTag(null);
        this.ivOfferLinkBtn.setTag(null);
        this.ivOfferSpendingIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMerchantOfferDesc.setTag(null);
        this.tvMerchantOfferLinkBtn.setTag(null);
        this.tvMerchantOfferRemark.setTag(null);
        this.tvMerchantOfferSubtitle.setTag(null);
        this.tvMerchantOfferTitle.setTag(null);
        this.tvOfferCurrentSpendLabel.setTag(null);
        this.tvOfferSpendingPoint.setTag(null);
        this.tvOfferTargetSpendLabel.setTag(null);
        setRootTag(root);
        // Queues the first pass with 0x2 so icons, fonts and labels are applied even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1. The 0x3 checks in
                // executeBindings still reread the model when only 0x2 is set.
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
        // Only the item variable is recognised. Other ids return false so the caller knows nothing
        // was applied, and a value of the wrong type fails at the cast.
        if (BR.item == variableId) {
            setItem((nwg.kdp.offer.detail.model.MerchantOfferUIWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable nwg.kdp.offer.detail.model.MerchantOfferUIWrapper Item) {
        this.mItem = Item;
        synchronized(this) {
            // Changed under the same lock that executeBindings uses to read and clear the flags,
            // so a set made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark anything dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears in one locked step. Bits ORed into the local copy later in this
            // method never reach mDirtyFlags.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one wrapper.
        nwg.kdp.offer.detail.model.MerchantOfferUIWrapper item = mItem;
        nwd.kdp.shared.model.OfferDetailMerchantOfferModel itemModel = null;
        java.lang.String itemModelRemarks = null;
        java.lang.String itemModelSubtitle = null;
        java.lang.String itemModelTitle = null;
        java.lang.String itemModelImageUrl = null;
        java.lang.String itemModelDescription = null;
        // These flags default to false and are read only in branches where they have been
        // computed.
        boolean itemModelRemarksNull = false;
        boolean itemModelSubtitleNull = false;
        boolean itemModelDescriptionNull = false;
        boolean itemModelRemarksEmpty = false;
        boolean itemModelSubtitleEmpty = false;
        boolean itemModelDescriptionEmpty = false;
        // 0 equals View.VISIBLE. These values are used only under the same 0x3 condition that
        // assigns them.
        int itemModelRemarksVisibility = 0;
        int itemModelSubtitleVisibility = 0;
        int itemModelDescriptionVisibility = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2Emphasis = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading3 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeadingThin = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2SubHeading = null;

        // Runs for an item change or a full refresh. A null wrapper leaves itemModel null and so
        // skips every model read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.model
                    itemModel = item.getModel();
                }

                // With a null model all five strings stay null. The steps below count null as
                // empty, so subtitle, description and remarks end up GONE.
                if (itemModel != null) {
                    // read item.model.remarks
                    itemModelRemarks = itemModel.getRemarks();
                    // read item.model.subtitle
                    itemModelSubtitle = itemModel.getSubtitle();
                    // read item.model.title
                    itemModelTitle = itemModel.getTitle();
                    // read item.model.imageUrl
                    itemModelImageUrl = itemModel.getImageUrl();
                    // read item.model.description
                    itemModelDescription = itemModel.getDescription();
                }

                // read item.model.remarks == null
                itemModelRemarksNull = (itemModelRemarks) == (null);
                // read item.model.subtitle == null
                itemModelSubtitleNull = (itemModelSubtitle) == (null);
                // read item.model.description == null
                itemModelDescriptionNull = (itemModelDescription) == (null);
            // Records the null branch for remarks: 0x800 when null, 0x400 when not. The isEmpty
            // check further down then runs only on a string that exists.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelRemarksNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Same branch record for subtitle: 0x200 when null, 0x100 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelSubtitleNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Same branch record for description: 0x80 when null, 0x40 when not.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelDescriptionNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // The font styles do not depend on the item, so they are read only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis()
                style2Body2Emphasis = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2Emphasis();
                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3()
                style1Heading3 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading3();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2()
                style2Body2 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getBody2();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin()
                style2SubHeadingThin = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeadingThin();
                // read com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading()
                style2SubHeading = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getSubHeading();
        }
        // 0x400 was set only for non-null remarks, so isEmpty is never called on null.
        if ((dirtyFlags & 0x400L) != 0) {
                if (itemModelRemarks != null) {
                    // read item.model.remarks.isEmpty()
                    itemModelRemarksEmpty = itemModelRemarks.isEmpty();
                }
        }
        // Reached only through the 0x100 branch, where the subtitle was non-null.
        if ((dirtyFlags & 0x100L) != 0) {
                if (itemModelSubtitle != null) {
                    // read item.model.subtitle.isEmpty()
                    itemModelSubtitleEmpty = itemModelSubtitle.isEmpty();
                }
        }
        // Reached only through the 0x40 branch, where the description was non-null.
        if ((dirtyFlags & 0x40L) != 0) {
                if (itemModelDescription != null) {
                    // read item.model.description.isEmpty()
                    itemModelDescriptionEmpty = itemModelDescription.isEmpty();
                }
        }
        // Example: a description of "" is not null but is empty, so it gets 0x20 and GONE. A
        // description of "Save" gets 0x10 and VISIBLE. A null description is forced to empty and
        // is also GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // a null text counts as empty
                itemModelDescriptionEmpty = itemModelDescriptionNull ? true : itemModelDescriptionEmpty;
                itemModelSubtitleEmpty = itemModelSubtitleNull ? true : itemModelSubtitleEmpty;
                itemModelRemarksEmpty = itemModelRemarksNull ? true : itemModelRemarksEmpty;
            // Records the empty branch per field: 0x20 and 0x10 for description, 0x8 and 0x4 for
            // subtitle, 0x2000 and 0x1000 for remarks.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelDescriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelSubtitleEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemModelRemarksEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // GONE rather than INVISIBLE, so a hidden view gives up its space in the layout.
                itemModelDescriptionVisibility = itemModelDescriptionEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                itemModelSubtitleVisibility = itemModelSubtitleEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
                itemModelRemarksVisibility = itemModelRemarksEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Fixed icons, fonts and label strings are applied only on a full refresh. A later setItem
        // alone never reapplies them.
        if ((dirtyFlags & 0x2L) != 0) {

            // Each fixed icon is loaded by name through loadImage with the same default options
            // that the model image uses.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.btnProgressRetry, "K11oneapp_gen_refresh_white_small_style2.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivKDollarIcon, "K11oneapp_gen_kdollar_gold_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivOfferLinkBtn, "K11oneapp_kdp_ex_link_small.png", false, null, null, null, false, null, null, null);
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivOfferSpendingIcon, "K11oneapp_k11_gift_white.png", false, null, null, null, false, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantOfferDesc, style2Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantOfferLinkBtn, style2SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantOfferRemark, style2SubHeadingThin);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantOfferSubtitle, style2Body2Emphasis);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMerchantOfferTitle, style1Heading3);
            // The three label views get fixed strings through setAppString and never change with
            // the item.
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvOfferCurrentSpendLabel, "v5_offer_detail_progress_bar_card_current_spend_title");
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvOfferSpendingPoint, "v5_offer_detail_progress_bar_card_receive_title");
            nwg.kdp.base.utils.BindingAdapterKt.setAppString(this.tvOfferTargetSpendLabel, "v5_offer_detail_progress_bar_card_target_spend_title");
        }
        // Model-driven output is written whenever the item changed or a full refresh ran, even
        // when the values are null.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image URL from a missing model is passed straight to loadImage.
            nwg.kdp.base.common.ImageLoaderKt.loadImage(this.ivMerchantOfferIcon, itemModelImageUrl, false, null, null, null, false, null, null, null);
            // Visibility is set before the text, and a hidden view still receives its null or
            // empty value through handleRichTextString.
            this.tvMerchantOfferDesc.setVisibility(itemModelDescriptionVisibility);
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.tvMerchantOfferDesc, itemModelDescription);
            this.tvMerchantOfferRemark.setVisibility(itemModelRemarksVisibility);
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.tvMerchantOfferRemark, itemModelRemarks);
            this.tvMerchantOfferSubtitle.setVisibility(itemModelSubtitleVisibility);
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.tvMerchantOfferSubtitle, itemModelSubtitle);
            // The title gets no visibility rule and keeps whatever visibility it already has, even
            // when its text is null.
            nwg.kdp.base.utils.BindingAdapterKt.handleRichTextString(this.tvMerchantOfferTitle, itemModelTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: constant bindings
        0x4L / 0x8L: subtitle not empty / empty
        0x10L / 0x20L: description not empty / empty
        0x40L / 0x80L: description not null / null
        0x100L / 0x200L: subtitle not null / null
        0x400L / 0x800L: remarks not null / null
        0x1000L / 0x2000L: remarks not empty / empty
    flag mapping end*/
}
