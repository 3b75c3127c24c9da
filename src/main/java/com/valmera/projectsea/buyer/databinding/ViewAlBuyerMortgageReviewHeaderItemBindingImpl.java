/*
 * Binds an ALBuyerMortgageReviewListHeaderItem to the review header layout. The submission date
 * text and the visibility of the submitted-to label come from the item, while fonts and two fixed
 * text keys are applied only on a full refresh. setItem sets bit 0x1 and invalidateAll sets bit
 * 0x2 in mDirtyFlags, and each requests a rebind. executeBindings then takes and clears those bits
 * under the object lock. The item block runs for either bit, so a full refresh also re-reads the
 * item.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerMortgageReviewHeaderItemBindingImpl extends ViewAlBuyerMortgageReviewHeaderItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts and no id-only views, so all four views are found through binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewAlBuyerMortgageReviewHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3. Slot 2 becomes the description, slot 1 the date and slot 3
        // the label, in the superclass constructor's parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerMortgageReviewHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMortgageReviewDesc.setTag(null);
        this.tvMortgageSubmissionDate.setTag(null);
        this.tvMortgageSubmittedToLabel.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests the first rebind, so fonts and text keys are applied
        // even if setItem is never called.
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
            setItem((com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Adding only 0x1 skips the font and text-key block, since 0x1 & 0x2 is 0.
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
            // The locked read-and-clear means a setItem during this pass leaves new bits for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDisplaySubmissionDate = null;
        // Stays false when the item is null, which keeps the label visible.
        boolean itemIsEmptySubmittedMortgageList = false;
        int itemIsEmptySubmittedMortgageListViewGONEViewVISIBLE = 0;
        com.valmera.projectsea.buyer.al.mortgagereviewapplication.landing.model.ALBuyerMortgageReviewListItem.ALBuyerMortgageReviewListHeaderItem item = mItem;
        com.valmera.projectsea.base.utils.style.font.FontBase style2ExtraSmallTitle = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2ExtraSmallText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the date stays null and the empty-list flag stays false.
                if (item != null) {
                    // read item.getDisplaySubmissionDate()
                    itemDisplaySubmissionDate = item.getDisplaySubmissionDate();
                    // read item.isEmptySubmittedMortgageList()
                    itemIsEmptySubmittedMortgageList = item.isEmptySubmittedMortgageList();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsEmptySubmittedMortgageList) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


                // read item.isEmptySubmittedMortgageList() ? View.GONE : View.VISIBLE
                itemIsEmptySubmittedMortgageListViewGONEViewVISIBLE = ((itemIsEmptySubmittedMortgageList) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x2L) != 0) {



                // read @com.valmera.projectsea.base.utils.style.font.Style2::ExtraSmallTitle
                style2ExtraSmallTitle = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallTitle();
                // read @com.valmera.projectsea.base.utils.style.font.Style2::ExtraSmallText
                style2ExtraSmallText = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getExtraSmallText();
                // read @com.valmera.projectsea.base.utils.style.font.Style1::Body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMortgageSubmissionDate, itemDisplaySubmissionDate);
            this.tvMortgageSubmittedToLabel.setVisibility(itemIsEmptySubmittedMortgageListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgageReviewDesc, style1Body2);
            // The description has no item-driven text; its font and the fixed key passed to
            // setAppPatchText change only on a full refresh.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMortgageReviewDesc, "v4_al_buyer_mortgage_review_desc", null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgageSubmissionDate, style2ExtraSmallTitle);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvMortgageSubmittedToLabel, style2ExtraSmallText);
            // The label's text comes from a fixed key, while its visibility is set from the item
            // above.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvMortgageSubmittedToLabel, "v4_al_buyer_mortgage_review_subtitle", null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.isEmptySubmittedMortgageList() ? View.GONE : View.VISIBLE
        flag 3 (0x8L): item.isEmptySubmittedMortgageList() ? View.GONE : View.VISIBLE
    flag mapping end*/
}
