/*
 * Binds one order-line row. It shows either tvItem or tvSession, depending on whether the item's
 * order item type is ITEM or SESSION, and puts the item's display name into both views. setItem
 * and setVariable store the item, set dirty bit 0x1 and request a rebind, while invalidateAll sets
 * bit 0x2. executeBindings takes a snapshot of the flags under the lock, clears them, and applies
 * only the blocks whose bits are set. The Style1 fonts are reapplied only when bit 0x2 is present,
 * so a plain setItem never touches the fonts.
 */
package com.valmera.projectsea.laundry.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmera.projectsea.laundry.BR;
import com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType;

/**
 * Concrete binding behind ViewAlLaundryOrderItemBinding; its only bindable variable is item.
 */
public class ViewAlLaundryOrderItemBindingImpl extends ViewAlLaundryOrderItemBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this binding needs is found through its binding tag, not by id
     * alone.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ViewAlLaundryOrderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array: slot 0 is the root layout, and slots 1 and 2 are
        // the two TextViews handed to the base constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ViewAlLaundryOrderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // them once binding is set up.
        this.rootLayout.setTag(null);
        this.tvItem.setTag(null);
        this.tvSession.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings pass applies both the item values and the fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone. That bit matches both the 0x3 mask and
                // the 0x2 mask, so the next pass reapplies the item values and the fonts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones initial value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable this layout declares; any other id returns false so the caller
        // knows it was not handled.
        if (BR.item == variableId) {
            setItem((com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 (flag 0) marks the item as changed, so the next pass reruns the visibility
            // and text block but not the font block.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot-and-clear happens under the lock, so a setItem that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItemType itemOrderItemType = null;
        com.valmera.projectsea.base.utils.style.font.FontBase base1Object = null;
        boolean flagCase = false;
        com.valmera.projectsea.base.utils.style.font.FontBase subHeadingObject = null;
        boolean ivItemViewGONEViewVISIBLE = false;
        int ivItemViewVISIBLEViewGONE = 0;
        int ivItemCheckViewMImageTrue = 0;

        com.valmera.projectsea.laundry.al.orderhistory.detail.adapter.ALLaundryOrderItem mItem = this.mItem;
        java.lang.String mItemDisplayName = null;

        // Bit 0x3 means the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, the name and type stay null; with a null type, both flags stay
                // false, so both TextViews end up GONE.
                if (mItem != null) {
                    // read mItem.displayName
                    mItemDisplayName = mItem.getDisplayName();
                    // read mItem.orderItemType
                    itemOrderItemType = mItem.getOrderItemType();
                }


                if (itemOrderItemType != null) {
                    // read mItem.orderItemType == SESSION
                    flagCase = (itemOrderItemType) == (ALLaundryOrderItemType.SESSION);
                    // read mItem.orderItemType == ITEM
                    ivItemViewGONEViewVISIBLE = (itemOrderItemType) == (ALLaundryOrderItemType.ITEM);
                }
            // Records the SESSION outcome in the local copy as flag 3 or flag 2 of the mapping
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(flagCase) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records the ITEM outcome in the local copy as flag 5 or flag 4.
            if((dirtyFlags & 0x3L) != 0) {
                if(ivItemViewGONEViewVISIBLE) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // read itemOrderItemType.SESSION ? View.VISIBLE : View.GONE
            ivItemViewVISIBLEViewGONE = ((flagCase) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read itemOrderItemType.ITEM ? View.VISIBLE : View.GONE
            ivItemCheckViewMImageTrue = ((ivItemViewGONEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type ITEM makes tvItem VISIBLE and tvSession GONE, and SESSION does the
        // reverse. Any other type hides both views, while both still receive the display name.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvItem.setVisibility(ivItemCheckViewMImageTrue);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvItem, mItemDisplayName, null);
            this.tvSession.setVisibility(ivItemViewVISIBLEViewGONE);
                com.valmera.projectsea.base.utils.LayoutUtilKt.setAppPatchText(this.tvSession, mItemDisplayName, null);
        }
        // read Style1.subHeading
        if ((dirtyFlags & 0x2L) != 0) {

                // The null check guards the singleton read. If it fails, both font objects stay
                // null and null is what gets passed to setFontBase.
                if (com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE != null) {
                    // read Style1.subHeading
                    base1Object = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getSubHeading();
                    // read Style1.body1
                    subHeadingObject = com.valmera.projectsea.base.utils.style.font.Style1.INSTANCE.getBody1();
                }
        }
        // tvItem gets Style1 body1 and tvSession gets Style1 subHeading, and only on a full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvItem,  (subHeadingObject));
                com.valmera.projectsea.base.utils.LayoutUtilKt.setFontBase(this.tvSession,  (base1Object));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.orderItemType == SESSION is false
        flag 3 (0x8L): item.orderItemType == SESSION is true
        flag 4 (0x10L): item.orderItemType == ITEM is false
        flag 5 (0x20L): item.orderItemType == ITEM is true
    flag mapping end*/
}
