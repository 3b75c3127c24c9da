/*
 * Binds a MortgagePromotionItem to a promotion card layout. The item's image, tag, deadline and
 * title go into four views, and fixed Style1 and Style2 fonts go onto the three text views.
 * setItem and invalidateAll record what changed in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those flags under the object lock and updates only the
 * matching views. Bit 0x1 means the item changed and bit 0x2 means a full refresh: item views are
 * refreshed for either bit, while fonts are reapplied only for 0x2.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.buyer.BR;
import com.valmera.projectsea.buyer.R;

public class ViewAlBuyerMortgagePromotionItemBindingImpl extends ViewAlBuyerMortgagePromotionItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5, 6 and 7 of the bindings array for views that have an id but no
        // bound expression; slots 0 to 4 are found through the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvTagContainer, 5);
        sViewsWithIds.put(R.id.ivCornerLeftTop, 6);
        sViewsWithIds.put(R.id.ivCornerRightBottom, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;

    public ViewAlBuyerMortgagePromotionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 to 7. The next constructor casts each slot to a fixed view
        // type, so the layout must hold views of those types at those positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerMortgagePromotionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false. Slots 5, 6, 7, 1 and 3 fill the superclass view fields in
        // that order.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each bound view.
        this.ivPromotionImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvPromotionTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests the first rebind, so the
        // fonts and any item present are applied without waiting for setItem.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is absorbed. The item block still runs
                // because 0x2 & 0x3 is non-zero.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted; any other id returns false so the caller knows nothing was
        // applied. A value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Adds only 0x1, so executeBindings refreshes the item views but skips the fonts,
            // since 0x1 & 0x2 is 0.
            mDirtyFlags |= 0x1L;
        }
        // Lets listeners registered for BR.item learn that the item was replaced.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step, so a setItem arriving during this pass
        // sets fresh bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDeadline = null;
        com.valmera.projectsea.buyer.al.purchasetracking.promotionlist.model.MortgagePromotionItem item = mItem;
        java.lang.String itemTitle = null;
        java.lang.String itemTag = null;
        java.lang.String itemImage = null;
        com.valmera.projectsea.base.appflow.AssetFile.Image placeholderAl375x290 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1SubHeading = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style1Body2 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase style2Heading4 = null;

        // Runs for 0x1 or 0x2. With a null item the four strings stay null and are passed on as
        // null. The placeholder is read in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.deadline
                    itemDeadline = item.getDeadline();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.tag
                    itemTag = item.getTag();
                    // read item.image
                    itemImage = item.getImage();
                }
                // read @com.valmera.projectsea.base.utils.style.placeholder.Placeholder::al_375x290
                placeholderAl375x290 = com.valmera.projectsea.base.utils.style.placeholder.Placeholder.INSTANCE.getAl_375x290();
        }
        // Fonts come from shared style singletons and do not depend on the item, so they are read
        // only on a full refresh.
        if ((dirtyFlags & 0x2L) != 0) {



                // read @com.valmera.projectsea.base.utils.style.font.Style1::SubHeading
                style1SubHeading = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                // read @com.valmera.projectsea.base.utils.style.font.Style2::Heading4
                style2Heading4 = com.valmera.projectsea.base.utils.style.font.Style2.INSTANCE.getHeading4();
                // read @com.valmera.projectsea.base.utils.style.font.Style1::Body2
                style1Body2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the image path (fourth argument) and the placeholder (sixth argument) are
            // passed; every other argument to loadImage is null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivPromotionImage, null, null, itemImage, null, placeholderAl375x290, null, null, null, null, null, null);
            // mboundView2 shows the tag and mboundView4 the deadline.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPromotionTitle, itemTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView2, style1SubHeading);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.mboundView4, style1Body2);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvPromotionTitle, style2Heading4);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
