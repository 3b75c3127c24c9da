/*
 * Binds an ALBuyerMortgageReviewListSubmittedMortgageItem to a submitted-mortgage row. The bank
 * icon, name, contact, remark, status text and status colour come from the item, and fixed Style1
 * fonts go on five text views. setItem sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags,
 * and each requests a rebind. executeBindings takes and clears the bits under the object lock and
 * refreshes item views for either bit, but fonts only for 0x2.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerMortgageReviewSubmittedMortgageItemBindingImpl extends ViewAlBuyerMortgageReviewSubmittedMortgageItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all seven views are found through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerMortgageReviewSubmittedMortgageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerMortgageReviewSubmittedMortgageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the icon, 3 the bank name, 5 the contact, 4 the plan name, 6 the remark
        // and 2 the status.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.ivBankIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBankName.setTag(null);
        this.tvContact.setTag(null);
        this.tvMortgagePlanName.setTag(null);
        this.tvMortgageRemark.setTag(null);
        this.tvMortgageStatus.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment absorbs a pending 0x1; the item is still re-read because 0x2
                // & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the starting all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is handled; other ids return false, and a value of another type fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Adds only 0x1, so fonts are not reapplied because 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together, so a change made during this pass is kept for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemName = null;
        // Boxed Integer, so it may be null, either from the item or when there is no item.
        java.lang.Integer itemDisplayStatusTextColor = null;
        java.lang.String itemDisplayStatus = null;
        java.lang.String itemDisplayContact = null;
        java.lang.String itemDisplayRemark = null;
        com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListSubmittedMortgageItem item = mItem;
        java.lang.String itemBankImagePath = null;
        int itemDisplayStatusTextColorSafeUnboxItemDisplayStatusTextColor = 0;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Heading4 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1ExtraSmallText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1IconText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, every string and the colour stay null.
                if (item != null) {
                    // read item.getName()
                    itemName = item.getName();
                    // read item.getDisplayStatusTextColor()
                    itemDisplayStatusTextColor = item.getDisplayStatusTextColor();
                    // read item.getDisplayStatus()
                    itemDisplayStatus = item.getDisplayStatus();
                    // read item.getDisplayContact()
                    itemDisplayContact = item.getDisplayContact();
                    // read item.getDisplayRemark()
                    itemDisplayRemark = item.getDisplayRemark();
                    // read item.getBankImagePath()
                    itemBankImagePath = item.getBankImagePath();
                }


                // read ViewDataBinding.safeUnbox(item.getDisplayStatusTextColor())
                itemDisplayStatusTextColorSafeUnboxItemDisplayStatusTextColor = androidx.databinding.ViewDataBinding.safeUnbox(itemDisplayStatusTextColor);
        }
        // Fonts come from the Style1 singleton and do not depend on the item, so they are read
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @com.valmera.projectsea.base.utils.style.font.Style1::Heading4
                style1Heading4 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getHeading4();
                // read @com.valmera.projectsea.base.utils.style.font.Style1::SubHeading
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read @com.valmera.projectsea.base.utils.style.font.Style1::ExtraSmallText
                style1ExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getExtraSmallText();
                // read @com.valmera.projectsea.base.utils.style.font.Style1::IconText
                style1IconText = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getIconText();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image path (fourth argument) is given; no placeholder is passed, and every
            // other argument to loadImage is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivBankIcon, null, null, itemBankImagePath, null, null, null, null, null, null, null, null);
            // tvMortgagePlanName receives no text from the item here; this binding sets only its
            // font, further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBankName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContact, itemDisplayContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMortgageRemark, itemDisplayRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMortgageStatus, itemDisplayStatus);
            // Status text and status colour are set together, so both follow the same item.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setTextColorByColorRes(this.tvMortgageStatus, itemDisplayStatusTextColorSafeUnboxItemDisplayStatusTextColor);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Contact and remark share the ExtraSmallText font; the bank name uses IconText.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvBankName, style1IconText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvContact, style1ExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgagePlanName, style1Heading4);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgageRemark, style1ExtraSmallText);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgageStatus, style1SubHeading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
