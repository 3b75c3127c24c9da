/*
 * Implements the empty-history binding: the constructor collects the root layout, image and title
 * through one mapBindings pass, marks the style bit dirty and requests a rebind. setItem, directly
 * or via setVariable, stores the item, raises bit 0x1 and requests a rebind. executeBindings takes
 * and clears the dirty bits under the object lock; bit 0x1 selects loading the item's image and
 * message, bit 0x2 the body font and the root's fixed content description.
 */
package com.valmera.projectsea.one_parking.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.one_parking.BR;

public class ViewOneParkingRedemptionHistoryEmptyBindingImpl extends ViewOneParkingRedemptionHistoryEmptyBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all three are found through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewOneParkingRedemptionHistoryEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root layout, 1 image, 2 title, matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewOneParkingRedemptionHistoryEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the captured views so they hold no layout data afterwards.
        this.rootLayout.setTag(null);
        this.tvTitle.setTag(null);
        // Links this binding to the root view so binding that view again returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, which also passes the 0x3 test, so the
        // first pass loads the image and message as well.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but item returns false; the value is cast unchecked, so an object that is not an
        // Empty item throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Empty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Empty Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only the item bit is set, so the next pass reloads the image and message but not the
            // font or content description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: zero local fields were given to the base, so no observable field is
        // watched.
        return false ;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Swapping under the lock setItem uses keeps an item set during binding from losing its
        // bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMsg = null;
        com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem.Empty Item = mItem;
        com.valmera.projectsea.base.appflow.AssetFile.Image itemImage = null;
        com.valmera.projectsea.base.utils.style.font.FontBase itemUtilsStyleBody2 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both message and image null, and they are still passed to the
                // title and image view.
                if (Item != null) {
                    // read item.msg
                    itemMsg = Item.getMsg();
                    // read item.image
                    itemImage = Item.getImage();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE
                itemUtilsStyleBody2 = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2();
        }
        // Example: flags 0x1 after setItem pass this test and fail the 0x2 test below; flags 0x2
        // after construction pass both.
        if ((dirtyFlags & 0x3L) != 0) {

            com.valmera.projectsea.base.utils.LayoutUtilKt.loadImage(this.ivImage, itemImage, null, null, null, null, null, null, null, null, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemMsg);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The content description is a constant, so it only needs applying on the style pass,
            // not on each item change.
            com.valmera.projectsea.base.utils.LayoutUtilKt.setAppContentDescription(this.rootLayout, "view_redeemHistory_noHistory");
            com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvTitle, itemUtilsStyleBody2);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody2()
    flag mapping end*/
}
