/*
 * Implements the payment-plan row binding. setItem stores the item and sets dirty bit 0x1, and
 * executeBindings later copies the item's label text and plan name into the two text views. Dirty
 * bit 0x2 is set only by invalidateAll, which the constructor calls, and it also applies the
 * Style1 fonts and a fixed arrow image. mDirtyFlags is shared state guarded by synchronizing on
 * this. executeBindings takes a copy of it and clears it, so any bit set after that copy waits for
 * the next pass.
 */
package com.valmera.projectsea.buyer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmera.projectsea.buyer.BR;

public class ViewAlBuyerPurchaseTrackingPaymentPlanItemBindingImpl extends ViewAlBuyerPurchaseTrackingPaymentPlanItemBinding  {

    /**
     * Both tables are null, so mapBindings finds the four views only through their binding tags,
     * with no included layouts and no id-only lookups.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlBuyerPurchaseTrackingPaymentPlanItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 gives these slots: root layout 0, label 1, title 2, arrow 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewAlBuyerPurchaseTrackingPaymentPlanItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices must match the slots filled by mapBindings. Passing 0 local fields means
        // onFieldChange is never given anything to track.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags used to find the views during mapping; setRootTag then links this
        // binding to the root view so bind can find it again.
        this.ivArrow.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvLabel.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets the 0x2 bit so the first executeBindings pass applies fonts, the image and the
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1. That is harmless
                // because every 0x3 check also passes on 0x2 alone.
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
        // Returns false for any id other than BR.item, telling the caller that this layout does
        // not declare that variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending style bit. For example, a setItem call before the first pass
            // turns 0x2 into 0x3, and both branches run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a copy and clears it under the lock, so the view updates below run without
            // holding it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ItemPaymentPlanName = null;
        com.valmera.projectsea.buyer.al.purchasetracking.progressdetail.model.ALBuyerPurchaseProgressListItem.ALBuyerPurchaseProgressPaymentPlanItem Item = mItem;
        java.lang.String ItemLabelText = null;
        com.valmera.projectsea.base.utils.style.font.FontBase viewAlBuyerPurchaseTrackingPaymentPlanItemItemLabelFont1 = null;
        com.valmera.projectsea.base.utils.style.font.FontBase viewAlBuyerPurchaseTrackingPaymentPlanItemItemTitleFont = null;

        // Runs when either bit is set. With a null Item both strings stay null, and the text views
        // are then set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Item != null) {
                    // read item.paymentPlanName
                    ItemPaymentPlanName = Item.getPaymentPlanName();
                    // read item.labelText
                    ItemLabelText = Item.getLabelText();
                }
        }
        // Only the 0x2 bit applies here, so a setItem call alone (0x1) does not read the fonts
        // again or reload the image.
        if ((dirtyFlags & 0x2L) != 0) {
                    // read Style1.INSTANCE.subHeading
                    viewAlBuyerPurchaseTrackingPaymentPlanItemItemLabelFont1 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                    // read Style1.INSTANCE.body1
                    viewAlBuyerPurchaseTrackingPaymentPlanItemItemTitleFont = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Loads a fixed asset name into the arrow, with every other loadImage argument null.
            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivArrow, null, ("K11oneapp_al_collapse_brown.png"
                ), null, null, null, null, null, null, null, null, null);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvLabel, viewAlBuyerPurchaseTrackingPaymentPlanItemItemLabelFont1);
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, viewAlBuyerPurchaseTrackingPaymentPlanItemItemTitleFont);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.tvLabel, ItemLabelText);
            TextViewBindingAdapter.setText(this.tvTitle, ItemPaymentPlanName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
